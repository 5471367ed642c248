/*
 * Plays a short horizontal shake on any view; the offset is fixed at construction from the screen
 * density.
 */
package com.dalneto.czdl.view;

import android.content.Context;
import android.view.View;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

/**
 * 输入框左右抖动，提示输入有误
 */
public class ETextShakeHelper {
    private final float offset;

    public ETextShakeHelper(Context context) {
        offset = 8 * context.getResources().getDisplayMetrics().density;
    }

    public void shake(View view) {
        TranslateAnimation animation = new TranslateAnimation(0, offset, 0, 0);
        // The cycle interpolator swings the view between plus and minus offset four times in 500
        // ms and ends back at its start.
        animation.setInterpolator(new CycleInterpolator(4));
        animation.setDuration(500);
        view.startAnimation(animation);
    }
}
