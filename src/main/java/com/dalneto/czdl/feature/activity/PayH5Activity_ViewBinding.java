/*
 * Binds PayH5Activity's title, toolbar and web view fields by id under a source view and nulls
 * them on unbind. A second unbind throws because target is cleared on the first call.
 */
package com.dalneto.czdl.feature.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalneto.czdl.R;
import com.dalneto.czdl.view.X5WebView;

public class PayH5Activity_ViewBinding implements Unbinder {
  private PayH5Activity target;

  @UiThread
  public PayH5Activity_ViewBinding(PayH5Activity target) {
    // The decor view root means this must run after setContentView, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayH5Activity_ViewBinding(PayH5Activity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.X5WebView = Utils.findRequiredViewAsType(source, R.id.X5WebView, "field 'X5WebView'", X5WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayH5Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.X5WebView = null;
  }
}
