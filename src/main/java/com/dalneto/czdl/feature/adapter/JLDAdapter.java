/*
 * A ListView adapter that lists the metering points of a month's detail, with each row showing the
 * point number, meter number, energy and fee. A row is coloured yellow when its isIsclick flag is
 * set and blue otherwise. Rows are recycled through the convertView tag, which holds a ViewHolder
 * bound by ButterKnife. The list is held by reference, so changes the caller makes appear after
 * notifyDataSetChanged.
 */
package com.dalneto.czdl.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalneto.czdl.R;
import com.dalneto.czdl.bean.EleDepDetailBean;

import java.util.List;

public class JLDAdapter extends BaseAdapter {

    private Context context;
    private List<EleDepDetailBean.MonthJiliangList> monthJiliangLists;

    /**
     * The list must be non-null, since getCount reads its size on every layout.
     */
    public JLDAdapter(Context context, List<EleDepDetailBean.MonthJiliangList> monthJiliangLists) {
        this.context = context;
        this.monthJiliangLists = monthJiliangLists;
    }

    @Override
    public int getCount() {
        return monthJiliangLists.size();
    }

    @Override
    public Object getItem(int i) {
        return monthJiliangLists.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Ids are just positions, so they are not stable across list changes.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        // A view is inflated and bound only when the ListView offers none to recycle; otherwise
        // the holder stored in its tag is reused without new lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_jld, viewGroup, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        EleDepDetailBean.MonthJiliangList jldInfo = monthJiliangLists.get(i);
        holder.tvJldNo.setText("计量点编号:" + jldInfo.getMpNo());
        holder.tvDbNo.setText("电表编号:" + jldInfo.getAssetNo());
        holder.tvJldTotal.setText("计量点电量:" + jldInfo.getSumThisReadPq());
        holder.tvJldFee.setText("计量点电费:" + jldInfo.getSumAmt());
        // Every branch sets all four text colours and the background because a recycled row may
        // still carry the other state's colours.
        if (jldInfo.isIsclick()) {
            holder.tvJldFee.setTextColor(context.getResources().getColor(R.color.yellow_banner_text));
            holder.tvJldTotal.setTextColor(context.getResources().getColor(R.color.yellow_banner_text));
            holder.tvDbNo.setTextColor(context.getResources().getColor(R.color.yellow_banner_text));
            holder.tvJldNo.setTextColor(context.getResources().getColor(R.color.yellow_banner_text));
            holder.ll_color.setBackgroundResource(R.color.yellow_banner);
        } else {
            holder.tvJldFee.setTextColor(context.getResources().getColor(R.color.blue_banner_text));
            holder.tvJldTotal.setTextColor(context.getResources().getColor(R.color.blue_banner_text));
            holder.tvDbNo.setTextColor(context.getResources().getColor(R.color.blue_banner_text));
            holder.tvJldNo.setTextColor(context.getResources().getColor(R.color.blue_banner_text));
            holder.ll_color.setBackgroundResource(R.color.blue_banner);
        }
        return convertView;
    }

    /**
     * Fields are package-visible so the generated binder can assign them.
     */
    static class ViewHolder {
        @BindView(R.id.tv_jld_no)
        TextView tvJldNo;//计量点编号
        @BindView(R.id.tv_db_no)
        TextView tvDbNo;//电表号
        @BindView(R.id.tv_jld_total)
        TextView tvJldTotal;//计量点电量
        @BindView(R.id.tv_jld_fee)
        TextView tvJldFee;//计量点电费
        @BindView(R.id.ll_color)
        LinearLayout ll_color;

        ViewHolder(View view) {
            // The returned Unbinder is discarded, so the bound views stay on the holder for its
            // whole life.
            ButterKnife.bind(this, view);
        }
    }

}
