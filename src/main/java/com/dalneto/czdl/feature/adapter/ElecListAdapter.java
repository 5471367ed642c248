/*
 * Shows a fixed menu built from three parallel arrays. For each index, an image resource, a title
 * and a message fill one eleselect_item row. The row count comes from the image array, so title
 * and message must have at least as many entries. Otherwise getView throws an index error for the
 * later rows.
 */
package com.dalneto.czdl.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalneto.czdl.R;

public class ElecListAdapter extends BaseAdapter {
    private final String[] title;
    private final String[] message;
    private final int[] img;
    private final Context mContext;

    public ElecListAdapter(Context mContext, int[] img, String[] title, String[] message) {
        this.mContext = mContext;
        this.img = img;
        this.title = title;
        this.message = message;
    }

    @Override
    public int getCount() {
        // img.length decides the row count; for example, 4 images give 4 rows using title[0..3]
        // and message[0..3].
        return img.length;
    }

    @Override
    public Object getItem(int position) {
        // The item is just its index, since entries have no object of their own.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.eleselect_item, null);
            holder = new ViewHolder();
            holder.img = convertView.findViewById(R.id.eleselet_item_img);
            holder.title = convertView.findViewById(R.id.eleselet_item_title);
            holder.meag = convertView.findViewById(R.id.eleselet_item_meag);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();

        }
        // img holds drawable resource ids, applied as the view's background rather than its image
        // source.
        holder.img.setBackgroundResource(img[position]);
        holder.title.setText(title[position]);
        holder.meag.setText(message[position]);
        return convertView;
    }

    /**
     * Caches the icon, title and message views of a row for reuse when recycled.
     */
    static class ViewHolder {
        ImageView img;
        TextView title;
        TextView meag;

    }
}
