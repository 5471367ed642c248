/*
 * Stores string values in a private preferences file reached through the application object, so
 * callers pass no context.
 */
package com.dalneto.czdl.utils.language;

import android.content.Context;

import com.dalneto.czdl.base.CdApplication;

/**
 * 应用级SharedPreferences，不需要传Context
 */
public class SPUtils {
    private static final String FILE_NAME = "czdl_language";

    public static void put(String key, String value) {
        // apply() updates memory at once and writes to disk in the background.
        CdApplication.getWtApp().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
                .edit().putString(key, value).apply();
    }
}
