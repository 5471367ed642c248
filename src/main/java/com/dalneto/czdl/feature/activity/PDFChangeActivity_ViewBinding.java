/*
 * Connects PDFChangeActivity's six view fields to views found by id under a root view, and clears
 * them again in unbind. No click listeners are attached here. The search button and list taps are
 * wired by the activity itself.
 */
package com.dalneto.czdl.feature.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalneto.czdl.R;
import com.dalneto.czdl.view.AutoEditText;

public class PDFChangeActivity_ViewBinding implements Unbinder {
  private PDFChangeActivity target;

  public PDFChangeActivity_ViewBinding(PDFChangeActivity target) {
    // Uses the window's decor view as the root, so setContentView must run before binding.
    this(target, target.getWindow().getDecorView());
  }

  public PDFChangeActivity_ViewBinding(PDFChangeActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has an unexpected type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.btnSearch = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'btnSearch'", TextView.class);
    target.pdfNameRv = Utils.findRequiredViewAsType(source, R.id.pdfname_rv, "field 'pdfNameRv'", RecyclerView.class);
    target.search_et = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", AutoEditText.class);
    target.search_ll = Utils.findRequiredViewAsType(source, R.id.search_ll, "field 'search_ll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PDFChangeActivity target = this.target;
    // unbind may run only once. A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.btnSearch = null;
    target.pdfNameRv = null;
    target.search_et = null;
    target.search_ll = null;
  }
}
