/*
 * Connects TransCodeActivity's view fields to the views under a root and sends taps on six views
 * to its onViewClicked. Each of those six clickable views is also kept in a view… field, so unbind
 * can detach its listener. unbind then nulls every field it set, so the binding can be undone only
 * once.
 */
package com.dalneto.czdl.feature.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalneto.czdl.R;
import com.dalneto.czdl.view.AutoEditText;

public class TransCodeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind call then fails on this null.
   */
  private TransCodeActivity target;

  /**
   * The view… fields hold the clickable views only so that unbind can remove their listeners.
   */
  private View view2131362817;

  private View view2131362001;

  private View view2131362376;

  private View view2131362373;

  private View view2131362374;

  private View view2131361939;

  public TransCodeActivity_ViewBinding(TransCodeActivity target) {
    // With no root given, the window's decor view is searched, which covers the whole content set
    // by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public TransCodeActivity_ViewBinding(TransCodeActivity target, View source) {
    this.target = target;

    View view;
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.back_iv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'back_iv'", ImageView.class);
    target.elec_addr_et = Utils.findRequiredViewAsType(source, R.id.elec_addr_et, "field 'elec_addr_et'", AutoEditText.class);
    target.user_name_et = Utils.findRequiredViewAsType(source, R.id.user_name_et, "field 'user_name_et'", AutoEditText.class);
    target.mobile_tv = Utils.findRequiredViewAsType(source, R.id.mobile_tv, "field 'mobile_tv'", TextView.class);
    // time_tv is both a bound field and a click source, so it is found once as a plain View, then
    // cast for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.time_tv, "field 'time_tv' and method 'onViewClicked'");
    target.time_tv = Utils.castView(view, R.id.time_tv, "field 'time_tv'", TextView.class);
    view2131362817 = view;
    // Each listener forwards the tapped View itself, and onViewClicked chooses its branch by that
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.power_et = Utils.findRequiredViewAsType(source, R.id.power_et, "field 'power_et'", AutoEditText.class);
    target.charge_et = Utils.findRequiredViewAsType(source, R.id.charge_et, "field 'charge_et'", AutoEditText.class);
    target.cons_name_tv = Utils.findRequiredViewAsType(source, R.id.cons_name_tv, "field 'cons_name_tv'", TextView.class);
    target.cons_addr_tv = Utils.findRequiredViewAsType(source, R.id.cons_addr_tv, "field 'cons_addr_tv'", TextView.class);
    target.cons_no_tv = Utils.findRequiredViewAsType(source, R.id.cons_no_tv, "field 'cons_no_tv'", TextView.class);
    // check_tv is likewise found once for both its field and its click listener.
    view = Utils.findRequiredView(source, R.id.check_tv, "field 'check_tv' and method 'onViewClicked'");
    target.check_tv = Utils.castView(view, R.id.check_tv, "field 'check_tv'", TextView.class);
    view2131362001 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three user rows have no field of their own, so their view… field is the only reference
    // kept to them.
    view = Utils.findRequiredView(source, R.id.ll_user_name, "method 'onViewClicked'");
    view2131362376 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_address, "method 'onViewClicked'");
    view2131362373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_consno, "method 'onViewClicked'");
    view2131362374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btn_sure sends its tap through the same onViewClicked, where it reaches the submit branch.
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onViewClicked'");
    view2131361939 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TransCodeActivity target = this.target;
    // The target is read and cleared before the fields are nulled, so a repeated unbind fails at
    // once instead of clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.back_iv = null;
    target.elec_addr_et = null;
    target.user_name_et = null;
    target.mobile_tv = null;
    target.time_tv = null;
    target.power_et = null;
    target.charge_et = null;
    target.cons_name_tv = null;
    target.cons_addr_tv = null;
    target.cons_no_tv = null;
    target.check_tv = null;

    // Each listener is removed before its reference is dropped, so the views stop calling back
    // into the activity.
    view2131362817.setOnClickListener(null);
    view2131362817 = null;
    view2131362001.setOnClickListener(null);
    view2131362001 = null;
    view2131362376.setOnClickListener(null);
    view2131362376 = null;
    view2131362373.setOnClickListener(null);
    view2131362373 = null;
    view2131362374.setOnClickListener(null);
    view2131362374 = null;
    view2131361939.setOnClickListener(null);
    view2131361939 = null;
  }
}
