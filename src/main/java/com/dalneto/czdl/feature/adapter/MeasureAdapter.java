/*
 * A ListView adapter for metering points that highlights one selected row. getView shows each
 * point's name and price abbreviation on two lines plus its usage type code, and paints the row at
 * selectedPosition grey and all others white. setSelectedPosition only stores the index, so the
 * caller must call notifyDataSetChanged for the highlight to move.
 */
package com.dalneto.czdl.feature.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalneto.czdl.R;
import com.dalneto.czdl.bean.UserElecInfoBean;

import java.util.List;

/**
 * 计量点adapter
 **/
public class MeasureAdapter extends BaseAdapter {

    private Context context;
    private List<UserElecInfoBean.MpList> mpLists;
    /**
     * Defaults to 0, so the first row starts highlighted; an index outside the list highlights
     * none.
     */
    private int selectedPosition = 0;

    public MeasureAdapter(Context context, List<UserElecInfoBean.MpList> mpLists) {
        this.context = context;
        this.mpLists = mpLists;
    }

    @Override
    public int getCount() {
        return mpLists.size();
    }

    @Override
    public Object getItem(int i) {
        return mpLists.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    //设置选中的position
    public void setSelectedPosition(int position) {
        // Does not refresh; rows repaint on the next getView calls.
        selectedPosition = position;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.power_item, viewGroup, false);
            // Views are looked up by hand once per inflated row and cached in the tag for reuse.
            holder = new ViewHolder();
            holder.tv_powername = convertView.findViewById(R.id.tv_powername);
            holder.power_ismain = convertView.findViewById(R.id.power_ismain);
            holder.ll_power_btn = convertView.findViewById(R.id.ll_power_btn);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        UserElecInfoBean.MpList mpList = mpLists.get(i);
        // The price abbreviation goes on a second line, indented by two spaces.
        holder.tv_powername.setText(mpList.getMpname() + "\n  " + mpList.getCatPrcAbbr());
        holder.power_ismain.setText(mpList.getUsageTypeCode());
        //判断是否选中
        if (selectedPosition == i) {
            //选中状态
            holder.ll_power_btn.setBackgroundColor(Color.parseColor("#bfbfbf"));
        } else {
            //未选中状态
            holder.ll_power_btn.setBackgroundColor(Color.parseColor("#ffffff"));
        }
        return convertView;
    }

    static class ViewHolder {
        TextView tv_powername;
        TextView power_ismain;
        LinearLayout ll_power_btn;
    }

}
