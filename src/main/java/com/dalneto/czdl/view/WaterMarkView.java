/*
 * Draws a half-transparent text stamp, a fixed warning line plus a user name, four times over the
 * view, one copy near each quarter point, each tilted 15 degrees. setUserName stores the name and
 * rebuilds waterMark. onDraw wraps that text to the view width with a new StaticLayout on every
 * draw. waterMark stays null until setUserName has run.
 */
package com.dalneto.czdl.view;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.welmenix.util.LogUtils;

public class WaterMarkView extends View {

    private String name;
    private String waterMark;

    public WaterMarkView(Context context) {
        super(context);
    }

    public WaterMarkView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WaterMarkView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void initWaterMark() {
        // The CRLF puts the name on its own line under the warning.
        waterMark = "机密文件，拷贝必究\r\n" + name;
        LogUtils.logE("waterMark===" + waterMark);

    }

    public void setUserName(String name) {
        this.name = name;
        initWaterMark();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int textWidth = getWidth();// 视图宽度
        int textHeight = getHeight();// 视图高度

        /** 设置画笔 */
        TextPaint paint = new TextPaint();
        /** 设置颜色 */
        paint.setARGB(128, 0, 0, 0);
        // Alpha 128 of 255 makes the black text about half transparent.
        paint.setTextSize(20);
        paint.setAntiAlias(true);
        /** 自动换行排布 */
        StaticLayout staticLayout = new StaticLayout(waterMark, paint, textWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);

        // 四个水印的左上角位置
        float[] x = new float[]{textWidth / 4 - 36, textWidth * 3 / 4 - 36, textWidth / 4 - 36, textWidth * 3 / 4 - 36};
        // Each copy starts at a quarter or three-quarter point, shifted 36px left and 24px up; a
        // 400 by 800 view gives x of 64 or 264 and y of 176 or 576.
        float[] y = new float[]{textHeight / 4 - 24, textHeight / 4 - 24, textHeight * 3 / 4 - 24, textHeight * 3 / 4 - 24};

        for (int i = 0; i < 4; i++) {
            // save and restore undo each translate and rotate, so the offsets do not add up across
            // the four copies.
            canvas.save();
            canvas.translate(x[i], y[i]);
            canvas.rotate(15);
            staticLayout.draw(canvas);
            canvas.restore();
        }


    }
}
