/*
 * Finds H5showActivity's toolbar, title, settings icon, app bar and WebView by id and stores them
 * in the activity's fields. unbind sets those fields back to null. Nothing here installs a
 * listener, so unbind only clears references and then refuses a second call.
 */
package com.dalneto.czdl.feature.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalneto.czdl.R;
import com.google.android.material.appbar.AppBarLayout;

public class H5showActivity_ViewBinding implements Unbinder {
    /**
     * A non-null value means the binding is live; unbind sets it to null as a marker.
     */
    private H5showActivity target;

    public H5showActivity_ViewBinding(H5showActivity target) {
        // Searches the decor view, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public H5showActivity_ViewBinding(H5showActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.imgSetting = Utils.findRequiredViewAsType(source, R.id.img_setting, "field 'imgSetting'", ImageView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", AppBarLayout.class);
        // Fails at bind time if wv_banner is missing from the layout or is not a WebView.
        target.wvBanner = Utils.findRequiredViewAsType(source, R.id.wv_banner, "field 'wvBanner'", WebView.class);
    }

    @Override
    public void unbind() {
        H5showActivity target = this.target;
        // Throws on a second unbind, since target was already set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.imgSetting = null;
        target.toolbar = null;
        target.actionBar = null;
        target.wvBanner = null;
    }
}
