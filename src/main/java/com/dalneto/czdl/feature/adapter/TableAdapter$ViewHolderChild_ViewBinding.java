/*
 * Fills the five view fields of a TableAdapter.ViewHolderChild from a child row view and clears
 * them again on unbind. The constructor looks up each view by id under the given source view. A
 * missing view, or one of the wrong type, fails at once with an error that names the field. unbind
 * may run only once per binding.
 */
package com.dalneto.czdl.feature.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalneto.czdl.R;
import com.dalneto.czdl.view.BorderTextView;

public class TableAdapter$ViewHolderChild_ViewBinding implements Unbinder {
  private TableAdapter.ViewHolderChild target;

  public TableAdapter$ViewHolderChild_ViewBinding(TableAdapter.ViewHolderChild target, View source) {
    this.target = target;

    target.btv_tab1 = Utils.findRequiredViewAsType(source, R.id.btv_tab1, "field 'btv_tab1'", BorderTextView.class);
    target.btv_tab2 = Utils.findRequiredViewAsType(source, R.id.btv_tab2, "field 'btv_tab2'", BorderTextView.class);
    target.btv_tab3 = Utils.findRequiredViewAsType(source, R.id.btv_tab3, "field 'btv_tab3'", BorderTextView.class);
    target.btv_tab4 = Utils.findRequiredViewAsType(source, R.id.btv_tab4, "field 'btv_tab4'", BorderTextView.class);
    target.tv_check_bill = Utils.findRequiredViewAsType(source, R.id.tv_check_bill, "field 'tv_check_bill'", TextView.class);
  }

  @Override
  public void unbind() {
    TableAdapter.ViewHolderChild target = this.target;
    // A null target means unbind already ran, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btv_tab1 = null;
    target.btv_tab2 = null;
    target.btv_tab3 = null;
    target.btv_tab4 = null;
    target.tv_check_bill = null;
  }
}
