/*
 * Connects a WaterElcStakeActivity to the views in its layout: each view is looked up by resource
 * id and stored in a field of the activity, and four of them get click listeners. Every click
 * listener forwards to the activity's single onViewClicked method. The constructor must run after
 * the activity's layout is in place, and unbind reverses all of it: it clears the activity's view
 * fields and detaches the listeners. The target field is the shared state, and it is what stops a
 * second unbind.
 */
package com.dalneto.czdl.feature.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalneto.czdl.R;
import com.dalneto.czdl.view.AutoEditText;

public class WaterElcStakeActivity_ViewBinding implements Unbinder {
  private WaterElcStakeActivity target;

  /**
   * These four fields keep the views that received listeners, because unbind needs them to detach
   * those listeners later.
   */
  private View dyxzTimeView;
  private View dyxzTypeView;
  private View dyxzNextView;
  private View dyxzSeeView;

  public WaterElcStakeActivity_ViewBinding(WaterElcStakeActivity target) {
    // The root is the window's decor view, so the activity's content view must already be set, or
    // the required lookups below will fail.
    this(target, target.getWindow().getDecorView());
  }

  public WaterElcStakeActivity_ViewBinding(final WaterElcStakeActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent or the view has another type. The quoted
    // description is only used in that error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Time, type, next and see all call the same onViewClicked, so that method has to tell them
    // apart by the view it is given, for example by its id.
    view = Utils.findRequiredView(source, R.id.dyxz_time, "field 'dyxzTime' and method 'onViewClicked'");
    target.dyxzTime = Utils.castView(view, R.id.dyxz_time, "field 'dyxzTime'", TextView.class);
    dyxzTimeView = view;
    // The debouncing listener ignores repeat clicks that arrive before the first one has been
    // handled, so a double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dyxz_type, "field 'dyxzType' and method 'onViewClicked'");
    target.dyxzType = Utils.castView(view, R.id.dyxz_type, "field 'dyxzType'", TextView.class);
    dyxzTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Unlike the four views above, llArea and the input fields below have no listener, so unbind
    // does not keep or clean up their views.
    target.llArea = Utils.findRequiredViewAsType(source, R.id.ll_area_elc_or_water, "field 'llArea'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.dyxz_next, "field 'dyxzNext' and method 'onViewClicked'");
    target.dyxzNext = Utils.castView(view, R.id.dyxz_next, "field 'dyxzNext'", Button.class);
    dyxzNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dyxz_see, "field 'dyxzSee' and method 'onViewClicked'");
    target.dyxzSee = Utils.castView(view, R.id.dyxz_see, "field 'dyxzSee'", Button.class);
    dyxzSeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.applyunitEd = Utils.findRequiredViewAsType(source, R.id.apply_unit_ed, "field 'applyunitEd'", AutoEditText.class);
    target.creditcodeEt = Utils.findRequiredViewAsType(source, R.id.credit_code_et, "field 'creditcodeEt'", AutoEditText.class);
    target.dyxzicardEt = Utils.findRequiredViewAsType(source, R.id.dyxz_icard_et, "field 'dyxzicardEt'", AutoEditText.class);
    target.dyxzaddrEt = Utils.findRequiredViewAsType(source, R.id.dyxz_addr_et, "field 'dyxzaddrEt'", AutoEditText.class);
    target.contactnameEt = Utils.findRequiredViewAsType(source, R.id.contact_name_et, "field 'contactnameEt'", AutoEditText.class);
    target.contactphoneEt = Utils.findRequiredViewAsType(source, R.id.contact_phone_et, "field 'contactphoneEt'", AutoEditText.class);
    target.projectcodeEt = Utils.findRequiredViewAsType(source, R.id.project_code_et, "field 'projectcodeEt'", AutoEditText.class);
  }

  @Override
  public void unbind() {
    WaterElcStakeActivity target = this.target;
    // Calling unbind a second time throws, because target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.dyxzTime = null;
    target.dyxzType = null;
    target.llArea = null;
    target.dyxzNext = null;
    target.dyxzSee = null;
    target.applyunitEd = null;
    target.creditcodeEt = null;
    target.dyxzicardEt = null;
    target.dyxzaddrEt = null;
    target.contactnameEt = null;
    target.contactphoneEt = null;
    target.projectcodeEt = null;

    // Each listener holds a reference to target, so clearing them stops these views from keeping
    // the activity alive after unbind.
    dyxzTimeView.setOnClickListener(null);
    dyxzTimeView = null;
    dyxzTypeView.setOnClickListener(null);
    dyxzTypeView = null;
    dyxzNextView.setOnClickListener(null);
    dyxzNextView = null;
    dyxzSeeView.setOnClickListener(null);
    dyxzSeeView = null;
  }
}
