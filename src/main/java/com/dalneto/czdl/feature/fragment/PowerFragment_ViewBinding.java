/*
 * Binds the seven view fields of PowerFragment from an inflated layout and clears them again. The
 * constructor looks each id up in the source view and assigns it to the matching field, and
 * findRequiredViewAsType fails if the id is missing or the view has another type. unbind sets
 * every field to null and drops the target, so it can run only once per binding.
 */
package com.dalneto.czdl.feature.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalneto.czdl.R;
import com.dalneto.czdl.view.MyListView;

public class PowerFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; null means the bindings are already cleared.
     */
    private PowerFragment target;

    public PowerFragment_ViewBinding(PowerFragment target, View source) {
        this.target = target;

        target.powerNo = Utils.findRequiredViewAsType(source, R.id.power_no, "field 'powerNo'", TextView.class);
        target.powerNature = Utils.findRequiredViewAsType(source, R.id.power_nature, "field 'powerNature'", TextView.class);
        target.powerType = Utils.findRequiredViewAsType(source, R.id.power_type, "field 'powerType'", TextView.class);
        target.serviceVoltage = Utils.findRequiredViewAsType(source, R.id.service_voltage, "field 'serviceVoltage'", TextView.class);
        target.serviceCapacity = Utils.findRequiredViewAsType(source, R.id.service_capacity, "field 'serviceCapacity'", TextView.class);
        target.lvPower = Utils.findRequiredViewAsType(source, R.id.lv_power, "field 'lvPower'", MyListView.class);
        target.llPowerHide = Utils.findRequiredViewAsType(source, R.id.ll_power_hide, "field 'llPowerHide'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PowerFragment target = this.target;
        // A second unbind finds target null and throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.powerNo = null;
        target.powerNature = null;
        target.powerType = null;
        target.serviceVoltage = null;
        target.serviceCapacity = null;
        target.lvPower = null;
        target.llPowerHide = null;
    }
}
