/*
 * Fills the three cell fields of a TableAdapter.ViewHolderGroup from a group row view and sets
 * them back to null on unbind. The constructor finds btv_tab1 to btv_tab3 by id under the source
 * view and fails with an error naming the field if one is missing or has the wrong type.
 */
package com.dalneto.czdl.feature.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalneto.czdl.R;
import com.dalneto.czdl.view.BorderTextView;

public class TableAdapter$ViewHolderGroup_ViewBinding implements Unbinder {
  private TableAdapter.ViewHolderGroup target;

  public TableAdapter$ViewHolderGroup_ViewBinding(TableAdapter.ViewHolderGroup target, View source) {
    this.target = target;

    target.btv_tab1 = Utils.findRequiredViewAsType(source, R.id.btv_tab1, "field 'btv_tab1'", BorderTextView.class);
    target.btv_tab2 = Utils.findRequiredViewAsType(source, R.id.btv_tab2, "field 'btv_tab2'", BorderTextView.class);
    target.btv_tab3 = Utils.findRequiredViewAsType(source, R.id.btv_tab3, "field 'btv_tab3'", BorderTextView.class);
  }

  @Override
  public void unbind() {
    TableAdapter.ViewHolderGroup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call throw.
    this.target = null;

    target.btv_tab1 = null;
    target.btv_tab2 = null;
    target.btv_tab3 = null;
  }
}
