/*
 * Binds PdfViewerActivity's five view fields by id and wires two clickable views to its onClick,
 * which tells them apart by view id. It keeps both clickable views in fields so unbind can detach
 * their listeners, and it nulls every bound field. The one-argument constructor takes the window's
 * decor view as the root.
 */
package com.dalneto.czdl.feature.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalneto.czdl.R;

public class PdfViewerActivity_ViewBinding implements Unbinder {
  private PdfViewerActivity target;

  /**
   * Held only so unbind can remove the sign_name_tv listener; view7f0a02dc does the same for
   * ok_tv.
   */
  private View view7f0a03bc;

  private View view7f0a02dc;

  public PdfViewerActivity_ViewBinding(PdfViewerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PdfViewerActivity_ViewBinding(final PdfViewerActivity target, View source) {
    this.target = target;

    View view;
    target.back_iv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'back_iv'", ImageView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.sign_iv = Utils.findRequiredViewAsType(source, R.id.sign_iv, "field 'sign_iv'", ImageView.class);
    target.pdf_iv = Utils.findRequiredViewAsType(source, R.id.pdf_iv, "field 'pdf_iv'", ImageView.class);
    target.pdf_fl = Utils.findRequiredViewAsType(source, R.id.pdf_fl, "field 'pdf_fl'", FrameLayout.class);
    // The lookup throws, naming the method in its message, if the layout lacks sign_name_tv.
    view = Utils.findRequiredView(source, R.id.sign_name_tv, "method 'onClick'");
    view7f0a03bc = view;
    // DebouncingOnClickListener filters rapid repeated clicks before passing the view to onClick.
    // This comes before the isFastClick check inside onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ok_tv, "method 'onClick'");
    view7f0a02dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PdfViewerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back_iv = null;
    target.title_tv = null;
    target.sign_iv = null;
    target.pdf_iv = null;
    target.pdf_fl = null;

    // Removing the listeners means the views no longer call into the unbound activity; the fields
    // are nulled afterwards.
    view7f0a03bc.setOnClickListener(null);
    view7f0a03bc = null;
    view7f0a02dc.setOnClickListener(null);
    view7f0a02dc = null;
  }
}
