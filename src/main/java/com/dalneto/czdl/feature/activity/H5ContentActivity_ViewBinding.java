/*
 * Connects H5ContentActivity to its layout by assigning six views to the activity's fields. The
 * cancel and ok views also get debounced listeners that call onViewClicked(View). unbind() nulls
 * the six fields, detaches both listeners, and throws if it is called twice.
 */
package com.dalneto.czdl.feature.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalneto.czdl.R;

public class H5ContentActivity_ViewBinding implements Unbinder {
  private H5ContentActivity target;

  private View view2131361959;

  private View view2131362448;

  public H5ContentActivity_ViewBinding(H5ContentActivity target) {
    // ButterKnife.bind(this) in the activity's onCreate reaches this constructor after
    // setContentView, so the decor view already contains the layout.
    this(target, target.getWindow().getDecorView());
  }

  public H5ContentActivity_ViewBinding(final H5ContentActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.X5WebView = Utils.findRequiredViewAsType(source, R.id.X5WebView, "field 'X5WebView'", WebView.class);
    // Found once and then cast, so the same TextView serves both as the activity field and as the
    // click source; castView throws on a type mismatch.
    view = Utils.findRequiredView(source, R.id.cannel_tv, "field 'cannel_tv' and method 'onViewClicked'");
    target.cannel_tv = Utils.castView(view, R.id.cannel_tv, "field 'cannel_tv'", TextView.class);
    view2131361959 = view;
    // The listener holds the activity through the captured target until unbind() removes it.
    // Debouncing turns a double tap into a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ok_tv, "field 'ok_tv' and method 'onViewClicked'");
    target.ok_tv = Utils.castView(view, R.id.ok_tv, "field 'ok_tv'", TextView.class);
    view2131362448 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The lookup order carries no dependency, but a missing id here throws after the two listeners
    // are already attached.
    target.ll_config = Utils.findRequiredViewAsType(source, R.id.ll_config, "field 'll_config'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    H5ContentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.X5WebView = null;
    target.cannel_tv = null;
    target.ok_tv = null;
    target.ll_config = null;

    // Detaching the listeners drops the views' hold on the activity; the views themselves are
    // reachable only through these fields.
    view2131361959.setOnClickListener(null);
    view2131361959 = null;
    view2131362448.setOnClickListener(null);
    view2131362448 = null;
  }
}
