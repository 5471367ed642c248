/*
 * Lists the meters (DnList entries) of one metering point, one electricmeter_item row per entry.
 * Each row shows bar code, voltage, multiplying factor, model, type and manufacturer. Row count
 * and row content both read the list given to the constructor. The ViewHolder is filled through
 * ButterKnife on first inflation and kept as the view tag for recycled rows.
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

import java.util.List;

public class ElectricMeterAdapter extends BaseAdapter {
    private final List<UserElecInfoBean.MpList.DnList> dnList;
    private final Context context;

    public ElectricMeterAdapter(Context context, List<UserElecInfoBean.MpList.DnList> dnList) {
        this.context = context;
        this.dnList = dnList;
    }

    @Override
    public int getCount() {
        // An empty list yields no rows.
        return dnList.size();
    }

    @Override
    public Object getItem(int position) {
        return dnList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // With a null parent, the item root's layout_* attributes are not applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.electricmeter_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Position indexes the list directly, because this table has no header row.
        UserElecInfoBean.MpList.DnList bean = dnList.get(position);
        // All six fields are rewritten each time, so recycled rows show only the current meter.
        holder.tvElcEquName.setText(bean.getBarCode());
        holder.tvElcVoltage.setText(bean.getVoltCode());
        holder.tvElcMultiplying.setText(bean.gettFactor());
        holder.tvElcModel.setText(bean.getModelCode());
        holder.tvElcType.setText(bean.getTypeCode());
        holder.tvElcVender.setText(bean.getManufacturer());

        return convertView;
    }

    /**
     * These fields must stay non-private because the matching binding class assigns and clears
     * them directly.
     */
    static class ViewHolder {
        @BindView(R.id.tv_elc_equ_name)
        TextView tvElcEquName;
        @BindView(R.id.tv_elc_voltage)
        TextView tvElcVoltage;
        @BindView(R.id.tv_elc_multiplying)
        TextView tvElcMultiplying;
        @BindView(R.id.tv_elc_model)
        TextView tvElcModel;
        @BindView(R.id.tv_elc_type)
        TextView tvElcType;
        @BindView(R.id.tv_elc_vender)
        TextView tvElcVender;

        /**
         * Binding here throws at once if the layout lacks one of the annotated ids.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
