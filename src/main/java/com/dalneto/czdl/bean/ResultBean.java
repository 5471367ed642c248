/*
 * Serializable holder of ten strings and two lists of LocalMedia from the picture library. Each
 * accessor only reads or writes one field, and nothing is validated or copied. Several strings
 * come in name/value pairs, proUserName with proUserValue, proTypeName with proTypeValue and
 * companyName with companyValue. Each half is set separately, so keeping a pair consistent is up
 * to the caller.
 */
package com.dalneto.czdl.bean;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;
import java.util.List;

public class ResultBean  implements Serializable {


    private String proUserName;
    private String proUserValue;
    private String proMobile;
    private String proName;
    private String proCertNo;
    private String proTypeValue;
    private String companyValue;
    private String companyName;
    private String proTypeName;
    private String proUserPhone;

    /**
     * Both lists are held by reference and stay null until set. Java serialization of this bean
     * succeeds only if each list implementation and every LocalMedia element are Serializable.
     */
    private List<LocalMedia> proRecyDataList;

    private List<LocalMedia> WeituoDataList;

    public List<LocalMedia> getProRecyDataList() {
        return proRecyDataList;
    }

    public void setProRecyDataList(List<LocalMedia> proRecyDataList) {
        this.proRecyDataList = proRecyDataList;
    }

    public List<LocalMedia> getWeituoDataList() {
        return WeituoDataList;
    }

    /**
     * The assignment works without this. because the parameter weituoDataList differs in case from
     * the field WeituoDataList; giving them the same name would make the line assign the parameter
     * to itself.
     */
    public void setWeituoDataList(List<LocalMedia> weituoDataList) {
        WeituoDataList = weituoDataList;
    }

    public String getProUserName() {
        return proUserName;
    }

    public void setProUserName(String proUserName) {
        this.proUserName = proUserName;
    }

    public String getProUserValue() {
        return proUserValue;
    }

    public void setProUserValue(String proUserValue) {
        this.proUserValue = proUserValue;
    }

    public String getProMobile() {
        return proMobile;
    }

    public void setProMobile(String proMobile) {
        this.proMobile = proMobile;
    }

    public String getProName() {
        return proName;
    }

    public void setProName(String proName) {
        this.proName = proName;
    }

    public String getProCertNo() {
        return proCertNo;
    }

    public void setProCertNo(String proCertNo) {
        this.proCertNo = proCertNo;
    }

    public String getProTypeValue() {
        return proTypeValue;
    }

    public void setProTypeValue(String proTypeValue) {
        this.proTypeValue = proTypeValue;
    }

    public String getCompanyValue() {
        return companyValue;
    }

    public void setCompanyValue(String companyValue) {
        this.companyValue = companyValue;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getProTypeName() {
        return proTypeName;
    }

    public void setProTypeName(String proTypeName) {
        this.proTypeName = proTypeName;
    }

    public String getProUserPhone() {
        return proUserPhone;
    }

    public void setProUserPhone(String proUserPhone) {
        this.proUserPhone = proUserPhone;
    }
}
