/*
 * A ButterKnife binder that fills the five view fields of JLDAdapter.ViewHolder from the row view
 * and clears them again in unbind. Utils.findRequiredViewAsType throws when a view id is missing
 * or has another type, naming the field in its message.
 */
package com.dalneto.czdl.feature.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalneto.czdl.R;

public class JLDAdapter$ViewHolder_ViewBinding implements Unbinder {
  private JLDAdapter.ViewHolder target;

  public JLDAdapter$ViewHolder_ViewBinding(JLDAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvJldNo = Utils.findRequiredViewAsType(source, R.id.tv_jld_no, "field 'tvJldNo'", TextView.class);
    target.tvDbNo = Utils.findRequiredViewAsType(source, R.id.tv_db_no, "field 'tvDbNo'", TextView.class);
    target.tvJldTotal = Utils.findRequiredViewAsType(source, R.id.tv_jld_total, "field 'tvJldTotal'", TextView.class);
    target.tvJldFee = Utils.findRequiredViewAsType(source, R.id.tv_jld_fee, "field 'tvJldFee'", TextView.class);
    target.ll_color = Utils.findRequiredViewAsType(source, R.id.ll_color, "field 'll_color'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    JLDAdapter.ViewHolder target = this.target;
    // Unbinding is one-shot: a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Drops the holder reference before nulling its fields, so the binder no longer keeps the
    // holder reachable.
    this.target = null;

    target.tvJldNo = null;
    target.tvDbNo = null;
    target.tvJldTotal = null;
    target.tvJldFee = null;
    target.ll_color = null;
  }
}
