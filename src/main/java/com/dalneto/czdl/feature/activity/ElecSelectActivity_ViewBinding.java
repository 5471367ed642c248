/*
 * Binds ElecSelectActivity's title, toolbar and list fields to their views by id, and clears them
 * again in unbind. The one-argument constructor looks the views up in the window's decor view, so
 * it must run after setContentView. findRequiredViewAsType fails when a view is missing or has the
 * wrong type.
 */
package com.dalneto.czdl.feature.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalneto.czdl.R;

public class ElecSelectActivity_ViewBinding implements Unbinder {
    private ElecSelectActivity target;

    public ElecSelectActivity_ViewBinding(ElecSelectActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ElecSelectActivity_ViewBinding(ElecSelectActivity target, View source) {
        this.target = target;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.eleSelectList = Utils.findRequiredViewAsType(source, R.id.eleselect_list, "field 'eleSelectList'", ListView.class);
    }

    @Override
    public void unbind() {
        ElecSelectActivity target = this.target;
        // unbind may run only once. A second call throws because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.toolbar = null;
        target.eleSelectList = null;
    }
}
