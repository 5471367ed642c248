/*
 * Renders ranking rows. Each shows the rank, an avatar, a display name and a count followed by the
 * person suffix.
 */
package com.dalneto.czdl.feature.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalneto.czdl.R;
import com.dalneto.czdl.bean.UserRankBean;
import com.dalneto.czdl.utils.GlideUtil;
import com.dalneto.czdl.utils.SUtils;
import com.makeramen.roundedimageview.RoundedImageView;

public class MyRankAdapter extends BaseQuickAdapter<UserRankBean.DataListBean, BaseViewHolder> {
    public MyRankAdapter(Context mContext) {
        super(R.layout.item_user_rank);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserRankBean.DataListBean item) {
        TextView user_rank_tv = (TextView) helper.getView(R.id.user_rank_tv);
        TextView user_name_tv = (TextView) helper.getView(R.id.user_name_tv);
        TextView user_cnt_tv = (TextView) helper.getView(R.id.user_cnt_tv);
        RoundedImageView user_head_iv = (RoundedImageView) helper.getView(R.id.user_head_iv);
        user_rank_tv.setText(item.getRanks());
        String fileUrl = item.getFileUrl();
        // A blank URL shows the bundled default head image. Setting it explicitly also replaces
        // any avatar left over from a recycled row.
        if (SUtils.isBlank(fileUrl)) {
            user_head_iv.setImageResource(R.mipmap.userhead);
        } else {
            GlideUtil.loadHeadImage(mContext, fileUrl, user_head_iv);
        }
        // When the nickname is blank, the mobile number is shown as the name instead.
        if (SUtils.isBlank(item.getUserNickname())) {
            user_name_tv.setText(item.getUserMobile());
        } else {
            user_name_tv.setText(item.getUserNickname());
        }
        // For example, a count of 12 displays as "12人".
        user_cnt_tv.setText(item.getCnt() + "人");
    }
}
