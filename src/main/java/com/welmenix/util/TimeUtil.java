/*
 * Formats a date by a given pattern in the Chinese locale; a new SimpleDateFormat per call avoids
 * sharing one across threads.
 */
package com.welmenix.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化
 */
public class TimeUtil {

    public static String formatTime(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }
}
