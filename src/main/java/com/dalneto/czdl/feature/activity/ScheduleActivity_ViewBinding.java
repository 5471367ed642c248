/*
 * Connects a ScheduleActivity's view fields to views found by id in a source view and routes
 * clicks on the four radio buttons to the activity's onClick. Each button is looked up once, cast
 * to RadioButton, stored both in the activity field and in a private field here, and given a
 * debouncing click listener. The private copies let unbind detach those listeners after it has
 * cleared the activity's fields. unbind may be called only once per binding.
 */
package com.dalneto.czdl.feature.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalneto.czdl.R;

public class ScheduleActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind; that null is how a second unbind call is detected.
     */
    private ScheduleActivity target;

    /**
     * Kept apart from the activity's fields so unbind can still reach these views to remove their
     * listeners after nulling those fields.
     */
    private View rbAllView;
    private View rbIngView;
    private View rbEndView;
    private View rbDeclareView;

    public ScheduleActivity_ViewBinding(ScheduleActivity target) {
        // Without an explicit source, lookups use the window's decor view, so setContentView must
        // already have run.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because the anonymous listeners below capture it.
     */
    public ScheduleActivity_ViewBinding(final ScheduleActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        View view;
        // Looked up as a plain View so one reference serves the typed field, the private copy and
        // the listener; the description string names the field and method in the error raised if
        // the id is absent.
        view = Utils.findRequiredView(source, R.id.rb_all, "field 'rbAll' and method 'onClick'");
        target.rbAll = Utils.castView(view, R.id.rb_all, "field 'rbAll'", RadioButton.class);
        rbAllView = view;
        // DebouncingOnClickListener filters out rapid repeat clicks before calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All four buttons forward to the same onClick, which picks the tab from the
                // clicked view's id.
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_ing, "field 'rbIng' and method 'onClick'");
        target.rbIng = Utils.castView(view, R.id.rb_ing, "field 'rbIng'", RadioButton.class);
        rbIngView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_end, "field 'rbEnd' and method 'onClick'");
        target.rbEnd = Utils.castView(view, R.id.rb_end, "field 'rbEnd'", RadioButton.class);
        rbEndView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_again_declare, "field 'rbDeclare' and method 'onClick'");
        target.rbDeclare = Utils.castView(view, R.id.rb_again_declare, "field 'rbDeclare'", RadioButton.class);
        rbDeclareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // These two views get no click listener, so they need no private copy for unbind.
        target.rgGroup = Utils.findRequiredViewAsType(source, R.id.rg_group, "field 'rgGroup'", RadioGroup.class);
        target.flTabSchedule = Utils.findRequiredViewAsType(source, R.id.fl_tab_schedule, "field 'flTabSchedule'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        ScheduleActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.toolbar = null;
        target.rbAll = null;
        target.rbIng = null;
        target.rbEnd = null;
        target.rbDeclare = null;
        target.rgGroup = null;
        target.flTabSchedule = null;

        // Removing the listeners stops these views from holding the anonymous listeners, which
        // capture the activity.
        rbAllView.setOnClickListener(null);
        rbAllView = null;
        rbIngView.setOnClickListener(null);
        rbIngView = null;
        rbEndView.setOnClickListener(null);
        rbEndView = null;
        rbDeclareView.setOnClickListener(null);
        rbDeclareView = null;
    }
}
