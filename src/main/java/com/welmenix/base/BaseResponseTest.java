/*
 * Generic response bean pairing a typed data payload with a message, a return code, a return time
 * and a secure flag, each read and written through a plain getter and setter.
 */
package com.welmenix.base;

/**
 * 基类响应实体
 *
 */
public class BaseResponseTest<T> implements Response {

    /**
     * Typed payload, so callers get T back directly, unlike the plain string in BaseResponse.
     */
    private T data;
    private String msg;
    private String returnCode;
    private long returnTime;
    private boolean secure;

    public String getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isSecure() {
        return secure;
    }

    public void setSecure(boolean secure) {
        this.secure = secure;
    }

    public long getReturnTime() {
        return returnTime;
    }

    public void setReturnTime(long returnTime) {
        this.returnTime = returnTime;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
