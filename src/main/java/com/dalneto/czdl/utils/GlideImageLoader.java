/*
 * Banner image loader that creates RoundImageView instances as slide views and fills each one with
 * Glide from whatever path object the banner passes.
 */
package com.dalneto.czdl.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;
import com.dalneto.czdl.view.RoundImageView;

public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // The application context ties the Glide request to the application lifecycle, not to the
        // caller's context.
        Glide.with(context.getApplicationContext())
                .load(path)
                .into(imageView);
    }

    @Override
    public ImageView createImageView(Context context) {
        RoundImageView imageView = new RoundImageView(context);
        return imageView;
    }
}
