/*
 * Assigns TransApplyActivity's title, back icon, four input fields and phone label from the root
 * view, and routes btn_sure clicks to onViewClicked. The button is kept in viewBtnSure only so
 * unbind can detach its listener. The back icon is bound as a field only; its click handling is
 * set in the activity.
 */
package com.dalneto.czdl.feature.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalneto.czdl.R;
import com.dalneto.czdl.view.AutoEditText;

public class TransApplyActivity_ViewBinding implements Unbinder {
  private TransApplyActivity target;

  private View viewBtnSure;

  /**
   * Looks views up under the decor view, so the layout must already be set.
   */
  public TransApplyActivity_ViewBinding(TransApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TransApplyActivity_ViewBinding(TransApplyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if a view is missing or of another type; the string names the
    // field in that error.
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.back_iv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'back_iv'", ImageView.class);
    target.cons_name_et = Utils.findRequiredViewAsType(source, R.id.cons_name_et, "field 'cons_name_et'", AutoEditText.class);
    target.cons_no_et = Utils.findRequiredViewAsType(source, R.id.cons_no_et, "field 'cons_no_et'", AutoEditText.class);
    target.elec_addr_et = Utils.findRequiredViewAsType(source, R.id.elec_addr_et, "field 'elec_addr_et'", AutoEditText.class);
    target.merchant_name_et = Utils.findRequiredViewAsType(source, R.id.merchant_name_et, "field 'merchant_name_et'", AutoEditText.class);
    target.mobile_tv = Utils.findRequiredViewAsType(source, R.id.mobile_tv, "field 'mobile_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onViewClicked'");
    viewBtnSure = view;
    // Debouncing drops extra clicks until the first is handled, adding to the activity's own
    // fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TransApplyActivity target = this.target;
    // unbind runs once; afterwards every field is null, and any later access in the activity must
    // expect that.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.back_iv = null;
    target.cons_name_et = null;
    target.cons_no_et = null;
    target.elec_addr_et = null;
    target.merchant_name_et = null;
    target.mobile_tv = null;

    // Removing the listener stops a late click from calling onViewClicked on an unbound activity.
    viewBtnSure.setOnClickListener(null);
    viewBtnSure = null;
  }
}
