/*
 * Holds the householder identity of one account as a code and a name, with plain getters and
 * setters and nothing more.
 */
package com.dalneto.czdl.bean;

/**
 * Householder identity of an account.
 */
public class AuthBean {

    private String authCode;
    private String authName;

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public String getAuthName() {
        return authName;
    }

    public void setAuthName(String authName) {
        this.authName = authName;
    }
}
