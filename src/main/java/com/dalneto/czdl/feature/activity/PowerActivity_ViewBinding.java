/*
 * Binds PowerActivity's toolbar and six TextView fields to the views with matching ids under a
 * root view, and nulls them on unbind. The one-argument constructor uses the window's decor view,
 * so it needs the layout to be set first.
 */
package com.dalneto.czdl.feature.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalneto.czdl.R;

public class PowerActivity_ViewBinding implements Unbinder {
  private PowerActivity target;

  public PowerActivity_ViewBinding(PowerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PowerActivity_ViewBinding(PowerActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field in its message, if the id is missing or the view has
    // another type. Renaming an id in the layout therefore breaks binding straight away, not later
    // when setText is called.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.powerNo = Utils.findRequiredViewAsType(source, R.id.power_no, "field 'powerNo'", TextView.class);
    target.powerNature = Utils.findRequiredViewAsType(source, R.id.power_nature, "field 'powerNature'", TextView.class);
    target.powerType = Utils.findRequiredViewAsType(source, R.id.power_type, "field 'powerType'", TextView.class);
    target.serviceVoltage = Utils.findRequiredViewAsType(source, R.id.service_voltage, "field 'serviceVoltage'", TextView.class);
    target.serviceCapacity = Utils.findRequiredViewAsType(source, R.id.service_capacity, "field 'serviceCapacity'", TextView.class);
  }

  @Override
  public void unbind() {
    PowerActivity target = this.target;
    // A second unbind throws IllegalStateException. The target is cleared before its fields, so
    // this binding can't be used again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.powerNo = null;
    target.powerNature = null;
    target.powerType = null;
    target.serviceVoltage = null;
    target.serviceCapacity = null;
  }
}
