/*
 * Fills SelectConsNoActivity's toolbar, title and account list fields from the layout and nulls
 * them in unbind. The activity sets up item clicks itself, so no listeners are kept here.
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
 * Binds SelectConsNoActivity's toolbar, title and account list.
 */
public class SelectConsNoActivity_ViewBinding implements Unbinder {
  private SelectConsNoActivity target;

  @UiThread
  public SelectConsNoActivity_ViewBinding(SelectConsNoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectConsNoActivity_ViewBinding(SelectConsNoActivity target, View source) {
    this.target = target;

    // A missing or mistyped view throws IllegalStateException at bind time.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.consRv = Utils.findRequiredViewAsType(source, R.id.cons_rv, "field 'consRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectConsNoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvTitle = null;
    target.consRv = null;
  }
}
