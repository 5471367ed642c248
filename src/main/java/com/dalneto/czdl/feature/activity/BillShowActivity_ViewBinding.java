/*
 * Wires BillShowActivity's three view fields to views found by id, and clears them on unbind. The
 * single-argument constructor searches the activity window's decor view, so the content view must
 * already be set. Each lookup fails with the quoted field name if its view is missing or of
 * another type.
 */
package com.dalneto.czdl.feature.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalneto.czdl.R;

/**
 * Binds BillShowActivity's toolbar, title and invoice list.
 */
public class BillShowActivity_ViewBinding implements Unbinder {
  private BillShowActivity target;

  @UiThread
  public BillShowActivity_ViewBinding(BillShowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillShowActivity_ViewBinding(BillShowActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.billRv = Utils.findRequiredViewAsType(source, R.id.bill_rv, "field 'billRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillShowActivity target = this.target;
    // A second unbind fails here, because the first call nulled the target reference on the next
    // line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvTitle = null;
    target.billRv = null;
  }
}
