/*
 * BaseAdapter for a grid of menu shortcuts backed by a list of menu beans. Each cell shows the
 * menu name and, when the bean has a non-null icon, loads it with Glide using centre crop, a
 * colour placeholder and full disk caching. When isshowMore is true, a selection area shows a
 * checked or unchecked image based on each bean's isChecked flag; otherwise that area is hidden.
 * Recycled cells reuse the holder stored in their view tag.
 */
package com.dalneto.czdl.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dalneto.czdl.R;
import com.dalneto.czdl.bean.HomeMenuBean;

import java.util.List;

public class MyChooseAdapter extends BaseAdapter {
    private List<HomeMenuBean.CyListBean> chooseItemBeanList;
    private Context context;
    /**
     * Chosen once at construction and applied to every cell: true shows the selection area in all
     * of them.
     */
    private boolean isshowMore;

    public MyChooseAdapter(List<HomeMenuBean.CyListBean> chooseItemBeanList, Context context,boolean isshowMore) {
        this.chooseItemBeanList = chooseItemBeanList;
        this.context = context;
        this.isshowMore = isshowMore;
    }


    @Override
    public int getCount() {
        return chooseItemBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return chooseItemBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change when the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflates and binds a new holder only when there is no recycled view to reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.mychoose_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvImageMore.setText(chooseItemBeanList.get(position).getMenuName());
        if(isshowMore){
            // Visibility is set in both branches, so a recycled cell always matches the current
            // mode.
            holder.llDel.setVisibility(View.VISIBLE);
            // The checked state is read from the bean on each bind, so toggling isChecked and
            // refreshing the adapter updates the image.
            if(chooseItemBeanList.get(position).isChecked()){
                holder.ivDel.setImageResource(R.mipmap.item_checked);
            }else{
                holder.ivDel.setImageResource(R.mipmap.item_uncheck);
            }
        }else{
            holder.llDel.setVisibility(View.GONE);
        }

        // DiskCacheStrategy.ALL keeps both the source and the transformed image on disk. The
        // colour placeholder shows while the image loads.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.color.color_f6)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        // Without a null check, Glide would be handed a null model, so the load is skipped for
        // beans with no icon.
        if (chooseItemBeanList.get(position).getMenuIcon() != null)
            Glide.with(context).load(chooseItemBeanList.get(position).getMenuIcon()).apply(options).into(holder.ivItemChoose);

        return convertView;
    }

    /**
     * Static, so holders keep no reference to the adapter. ButterKnife fills the fields in the
     * constructor.
     */
    static class ViewHolder {
        @BindView(R.id.iv_item_choose)
        ImageView ivItemChoose;
        @BindView(R.id.tv_image_more)
        TextView tvImageMore;
        @BindView(R.id.iv_del)
        ImageView ivDel;
        @BindView(R.id.ll_del)
        LinearLayout llDel;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
