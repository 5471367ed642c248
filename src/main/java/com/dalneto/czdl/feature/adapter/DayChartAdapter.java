/*
 * Shows a two-column table of daily values. Position 0 is a header row with date and energy (kWh)
 * labels. Every later position shows one DayChartResBean.DayDetail, shifted by one to make room
 * for that header. Both cells are BorderTextView widgets from item_day_table, found once and
 * cached in a ViewHolder tag for recycled views.
 */
package com.dalneto.czdl.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dalneto.czdl.R;
import com.dalneto.czdl.bean.DayChartResBean;
import com.dalneto.czdl.view.BorderTextView;

import java.util.List;

public class DayChartAdapter extends BaseAdapter {
    private Context context;
    private List<DayChartResBean.DayDetail> list;

    public DayChartAdapter(Context context, List<DayChartResBean.DayDetail> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // The extra row is the header, so an empty list still shows one header row.
        return list.size()+1;
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;

        if (convertView == null) {
            viewHolder = new ViewHolder();

            convertView = LayoutInflater.from(context).inflate(R.layout.item_day_table,
                    null);
            viewHolder.btv_tab1 = convertView.findViewById(R.id.btv_tab1);
            viewHolder.btv_tab2 = convertView.findViewById(R.id.btv_tab2);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Text and background are both set in each branch, because a recycled view may have shown
        // a data row before and now be used for the header, or the other way round.
        if (position ==0) {
            viewHolder.btv_tab1.setText("日期");
            viewHolder.btv_tab2.setText("电量(千瓦时)");
            viewHolder.btv_tab1.setBackgroundColor(context.getResources().getColor(R.color.tabheadrt));
            viewHolder.btv_tab2.setBackgroundColor(context.getResources().getColor(R.color.tabheadrt));
        }else{
            viewHolder.btv_tab1.setBackgroundColor(context.getResources().getColor(R.color.underline));
            viewHolder.btv_tab2.setBackgroundColor(context.getResources().getColor(R.color.underline));
            // position-1 maps the visible row back to the list index; for example, row 1 shows
            // list element 0 and row 5 shows element 4.
            viewHolder.btv_tab1.setText(list.get(position-1).getXdata().toString());
            // Concatenating with an empty string turns the value into text, whatever its type.
            viewHolder.btv_tab2.setText(list.get(position-1).getYdata2()+"");
        }
        return convertView;
    }

    /**
     * Holds the two cells of a row so recycled views skip findViewById.
     */
    static class ViewHolder {
        BorderTextView btv_tab1;
        BorderTextView btv_tab2;


    }
}
