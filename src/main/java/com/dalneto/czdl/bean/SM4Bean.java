/*
 * Holds four strings, data, encryptk1, encryptk2 and kkey, with one getter and setter each. The
 * class runs no code over them, so any relation between the values is set by whoever fills the
 * object.
 */
package com.dalneto.czdl.bean;

import java.io.Serializable;

public class SM4Bean implements Serializable {

    private String data;
    private String encryptk1;
    private String encryptk2;
    private String kkey;

    public String getKkey() {
        return kkey;
    }

    public void setKkey(String kkey) {
        this.kkey = kkey;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getEncryptk1() {
        return encryptk1;
    }

    public void setEncryptk1(String encryptk1) {
        this.encryptk1 = encryptk1;
    }

    public String getEncryptk2() {
        return encryptk2;
    }

    public void setEncryptk2(String encryptk2) {
        this.encryptk2 = encryptk2;
    }
}
