/*
 * Connects ElecUserAddActivity's title, toolbar and input fields to their views. Clicks on the add
 * button go to onViewClicked through a DebouncingOnClickListener. The button view is kept so
 * unbind can detach its listener. unbind then sets every bound field to null and may run only
 * once.
 */
package com.dalneto.czdl.feature.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalneto.czdl.R;
import com.dalneto.czdl.view.AutoEditText;

public class ElecUserAddActivity_ViewBinding implements Unbinder {
    private ElecUserAddActivity target;

    /**
     * Kept only so unbind can remove the click listener, since the activity has no field for this
     * button.
     */
    private View btnAddView;

    public ElecUserAddActivity_ViewBinding(ElecUserAddActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ElecUserAddActivity_ViewBinding(final ElecUserAddActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.renConsNo = Utils.findRequiredViewAsType(source, R.id.ren_consNo, "field 'renConsNo'", AutoEditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_add, "method 'onViewClicked'");
        btnAddView = view;
        // This debouncing works in addition to the isFastClick check inside onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        ElecUserAddActivity target = this.target;
        // A second unbind throws because target was already cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.toolbar = null;
        target.renConsNo = null;

        // Removing the listener releases the anonymous class, which holds the activity through the
        // captured final target.
        btnAddView.setOnClickListener(null);
        btnAddView = null;
    }
}
