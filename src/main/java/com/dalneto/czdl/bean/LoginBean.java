/*
 * Carries a set of account fields, every one a String and null until set: identifiers, a nickname,
 * file references, invitation codes and several flags. Flags such as isAuth, isHuzhu and flag are
 * text, so test them with a literal's equals, which also returns false instead of throwing when
 * the field is null. The class does not implement Serializable.
 */
package com.dalneto.czdl.bean;

/**
 * 类说明：LoginBean
 */

public class LoginBean {


    /**
     * consNo :
     * userNickName :
     * fileId :
     * isHuzhu :
     * invitationCode :
     * fileSize :
     * yqInvitationCode :
     * flag :
     */

    private String userGuid;
    private String loginId;
    private String consNo;
    private String userNickName;
    private String fileId;
    private String isAuth;
    private String isHuzhu;
    private String invitationCode;
    /**
     * fileSize is text, so size checks need parsing first; Long.parseLong fails on a null or empty
     * value.
     */
    private String fileSize;
    /**
     * Stored beside invitationCode as a separate value; neither is derived from the other.
     */
    private String yqInvitationCode;
    private String flag;

    /**
     * authName's accessors sit above its field declaration; Java allows members in any order, so
     * moving them changes nothing.
     */
    public String getAuthName() {
        return authName;
    }

    public void setAuthName(String authName) {
        this.authName = authName;
    }

    private String authName;

    public String getUserGuid() {
        return userGuid;
    }

    public void setUserGuid(String userGuid) {
        this.userGuid = userGuid;
    }

    public String getLoginId() {
        return loginId;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public String getConsNo() {
        return consNo;
    }

    public void setConsNo(String consNo) {
        this.consNo = consNo;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getIsAuth() {
        return isAuth;
    }

    public void setIsAuth(String isAuth) {
        this.isAuth = isAuth;
    }

    public String getIsHuzhu() {
        return isHuzhu;
    }

    public void setIsHuzhu(String isHuzhu) {
        this.isHuzhu = isHuzhu;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public String getYqInvitationCode() {
        return yqInvitationCode;
    }

    public void setYqInvitationCode(String yqInvitationCode) {
        this.yqInvitationCode = yqInvitationCode;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }
}
