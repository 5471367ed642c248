/*
 * Two image helpers: base64ToImgPath decodes a base64 string into a file under the app's image
 * directory and returns its absolute path, and getBitmapByView renders a FrameLayout onto a white
 * ARGB_8888 bitmap of the view's current size.
 */
package com.dalneto.czdl.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.Base64;
import android.widget.FrameLayout;

import com.dalneto.czdl.base.CdApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtil {

    /**
     * 将base64图片写到本地，返回文件路径；失败返回null
     */
    public static String base64ToImgPath(String base64, String fileName) {
        if (SUtils.isBlank(base64)) {
            return null;
        }
        File dir = new File(FileUtils.getSysDir(CdApplication.getWtApp()), "image");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // getName keeps only the last path segment, so a name like a/b/c.png is written as c.png
        // inside the image directory; a blank name falls back to the current millisecond time plus
        // .png.
        File file = new File(dir, SUtils.isBlank(fileName) ? System.currentTimeMillis() + ".png" : new File(fileName).getName());
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            fos.write(Base64.decode(base64, Base64.DEFAULT));
            return file.getAbsolutePath();
        } catch (IOException | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 将布局绘制成图片
     */
    public static Bitmap getBitmapByView(FrameLayout view) {
        // createBitmap throws if the width or height is 0, so the view must already be laid out
        // when this is called.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }
}
