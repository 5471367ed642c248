/*
 * A ListView adapter for map search results, showing each MapMark's name, address and phone, with
 * the phone behind a "电话：" label. Row views are recycled through the convertView tag, which holds
 * a ButterKnife-bound ViewHolder. The list reference is final, but its contents can still change,
 * and the caller must call notifyDataSetChanged after changing them.
 */
package com.dalneto.czdl.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalneto.czdl.R;
import com.dalneto.czdl.bean.MapMark;

import java.util.List;

public class MapSearchAdapter extends BaseAdapter {//搜索结果适配器

    private final Context context;
    /**
     * The list must be non-null, since getCount reads its size.
     */
    private final List<MapMark> mapMarks;

    public MapSearchAdapter(Context context, List<MapMark> mapMarks) {
        this.context = context;
        this.mapMarks = mapMarks;
    }

    @Override
    public int getCount() {
        return mapMarks.size();
    }

    @Override
    public Object getItem(int position) {
        return mapMarks.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        // Inflation and view binding happen only for new rows; recycled rows reuse the holder from
        // their tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.mapinfo_item, viewGroup, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Every text view is set on each call, so a recycled row never keeps the previous mark's
        // text.
        holder.itemPoiName.setText(mapMarks.get(i).getYytName());
        holder.itemPoiAddress.setText(mapMarks.get(i).getYytAddr());
        holder.itemPoiInfo.setText("电话：" + mapMarks.get(i).getYytTlh());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.item_poi_name)
        TextView itemPoiName;
        @BindView(R.id.item_poi_address)
        TextView itemPoiAddress;
        @BindView(R.id.item_poi_info)
        TextView itemPoiInfo;
        @BindView(R.id.poi_detail)
        RelativeLayout poiDetail;

        /**
         * Binding runs once per inflated row, in the constructor.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
