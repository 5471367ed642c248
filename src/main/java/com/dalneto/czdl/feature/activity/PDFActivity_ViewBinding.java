/*
 * Connects PDFActivity's fields and click handlers to views found under a root view, and undoes
 * that in unbind. The tv_right_text view calls the no-argument onClick for export, while
 * sign_name_tv and ok_tv call onClick(View). Each clickable view is kept in a field so unbind can
 * detach its listener.
 */
package com.dalneto.czdl.feature.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalneto.czdl.R;
import com.github.barteksc.pdfviewer.PDFView;

public class PDFActivity_ViewBinding implements Unbinder {
  private PDFActivity target;

  private View view2131362952;

  private View view2131362748;

  private View view2131362524;

  public PDFActivity_ViewBinding(PDFActivity target) {
    // Uses the window's decor view as the root, so every bound id must exist in the layout set by
    // setContentView before binding.
    this(target, target.getWindow().getDecorView());
  }

  public PDFActivity_ViewBinding(final PDFActivity target, View source) {
    this.target = target;

    View view;
    // A view that is missing or of the wrong type throws here, naming the field in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.pdfview = Utils.findRequiredViewAsType(source, R.id.pdfview, "field 'pdfview'", PDFView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_text, "field 'tvRightText' and method 'onClick'");
    target.tvRightText = Utils.castView(view, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
    view2131362952 = view;
    // DebouncingOnClickListener drops a click that follows right after another. This adds to the
    // AppUtil.isFastClick check in the confirm branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.pdf_fl = Utils.findRequiredViewAsType(source, R.id.pdf_fl, "field 'pdf_fl'", FrameLayout.class);
    target.ll_sign = Utils.findRequiredViewAsType(source, R.id.ll_sign, "field 'll_sign'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.sign_name_tv, "method 'onClick'");
    view2131362748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ok_tv, "method 'onClick'");
    view2131362524 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PDFActivity target = this.target;
    // unbind may run only once. A second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.pdfview = null;
    target.tvRightText = null;
    target.pdf_fl = null;
    target.ll_sign = null;

    // Detaching the listeners drops the anonymous listeners' hold on the activity.
    view2131362952.setOnClickListener(null);
    view2131362952 = null;
    view2131362748.setOnClickListener(null);
    view2131362748 = null;
    view2131362524.setOnClickListener(null);
    view2131362524 = null;
  }
}
