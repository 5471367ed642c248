/*
 * Binds SetActivity's toolbar, labels, button and logout row to views under a source view, and
 * connects a click handler only to the logout row. Each lookup is required and throws when an id
 * is missing or its view has the wrong type. unbind clears the fields and that one listener and
 * may run only once.
 */
package com.dalneto.czdl.feature.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalneto.czdl.R;
import com.google.android.material.appbar.AppBarLayout;

public class SetActivity_ViewBinding implements Unbinder {
  private SetActivity target;

  private View layotTuichuView;

  public SetActivity_ViewBinding(SetActivity target) {
    // Searches from the window's decor view, which holds content only after setContentView has
    // run.
    this(target, target.getWindow().getDecorView());
  }

  public SetActivity_ViewBinding(final SetActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgSetting = Utils.findRequiredViewAsType(source, R.id.img_setting, "field 'imgSetting'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", AppBarLayout.class);
    target.numberText = Utils.findRequiredViewAsType(source, R.id.number_text, "field 'numberText'", TextView.class);
    target.sysclear = Utils.findRequiredViewAsType(source, R.id.sys_clear, "field 'sysclear'", TextView.class);
    target.sysversionName = Utils.findRequiredViewAsType(source, R.id.sys_versionName, "field 'sysversionName'", TextView.class);
    // sys_clear, button and numberText are bound only as fields; the click handler for sys_clear
    // is set in the activity's onCreate instead.
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", Button.class);
    view = Utils.findRequiredView(source, R.id.layot_tuichu, "field 'layotTuichu' and method 'onViewClicked'");
    target.layotTuichu = Utils.castView(view, R.id.layot_tuichu, "field 'layotTuichu'", LinearLayout.class);
    layotTuichuView = view;
    // The forwarding call passes no view, which matches the no-argument onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SetActivity target = this.target;
    // A repeat call throws here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.imgSetting = null;
    target.toolbar = null;
    target.actionBar = null;
    target.numberText = null;
    target.sysclear = null;
    target.sysversionName = null;
    target.button = null;
    target.layotTuichu = null;

    layotTuichuView.setOnClickListener(null);
    layotTuichuView = null;
  }
}
