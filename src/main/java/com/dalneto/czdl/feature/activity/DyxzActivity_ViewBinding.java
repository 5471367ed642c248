/*
 * Connects DyxzActivity's fields and clicks to views found by id, and undoes this on unbind. Four
 * views (type, area, time and next) get a click listener that passes the clicked view to
 * onViewClicked, which tells them apart by id. Those four views are kept in their own fields so
 * unbind can remove the listeners. The next button is looked up only for its click, so the
 * activity has no field for it.
 */
package com.dalneto.czdl.feature.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalneto.czdl.R;
import com.dalneto.czdl.view.AutoEditText;

public class DyxzActivity_ViewBinding implements Unbinder {
  private DyxzActivity target;

  /**
   * Kept only so unbind can detach this view's listener; the same holds for the three view fields
   * below.
   */
  private View dyxzTypeView;

  private View dyxzAreaView;

  private View dyxzTimeView;

  private View dyxzNextView;

  public DyxzActivity_ViewBinding(DyxzActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener captures it. The listeners keep calling this
   * activity even after this.target is cleared, until unbind removes them.
   */
  public DyxzActivity_ViewBinding(final DyxzActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.dyxzNameEt = Utils.findRequiredViewAsType(source, R.id.dyxz_name_et, "field 'dyxzNameEt'", AutoEditText.class);
    target.dyxzTypeRl = Utils.findRequiredView(source, R.id.dyxz_type_rl, "field 'dyxzTypeRl'");
    view = Utils.findRequiredView(source, R.id.dyxz_type, "field 'dyxzType' and method 'onViewClicked'");
    target.dyxzType = Utils.castView(view, R.id.dyxz_type, "field 'dyxzType'", TextView.class);
    dyxzTypeView = view;
    // Debounces repeated clicks before they reach onViewClicked, which then applies its own
    // fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dyxz_area, "field 'dyxzArea' and method 'onViewClicked'");
    target.dyxzArea = Utils.castView(view, R.id.dyxz_area, "field 'dyxzArea'", TextView.class);
    dyxzAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dyxzAddrEt = Utils.findRequiredViewAsType(source, R.id.dyxz_addr_et, "field 'dyxzAddrEt'", AutoEditText.class);
    view = Utils.findRequiredView(source, R.id.dyxz_time, "field 'dyxzTime' and method 'onViewClicked'");
    target.dyxzTime = Utils.castView(view, R.id.dyxz_time, "field 'dyxzTime'", TextView.class);
    dyxzTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dyxzCapEt = Utils.findRequiredViewAsType(source, R.id.dyxz_cap_et, "field 'dyxzCapEt'", AutoEditText.class);
    view = Utils.findRequiredView(source, R.id.dyxz_next, "method 'onViewClicked'");
    dyxzNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DyxzActivity target = this.target;
    // A repeat call throws here, since the first call nulls this.target on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvTitle = null;
    target.dyxzNameEt = null;
    target.dyxzTypeRl = null;
    target.dyxzType = null;
    target.dyxzArea = null;
    target.dyxzAddrEt = null;
    target.dyxzTime = null;
    target.dyxzCapEt = null;

    // Listeners are removed so these views no longer hold the activity through the captured
    // target.
    dyxzTypeView.setOnClickListener(null);
    dyxzTypeView = null;
    dyxzAreaView.setOnClickListener(null);
    dyxzAreaView = null;
    dyxzTimeView.setOnClickListener(null);
    dyxzTimeView = null;
    dyxzNextView.setOnClickListener(null);
    dyxzNextView = null;
  }
}
