/*
 * Fills ChartFragment's two view fields from the fragment's inflated root view and clears them
 * again in unbind. There is no single-argument constructor, so the caller always passes the root
 * view as the source.
 */
package com.dalneto.czdl.feature.fragment;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalneto.czdl.R;

/**
 * Binds the month chart container and the month table.
 */
public class ChartFragment_ViewBinding implements Unbinder {
  private ChartFragment target;

  @UiThread
  public ChartFragment_ViewBinding(ChartFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the inflated view or the view has another type.
    target.llBarChart = Utils.findRequiredViewAsType(source, R.id.ll_bar_chart, "field 'llBarChart'", LinearLayout.class);
    target.elvMonthTable = Utils.findRequiredViewAsType(source, R.id.elv_month_table, "field 'elvMonthTable'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChartFragment target = this.target;
    // A second unbind throws here. ChartFragment nulls its unbinder after the first call, so it
    // never reaches this.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBarChart = null;
    target.elvMonthTable = null;
  }
}
