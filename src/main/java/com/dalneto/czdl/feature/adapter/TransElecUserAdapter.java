/*
 * Lists electricity customers with a BaseQuickAdapter, binding each item's name, customer number
 * and address into the item_trans_elec_user layout.
 */
package com.dalneto.czdl.feature.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalneto.czdl.R;
import com.dalneto.czdl.bean.TransElecUserBean;

public class TransElecUserAdapter extends BaseQuickAdapter<TransElecUserBean, BaseViewHolder> {

    public TransElecUserAdapter(Context mContext) {
        super(R.layout.item_trans_elec_user);
        // Sets the base class's mContext field to the given context.
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder holder, TransElecUserBean item) {

        holder.setText(R.id.cons_name_tv,item.getConsName());
        holder.setText(R.id.cons_no_tv,item.getConsNo());
        holder.setText(R.id.cons_addr_tv,item.getElecAddr());
    }
}
