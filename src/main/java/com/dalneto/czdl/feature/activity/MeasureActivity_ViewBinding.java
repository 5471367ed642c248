/*
 * Fills MeasureActivity's toolbar, title, three tab icons and shared list view fields, and makes
 * the three tab containers call onClick. The containers are not fields; only the private
 * references kept here let unbind find them again. unbind nulls the fields, removes the listeners
 * and throws if run twice.
 */
package com.dalneto.czdl.feature.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalneto.czdl.R;

/**
 * Binds MeasureActivity's views; the three detail tabs go to onClick.
 */
public class MeasureActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to reject a repeat call.
   */
  private MeasureActivity target;

  private View llElcMeterView;

  private View llMutalInductorView;

  private View llCheckDetailsView;

  @UiThread
  public MeasureActivity_ViewBinding(MeasureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeasureActivity_ViewBinding(final MeasureActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw IllegalStateException when an id is missing from source or the view
    // has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.lvElcMeter = Utils.findRequiredViewAsType(source, R.id.lv_elc_meter, "field 'lvElcMeter'", ImageView.class);
    target.lvMutalInductor = Utils.findRequiredViewAsType(source, R.id.lv_mutal_inductor, "field 'lvMutalInductor'", ImageView.class);
    target.lvCheckDetails = Utils.findRequiredViewAsType(source, R.id.lv_check_details, "field 'lvCheckDetails'", ImageView.class);
    target.lvElectricmeter = Utils.findRequiredViewAsType(source, R.id.lv_electricmeter, "field 'lvElectricmeter'", ListView.class);
    // The description string names only the method, because this view is a click target and not a
    // field.
    view = Utils.findRequiredView(source, R.id.ll_elc_meter, "method 'onClick'");
    llElcMeterView = view;
    // The debounced listener drops rapid repeat clicks; it captures target, so unbind must remove
    // it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mutal_inductor, "method 'onClick'");
    llMutalInductorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_check_details, "method 'onClick'");
    llCheckDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MeasureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvTitle = null;
    target.lvElcMeter = null;
    target.lvMutalInductor = null;
    target.lvCheckDetails = null;
    target.lvElectricmeter = null;

    // Detaching the listeners stops the views from reaching the activity through the captured
    // target.
    llElcMeterView.setOnClickListener(null);
    llElcMeterView = null;
    llMutalInductorView.setOnClickListener(null);
    llMutalInductorView = null;
    llCheckDetailsView.setOnClickListener(null);
    llCheckDetailsView = null;
  }
}
