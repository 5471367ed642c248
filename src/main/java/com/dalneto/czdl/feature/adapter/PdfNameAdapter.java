/*
 * Binds a list of PdfListData to item_pdf_name rows, setting each row's text to the item's
 * getFtpName value.
 */
package com.dalneto.czdl.feature.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalneto.czdl.R;
import com.dalneto.czdl.bean.PdfListData;

/**
 * 办电指南 / 用电政策 文件列表，每行显示文件名称
 */
public class PdfNameAdapter extends BaseQuickAdapter<PdfListData, BaseViewHolder> {

    public PdfNameAdapter(Context mContext) {
        super(R.layout.item_pdf_name);
        // Stores the context in the base adapter's mContext field, because the base constructor
        // here receives only the layout id.
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, PdfListData item) {
        helper.setText(R.id.pdf_name_tv, item.getFtpName());
    }
}
