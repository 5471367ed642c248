/*
 * Wires PayElecActivity's views and clicks. The constructor finds four views by id and stores them
 * in the activity's fields. For the pay button and the add-user row, it keeps the View and
 * installs a listener that forwards to target.onClick. unbind nulls those fields and removes both
 * listeners; a second unbind throws.
 */
package com.dalneto.czdl.feature.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalneto.czdl.R;

public class PayElecActivity_ViewBinding implements Unbinder {
  private PayElecActivity target;

  private View payBtnView;

  private View rlAddUserView;

  @UiThread
  public PayElecActivity_ViewBinding(PayElecActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayElecActivity_ViewBinding(final PayElecActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.elec_rv = Utils.findRequiredViewAsType(source, R.id.elec_rv, "field 'elec_rv'", RecyclerView.class);
    target.tvPayFee = Utils.findRequiredViewAsType(source, R.id.tv_pay_fee, "field 'tvPayFee'", TextView.class);
    // btn_pay is both a field and a click target, so it is found once as a plain View and then
    // cast for the field.
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onClick'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
    payBtnView = view;
    // DebouncingOnClickListener filters repeated taps before onClick, which applies its own
    // isFastClick check as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rl_add_user has no field, only a click. The View is kept so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.rl_add_user, "method 'onClick'");
    rlAddUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayElecActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.elec_rv = null;
    target.tvPayFee = null;
    target.btnPay = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listener classes.
    payBtnView.setOnClickListener(null);
    payBtnView = null;
    rlAddUserView.setOnClickListener(null);
    rlAddUserView = null;
  }
}
