/*
 * Fills BianGengActivity's four view fields from a view tree and empties them again on unbind.
 * Each lookup fails at once if the id is missing or the view has another type, and unbind may run
 * only once, throwing IllegalStateException on a second call.
 */
package com.dalneto.czdl.feature.activity;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalneto.czdl.R;

/**
 * Binds BianGengActivity's toolbar, title, change choice and account list.
 */
public class BianGengActivity_ViewBinding implements Unbinder {
    private BianGengActivity target;

    public BianGengActivity_ViewBinding(BianGengActivity target) {
        // Without an explicit root, the activity window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    public BianGengActivity_ViewBinding(BianGengActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.bgTypeRg = Utils.findRequiredViewAsType(source, R.id.bg_type_rg, "field 'bgTypeRg'", RadioGroup.class);
        target.bgRv = Utils.findRequiredViewAsType(source, R.id.bg_rv, "field 'bgRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        BianGengActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a repeated unbind is caught by the null check
        // above.
        this.target = null;

        target.toolbar = null;
        target.tvTitle = null;
        target.bgTypeRg = null;
        target.bgRv = null;
    }
}
