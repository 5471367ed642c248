/*
 * Connects ComServiceFragment to its inflated layout. The constructor looks up each required view
 * by id, casts it and stores it in the fragment's fields. It gives the four header rows debouncing
 * click listeners that forward to the fragment's onClick. unbind clears those fields and listeners
 * and may run only once.
 */
package com.dalneto.czdl.feature.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalneto.czdl.R;

public class ComServiceFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private ComServiceFragment target;

  /**
   * This and the three fields below keep the clickable rows so unbind can detach their listeners
   * after the fragment's fields are cleared.
   */
  private View view2131363005;

  private View view2131362195;

  private View view2131362577;

  private View view2131362495;

  @UiThread
  public ComServiceFragment_ViewBinding(ComServiceFragment target, View source) {
    this.target = target;

    // A required lookup fails with an exception naming the quoted field when the id is missing
    // from the layout.
    target.topImg = Utils.findRequiredViewAsType(source, R.id.top_img, "field 'topImg'", LinearLayout.class);
    // One local is reused for each clickable row in turn.
    View view;
    view = Utils.findRequiredView(source, R.id.user_head, "field 'userHead' and method 'onClick'");
    target.userHead = Utils.castView(view, R.id.user_head, "field 'userHead'", LinearLayout.class);
    view2131363005 = view;
    // The debouncing listener filters rapid repeated clicks before doClick runs; the fragment's
    // isFastClick check is a second filter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Uses the captured constructor parameter, not this.target, so the call does not depend on
        // the field being set; unbind removes the listener instead.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.guide_head, "field 'guideHead' and method 'onClick'");
    target.guideHead = Utils.castView(view, R.id.guide_head, "field 'guideHead'", LinearLayout.class);
    view2131362195 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.policy_head, "field 'policyHead' and method 'onClick'");
    target.policyHead = Utils.castView(view, R.id.policy_head, "field 'policyHead'", LinearLayout.class);
    view2131362577 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.navigation_head, "field 'navigationHead' and method 'onClick'");
    target.navigationHead = Utils.castView(view, R.id.navigation_head, "field 'navigationHead'", LinearLayout.class);
    view2131362495 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComServiceFragment target = this.target;
    // A second call fails fast; ComServiceFragment avoids it by nulling its unbinder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topImg = null;
    target.userHead = null;
    target.guideHead = null;
    target.policyHead = null;
    target.navigationHead = null;
    target.tvTitle = null;

    // Detaching the listeners drops the references the anonymous classes hold to the fragment.
    view2131363005.setOnClickListener(null);
    view2131363005 = null;
    view2131362195.setOnClickListener(null);
    view2131362195 = null;
    view2131362577.setOnClickListener(null);
    view2131362577 = null;
    view2131362495.setOnClickListener(null);
    view2131362495 = null;
  }
}
