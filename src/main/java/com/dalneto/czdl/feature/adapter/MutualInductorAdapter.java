/*
 * Feeds a ListView with the HgList records of one metering point, one row of eight text fields per
 * record. getView reuses recycled rows by keeping a ViewHolder in each row's tag, so the
 * ButterKnife lookup runs only when a row is first inflated. Every field is rewritten on each
 * call, so a reused row never keeps values from its earlier record. getCount and getItem read the
 * list that was passed in, without copying it.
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

/**
 * 互感器adapter
 */

public class MutualInductorAdapter extends BaseAdapter {

    /**
     * The list is kept as passed in, so it must not be null. getCount, getItem and getView all
     * read it on every call.
     */
    private final List<UserElecInfoBean.MpList.HgList> hgList;
    private final Context context;

    public MutualInductorAdapter(Context context, List<UserElecInfoBean.MpList.HgList> hgList) {
        this.context = context;
        this.hgList = hgList;
    }

    @Override
    public int getCount() {
        return hgList.size();
    }

    @Override
    public Object getItem(int position) {
        return hgList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A null convertView means there is no recycled row to reuse. The row is inflated against
        // the parent with attachToRoot false, so it gets the parent's layout params while the
        // ListView adds it itself.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.mutual_inductor_item, viewGroup, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            // A recycled row already holds the ViewHolder that was stored in its tag when it was
            // inflated.
            viewHolder = (ViewHolder) convertView.getTag();
        }

        UserElecInfoBean.MpList.HgList hg = hgList.get(position);
        // The field named for the equipment name shows the bar code, and the form field shows the
        // type code.
        viewHolder.tvMutualEquName.setText(hg.getBarCode());
        viewHolder.tvMutualType.setText(hg.getSortCode());
        viewHolder.tvMutualVoltageChange.setText(hg.getVoltRatioCode());
        viewHolder.tvMutualElectricityChange.setText(hg.getRcRatioCode());
        viewHolder.tvMutualInstallDate.setText(hg.getInstDate());
        viewHolder.tvMutualForm.setText(hg.getTypeCode());
        viewHolder.tvMutualXinghao.setText(hg.getModelcode());
        viewHolder.tvMutualVender.setText(hg.getManufacturer());
        return convertView;
    }

    /**
     * The fields are filled by the generated binding class that ButterKnife.bind creates in the
     * constructor.
     */
    static class ViewHolder {
        @BindView(R.id.tv_mutual_equ_name)
        TextView tvMutualEquName;
        @BindView(R.id.tv_mutual_type)
        TextView tvMutualType;
        @BindView(R.id.tv_mutual_voltage_change)
        TextView tvMutualVoltageChange;
        @BindView(R.id.tv_mutual_electricity_change)
        TextView tvMutualElectricityChange;
        @BindView(R.id.tv_mutual_install_date)
        TextView tvMutualInstallDate;
        @BindView(R.id.tv_mutual_form)
        TextView tvMutualForm;
        @BindView(R.id.tv_mutual_xinghao)
        TextView tvMutualXinghao;
        @BindView(R.id.tv_mutual_vender)
        TextView tvMutualVender;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
