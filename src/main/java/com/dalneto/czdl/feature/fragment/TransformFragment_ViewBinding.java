/*
 * Binds the single ListView of TransformFragment from the id lv_transfomer and nulls it in unbind;
 * the target is dropped on the first unbind, so a second call throws IllegalStateException.
 */
package com.dalneto.czdl.feature.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalneto.czdl.R;

public class TransformFragment_ViewBinding implements Unbinder {
  private TransformFragment target;

  public TransformFragment_ViewBinding(TransformFragment target, View source) {
    this.target = target;

    target.lvTransfomer = Utils.findRequiredViewAsType(source, R.id.lv_transfomer, "field 'lvTransfomer'", ListView.class);
  }

  @Override
  public void unbind() {
    TransformFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvTransfomer = null;
  }
}
