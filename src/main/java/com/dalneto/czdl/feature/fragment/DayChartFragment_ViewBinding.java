/*
 * Binds DayChartFragment's chart container, three range radio buttons and day grid from the
 * inflated layout. Clicks on the three buttons go through debouncing listeners to the fragment's
 * onClick. unbind clears those fields and listeners and throws if called again, so the fragment
 * nulls its unbinder after using it.
 */
package com.dalneto.czdl.feature.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalneto.czdl.R;
import com.dalneto.czdl.view.MyGridView;

public class DayChartFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks the bindings as released.
   */
  private DayChartFragment target;

  /**
   * This and the next two fields keep the three buttons so unbind can detach their listeners.
   */
  private View view2131362628;

  private View view2131362627;

  private View view2131362633;

  @UiThread
  public DayChartFragment_ViewBinding(DayChartFragment target, View source) {
    this.target = target;

    // The chart container gets no listener; the fragment only adds and removes chart views in it.
    target.llAreaChart = Utils.findRequiredViewAsType(source, R.id.ll_area_chart, "field 'llAreaChart'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rb_7day, "field 'rb_7day' and method 'onClick'");
    target.rb_7day = Utils.castView(view, R.id.rb_7day, "field 'rb_7day'", RadioButton.class);
    view2131362628 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three buttons share one onClick, which switches on the view id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_30day, "field 'rb_30day' and method 'onClick'");
    target.rb_30day = Utils.castView(view, R.id.rb_30day, "field 'rb_30day'", RadioButton.class);
    view2131362627 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_last_month, "field 'rb_last_month' and method 'onClick'");
    target.rb_last_month = Utils.castView(view, R.id.rb_last_month, "field 'rb_last_month'", RadioButton.class);
    view2131362633 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The grid must be bound before the first reply sets its adapter, and onCreateView binds
    // before sending its query.
    target.gl_day_grid = Utils.findRequiredViewAsType(source, R.id.gl_day_grid, "field 'gl_day_grid'", MyGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DayChartFragment target = this.target;
    // Fails on a second call, after target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAreaChart = null;
    target.rb_7day = null;
    target.rb_30day = null;
    target.rb_last_month = null;
    target.gl_day_grid = null;

    // Detaching the listeners drops their references to the destroyed fragment.
    view2131362628.setOnClickListener(null);
    view2131362628 = null;
    view2131362627.setOnClickListener(null);
    view2131362627 = null;
    view2131362633.setOnClickListener(null);
    view2131362633 = null;
  }
}
