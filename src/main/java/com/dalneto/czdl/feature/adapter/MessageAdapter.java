/*
 * A BaseQuickAdapter shared by two lists, messages and invoice-style records, where isMessage
 * chooses which bean fields fill the same title, time and content views. In message mode the
 * details link is hidden and an unread marker sits at the title's end. In the other mode labelled
 * fields are shown with the details link visible. setMessage switches mode and rebinds every row.
 */
package com.dalneto.czdl.feature.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalneto.czdl.R;
import com.dalneto.czdl.bean.MsgViewBean;

/**
 * 消息adapter
 */
public class MessageAdapter extends BaseQuickAdapter<MsgViewBean, BaseViewHolder> {

    private boolean isMessage;//是否是消息

    public MessageAdapter(Context mContext, boolean isMessage) {
        super(R.layout.item_message);
        this.mContext = mContext;
        this.isMessage = isMessage;
    }

    public void setMessage(boolean message) {
        isMessage = message;
        // Rebinds all rows because every row's layout depends on the mode.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgViewBean item) {
        TextView title = helper.getView(R.id.tv_msg_title);
        TextView showDetails = helper.getView(R.id.tv_msg_showdetails);
        if (isMessage) {//只用消息显示红点
            helper.setText(R.id.tv_msg_title, item.getMessageTitle());
            helper.setText(R.id.tv_msg_time, item.getCreationTime());
            helper.setText(R.id.tv_msg_content, item.getMessageContent());
            showDetails.setVisibility(View.GONE);
            // setCompoundDrawables uses the drawable's bounds, so they are set here to its minimum
            // size or the dot would not be drawn.
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.red_dot);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            // Only the value "02" clears the dot; any other read value shows it.
            if (item.getMessageRead().equals("02")) {
                title.setCompoundDrawables(null,null,null,null);
            } else {
                title.setCompoundDrawables(null, null, drawable, null);

            }
        } else {
            helper.setText(R.id.tv_msg_title, "流水号：  " + item.getKplsh());
            helper.setText(R.id.tv_msg_time, "日期：   " + item.getKprq());
            helper.setText(R.id.tv_msg_content, "金额：  " + item.getJine());
            // The details link is shown only in this mode and hidden in message mode, so recycled
            // rows always get the right state.
            showDetails.setVisibility(View.VISIBLE);
        }
    }
}
