/*
 * Looks up the home, service and user tab buttons under the given root and gives each a listener
 * that calls TabActivity.onClick with the clicked view. It keeps the three views only so unbind
 * can remove those listeners; no activity fields are assigned.
 */
package com.dalneto.czdl.feature.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalneto.czdl.R;

/**
 * Binds TabActivity's three tab buttons and routes their clicks to target.onClick.
 */
public class TabActivity_ViewBinding implements Unbinder {
    private TabActivity target;

    private View rbHomeView;
    private View rbServiceView;
    private View rbUserView;

    /**
     * Uses the decor view as the lookup root, so setContentView must have run first.
     */
    public TabActivity_ViewBinding(TabActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TabActivity_ViewBinding(final TabActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.rb_home, "method 'onClick'");
        rbHomeView = view;
        // The debouncing listener ignores clicks that follow before the main thread has handled
        // the first, so one tap switches tabs once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_service, "method 'onClick'");
        rbServiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_user, "method 'onClick'");
        rbUserView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws. Dropping target and the listeners lets the activity be collected
        // even if the views outlive it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        rbHomeView.setOnClickListener(null);
        rbHomeView = null;
        rbServiceView.setOnClickListener(null);
        rbServiceView = null;
        rbUserView.setOnClickListener(null);
        rbUserView = null;
    }
}
