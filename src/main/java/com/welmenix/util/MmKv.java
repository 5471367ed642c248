/*
 * A lazily created singleton over MMKV's default instance that stores the user's session and
 * profile values. Each get/set pair below reads and writes one fixed key. Strings default to
 * empty, booleans default to false, and only the token defaults to null. MMKV must be initialized
 * before getInstance() is first called, because the constructor opens the default instance.
 */
package com.welmenix.util;

import com.tencent.mmkv.MMKV;

public class MmKv {
    /**
     * The shared instance, created on the first getInstance() call.
     */
    private static MmKv mmkv;
    private final MMKV mk;
    /**
     * These are the stored key names. Renaming one makes values saved under the old name
     * unreadable through the accessors.
     */
    private static final String userName = "userName";
    private static final String userGuid = "userGuid";
    private static final String loginId = "loginId";
    private static final String consNo = "consNo";
    private static final String fileId = "fileId";
    private static final String fileSize = "fileSize";
    private static final String isAuth = "isAuth";
    private static final String phone = "phone";
    private static final String userNickName = "userNickName";
    private static final String authCode = "authCode";
    private static final String consName = "consName";
    private static final String ConList = "conList";
    private static final String invitationCode = "invitationCode";
    private static final String yqInvitationCode = "yqInvitationCode";
    private static final String isHuzhu = "isHuzhu";
    private static final String isAppro = "isAppro";

    private MmKv() {
        this.mk = MMKV.defaultMMKV();
    }

    public static MmKv getInstance() {
        // The outer check skips locking once the instance exists. The inner check stops two
        // threads that both saw null from each creating an instance.
        if (mmkv == null){
            synchronized (MmKv.class){
                if (mmkv == null){
                    mmkv = new MmKv();
                }
            }
        }
        return mmkv;
    }

    /**
     * Generic access for keys not covered by the typed accessors. getString returns an empty
     * string when the key is absent.
     */
    public void putString(String key, String value) { this.mk.encode(key, value); }

    public String getString(String key) { return mk.decodeString(key, ""); }

    /**
     * The literal keys "Token" and "imei" are not among the constants above.
     */
    public void setToken(String value) { this.mk.encode("Token", value); }
    /**
     * Returns null rather than an empty string when nothing is stored, so callers can tell an
     * absent token from an empty one.
     */
    public String getToken() { return this.mk.decodeString("Token", null); }

    public void setIMEI(String value) { this.mk.encode("imei", value); }
    public String getIMEI() { return this.mk.decodeString("imei", ""); }

    public String getUserName() { return mk.decodeString(userName, ""); }

    public void setUserName(String name){ mk.encode(userName,name); }

    public String getUserGuid() { return mk.decodeString(userGuid, ""); }

    public void setUserGuid(String guid){ mk.encode(userGuid,guid); }

    public String getLoginId() { return mk.decodeString(loginId, ""); }
    public void setLoginId(String loginid){ mk.encode(loginId,loginid); }

    public String getConsNo() { return mk.decodeString(consNo, ""); }
    /**
     * The parameter shadows the constant, so the key is named through MmKv.consNo. The setters
     * below follow the same pattern.
     */
    public void setConsNo(String consNo){ mk.encode(MmKv.consNo,consNo); }

    public String getUserNickName() { return mk.decodeString(userNickName, ""); }
    public void setUserNickName(String userNickName){ mk.encode(MmKv.userNickName,userNickName); }

    public String getFileId() { return mk.decodeString(fileId, ""); }
    public void setFileId(String fileId){ mk.encode(MmKv.fileId,fileId); }

    public String getFileSize() { return mk.decodeString(fileSize, ""); }
    public void setFileSize(String size){ mk.encode(MmKv.fileSize,size); }

    /**
     * Returns false when the key has never been written.
     */
    public boolean getIsAuth() { return mk.decodeBool(isAuth, false); }
    public void setIsAuth(boolean isAuth){ mk.encode(MmKv.isAuth,isAuth); }

    public boolean getIsHuzhu() { return mk.decodeBool(isHuzhu, false); }
    public void setIsHuzhu(boolean isHuzhu){ mk.encode(MmKv.isHuzhu,isHuzhu); }

    public String getPhone() { return mk.decodeString(phone, ""); }
    public void setPhone(String s){ mk.encode(MmKv.phone,s); }

    public String getAuthCode() { return mk.decodeString(authCode, ""); }
    public void setAuthCode(String s){ mk.encode(MmKv.authCode,s); }

    public String getConsName() { return mk.decodeString(consName, ""); }
    public void setConsName(String s){ mk.encode(MmKv.consName,s); }

    /**
     * The value is stored as one plain string, and any structure inside it is left to callers.
     */
    public String getConList() { return mk.decodeString(ConList, ""); }
    public void setConList(String s){ mk.encode(MmKv.ConList,s); }

    public void setInvitationCode(String s){ mk.encode(MmKv.invitationCode, s); }
    public String getInvitationCode() { return mk.decodeString(invitationCode, ""); }

    public void setYqInvitationCode(String s){ mk.encode(yqInvitationCode, s); }
    public String getYqInvitationCode() { return mk.decodeString(yqInvitationCode, ""); }

    public boolean getIsAppro() { return mk.decodeBool(isAppro, false); }
    public void setIsAppro(boolean isAppro){ mk.encode(MmKv.isAppro,isAppro); }

}
