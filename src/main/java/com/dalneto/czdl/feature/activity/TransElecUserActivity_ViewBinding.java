/*
 * Connects TransElecUserActivity's six view fields to the views under a root and sends taps on
 * three views to its onViewClicked. Those three clickable views are kept in view… fields so unbind
 * can detach their listeners, and unbind then nulls every field it set.
 */
package com.dalneto.czdl.feature.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalneto.czdl.R;
import com.dalneto.czdl.view.AutoEditText;

public class TransElecUserActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, so a second unbind call fails on it.
   */
  private TransElecUserActivity target;

  private View view2131361886;

  private View view2131362727;

  private View view2131361880;

  public TransElecUserActivity_ViewBinding(TransElecUserActivity target) {
    // With no root given, the window's decor view is the search root.
    this(target, target.getWindow().getDecorView());
  }

  public TransElecUserActivity_ViewBinding(TransElecUserActivity target, View source) {
    this.target = target;

    View view;
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.back_iv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'back_iv'", ImageView.class);
    target.elec_name_et = Utils.findRequiredViewAsType(source, R.id.elec_name_et, "field 'elec_name_et'", AutoEditText.class);
    target.area_tv = Utils.findRequiredViewAsType(source, R.id.area_tv, "field 'area_tv'", TextView.class);
    target.user_rv = Utils.findRequiredViewAsType(source, R.id.user_rv, "field 'user_rv'", RecyclerView.class);
    target.apply_ll = Utils.findRequiredViewAsType(source, R.id.apply_ll, "field 'apply_ll'", LinearLayout.class);
    // The area row has no field; this view… reference exists only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.area_ll, "method 'onViewClicked'");
    view2131361886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_tv, "method 'onViewClicked'");
    view2131362727 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // apply_tv taps are sent to onViewClicked, and there its id is checked against the switch
    // cases.
    view = Utils.findRequiredView(source, R.id.apply_tv, "method 'onViewClicked'");
    view2131361880 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TransElecUserActivity target = this.target;
    // Clearing the target first means a repeated unbind fails before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.back_iv = null;
    target.elec_name_et = null;
    target.area_tv = null;
    target.user_rv = null;
    target.apply_ll = null;

    // Listeners are removed before each reference is dropped, so the views stop calling the
    // activity.
    view2131361886.setOnClickListener(null);
    view2131361886 = null;
    view2131362727.setOnClickListener(null);
    view2131362727 = null;
    view2131361880.setOnClickListener(null);
    view2131361880 = null;
  }
}
