/*
 * Holds one map marker: text identifiers and details, plus longitude and latitude as doubles.
 */
package com.dalneto.czdl.bean;

import java.io.Serializable;

public class MapMark implements Serializable{
    /**
     * Both id and yytId are kept; this class does not relate them.
     */
    private String id;
    private String yytId;
    private String yytName;
    private String yytAddr;
    private String yytTlh;
    /**
     * Primitive doubles default to 0.0, so a marker whose coordinates were never set sits at
     * longitude 0, latitude 0 rather than reading as missing; check for that before placing it.
     */
    private double longitude;
    private double latitude;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getYytId() {
        return yytId;
    }

    public void setYytId(String yytId) {
        this.yytId = yytId;
    }

    public String getYytName() {
        return yytName;
    }

    public void setYytName(String yytName) {
        this.yytName = yytName;
    }

    public String getYytAddr() {
        return yytAddr;
    }

    public void setYytAddr(String yytAddr) {
        this.yytAddr = yytAddr;
    }

    public String getYytTlh() {
        return yytTlh;
    }

    public void setYytTlh(String yytTlh) {
        this.yytTlh = yytTlh;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }
}
