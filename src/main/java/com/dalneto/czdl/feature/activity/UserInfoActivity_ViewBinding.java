/*
 * Wires UserInfoActivity to its layout for ButterKnife. The constructor finds each bound view by
 * id, casts it to the field's type and stores it on the activity, then attaches the save handler.
 * unbind reverses all of this. The quoted field and method names only appear in the error raised
 * when a required view is missing or has another type.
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

public class UserInfoActivity_ViewBinding implements Unbinder {
    private UserInfoActivity target;

    /**
     * Kept so that unbind can remove the listener from the same view it was set on.
     */
    private View btnSaveView;

    public UserInfoActivity_ViewBinding(UserInfoActivity target) {
        // Searches from the window's decor view, so it must run after setContentView has put the
        // layout in place.
        this(target, target.getWindow().getDecorView());
    }

    public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.etNickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'etNickname'", AutoEditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
        btnSaveView = view;
        // The debouncing wrapper filters rapid repeat clicks before onViewClicked runs, and that
        // method then applies its own fast-click check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        UserInfoActivity target = this.target;
        // A second unbind fails here, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.toolbar = null;
        target.etNickname = null;

        // Clearing the listener drops the anonymous class, which holds a reference to the
        // activity.
        btnSaveView.setOnClickListener(null);
        btnSaveView = null;
    }
}
