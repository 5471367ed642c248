/*
 * Shows one metering point's attributes in an adapter-backed list that always has exactly one row.
 * That row is built from checkdetails_item and filled from the single UserElecInfoBean.MpList
 * given to the constructor. The nested ViewHolder is bound through ButterKnife when a row is first
 * inflated and then kept as the view's tag, so a recycled view reuses it instead of searching for
 * its children again.
 */
package com.dalneto.czdl.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalneto.czdl.R;
import com.dalneto.czdl.bean.UserElecInfoBean;

public class CheckDetailAdapter extends BaseAdapter {
    private final UserElecInfoBean.MpList mpbean;
    private final Context context;

    public CheckDetailAdapter(Context context, UserElecInfoBean.MpList mpbean) {
        this.context = context;
        this.mpbean = mpbean;
    }

    @Override
    public int getCount() {
        // The count is fixed at one because the adapter holds a single bean.
        return 1;
    }

    @Override
    public Object getItem(int position) {
        // Every position returns the same bean, since there is only one.
        return mpbean;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // With a null parent, the item root's layout_* attributes are not applied when
            // inflating.
            convertView = LayoutInflater.from(context).inflate(R.layout.checkdetails_item, null);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
           // For a recycled view, reuse the holder stored as its tag on first inflation.
           holder= (ViewHolder) convertView.getTag();
        }

        // All eight fields are written on every call, so a recycled view never keeps text from an
        // earlier binding.
        holder.tvDetailName.setText(mpbean.getMpname());
        holder.tvDetailType.setText(mpbean.getTypeCode());
        holder.tvDetailProperty.setText(mpbean.getMpAttrCode());
        holder.tvDetailUseType.setText(mpbean.getUsageTypeCode());
        holder.tvDetailUseBelong.setText(mpbean.getSideCode());
        holder.tvDetailConnection.setText(mpbean.getWiringMode());
        holder.tvDetailLevel.setText(mpbean.getMpLevelMp());
        holder.tvDetailElectrovalence.setText(mpbean.getCatPrcAbbr());

        return convertView;
    }

    /**
     * These fields must stay non-private so the matching binding class can assign and clear them.
     */
    static class ViewHolder {
        @BindView(R.id.tv_detail_name)
        TextView tvDetailName;
        @BindView(R.id.tv_detail_type)
        TextView tvDetailType;
        @BindView(R.id.tv_detail_property)
        TextView tvDetailProperty;
        @BindView(R.id.tv_detail_use_type)
        TextView tvDetailUseType;
        @BindView(R.id.tv_detail_use_belong)
        TextView tvDetailUseBelong;
        @BindView(R.id.tv_detail_connection)
        TextView tvDetailConnection;
        @BindView(R.id.tv_detail_level)
        TextView tvDetailLevel;
        @BindView(R.id.tv_detail_electrovalence)
        TextView tvDetailElectrovalence;
        /**
         * Fills the annotated fields from view; a missing id or wrong view type throws here.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
