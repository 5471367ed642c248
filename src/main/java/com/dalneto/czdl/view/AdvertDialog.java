/*
 * Shows an advert image in a dialog with a close button. Callers chain setDvaPhoto and
 * setOnClickBottomListener before show(). onCreate then binds the two views, forwards close clicks
 * to the listener and loads the image through GlideUtil. The photo is read only in onCreate, so
 * setting it after the dialog is created does not reload the image.
 */
package com.dalneto.czdl.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import com.dalneto.czdl.R;
import com.dalneto.czdl.utils.GlideUtil;

public class AdvertDialog extends Dialog {

    private final Context context;
    private ImageView closeIv, advertIv;
    public OnClickBottomListener onClickBottomListener;
    private String dvaPhoto;

    public AdvertDialog(Context context) {
        super(context, R.style.CustomDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_advert);
        // Views must be looked up before initEvent and refreshView use them, or both would act on
        // null fields.
        initView();
        initEvent();
        refreshView();
    }

    /*初始化事件*/
    private void initEvent() {
        // Tapping close does not dismiss the dialog by itself; it only notifies the listener, and
        // does nothing when no listener is set.
        closeIv.setOnClickListener(view -> {
            if (onClickBottomListener != null) {
                onClickBottomListener.onCloseClick();
            }
        });
    }

    private void refreshView() {
        // An empty or null photo skips loading and leaves the image view as the layout defines it.
        if (!TextUtils.isEmpty(dvaPhoto)) {
            GlideUtil.loadImage(context, dvaPhoto, advertIv);
        }
    }

    /*初始化控件*/
    private void initView() {
        closeIv = findViewById(R.id.closeIv);
        advertIv = findViewById(R.id.advertIv);
    }

    public AdvertDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    public String getDvaPhoto() {
        return dvaPhoto;
    }

    public AdvertDialog setDvaPhoto(String dvaPhoto) {
        this.dvaPhoto = dvaPhoto;
        return this;
    }

    public interface OnClickBottomListener {
        /**
         * 关闭
         */
        void onCloseClick();
    }

}
