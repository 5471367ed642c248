/*
 * Binds the single text field of SpAdapter's holder to its view by id and clears it on unbind.
 * Unbind throws if it is called a second time.
 */
package com.dalneto.czdl.feature.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalneto.czdl.R;

public class SpAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SpAdapter.ViewHolder target;

  public SpAdapter$ViewHolder_ViewBinding(SpAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
  }

  @Override
  public void unbind() {
    SpAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMonth = null;
  }
}
