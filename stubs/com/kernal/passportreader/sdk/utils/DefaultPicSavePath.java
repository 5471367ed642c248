// Stand-in for com.kernal.passportreader.sdk.utils.DefaultPicSavePath (Kernal ID-card OCR SDK): the
// directory scanned card images are saved to (app external files when available, else files dir).
package com.kernal.passportreader.sdk.utils;

import android.content.Context;

import java.io.File;

public class DefaultPicSavePath {
    private final File dir;

    public DefaultPicSavePath(Context context) {
        this(context, true);
    }

    public DefaultPicSavePath(Context context, boolean external) {
        File base = external ? context.getExternalFilesDir(null) : null;
        dir = new File(base != null ? base : context.getFilesDir(), "kernal");
    }

    public File getDir() {
        dir.mkdirs();
        return dir;
    }
}
