/*
 * Connects ContractH5ShowActivity's three view fields and two click handlers to views found under
 * a root view. Each view is a required lookup, so a missing id or wrong type stops construction
 * with the quoted field or method name. Both buttons forward clicks to target.onClick, and their
 * views are kept in fields so unbind can detach the listeners. unbind clears every reference once;
 * a second call throws.
 */
package com.dalneto.czdl.feature.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalneto.czdl.R;

public class ContractH5ShowActivity_ViewBinding implements Unbinder {
  private ContractH5ShowActivity target;

  private View view7f0a03bc;

  private View view7f0a02dc;

  public ContractH5ShowActivity_ViewBinding(ContractH5ShowActivity target) {
    // Without an explicit root, lookups search the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  public ContractH5ShowActivity_ViewBinding(final ContractH5ShowActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.X5WebView = Utils.findRequiredViewAsType(source, R.id.X5WebView, "field 'X5WebView'", WebView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.sign_name_tv, "method 'onClick'");
    view7f0a03bc = view;
    // A debouncing listener ignores a second click in the same frame, so a quick double tap does
    // not open SignatureActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ok_tv, "method 'onClick'");
    view7f0a02dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ContractH5ShowActivity target = this.target;
    // Nulling target right after this check is what makes a repeat unbind fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.X5WebView = null;

    // Listeners are removed so the buttons no longer hold a path back to the activity.
    view7f0a03bc.setOnClickListener(null);
    view7f0a03bc = null;
    view7f0a02dc.setOnClickListener(null);
    view7f0a02dc = null;
  }
}
