/*
 * Fills each row of a quick-adapter list with a consumer's name, account number and supply address
 * from EleUserQueryBean.DataListBean, each after a Chinese label. The library inflates
 * item_biangeng_select and calls convert once for each bound item.
 */
package com.dalneto.czdl.feature.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalneto.czdl.R;
import com.dalneto.czdl.bean.EleUserQueryBean;

public class BianGengSelectAdapter extends BaseQuickAdapter<EleUserQueryBean.DataListBean, BaseViewHolder> {

    public BianGengSelectAdapter(Context mContext) {
        super(R.layout.item_biangeng_select);
        // mContext is the field inherited from BaseQuickAdapter, set here from the caller's
        // context.
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, EleUserQueryBean.DataListBean item) {
        helper.setText(R.id.bg_name_tv, "用户名："+item.getConsName());
        helper.setText(R.id.bg_consno_tv, "用电户号："+item.getConsNo());
        helper.setText(R.id.bg_addr_tv, "用电地址："+item.getElecAddr());
    }
}
