/*
 * A BaseQuickAdapter that shows one household per row, with its name, account number, address and
 * phone each behind a label. Taps on the unbind control are registered as child clicks and
 * reported through the library's item-child-click listener.
 */
package com.dalneto.czdl.feature.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalneto.czdl.R;
import com.dalneto.czdl.bean.EleUserQueryBean;

public class HouseHoldAdapter extends BaseQuickAdapter<EleUserQueryBean.DataListBean, BaseViewHolder> {

    public HouseHoldAdapter(Context mContext) {
        super(R.layout.item_house_hold);
        // mContext is the base adapter's field, filled here from the argument.
        this.mContext = mContext;
    }


    @Override
    protected void convert(BaseViewHolder helper, EleUserQueryBean.DataListBean item) {
        helper.setText(R.id.name_tv, "用户名：" + item.getConsName());
        helper.setText(R.id.consno_tv, "用电户号：" + item.getConsNo());
        helper.setText(R.id.addr_tv, "用电地址：" + item.getElecAddr());
        helper.setText(R.id.phone_tv, "电话号码：" + item.getUserMobile());
        helper.addOnClickListener(R.id.unbind_tv);
    }
}
