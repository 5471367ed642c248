/*
 * Binds MyApprLoginActivity's four view fields and routes the login button's clicks to
 * onViewClicked through a debouncing listener. unbind nulls the fields and detaches that listener,
 * and it can run only once.
 */
package com.dalneto.czdl.feature.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalneto.czdl.R;
import com.dalneto.czdl.view.AutoEditText;

public class MyApprLoginActivity_ViewBinding implements Unbinder {
  private MyApprLoginActivity target;

  /**
   * Kept so unbind can remove the listener it installed; that listener holds the activity as
   * target.
   */
  private View loginBtnView;

  public MyApprLoginActivity_ViewBinding(MyApprLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyApprLoginActivity_ViewBinding(final MyApprLoginActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.login_phone_et = Utils.findRequiredViewAsType(source, R.id.login_phone_et, "field 'login_phone_et'", AutoEditText.class);
    target.login_pass_et = Utils.findRequiredViewAsType(source, R.id.login_pass_et, "field 'login_pass_et'", AutoEditText.class);
    // The button has no field in the activity, so it is looked up here only to attach the
    // listener; the description names the method in the error if the id is missing.
    view = Utils.findRequiredView(source, R.id.login_btn, "method 'onViewClicked'");
    loginBtnView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyApprLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.login_phone_et = null;
    target.login_pass_et = null;

    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
  }
}
