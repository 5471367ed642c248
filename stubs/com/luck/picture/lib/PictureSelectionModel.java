// Stand-in for com.luck.picture.lib.PictureSelectionModel (PictureSelector 2.x, old API not
// served): the picking options, handed to PictureSelectorActivity by forResult.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

public class PictureSelectionModel {
    private final Activity activity;
    private final String mode;
    private boolean compress;
    private int max = 9, min;

    PictureSelectionModel(Activity activity, String mode) {
        this.activity = activity;
        this.mode = mode;
    }

    public PictureSelectionModel compress(boolean compress) { this.compress = compress; return this; }

    public PictureSelectionModel maxSelectNum(int max) { this.max = max; return this; }

    public PictureSelectionModel minSelectNum(int min) { this.min = min; return this; }

    /**
     * The column count is ignored here. In PictureSelector it sets how many columns the gallery
     * grid has.
     */
    public PictureSelectionModel imageSpanCount(int count) { return this; }

    /**
     * Here SINGLE only sets max to 1, so a later maxSelectNum call overrides it. In
     * PictureSelector, single mode picks one item whatever the maximum is.
     */
    public PictureSelectionModel selectionMode(int mode) {
        if (mode == com.luck.picture.lib.config.PictureConfig.SINGLE) max = 1;
        return this;
    }

    public void forResult(int requestCode) {
        activity.startActivityForResult(new Intent(activity, PictureSelectorActivity.class)
                .putExtra(PictureSelectorActivity.EXTRA_MODE, mode)
                .putExtra(PictureSelectorActivity.EXTRA_MAX, max)
                .putExtra(PictureSelectorActivity.EXTRA_MIN, min)
                .putExtra(PictureSelectorActivity.EXTRA_COMPRESS, compress), requestCode);
    }
}
