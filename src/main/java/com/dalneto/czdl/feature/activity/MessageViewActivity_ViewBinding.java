/*
 * Sets MessageViewActivity's toolbar, title, settings icon, app bar, four radio buttons, radio
 * group and frame layout fields from the layout. Each of the four radio buttons is both a field
 * and a click target. Its debounced listener calls target.onClick, and the activity tells the
 * buttons apart by the clicked view. Their views are also kept here, so unbind can remove the
 * listeners after nulling the fields. unbind may run only once.
 */
package com.dalneto.czdl.feature.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalneto.czdl.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binds MessageViewActivity's views and routes the four type tabs' clicks to target.onClick.
 */
public class MessageViewActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from the constructor until unbind, which uses null to reject a repeat call.
     */
    private MessageViewActivity target;

    /**
     * The four radio buttons held as plain Views, used only to detach their listeners in unbind.
     */
    private View rbAllView;
    private View rbIngView;
    private View rbEndView;
    private View rbStopView;

    public MessageViewActivity_ViewBinding(MessageViewActivity target) {
        // The decor view as root lets the lookups reach any id in the window.
        this(target, target.getWindow().getDecorView());
    }

    public MessageViewActivity_ViewBinding(final MessageViewActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException naming the field when the id is
        // missing or the view has another type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.imgSetting = Utils.findRequiredViewAsType(source, R.id.img_setting, "field 'imgSetting'", ImageView.class);
        target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", AppBarLayout.class);
        View view;
        // Found once as a View so the same object can be cast into rbAll and given the listener;
        // the description names both uses for any error message.
        view = Utils.findRequiredView(source, R.id.rb_all, "field 'rbAll' and method 'onClick'");
        target.rbAll = Utils.castView(view, R.id.rb_all, "field 'rbAll'", RadioButton.class);
        rbAllView = view;
        // The listener captures target; DebouncingOnClickListener drops a repeat click that
        // arrives before it re-enables itself after the previous one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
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
        view = Utils.findRequiredView(source, R.id.rb_stop, "field 'rbStop' and method 'onClick'");
        target.rbStop = Utils.castView(view, R.id.rb_stop, "field 'rbStop'", RadioButton.class);
        rbStopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // The group and frame layout are plain fields with no listener, so no reference to them is
        // kept here.
        target.rgGroup = Utils.findRequiredViewAsType(source, R.id.rg_group, "field 'rgGroup'", RadioGroup.class);
        target.flTabSchedule = Utils.findRequiredViewAsType(source, R.id.fl_tab_schedule, "field 'flTabSchedule'", FrameLayout.class);
    }

    /**
     * target is copied to a local so the fields can still be nulled after the null marker is set.
     */
    @Override
    public void unbind() {
        MessageViewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tvTitle = null;
        target.imgSetting = null;
        target.actionBar = null;
        target.rbAll = null;
        target.rbIng = null;
        target.rbEnd = null;
        target.rbStop = null;
        target.rgGroup = null;
        target.flTabSchedule = null;

        // Detaching the listeners releases the captured activity from the four views.
        rbAllView.setOnClickListener(null);
        rbAllView = null;
        rbIngView.setOnClickListener(null);
        rbIngView = null;
        rbEndView.setOnClickListener(null);
        rbEndView = null;
        rbStopView.setOnClickListener(null);
        rbStopView = null;
    }
}
