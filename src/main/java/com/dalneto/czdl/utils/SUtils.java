/*
 * String checks used by input forms: null-or-empty and null-or-whitespace tests, regex checks for
 * password and mobile number format, and a helper that returns a local image directory, creating
 * it on first use.
 */
package com.dalneto.czdl.utils;

import com.dalneto.czdl.base.CdApplication;

import java.io.File;
import java.util.regex.Pattern;

/**
 * 字符串工具：判空、密码与手机号校验
 */
public class SUtils {
    // 字母和数字组合，6~18位
    private static final Pattern PASSWORD = Pattern.compile("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,18}$");
    // 大陆手机号：1开头，第二位3~9，共11位
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static boolean isBlank(CharSequence str) {
        return str == null || str.toString().trim().length() == 0;
    }

    public static boolean Checkpassword(String password) {
        // The password is not trimmed. The two lookaheads reject input made only of digits or only
        // of letters, so abc123 passes while 123456 and abc_123 fail.
        return password != null && PASSWORD.matcher(password).matches();
    }

    public static boolean checkMobilePhone(String phone) {
        // The value is trimmed first, so surrounding spaces still pass.
        return phone != null && MOBILE.matcher(phone.trim()).matches();
    }

    public static boolean checkIsMobile(String phone) {
        return checkMobilePhone(phone);
    }

    /**
     * 头像等图片的本地保存目录
     */
    public static String getFilePathByName() {
        File dir = new File(FileUtils.getSysDir(CdApplication.getWtApp()), "image");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
