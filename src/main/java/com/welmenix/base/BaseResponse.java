/*
 * Response wrapper holding one string field, da, set and read through its accessors.
 */
package com.welmenix.base;

public class BaseResponse<T> implements Response {

    private String da;

    public String getDa() {
        return da;
    }

    /**
     * 设置数据
     *
     * @param da
     */
    public void setDa(String da) {
        this.da = da;
    }
}
