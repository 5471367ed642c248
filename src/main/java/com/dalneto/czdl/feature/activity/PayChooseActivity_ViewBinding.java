/*
 * Binds the views of a PayChooseActivity layout to the activity's fields and clears them again.
 * The constructor looks up each required view by id under a source view and casts it to its
 * field's type. unbind nulls the same fields, so the activity must not touch them after that call.
 */
package com.dalneto.czdl.feature.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalneto.czdl.R;

public class PayChooseActivity_ViewBinding implements Unbinder {
  private PayChooseActivity target;

  @UiThread
  public PayChooseActivity_ViewBinding(PayChooseActivity target) {
    // The window's decor view is used as the root, so every id in the activity's content is
    // reachable. This must run after setContentView, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayChooseActivity_ViewBinding(PayChooseActivity target, View source) {
    this.target = target;

    // Each required lookup throws an exception naming the field if the id is absent or the view
    // has another type. Layout ids and field types must therefore match.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvPayName = Utils.findRequiredViewAsType(source, R.id.tv_pay_name, "field 'tvPayName'", TextView.class);
    target.tvPayNo = Utils.findRequiredViewAsType(source, R.id.tv_pay_no, "field 'tvPayNo'", TextView.class);
    target.tvPayId = Utils.findRequiredViewAsType(source, R.id.tv_pay_id, "field 'tvPayId'", TextView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    target.llUserInfo = Utils.findRequiredViewAsType(source, R.id.ll_user_info, "field 'llUserInfo'", LinearLayout.class);
    target.weChat = Utils.findRequiredViewAsType(source, R.id.weChat, "field 'weChat'", RadioButton.class);
    target.abcPay = Utils.findRequiredViewAsType(source, R.id.abcPay, "field 'abcPay'", RadioButton.class);
    target.payWayChoose = Utils.findRequiredViewAsType(source, R.id.payWay_choose, "field 'payWayChoose'", RadioGroup.class);
    target.payBtn = Utils.findRequiredViewAsType(source, R.id.pay_btn, "field 'payBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayChooseActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of silently nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.tvPayName = null;
    target.tvPayNo = null;
    target.tvPayId = null;
    target.tvPayMoney = null;
    target.llUserInfo = null;
    target.weChat = null;
    target.abcPay = null;
    target.payWayChoose = null;
    target.payBtn = null;
  }
}
