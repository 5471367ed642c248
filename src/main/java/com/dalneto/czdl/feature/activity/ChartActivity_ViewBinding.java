/*
 * Binds ChartActivity's title, toolbar, user-info and tab views, and sends clicks on the month and
 * day tab containers to the activity's onClick through debouncing listeners. The two containers
 * are stored so unbind can remove their listeners. unbind may run only once; it nulls the bound
 * fields, and a second call throws.
 */
package com.dalneto.czdl.feature.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalneto.czdl.R;

public class ChartActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is what makes a repeated unbind throw.
   */
  private ChartActivity target;

  private View rlTabMonthView;

  private View rlTabDayView;

  /**
   * Searches the whole window through the decor view, so setContentView must already have run.
   */
  public ChartActivity_ViewBinding(ChartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChartActivity_ViewBinding(final ChartActivity target, View source) {
    this.target = target;

    View view;
    // Each plain lookup throws if its id is missing or its view has the wrong type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvUserInfo = Utils.findRequiredViewAsType(source, R.id.tv_user_info, "field 'tvUserInfo'", TextView.class);
    target.tvTabMonth = Utils.findRequiredViewAsType(source, R.id.tv_tab_month, "field 'tvTabMonth'", TextView.class);
    target.tvTabDay = Utils.findRequiredViewAsType(source, R.id.tv_tab_day, "field 'tvTabDay'", TextView.class);
    // The description names both the field and onClick, so a failed lookup reports both uses of
    // this id.
    view = Utils.findRequiredView(source, R.id.rl_tab_month, "field 'rlTabMonth' and method 'onClick'");
    target.rlTabMonth = Utils.castView(view, R.id.rl_tab_month, "field 'rlTabMonth'", RelativeLayout.class);
    rlTabMonthView = view;
    // Both listeners call the same onClick, which picks the tab by view id; the debouncing base
    // collapses rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tab_day, "field 'rlTabDay' and method 'onClick'");
    target.rlTabDay = Utils.castView(view, R.id.rl_tab_day, "field 'rlTabDay'", RelativeLayout.class);
    rlTabDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChartActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.tvUserInfo = null;
    target.tvTabMonth = null;
    target.tvTabDay = null;
    target.rlTabMonth = null;
    target.rlTabDay = null;

    // Removing the listeners releases the anonymous classes that captured target, so the tab views
    // stop referencing the activity.
    rlTabMonthView.setOnClickListener(null);
    rlTabMonthView = null;
    rlTabDayView.setOnClickListener(null);
    rlTabDayView = null;
  }
}
