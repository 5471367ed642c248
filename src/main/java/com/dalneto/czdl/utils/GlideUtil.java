/*
 * Thin wrappers over Glide; loadHeadImage differs only by calling dontAnimate, which turns off
 * transition animations for that load.
 */
package com.dalneto.czdl.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Glide加载图片：网络地址或本地路径
 */
public class GlideUtil {

    public static void loadImage(Context context, String path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }

    public static void loadHeadImage(Context context, String url, RoundedImageView imageView) {
        Glide.with(context).load(url).dontAnimate().into(imageView);
    }
}
