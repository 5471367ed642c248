/*
 * A BaseQuickAdapter for the "more functions" menu. Each row shows an icon, a name and a check
 * image chosen from the item's checked flag. The right-hand area is shown or hidden for all rows
 * by isShowRight.
 */
package com.dalneto.czdl.feature.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalneto.czdl.R;
import com.dalneto.czdl.bean.HomeMenuBean;
import com.dalneto.czdl.utils.GlideUtil;
import com.dalneto.czdl.utils.SUtils;

/**
 * 更多功能adapter
 **/
public class MenuMoreAdapter extends BaseQuickAdapter<HomeMenuBean.CyListBean, BaseViewHolder> {

    /**
     * Shared by all rows; setShowRight does not refresh, so it takes effect on the next bind.
     */
    private boolean isShowRight = true;

    public MenuMoreAdapter(Context mContext) {
        super(R.layout.item_menu_more);
        this.mContext = mContext;
    }

    public void setShowRight(boolean showRight) {
        isShowRight = showRight;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeMenuBean.CyListBean item) {
        ImageView imageView = helper.getView(R.id.menu_icon_iv);
        // Items without an icon path show the local more_item image instead of a remote load.
        if (SUtils.isEmpty(item.getMenuIcon())) {
            imageView.setImageResource(R.mipmap.more_item);
        } else {
            GlideUtil.loadImage(mContext, item.getMenuIcon(), imageView);
        }
        helper.setText(R.id.menu_name_tv, item.getMenuName());
        if (item.isChecked()) {
            helper.setImageResource(R.id.right_iv, R.mipmap.item_uncheck);
        } else {
            helper.setImageResource(R.id.right_iv, R.mipmap.item_checked);
        }
        // Applied on every bind, so all rows follow the current flag.
        helper.setVisible(R.id.right_rl, isShowRight);
    }
}
