/*
 * Binds lv_transfomer to TransformerFragment's list field, throwing if the id is missing or is not
 * a ListView, and nulls it again on unbind.
 */
package com.dalneto.czdl.feature.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalneto.czdl.R;

public class TransformerFragment_ViewBinding implements Unbinder {
    private TransformerFragment target;

    public TransformerFragment_ViewBinding(TransformerFragment target, View source) {
        this.target = target;

        target.lvTransfomer = Utils.findRequiredViewAsType(source, R.id.lv_transfomer, "field 'lvTransfomer'", ListView.class);
    }

    @Override
    public void unbind() {
        TransformerFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvTransfomer = null;
    }
}
