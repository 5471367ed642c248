/*
 * Fills ShowResultActivity's title, toolbar, message text and page image fields from the layout
 * and clears them in unbind.
 */
package com.dalneto.czdl.feature.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalneto.czdl.R;

/**
 * No click targets are bound, so unbind only nulls the four fields; it throws
 * IllegalStateException if the bindings were already cleared.
 */
public class ShowResultActivity_ViewBinding implements Unbinder {
    private ShowResultActivity target;

    public ShowResultActivity_ViewBinding(ShowResultActivity target) {
        // Uses the window's decor view as the search root.
        this(target, target.getWindow().getDecorView());
    }

    public ShowResultActivity_ViewBinding(ShowResultActivity target, View source) {
        this.target = target;

        // A missing id or a view of another type throws IllegalStateException at bind time.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvException = Utils.findRequiredViewAsType(source, R.id.tv_exception, "field 'tvException'", TextView.class);
        target.ivFullPage = Utils.findRequiredViewAsType(source, R.id.iv_full_page, "field 'ivFullPage'", ImageView.class);
    }

    @Override
    public void unbind() {
        ShowResultActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.toolbar = null;
        target.tvException = null;
        target.ivFullPage = null;
    }
}
