/*
 * Binds the route screen's title text view and toolbar into fields of a RouteActivity by looking
 * each up by id in a source view, and sets those fields back to null on unbind.
 */
package com.dalneto.czdl.feature.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalneto.czdl.R;

public class RouteActivity_ViewBinding implements Unbinder {
  private RouteActivity target;

  /**
   * With no source given, lookups run against the activity window's decor view, so the layout must
   * already be set.
   */
  public RouteActivity_ViewBinding(RouteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RouteActivity_ViewBinding(RouteActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    RouteActivity target = this.target;
    // A binding can be cleared only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
  }
}
