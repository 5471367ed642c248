/*
 * Connects SignatureActivity's toolbar, title and signature pad to its fields and sends clicks on
 * clear_tv and save_tv to its single onClick, which tells them apart by view id. The two clickable
 * views are kept so unbind can detach their listeners.
 */
package com.dalneto.czdl.feature.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalneto.czdl.R;
import com.dalneto.czdl.view.SignatureView;

public class SignatureActivity_ViewBinding implements Unbinder {
  private SignatureActivity target;

  private View clearTvView;

  private View saveTvView;

  /**
   * Without an explicit root, views are looked up under the decor view, so the content view must
   * already be set.
   */
  public SignatureActivity_ViewBinding(SignatureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignatureActivity_ViewBinding(final SignatureActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.signView = Utils.findRequiredViewAsType(source, R.id.sign_view, "field 'signView'", SignatureView.class);
    view = Utils.findRequiredView(source, R.id.clear_tv, "method 'onClick'");
    clearTvView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has finished with the
    // first, so a double tap cannot save twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_tv, "method 'onClick'");
    saveTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SignatureActivity target = this.target;
    // unbind may run only once; a second call throws. Fields are nulled and listeners removed so
    // the views stop reaching the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvTitle = null;
    target.signView = null;

    clearTvView.setOnClickListener(null);
    clearTvView = null;
    saveTvView.setOnClickListener(null);
    saveTvView = null;
  }
}
