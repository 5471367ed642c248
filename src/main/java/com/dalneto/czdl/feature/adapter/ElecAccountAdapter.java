/*
 * Lists the user's bound electricity accounts with name, account number and address, plus a status
 * label. When isHuzhu is "1" that label reads householder (户主) in the accent color with no
 * background. Otherwise it shows a button-styled prompt for householder verification. Clicks on
 * the status label and the unbind label are registered with the quick adapter, so the host
 * receives them through its item-child click listener.
 */
package com.dalneto.czdl.feature.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalneto.czdl.R;
import com.dalneto.czdl.bean.EleUserQueryBean;

public class ElecAccountAdapter extends BaseQuickAdapter<EleUserQueryBean.DataListBean, BaseViewHolder> {

    public ElecAccountAdapter(Context mContext) {
        super(R.layout.item_elec_account);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, EleUserQueryBean.DataListBean item) {
        helper.setText(R.id.name_tv, "用户名："+item.getConsName());
        helper.setText(R.id.consno_tv, "用电户号："+item.getConsNo());
        helper.setText(R.id.addr_tv, "用电地址："+item.getElecAddr());
        TextView huzhu_tv=helper.getView(R.id.huzhu_tv);
        // Comparing from the literal avoids an exception on null; null and any value other than
        // "1" take the verification branch.
        if ("1".equals(item.getIsHuzhu())){
            huzhu_tv.setText("户主");
            // Resource 0 removes the background, so a recycled row that had the button style does
            // not keep it.
            huzhu_tv.setBackgroundResource(0);
            huzhu_tv.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
        }else {
            huzhu_tv.setText("户主认证");
            huzhu_tv.setBackgroundResource(R.drawable.buttonstyle);
            huzhu_tv.setTextColor(mContext.getResources().getColor(R.color.color_0171B0));
        }
        // Registered on every bind so both child views report clicks for whichever item the row
        // now shows.
        helper.addOnClickListener(R.id.huzhu_tv);
        helper.addOnClickListener(R.id.unbind_tv);
    }
}
