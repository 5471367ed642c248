/*
 * Connects GyxzInfoActivity to its layout. The constructor looks up eight views by id and stores
 * them in the activity's fields. It then attaches debounced click listeners to four more views,
 * all of which forward to the activity's single onViewClicked(View) handler. The four clickable
 * views are kept here only so that unbind() can detach their listeners. After unbind() the
 * activity's view fields are null, and a second unbind() throws.
 */
package com.dalneto.czdl.feature.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalneto.czdl.R;
import com.dalneto.czdl.view.AutoEditText;

public class GyxzInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind() sets it to null; that null is how a repeated unbind() is
   * detected.
   */
  private GyxzInfoActivity target;

  /**
   * A click-source view that no activity field holds; this class keeps the only reference needed
   * to remove its listener.
   */
  private View view2131361812;

  private View view2131361954;

  private View view2131362377;

  private View view2131361859;

  /**
   * Searches the window's decor view, so this must run after the activity has set its content
   * view, or every required lookup fails.
   */
  public GyxzInfoActivity_ViewBinding(GyxzInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GyxzInfoActivity_ViewBinding(final GyxzInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view is not of the
    // requested class. The quoted text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.comp_type_tv = Utils.findRequiredViewAsType(source, R.id.comp_type_tv, "field 'comp_type_tv'", TextView.class);
    target.company_rv = Utils.findRequiredViewAsType(source, R.id.company_rv, "field 'company_rv'", RecyclerView.class);
    target.pro_rv = Utils.findRequiredViewAsType(source, R.id.pro_rv, "field 'pro_rv'", RecyclerView.class);
    target.qyNameEt = Utils.findRequiredViewAsType(source, R.id.qyname_et, "field 'qyNameEt'", AutoEditText.class);
    target.pro_typename_tv = Utils.findRequiredViewAsType(source, R.id.pro_typename_tv, "field 'pro_typename_tv'", TextView.class);
    target.nsr_info_tv = Utils.findRequiredViewAsType(source, R.id.nsr_info_tv, "field 'nsr_info_tv'", TextView.class);
    // Found by id only, with no type check, because the view serves only as a click source.
    // onViewClicked receives the clicked view and can branch on its id.
    view = Utils.findRequiredView(source, R.id.zhuti_type_rl, "method 'onViewClicked'");
    view2131361812 = view;
    // The debouncing listener drops a tap that arrives before the main thread re-enables clicks,
    // so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qyzt_rl, "method 'onViewClicked'");
    view2131361954 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nsr_info_rl, "method 'onViewClicked'");
    view2131362377 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gyinfo_next, "method 'onViewClicked'");
    view2131361859 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GyxzInfoActivity target = this.target;
    // Because target is nulled below, a second call stops here instead of running against already
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.comp_type_tv = null;
    target.company_rv = null;
    target.pro_rv = null;
    target.qyNameEt = null;
    target.pro_typename_tv = null;
    target.nsr_info_tv = null;

    // Each anonymous listener holds the activity, so removing it stops the view from keeping the
    // activity reachable.
    view2131361812.setOnClickListener(null);
    view2131361812 = null;
    view2131361954.setOnClickListener(null);
    view2131361954 = null;
    view2131362377.setOnClickListener(null);
    view2131362377 = null;
    view2131361859.setOnClickListener(null);
    view2131361859 = null;
  }
}
