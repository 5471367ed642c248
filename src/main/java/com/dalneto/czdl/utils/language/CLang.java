/*
 * Returns a context derived from the given one whose configuration forces simplified Chinese and
 * leaves every other setting unchanged.
 */
package com.dalneto.czdl.utils.language;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * 界面语言固定为简体中文，与系统语言无关
 */
public class CLang {

    public static Context attachBaseContext(Context context) {
        Locale locale = Locale.SIMPLIFIED_CHINESE;
        // The configuration is copied so the original resources' configuration is not modified.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }
}
