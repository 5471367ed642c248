/*
 * Looks up the approval detail screen's views in a root view, stores them in the activity's
 * fields, and sends clicks on three views to the activity's onViewClicked. The constructor does
 * all the lookups at once, and each lookup throws if its id is missing from the layout, so a wrong
 * layout fails right away. The three clickable views are also kept in this object so that unbind
 * can remove their listeners. unbind clears everything and can run only once, because a second
 * call throws.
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

public class MyApprovalDetailActivity_ViewBinding implements Unbinder {
  private MyApprovalDetailActivity target;

  /**
   * Kept only so unbind can remove the listener. The activity has no field for this view.
   */
  private View viewApproRl;

  private View viewSaveBtn;

  private View viewCommitBtn;

  public MyApprovalDetailActivity_ViewBinding(MyApprovalDetailActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MyApprovalDetailActivity_ViewBinding(final MyApprovalDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.process_no_tv = Utils.findRequiredViewAsType(source, R.id.process_no_tv, "field 'process_no_tv'", TextView.class);
    target.cons_name_tv = Utils.findRequiredViewAsType(source, R.id.cons_name_tv, "field 'cons_name_tv'", TextView.class);
    target.cons_no_tv = Utils.findRequiredViewAsType(source, R.id.cons_no_tv, "field 'cons_no_tv'", TextView.class);
    target.elec_addr_tv = Utils.findRequiredViewAsType(source, R.id.elec_addr_tv, "field 'elec_addr_tv'", TextView.class);
    target.approval_type_tv = Utils.findRequiredViewAsType(source, R.id.approval_type_tv, "field 'approval_type_tv'", TextView.class);
    target.opinion_et = Utils.findRequiredViewAsType(source, R.id.opinion_et, "field 'opinion_et'", AutoEditText.class);
    // All three clickable views pass the clicked view to the same target method.
    // DebouncingOnClickListener drops a second click that arrives before the first one has been
    // handled.
    view = Utils.findRequiredView(source, R.id.appro_rl, "method 'onViewClicked'");
    viewApproRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_btn, "method 'onViewClicked'");
    viewSaveBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit_btn, "method 'onViewClicked'");
    viewCommitBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyApprovalDetailActivity target = this.target;
    // this.target is nulled just below, so a second unbind call fails here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.process_no_tv = null;
    target.cons_name_tv = null;
    target.cons_no_tv = null;
    target.elec_addr_tv = null;
    target.approval_type_tv = null;
    target.opinion_et = null;

    // Removing the listeners drops the anonymous listeners' hold on the activity, which they
    // captured through the final target parameter.
    viewApproRl.setOnClickListener(null);
    viewApproRl = null;
    viewSaveBtn.setOnClickListener(null);
    viewSaveBtn = null;
    viewCommitBtn.setOnClickListener(null);
    viewCommitBtn = null;
  }
}
