/*
 * Wires the views of EleDepQueryDetailActivity's layout into its fields and sends taps on the year
 * selector, the pay row and the payment-record row to the activity's single onClick. Every lookup
 * is required: Butter Knife's Utils throws when an id is missing or the view is not of the
 * expected type, so binding must run after the layout is set. The three clickable views are also
 * held here, because unbind, allowed only once, must both null the activity's fields and take the
 * listeners off those views.
 */
package com.dalneto.czdl.feature.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalneto.czdl.R;
import com.dalneto.czdl.view.MyGridView;
import com.dalneto.czdl.view.MyProgressBar;
import com.meetme.android.horizontallistview.HorizontalListView;

/**
 * Binds the bill page's views; the year label and the pay and payment-record rows go to onClick.
 */
public class EleDepQueryDetailActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, and then used there to detect a second call.
   */
  private EleDepQueryDetailActivity target;

  /**
   * Held only so unbind can remove the listener, since the activity's own tvYearCheck field is
   * nulled before that happens.
   */
  private View tvYearCheckView;

  private View llPayElectricView;

  private View llPayRecordView;

  @UiThread
  public EleDepQueryDetailActivity_ViewBinding(EleDepQueryDetailActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EleDepQueryDetailActivity_ViewBinding(final EleDepQueryDetailActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvQueryUserInfo = Utils.findRequiredViewAsType(source, R.id.tv_query_user_info, "field 'tvQueryUserInfo'", TextView.class);
    target.tvTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_total_fee, "field 'tvTotalFee'", TextView.class);
    target.tvTotalElc = Utils.findRequiredViewAsType(source, R.id.tv_total_elc, "field 'tvTotalElc'", TextView.class);
    target.tvOtherInfo = Utils.findRequiredViewAsType(source, R.id.tv_other_info, "field 'tvOtherInfo'", TextView.class);
    // Fetched as a plain View first so that one object can be cast into the field, remembered for
    // unbind and given a listener; the description text goes into the exception message if the id
    // is absent.
    view = Utils.findRequiredView(source, R.id.tv_year_check, "field 'tvYearCheck' and method 'onClick'");
    target.tvYearCheck = Utils.castView(view, R.id.tv_year_check, "field 'tvYearCheck'", TextView.class);
    tvYearCheckView = view;
    // The debouncing listener filters rapid repeat taps before they reach onClick, which tells the
    // three sources apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.eleDetailGl1 = Utils.findRequiredViewAsType(source, R.id.ele_detail_gl1, "field 'eleDetailGl1'", MyGridView.class);
    target.eleDetailGl2 = Utils.findRequiredViewAsType(source, R.id.ele_detail_gl2, "field 'eleDetailGl2'", MyGridView.class);
    target.eleDetailGl3 = Utils.findRequiredViewAsType(source, R.id.ele_detail_gl3, "field 'eleDetailGl3'", MyGridView.class);
    target.llLowEle = Utils.findRequiredViewAsType(source, R.id.ll_low_ele, "field 'llLowEle'", LinearLayout.class);
    target.llHighEle = Utils.findRequiredViewAsType(source, R.id.ll_high_ele, "field 'llHighEle'", LinearLayout.class);
    // Same pattern as the year selector: cast into the field, remembered for unbind, then given a
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_pay_electric, "field 'llPayElectric' and method 'onClick'");
    target.llPayElectric = Utils.castView(view, R.id.ll_pay_electric, "field 'llPayElectric'", LinearLayout.class);
    llPayElectricView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Third and last clickable view; all three share the activity's one onClick handler.
    view = Utils.findRequiredView(source, R.id.ll_pay_record, "field 'llPayRecord' and method 'onClick'");
    target.llPayRecord = Utils.castView(view, R.id.ll_pay_record, "field 'llPayRecord'", LinearLayout.class);
    llPayRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.jldHlv = Utils.findRequiredViewAsType(source, R.id.jld_hlv, "field 'jldHlv'", HorizontalListView.class);
    target.prView = Utils.findRequiredViewAsType(source, R.id.pr_view, "field 'prView'", MyProgressBar.class);
    target.hlvCustomList = Utils.findRequiredViewAsType(source, R.id.hlvCustomList, "field 'hlvCustomList'", HorizontalListView.class);
    target.tvSecLevel = Utils.findRequiredViewAsType(source, R.id.tv_sec_level, "field 'tvSecLevel'", TextView.class);
    target.tvThridLevel = Utils.findRequiredViewAsType(source, R.id.tv_thrid_level, "field 'tvThridLevel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EleDepQueryDetailActivity target = this.target;
    // Only one unbind is allowed. Target is cleared first, so a second call fails here before any
    // field is touched again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvTitle = null;
    target.tvQueryUserInfo = null;
    target.tvTotalFee = null;
    target.tvTotalElc = null;
    target.tvOtherInfo = null;
    target.tvYearCheck = null;
    target.eleDetailGl1 = null;
    target.eleDetailGl2 = null;
    target.eleDetailGl3 = null;
    target.llLowEle = null;
    target.llHighEle = null;
    target.llPayElectric = null;
    target.llPayRecord = null;
    target.jldHlv = null;
    target.prView = null;
    target.hlvCustomList = null;
    target.tvSecLevel = null;
    target.tvThridLevel = null;

    // Listeners come off after the fields are nulled, because the views may outlive the binding
    // and an attached listener would keep the activity reachable.
    tvYearCheckView.setOnClickListener(null);
    tvYearCheckView = null;
    llPayElectricView.setOnClickListener(null);
    llPayElectricView = null;
    llPayRecordView.setOnClickListener(null);
    llPayRecordView = null;
  }
}
