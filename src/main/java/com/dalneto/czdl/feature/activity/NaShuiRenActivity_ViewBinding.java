/*
 * Binds NaShuiRenActivity's form views into its fields and sends clicks on five views to its
 * onViewClicked. For the two radio buttons, the bank text view and the date text view, one lookup
 * fills both the field and the click binding. The next button has only a click binding and no
 * field. The five clickable views are kept here so unbind can remove their listeners. Every lookup
 * throws if its id is missing from the layout.
 */
package com.dalneto.czdl.feature.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalneto.czdl.R;
import com.dalneto.czdl.view.AutoEditText;

public class NaShuiRenActivity_ViewBinding implements Unbinder {
  private NaShuiRenActivity target;

  /**
   * These five fields exist only so unbind can reach the views whose listeners it must remove.
   */
  private View viewRadioZhuan;

  private View viewRadioPu;

  private View viewBankTv;

  private View viewTime;

  private View viewNext;

  public NaShuiRenActivity_ViewBinding(NaShuiRenActivity target) {
    // Searches the window's decor view, so setContentView must already have been called.
    this(target, target.getWindow().getDecorView());
  }

  public NaShuiRenActivity_ViewBinding(final NaShuiRenActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The view is found once, then castView checks that it is a RadioButton before it is stored.
    // The same instance is given the click listener.
    view = Utils.findRequiredView(source, R.id.radio_zhuan, "field 'radio_zhuan' and method 'onViewClicked'");
    target.radio_zhuan = Utils.castView(view, R.id.radio_zhuan, "field 'radio_zhuan'", RadioButton.class);
    viewRadioZhuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_pu, "field 'radio_pu' and method 'onViewClicked'");
    target.radio_pu = Utils.castView(view, R.id.radio_pu, "field 'radio_pu'", RadioButton.class);
    viewRadioPu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The edit text fields need no listener, so a single typed lookup is enough.
    target.naSuiRenZheShiSui = Utils.findRequiredViewAsType(source, R.id.nashuiren_zhengshisui, "field 'naSuiRenZheShiSui'", AutoEditText.class);
    target.naSuiRenDaiMa = Utils.findRequiredViewAsType(source, R.id.nasuiren_daima, "field 'naSuiRenDaiMa'", AutoEditText.class);
    view = Utils.findRequiredView(source, R.id.nasuiren_bank_tv, "field 'nasuiren_bank_tv' and method 'onViewClicked'");
    target.nasuiren_bank_tv = Utils.castView(view, R.id.nasuiren_bank_tv, "field 'nasuiren_bank_tv'", TextView.class);
    viewBankTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.naSuiRenZhaHu = Utils.findRequiredViewAsType(source, R.id.nasuiren_zhanghu, "field 'naSuiRenZhaHu'", AutoEditText.class);
    target.naSuiRenZhuCe = Utils.findRequiredViewAsType(source, R.id.nasuiren_zhuce, "field 'naSuiRenZhuCe'", AutoEditText.class);
    target.naSuiRenPhone = Utils.findRequiredViewAsType(source, R.id.nasuiren_phone, "field 'naSuiRenPhone'", AutoEditText.class);
    view = Utils.findRequiredView(source, R.id.nasuiren_time, "field 'naSuiRenTime' and method 'onViewClicked'");
    target.naSuiRenTime = Utils.castView(view, R.id.nasuiren_time, "field 'naSuiRenTime'", TextView.class);
    viewTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The next button is found only to attach its listener. The activity keeps no reference to it.
    view = Utils.findRequiredView(source, R.id.nasuiren_next, "method 'onViewClicked'");
    viewNext = view;
    // The debouncing listener drops a second click that arrives before the first one has been
    // handled. The activity also applies its own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NaShuiRenActivity target = this.target;
    // this.target is nulled next, so calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.radio_zhuan = null;
    target.radio_pu = null;
    target.naSuiRenZheShiSui = null;
    target.naSuiRenDaiMa = null;
    target.nasuiren_bank_tv = null;
    target.naSuiRenZhaHu = null;
    target.naSuiRenZhuCe = null;
    target.naSuiRenPhone = null;
    target.naSuiRenTime = null;

    // Removing the five listeners drops their hold on the activity, which they captured through
    // the final target parameter.
    viewRadioZhuan.setOnClickListener(null);
    viewRadioZhuan = null;
    viewRadioPu.setOnClickListener(null);
    viewRadioPu = null;
    viewBankTv.setOnClickListener(null);
    viewBankTv = null;
    viewTime.setOnClickListener(null);
    viewTime = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
