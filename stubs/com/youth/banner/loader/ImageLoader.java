// Stand-in for com.youth.banner.loader.ImageLoader (Banner 1.4.x): makes each page's ImageView and
// loads an image path into it (the app's GlideImageLoader extends it).
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
