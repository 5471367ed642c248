/*
 * Renders MsgViewBean rows in one of two modes chosen at construction. In message mode it shows
 * title, time and content, hides the details link, and puts a red dot to the right of the title
 * unless the read flag equals "02". In the other mode it fills the same three text views with a
 * serial number, a date and an amount behind fixed Chinese labels, and shows the details link.
 */
package com.dalneto.czdl.feature.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalneto.czdl.R;
import com.dalneto.czdl.bean.MsgViewBean;

import java.util.List;

public class MessageViewAdapter extends BaseQuickAdapter<MsgViewBean, BaseViewHolder> {
    /**
     * Fixed for the adapter's lifetime, so every row uses the same mode.
     */
    private boolean isMessage;

    public MessageViewAdapter(int layoutResId, List<MsgViewBean> data, boolean isMessage) {
        super(layoutResId, data);
        this.isMessage = isMessage;
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgViewBean item) {
        TextView msgTitle = helper.getView(R.id.tv_msg_title);
        TextView msgTime = helper.getView(R.id.tv_msg_time);
        TextView msgContent = helper.getView(R.id.tv_msg_content);
        TextView showmsgdetails = helper.getView(R.id.tv_msg_showdetails);
        if (isMessage) {
            helper.setText(R.id.tv_msg_title, item.getMessageTitle());
            helper.setText(R.id.tv_msg_time, item.getCreationTime());
            helper.setText(R.id.tv_msg_content, item.getMessageContent());
            showmsgdetails.setVisibility(View.GONE);
//            设置右上角的圆点,已读
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.red_dot);
            // setCompoundDrawables draws using the drawable's existing bounds, so they must be set
            // here or the dot would not show.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            // equals is called on the read flag itself, so it must be non-null in message mode.
            // Only "02" hides the dot.
            if (item.getMessageRead().equals("02")) {
                // Both branches set the drawable explicitly, so a recycled row does not keep the
                // dot from an earlier item.
                msgTitle.setCompoundDrawables(null, null, null, null);
            } else {
                msgTitle.setCompoundDrawables(null, null, drawable, null);
            }
        } else {
            // The invoice mode writes into the same views as message mode, under different labels.
            helper.setText(R.id.tv_msg_title, "流水号：  " + item.getKplsh());
            helper.setText(R.id.tv_msg_time,  "日期：   " + item.getKprq());
            helper.setText(R.id.tv_msg_content, "金额：  " + item.getJine());
            // Set in both branches because rows are recycled between items.
            showmsgdetails.setVisibility(View.VISIBLE);
        }
    }

}
