/*
 * Null-or-empty and null-or-whitespace checks for strings; trim drops characters up to the space.
 */
package com.welmenix.sm;

/**
 * 字符串判空
 */
public class StringUtil {

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static boolean isBlank(String str) {
        return str == null || str.trim().length() == 0;
    }
}
