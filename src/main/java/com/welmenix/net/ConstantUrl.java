/*
 * Holds the fixed server addresses the app calls: the gateway, the API base, and pages and JSON
 * files under it.
 */
package com.welmenix.net;

/**
 * @Description: 存放需要鏈接
 */
public class ConstantUrl {

    public static final String GATE_WAY_URL = "http://www.app-host.example:19292/gateway";//網關URL
    public static final String BASE_URL = "http://www.app-host.example:19292";//接口基礎路徑
    public static final String sysHintDataJson = "http://www.app-host.example:19292/cdapp/updataJson/SysHintData.json";//SysHintData数据接口目录

    /**
     * Built from BASE_URL when the class loads, so changing BASE_URL also moves this link and the
     * page links below; sysHintDataJson and GATE_WAY_URL repeat the host literally and must be
     * changed separately.
     */
    public static final String updateJson = BASE_URL + "/cdapp/updataJson/Versionupdata.json";//版本更新

    public static final String INVITE_URL = BASE_URL + "/cdapp/sign_up/figure.html";//邀请页
    public static final String PRIVACY_URL = BASE_URL + "/cdapp/ysxy/privacy.html";//隐私协议
    public static final String YONGHU_URL = BASE_URL + "/cdapp/yonghu.html";//用户协议
    public static final String GDYH_PAY_URL = BASE_URL + "/gateway";//支付网关
}
