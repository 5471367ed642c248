/*
 * Binds the eight text fields of the transformer-list row holder to their views in an inflated
 * row, looking each up by resource id, and clears them again on unbind. The constructor does every
 * lookup at once. Each binding can be unbound only once, because unbind clears the stored target
 * and throws if it is called again.
 */
package com.dalneto.czdl.feature.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalneto.czdl.R;

public class MutualInductorAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MutualInductorAdapter.ViewHolder target;

  public MutualInductorAdapter$ViewHolder_ViewBinding(MutualInductorAdapter.ViewHolder target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is missing from the row or is not a
    // TextView. The quoted field name is used in that error message.
    target.tvMutualEquName = Utils.findRequiredViewAsType(source, R.id.tv_mutual_equ_name, "field 'tvMutualEquName'", TextView.class);
    target.tvMutualType = Utils.findRequiredViewAsType(source, R.id.tv_mutual_type, "field 'tvMutualType'", TextView.class);
    target.tvMutualVoltageChange = Utils.findRequiredViewAsType(source, R.id.tv_mutual_voltage_change, "field 'tvMutualVoltageChange'", TextView.class);
    target.tvMutualElectricityChange = Utils.findRequiredViewAsType(source, R.id.tv_mutual_electricity_change, "field 'tvMutualElectricityChange'", TextView.class);
    target.tvMutualInstallDate = Utils.findRequiredViewAsType(source, R.id.tv_mutual_install_date, "field 'tvMutualInstallDate'", TextView.class);
    target.tvMutualForm = Utils.findRequiredViewAsType(source, R.id.tv_mutual_form, "field 'tvMutualForm'", TextView.class);
    target.tvMutualXinghao = Utils.findRequiredViewAsType(source, R.id.tv_mutual_xinghao, "field 'tvMutualXinghao'", TextView.class);
    target.tvMutualVender = Utils.findRequiredViewAsType(source, R.id.tv_mutual_vender, "field 'tvMutualVender'", TextView.class);
  }

  @Override
  public void unbind() {
    MutualInductorAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields are, so a second call to unbind fails at the null
    // check above instead of touching the holder again.
    this.target = null;

    target.tvMutualEquName = null;
    target.tvMutualType = null;
    target.tvMutualVoltageChange = null;
    target.tvMutualElectricityChange = null;
    target.tvMutualInstallDate = null;
    target.tvMutualForm = null;
    target.tvMutualXinghao = null;
    target.tvMutualVender = null;
  }
}
