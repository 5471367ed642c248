/*
 * Binds MeasureFragment's annotated view fields from the inflated root by resource id and sends
 * clicks on the three tab containers to the fragment's onClick. unbind nulls every field and
 * removes the three listeners; it works only once, which is why the fragment nulls its Unbinder
 * afterwards.
 */
package com.dalneto.czdl.feature.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalneto.czdl.R;
import com.dalneto.czdl.view.MyListView;

public class MeasureFragment_ViewBinding implements Unbinder {
  private MeasureFragment target;

  /**
   * Kept only so that unbind can remove the listener set on this view.
   */
  private View llElcMeterView;

  private View llMutalInductorView;

  private View llCheckDetailsView;

  public MeasureFragment_ViewBinding(final MeasureFragment target, View source) {
    this.target = target;

    View view;
    // The tab is both a field and a click target, so the view is found once, cast for the field,
    // and given the listener, which keeps the field and the listener on the same instance.
    view = Utils.findRequiredView(source, R.id.ll_elc_meter, "field 'llElcMeter' and method 'onClick'");
    target.llElcMeter = Utils.castView(view, R.id.ll_elc_meter, "field 'llElcMeter'", LinearLayout.class);
    llElcMeterView = view;
    // The debouncing listener drops a repeat click that arrives while the first one is still being
    // handled, so onClick does not rebuild the list twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mutal_inductor, "field 'llMutalInductor' and method 'onClick'");
    target.llMutalInductor = Utils.castView(view, R.id.ll_mutal_inductor, "field 'llMutalInductor'", LinearLayout.class);
    llMutalInductorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_check_details, "field 'llCheckDetails' and method 'onClick'");
    target.llCheckDetails = Utils.castView(view, R.id.ll_check_details, "field 'llCheckDetails'", LinearLayout.class);
    llCheckDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views that only hold data or icons are looked up and checked against their expected type in
    // one call, and get no listener.
    target.lvMeasure = Utils.findRequiredViewAsType(source, R.id.lv_measure, "field 'lvMeasure'", MyListView.class);
    target.lvElectricmeter = Utils.findRequiredViewAsType(source, R.id.lv_electricmeter, "field 'lvElectricmeter'", MyListView.class);
    target.lvElcMeter = Utils.findRequiredViewAsType(source, R.id.lv_elc_meter, "field 'lvElcMeter'", ImageView.class);
    target.lvMutalInductor = Utils.findRequiredViewAsType(source, R.id.lv_mutal_inductor, "field 'lvMutalInductor'", ImageView.class);
    target.lvCheckDetails = Utils.findRequiredViewAsType(source, R.id.lv_check_details, "field 'lvCheckDetails'", ImageView.class);
    target.llHide = Utils.findRequiredViewAsType(source, R.id.ll_hide, "field 'llHide'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MeasureFragment target = this.target;
    // Throws on a second call, before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llElcMeter = null;
    target.llMutalInductor = null;
    target.llCheckDetails = null;
    target.lvMeasure = null;
    target.lvElectricmeter = null;
    target.lvElcMeter = null;
    target.lvMutalInductor = null;
    target.lvCheckDetails = null;
    target.llHide = null;

    // Removing the listeners drops the anonymous classes that capture the fragment.
    llElcMeterView.setOnClickListener(null);
    llElcMeterView = null;
    llMutalInductorView.setOnClickListener(null);
    llMutalInductorView = null;
    llCheckDetailsView.setOnClickListener(null);
    llCheckDetailsView = null;
  }
}
