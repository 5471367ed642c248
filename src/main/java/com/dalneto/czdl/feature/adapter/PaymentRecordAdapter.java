/*
 * Renders payment records, with the payer name in one field and the amount and charge date
 * together in a second field.
 */
package com.dalneto.czdl.feature.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalneto.czdl.R;
import com.dalneto.czdl.bean.PaymentRecordBean;

public class PaymentRecordAdapter extends BaseQuickAdapter<PaymentRecordBean.PayBean, BaseViewHolder> {
    public PaymentRecordAdapter(Context mContext) {
        super(R.layout.payment_record_item);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, PaymentRecordBean.PayBean item) {
        helper.setText(R.id.pay_name_tv, item.getPayName());
        // For example, an amount of 100 produces "100元", then a line break, then the charge date,
        // shown on two lines.
        helper.setText(R.id.pay_info_tv, item.getRcvAmt()+"元\n"+item.getChargeDate());
    }
}
