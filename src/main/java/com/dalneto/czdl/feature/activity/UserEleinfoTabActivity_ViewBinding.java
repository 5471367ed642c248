/*
 * Looks up the activity's title bar, three tab radio buttons, radio group and content frame from a
 * root view and stores each one in the activity's fields. Clicks on the three radio buttons go
 * through debouncing listeners to the activity's single onClick method. Each lookup throws if the
 * id is missing or the view has the wrong type, and the message names the field. After
 * construction, unbind may run once: it clears the activity's fields and detaches the listeners,
 * and a second call throws.
 */
package com.dalneto.czdl.feature.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalneto.czdl.R;
import com.google.android.material.appbar.AppBarLayout;

public class UserEleinfoTabActivity_ViewBinding implements Unbinder {
  private UserEleinfoTabActivity target;

  /**
   * Kept apart from target.rbPower because unbind nulls that field before it removes the listener,
   * so this reference is still needed at that point.
   */
  private View rbPowerView;

  private View rbMeasureView;

  private View rbTransformerView;

  @UiThread
  public UserEleinfoTabActivity_ViewBinding(UserEleinfoTabActivity target) {
    // Binds against the window's decor view, so the activity's content layout must already be set,
    // or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserEleinfoTabActivity_ViewBinding(final UserEleinfoTabActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgSetting = Utils.findRequiredViewAsType(source, R.id.img_setting, "field 'imgSetting'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", AppBarLayout.class);
    View view;
    // One lookup serves both the field and the click handler, and the description names both uses,
    // so a missing view is reported for both.
    view = Utils.findRequiredView(source, R.id.rb_power, "field 'rbPower' and method 'onClick'");
    target.rbPower = Utils.castView(view, R.id.rb_power, "field 'rbPower'", RadioButton.class);
    rbPowerView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick. All three tabs
    // share target.onClick, which must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_measure, "field 'rbMeasure' and method 'onClick'");
    target.rbMeasure = Utils.castView(view, R.id.rb_measure, "field 'rbMeasure'", RadioButton.class);
    rbMeasureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_transformer, "field 'rbTransformer' and method 'onClick'");
    target.rbTransformer = Utils.castView(view, R.id.rb_transformer, "field 'rbTransformer'", RadioButton.class);
    rbTransformerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rgGroup = Utils.findRequiredViewAsType(source, R.id.rg_group, "field 'rgGroup'", RadioGroup.class);
    target.flTabUserinfo = Utils.findRequiredViewAsType(source, R.id.fl_tab_userinfo, "field 'flTabUserinfo'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    UserEleinfoTabActivity target = this.target;
    // Clearing target first makes unbind single-use: a repeated call hits this check and throws
    // instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.imgSetting = null;
    target.toolbar = null;
    target.actionBar = null;
    target.rbPower = null;
    target.rbMeasure = null;
    target.rbTransformer = null;
    target.rgGroup = null;
    target.flTabUserinfo = null;

    // Removing the listeners stops these views from keeping the activity reachable through the
    // anonymous listener classes.
    rbPowerView.setOnClickListener(null);
    rbPowerView = null;
    rbMeasureView.setOnClickListener(null);
    rbMeasureView = null;
    rbTransformerView.setOnClickListener(null);
    rbTransformerView = null;
  }
}
