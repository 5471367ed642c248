/*
 * A RecyclerView adapter for a grid of image paths that adds one extra "add" cell after the
 * pictures while their count is below selectMax. getItemCount, getItemViewType and isShowAddItem
 * all rest on list.size(): the cell at position list.size() is the add cell and every earlier cell
 * is a picture. Binding a picture loads its path through GlideUtil and wires a delete control that
 * removes the path from the held list and notifies the RecyclerView. The add cell passes taps to
 * the listener given at construction. setList swaps in the caller's list object, so deletions here
 * change that same list.
 */
package com.dalneto.czdl.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dalneto.czdl.R;
import com.dalneto.czdl.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义适配器
 */
public class GridImagePathAdapter extends RecyclerView.Adapter<GridImagePathAdapter.ViewHolder> {

    /**
     * TYPE_CAMERA marks the trailing add cell and TYPE_PICTURE each image cell; both inflate the
     * same layout, so the type only steers binding.
     */
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;

    private final Context context;
    private final LayoutInflater mInflater;
    private List<String> list = new ArrayList<>();
    /**
     * Cap on pictures, 9 by default; once the list holds this many paths no add cell is counted.
     */
    private int selectMax = 9;

    private final onAddPicClickListener mOnAddPicClickListener;
    //设置监听
    private OnItemClickListener mItemClickListener;

    /**
     * The add-pic listener is stored as given and invoked on every add-cell tap.
     */
    public GridImagePathAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    /**
     * Does not notify, so a new cap shows only after the next refresh, such as setList.
     */
    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(List<String> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // With a null list only the add cell is counted.
        if (list == null) {
            return 1;
        } else if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    @Override
    public int getItemViewType(int position) {

        // Only position list.size() is the add cell, and that position exists only while the list
        // is under the cap.
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_filter_image, parent, false);
        return new ViewHolder(view);
    }

    /**
     * 创建ViewHolder
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        LinearLayout ll_del;

        ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.fiv);
            ll_del = view.findViewById(R.id.ll_del);
        }
    }

    /**
     * 判断是否在最后一条显示
     */
    private boolean isShowAddItem(int position) {
        return position == list.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.mImg.setImageResource(R.mipmap.takephotobac);
            holder.mImg.setOnClickListener(view -> {
                mOnAddPicClickListener.onAddPicClick();
            });
            // Both branches set ll_del visibility because a recycled holder may have last shown
            // the other cell type.
            holder.ll_del.setVisibility(View.INVISIBLE);
        } else {
            holder.ll_del.setVisibility(View.VISIBLE);
            holder.ll_del.setOnClickListener(v -> {
                // The position is read at click time rather than captured at bind, since earlier
                // deletions shift the cells.
                int index = holder.getAdapterPosition();
                // 位置可能为NO_POSITION，需先判断
                if (index != RecyclerView.NO_POSITION) {
                    // Example: at cap 9, deleting index 2 leaves 8 paths, removes cell 2, inserts
                    // the add cell at 8, then rebinds from 2.
                    list.remove(index);
                    notifyItemRemoved(index);
                    // At the cap the add cell had no position; one below it, it comes back at the end.
                    if (list.size() == selectMax - 1) {
                        notifyItemInserted(list.size());
                    }
                    // Rebinds the cells from the removed index onward so their images and
                    // positions follow the shifted list.
                    notifyItemRangeChanged(index, list.size());
                }
            });
            // Loads by the bound position, which matches the list because every change above
            // notifies the adapter.
            GlideUtil.loadImage(context, list.get(position), holder.mImg);
            // The item-click listener is attached only when one was set before binding, so a
            // listener set later reaches only cells bound afterwards.
            if (mItemClickListener != null) {
                holder.itemView.setOnClickListener(v -> {
                    int adapterPosition = holder.getAdapterPosition();
                    mItemClickListener.onItemClick(adapterPosition, v);
                });
            }
        }
    }

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    /**
     * 自定义接口设置监听
     */
    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }
}
