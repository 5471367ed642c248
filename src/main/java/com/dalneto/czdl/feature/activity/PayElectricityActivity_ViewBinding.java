/*
 * Binds the seven annotated views of PayElectricityActivity by id within the activity's window and
 * sends pay button clicks to its no-argument onClick. unbind clears those fields on the activity
 * and detaches the pay button listener. A second unbind call throws IllegalStateException.
 */
package com.dalneto.czdl.feature.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalneto.czdl.R;
import com.dalneto.czdl.view.MyExpandableListView;
import com.google.android.material.appbar.AppBarLayout;

public class PayElectricityActivity_ViewBinding implements Unbinder {
  private PayElectricityActivity target;

  private View btnPayView;

  /**
   * Searches from the decor view, so call it after setContentView.
   */
  public PayElectricityActivity_ViewBinding(PayElectricityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayElectricityActivity_ViewBinding(final PayElectricityActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgSetting = Utils.findRequiredViewAsType(source, R.id.img_setting, "field 'imgSetting'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", AppBarLayout.class);
    target.myelPayList = Utils.findRequiredViewAsType(source, R.id.myel_pay_list, "field 'myelPayList'", MyExpandableListView.class);
    target.tvPayFee = Utils.findRequiredViewAsType(source, R.id.tv_pay_fee, "field 'tvPayFee'", TextView.class);
    // The untyped View is kept in btnPayView so unbind can remove its listener after target.btnPay
    // has been cleared.
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onClick'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
    btnPayView = view;
    // Debounced, so a quick double tap reaches onClick once rather than sending two payment
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    PayElectricityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.imgSetting = null;
    target.toolbar = null;
    target.actionBar = null;
    target.myelPayList = null;
    target.tvPayFee = null;
    target.btnPay = null;

    btnPayView.setOnClickListener(null);
    btnPayView = null;
  }
}
