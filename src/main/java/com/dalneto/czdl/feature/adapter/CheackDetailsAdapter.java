/*
 * Shows one measurement-point record in a ListView as a single row of text fields. getCount is
 * fixed at 1, so getView always binds the same bean whatever the position, and getItem returns
 * that bean for every position. A recycled row reuses the holder stored in its tag. The holder's
 * TextView fields are filled by ButterKnife when it is constructed.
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
import com.dalneto.czdl.bean.UserElcInfoBean;

public class CheackDetailsAdapter extends BaseAdapter {
    private Context context;
    /**
     * The only record shown. getView reads it on every bind, so it must be set before the list
     * draws.
     */
    private UserElcInfoBean.MpList mpbean;

    public CheackDetailsAdapter(Context context, UserElcInfoBean.MpList mpbean) {
        this.context = context;
        this.mpbean = mpbean;
    }

    @Override
    public int getCount() {
        // Fixed at one row, so position never selects data. For a list of records you would need a
        // different count and indexing.
        return 1;
    }

    @Override
    public Object getItem(int position) {
        return mpbean;
    }

    @Override
    public long getItemId(int position) {
        // A constant id is enough because there is only ever one row.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflates and binds a new holder only when no recycled row is supplied. Otherwise the
        // holder comes back from the tag set at inflation.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.checkdetails_item, parent, false);
            holder = new ViewHolder(convertView);
            // Storing the holder in the tag is what lets the else branch skip the view lookups on
            // later binds.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // All eight fields are rewritten on every bind, so a recycled row never shows stale
        // values.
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
     * Non-static inner class, so each holder also keeps a reference to its adapter.
     */
    class ViewHolder {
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
         * ButterKnife.bind fills the annotated fields from the view. A missing id throws here, at
         * inflation time.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
