/*
 * Feeds a list of month beans to an AdapterView as one text cell per month, highlighting the
 * selected month by color. The adapter keeps the caller's list reference without copying it. After
 * changing that list, the caller must call notifyDataSetChanged for the cells to refresh.
 */
package com.dalneto.czdl.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalneto.czdl.R;
import com.dalneto.czdl.bean.HorizontalBean;

import java.util.List;

/**
 * 账单页的月份横条；pos 为 0 的月份是选中的月份
 */
public class HorizontalAdapter extends BaseAdapter {

    private List<HorizontalBean> months;
    private Context context;

    public HorizontalAdapter(List<HorizontalBean> months, Context context) {
        this.months = months;
        this.context = context;
    }

    @Override
    public int getCount() {
        return months.size();
    }

    @Override
    public Object getItem(int i) {
        return months.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids change whenever the list order changes.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        // Inflates only when no recycled cell is offered. Both color branches below always set
        // text and background, so a reused cell never keeps another month's highlight.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_horizontal_month, viewGroup, false);
        }
        TextView tvMonth = convertView.findViewById(R.id.tv_month);
        HorizontalBean bean = months.get(i);
        tvMonth.setText(bean.getMonth());
        // A pos of 0 draws white text on the accent color. Any other pos value gets normal text on
        // white.
        if (bean.getPos() == 0) {
            tvMonth.setTextColor(context.getResources().getColor(R.color.resa_white));
            tvMonth.setBackgroundResource(R.color.resa_accent);
        } else {
            tvMonth.setTextColor(context.getResources().getColor(R.color.resa_text));
            tvMonth.setBackgroundResource(R.color.resa_white);
        }
        return convertView;
    }
}
