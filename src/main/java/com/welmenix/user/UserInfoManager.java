package com.welmenix.user;

/**
 * 用户登录状态
 */
public class UserInfoManager {
    /**
     * 登录失效标记
     */
    public static boolean isLoginDisable;
}
