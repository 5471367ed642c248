/*
 * Text view that draws a one-pixel gray line along its top and bottom edges, then its text on top.
 * Each draw pass creates a new Paint. Both lines stop one pixel short of the right edge, and the
 * bottom line sits one pixel above the bottom so it stays inside the view.
 */
package com.dalneto.czdl.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class BorderTextView extends AppCompatTextView {
    // 私有变量
    private int sroke_width = 1;    // 边框宽度为1个像素


    public BorderTextView(Context context) {
        super(context);
    }

    public BorderTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BorderTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /*
     * 重写TextView的onDraw方法
     * @param canvas画布
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // 新建画笔对象
        Paint paint = new Paint();
        // 设置画笔颜色(GRAY)
        paint.setColor(Color.GRAY);
        // 在画板上画线，参数是起点和终点（我这里让起点和终点各偏移一个像素来遮盖上下边）
        // 绘制上边
        canvas.drawLine(0,0,getWidth()-sroke_width,0,paint);
        // 绘制下边
       canvas.drawLine(0,getHeight()-sroke_width,getWidth()-sroke_width,getHeight()-sroke_width,paint);
        // 调用父类的onDraw()方法绘制文字
        super.onDraw(canvas);
    }
}
