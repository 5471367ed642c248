/*
 * Binds MyApprovalActivity's six view fields, including the list, the hint and the refresh layout,
 * and sends search icon clicks to onViewClicked through a debouncing listener. unbind undoes this
 * once and throws if it is called again.
 */
package com.dalneto.czdl.feature.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalneto.czdl.R;
import com.dalneto.czdl.view.AutoEditText;

public class MyApprovalActivity_ViewBinding implements Unbinder {
  private MyApprovalActivity target;

  /**
   * The search icon has no activity field, so its view is kept here only so unbind can detach the
   * listener.
   */
  private View searchIvView;

  public MyApprovalActivity_ViewBinding(MyApprovalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyApprovalActivity_ViewBinding(final MyApprovalActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.process_et = Utils.findRequiredViewAsType(source, R.id.process_et, "field 'process_et'", AutoEditText.class);
    target.hint_tv = Utils.findRequiredViewAsType(source, R.id.hint_tv, "field 'hint_tv'", TextView.class);
    target.approval_rv = Utils.findRequiredViewAsType(source, R.id.approval_rv, "field 'approval_rv'", RecyclerView.class);
    // The field srl is filled from the id refreshLayout; binding goes by the id in the annotation,
    // not by the field name.
    target.srl = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'srl'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.search_iv, "method 'onViewClicked'");
    searchIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyApprovalActivity target = this.target;
    // Nulling this.target first makes any later unbind fail at the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.process_et = null;
    target.hint_tv = null;
    target.approval_rv = null;
    target.srl = null;

    // Detaching releases the anonymous listener, which holds the activity as target.
    searchIvView.setOnClickListener(null);
    searchIvView = null;
  }
}
