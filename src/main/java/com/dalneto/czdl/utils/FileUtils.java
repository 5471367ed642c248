/*
 * Resolves the app's working directories, creating each on first use and returning its absolute
 * path. Everything except getPdfPicPath sits under getSysDir; getPdfPicPath points at a shared
 * public Pictures folder instead of app-specific storage.
 */
package com.dalneto.czdl.utils;

import android.content.Context;
import android.os.Environment;

import com.dalneto.czdl.base.CdApplication;

import java.io.File;

/**
 * 本地文件目录，取用时目录不存在则创建
 */
public class FileUtils {

    /**
     * 应用文件根目录：外部私有目录，不可用时用内部目录
     */
    public static String getSysDir(Context context) {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return mkdirs(dir);
    }

    /**
     * 下载的PDF文件目录
     */
    public static String getPdfDir(Context context) {
        return mkdirs(new File(getSysDir(context), "pdf"));
    }

    /**
     * 签名后生成的PDF文件目录
     */
    public static String getPdfSysDir() {
        return mkdirs(new File(getSysDir(CdApplication.getWtApp()), "signpdf"));
    }

    /**
     * PDF转成图片后的保存目录（公共相册）
     */
    public static String getPdfPicPath() {
        return mkdirs(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "czdl"));
    }

    /**
     * The result of mkdirs is not checked, so a path is returned even when the directory could not
     * be created.
     */
    private static String mkdirs(File dir) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
