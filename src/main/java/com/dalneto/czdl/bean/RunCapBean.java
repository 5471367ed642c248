/*
 * Holds contractCap, runCap and queryPwd as plain Strings, each set and read on its own with no
 * parsing, so a non-numeric value in contractCap or runCap is stored unchanged.
 */
package com.dalneto.czdl.bean;

public class RunCapBean {

    private String contractCap;
    private String runCap;
    private String queryPwd;

    public String getContractCap() {
        return contractCap;
    }

    public void setContractCap(String contractCap) {
        this.contractCap = contractCap;
    }

    public String getRunCap() {
        return runCap;
    }

    public void setRunCap(String runCap) {
        this.runCap = runCap;
    }

    public String getQueryPwd() {
        return queryPwd;
    }

    public void setQueryPwd(String queryPwd) {
        this.queryPwd = queryPwd;
    }
}
