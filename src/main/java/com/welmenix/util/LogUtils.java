/*
 * Writes error-level messages to Logcat under one fixed tag, gated by a compile-time switch.
 */
package com.welmenix.util;

import android.util.Log;

public class LogUtils {

    private static final String TAG = "huima";
    private static final boolean showLog = false;

    public static void  logE(String msg){
        /**
         * 在正式版本关闭日志打印
         */
        if (showLog){
            Log.e(TAG,msg);
        }
    }
}
