/*
 * Fills a spinner or list with account entries, one text field per row showing the account's
 * consumer number. Rows are reused through convertView, with the ButterKnife holder kept in each
 * row's tag. Count and items are read from the list that was passed in.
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
import com.dalneto.czdl.bean.EleUserQueryBean;

import java.util.List;

public class SpAdapter extends BaseAdapter {
    /**
     * The list is kept as passed in, so it must not be null; every adapter method reads it.
     */
    private List<EleUserQueryBean.DataListBean> accountlist;
    private Context context;

    public SpAdapter(List<EleUserQueryBean.DataListBean> accountlist, Context context) {
        this.accountlist = accountlist;
        this.context = context;
    }

    @Override
    public int getCount() {
        return accountlist.size();
    }

    @Override
    public Object getItem(int position) {
        return accountlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when the list changes.
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // The row is inflated against the parent without attaching it, so the parent's layout
            // params apply and the caller adds the view itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.accout_item, viewGroup, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Despite its name, tvMonth shows the account's consumer number.
        viewHolder.tvMonth.setText(accountlist.get(position).getConsNo());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_month)
        TextView tvMonth;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
