/*
 * Attaches and detaches the six TextView fields of ElectricMeterAdapter.ViewHolder. The
 * constructor finds each one in the row view by id and type. unbind nulls them and drops the
 * target reference, so a binding can be released only once.
 */
package com.dalneto.czdl.feature.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalneto.czdl.R;

public class ElectricMeterAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ElectricMeterAdapter.ViewHolder target;

  public ElectricMeterAdapter$ViewHolder_ViewBinding(ElectricMeterAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if source lacks the id or holds a different
    // view type there.
    target.tvElcEquName = Utils.findRequiredViewAsType(source, R.id.tv_elc_equ_name, "field 'tvElcEquName'", TextView.class);
    target.tvElcVoltage = Utils.findRequiredViewAsType(source, R.id.tv_elc_voltage, "field 'tvElcVoltage'", TextView.class);
    target.tvElcMultiplying = Utils.findRequiredViewAsType(source, R.id.tv_elc_multiplying, "field 'tvElcMultiplying'", TextView.class);
    target.tvElcModel = Utils.findRequiredViewAsType(source, R.id.tv_elc_model, "field 'tvElcModel'", TextView.class);
    target.tvElcType = Utils.findRequiredViewAsType(source, R.id.tv_elc_type, "field 'tvElcType'", TextView.class);
    target.tvElcVender = Utils.findRequiredViewAsType(source, R.id.tv_elc_vender, "field 'tvElcVender'", TextView.class);
  }

  @Override
  public void unbind() {
    ElectricMeterAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvElcEquName = null;
    target.tvElcVoltage = null;
    target.tvElcMultiplying = null;
    target.tvElcModel = null;
    target.tvElcType = null;
    target.tvElcVender = null;
  }
}
