/*
 * Binds the home fragment's layout into the fragment: each required view is looked up by resource
 * id from the inflated root and written into a field of the target, and five views get click
 * listeners that all call the fragment's single onViewClicked handler. The constructor must run
 * once, after inflation. unbind reverses every assignment and removes the listeners, and it may be
 * called only once. The five private View fields exist so that unbind can reach the clickable
 * views again, including the three that have no field on the fragment.
 */
package com.dalneto.czdl.feature.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalneto.czdl.R;
import com.youth.banner.Banner;

/**
 * Keeps the fragment and the clickable views until unbind, which nulls all of them so that nothing
 * keeps the fragment alive through this object.
 */
public class HomeElecFragment_ViewBinding implements Unbinder {
  private HomeElecFragment target;

  private View tvAccoutCheckView;

  private View tvAccoutFeeView;

  private View websiteRlView;

  private View newMsgRlView;

  private View transCodeRlView;

  public HomeElecFragment_ViewBinding(final HomeElecFragment target, View source) {
    this.target = target;

    View view;
    target.new_msg_tv = Utils.findRequiredViewAsType(source, R.id.new_msg_tv, "field 'new_msg_tv'", TextView.class);
    // This view is both a field and a click target, so it is found as a plain View, cast for the
    // field, and given the listener, so the stored field and the listener share one instance.
    view = Utils.findRequiredView(source, R.id.tv_accout_check, "field 'tvAccoutCheck' and method 'onViewClicked'");
    target.tvAccoutCheck = Utils.castView(view, R.id.tv_accout_check, "field 'tvAccoutCheck'", TextView.class);
    tvAccoutCheckView = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first has
    // finished being handled, so onViewClicked is not run twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llAreaChart = Utils.findRequiredViewAsType(source, R.id.ll_area_chart, "field 'llAreaChart'", LinearLayout.class);
    target.tvAccoutName = Utils.findRequiredViewAsType(source, R.id.tv_accout_name, "field 'tvAccoutName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_accout_fee, "field 'tvAccoutFee' and method 'onViewClicked'");
    target.tvAccoutFee = Utils.castView(view, R.id.tv_accout_fee, "field 'tvAccoutFee'", TextView.class);
    tvAccoutFeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.menu_rv = Utils.findRequiredViewAsType(source, R.id.menu_rv, "field 'menu_rv'", RecyclerView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.qiBanner = Utils.findRequiredViewAsType(source, R.id.qiBanner, "field 'qiBanner'", Banner.class);
    target.llCharTouch = Utils.findRequiredViewAsType(source, R.id.ll_char_touch, "field 'llCharTouch'", LinearLayout.class);
    // website_rl is only a click target and has no field on the fragment, so this class holds the
    // only reference to it.
    view = Utils.findRequiredView(source, R.id.website_rl, "method 'onViewClicked'");
    websiteRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_msg_rl, "method 'onViewClicked'");
    newMsgRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.trans_code_rl, "method 'onViewClicked'");
    transCodeRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    HomeElecFragment target = this.target;
    // A second unbind throws instead of failing later on already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the views, so the bindings count as released even while the
    // rest of this method runs.
    this.target = null;

    target.new_msg_tv = null;
    target.tvAccoutCheck = null;
    target.srl = null;
    target.tvTitle = null;
    target.llAreaChart = null;
    target.tvAccoutName = null;
    target.tvAccoutFee = null;
    target.menu_rv = null;
    target.banner = null;
    target.qiBanner = null;
    target.llCharTouch = null;

    // Removing each listener drops the anonymous classes that capture the fragment, so a view that
    // outlives the binding no longer calls back into it.
    tvAccoutCheckView.setOnClickListener(null);
    tvAccoutCheckView = null;
    tvAccoutFeeView.setOnClickListener(null);
    tvAccoutFeeView = null;
    websiteRlView.setOnClickListener(null);
    websiteRlView = null;
    newMsgRlView.setOnClickListener(null);
    newMsgRlView = null;
    transCodeRlView.setOnClickListener(null);
    transCodeRlView = null;
  }
}
