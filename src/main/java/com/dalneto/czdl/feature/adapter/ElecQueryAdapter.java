/*
 * Quick-adapter list of query results, one row per EleUserQueryBean.DataListBean. It puts the bare
 * name, account number and address into item_elec_query, without the labels that the other account
 * adapters here add.
 */
package com.dalneto.czdl.feature.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalneto.czdl.R;
import com.dalneto.czdl.bean.EleUserQueryBean;

public class ElecQueryAdapter extends BaseQuickAdapter<EleUserQueryBean.DataListBean, BaseViewHolder> {

    public ElecQueryAdapter(Context mContext) {
        super(R.layout.item_elec_query);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, EleUserQueryBean.DataListBean item) {
        helper.setText(R.id.tv_user_name, item.getConsName());
        helper.setText(R.id.tv_user_no, item.getConsNo());
        helper.setText(R.id.tv_user_addr, item.getElecAddr());
    }
}
