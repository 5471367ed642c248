/*
 * Renders approval entries in the item_my_approval layout. Each row shows the application number,
 * customer name, account number and address, each after a fixed Chinese label.
 */
package com.dalneto.czdl.feature.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalneto.czdl.R;
import com.dalneto.czdl.bean.MyApprovalBean;

public class MyApprovalAdapter extends BaseQuickAdapter<MyApprovalBean.DataListBean, BaseViewHolder> {
    public MyApprovalAdapter(Context mContext) {
        super(R.layout.item_my_approval);
        // mContext is the base adapter's field. It is set here because this constructor passes
        // only the layout id to super.
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyApprovalBean.DataListBean item) {
            helper.setText(R.id.process_tv, "流程编号：" + item.getAppNo());
            helper.setText(R.id.name_tv, "用户姓名：" + item.getConsName());
            helper.setText(R.id.consno_tv, "用电户号：" + item.getConsNo());
            helper.setText(R.id.addr_tv, "用电地址：" + item.getElecAddr());
    }
}
