/*
 * Seek bar whose touch input can be switched off while its progress can still be set from code.
 */
package com.dalneto.czdl.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * 可关闭拖动的SeekBar
 */
public class MyProgressBar extends AppCompatSeekBar {
    private boolean touch = true;

    public MyProgressBar(Context context) {
        super(context);
    }

    public MyProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTouch(boolean touch) {
        this.touch = touch;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When touch is false, the call returns false without reaching super. The thumb then
        // cannot be dragged, and the event is left for other views.
        return touch && super.onTouchEvent(event);
    }
}
