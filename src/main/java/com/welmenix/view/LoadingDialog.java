/*
 * Dialog in a custom style showing a given image and a line of text.
 */
package com.welmenix.view;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.dalneto.czdl.R;

/**
 * 加载中对话框：图标加一行文字
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context, String text, @DrawableRes int imageRes) {
        super(context, R.style.CustomDialog);
        // The content view must be set before the lookups. The layout must contain both ids, or a
        // NullPointerException follows.
        setContentView(R.layout.dialog_loading);
        ((ImageView) findViewById(R.id.loading_img)).setImageResource(imageRes);
        ((TextView) findViewById(R.id.loading_text)).setText(text);
    }
}
