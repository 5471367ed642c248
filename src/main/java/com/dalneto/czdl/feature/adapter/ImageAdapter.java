/*
 * RecyclerView adapter for a photo picker grid backed by a list of local file paths, capped at
 * mCountLimit cells. While there are fewer paths than the limit, one extra cell at the end shows a
 * take-photo image that calls onTakePhotoClick when tapped. Photo cells load their file with Glide
 * and report long presses through onItemLongClick. showDeletePop removes a path from the same list
 * object the caller passed in, then refreshes every cell. The listener must be set before any cell
 * is tapped.
 */
package com.dalneto.czdl.feature.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.util.DensityUtil;
import com.bumptech.glide.Glide;
import com.dalneto.czdl.R;

import java.io.File;
import java.util.List;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.MyViewHolder> {

    private List<String> mData;
    private Context mContext;
    /**
     * Upper bound on visible cells, including the take-photo cell; getItemCount never returns more
     * than this.
     */
    private int mCountLimit;
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public ImageAdapter(Context context, List<String> data, int countlimit) {

        mData = data;
        mContext = context;
        mCountLimit = countlimit;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Cells are bare ImageViews built in code, sized 106 by 74 dp and converted to pixels for
        // this display.
        ImageView imageView = new ImageView(parent.getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                DensityUtil.dip2px(parent.getContext(), 106),
                DensityUtil.dip2px(parent.getContext(), 74));
        // setMargins takes raw pixels, so these 10 px margins do not scale with density, unlike
        // the size above.
        layoutParams.setMargins(10, 10, 10, 10);
        layoutParams.gravity = Gravity.CENTER;
        imageView.setLayoutParams(layoutParams);
        return new MyViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Only the last cell becomes the add cell, and only while below the limit. With a limit of
        // 3 and 2 paths, the count is 3 and position 2 is the add cell. With 3 paths, position 2
        // shows a photo.
        if (position == getItemCount() - 1 && mData.size() < mCountLimit) {
            holder.imageView.setImageResource(R.mipmap.takephotobac);
            // Clears any long-click handler left by a photo cell that was recycled into this add
            // cell.
            holder.imageView.setOnLongClickListener(null);
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onTakePhotoClick();
                }
            });
        } else {
            // Each entry in mData is a file path that Glide loads into the cell.
            Glide.with(mContext).load(new File(mData.get(position))).into(holder.imageView);
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping a photo opens the camera only when exactly one slot remains, for
                    // example limit 3 with 2 photos.
                    if (mCountLimit == mData.size() + 1) {
                        mOnItemClickListener.onTakePhotoClick();
                    }
                }
            });

            holder.imageView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {

                    // The position captured at bind time can be past the end after removals, so it
                    // is checked against the current size. Returning true consumes the press so no
                    // click follows.
                    if (position < mData.size()) {
                        mOnItemClickListener.onItemLongClick(view, position);
                    }
                    return true;
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        // Examples: limit 5 with 3 paths gives 4, 3 photos and the add cell. With 5 paths it gives
        // 5. With 7 paths it also gives 5, so the extra paths are never shown. A null list gives
        // 1.
        if (mData != null && mData.size() >= mCountLimit) {
            return mCountLimit;
        } else if (mData != null) {
            return mData.size() + 1;
        } else {
            return 1;
        }
    }


    /**
     * The item view is the ImageView itself, so the cast in the constructor always matches views
     * from onCreateViewHolder.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        private ImageView imageView;

        private MyViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = (ImageView) itemView;
        }
    }

    /**
     * 长按删除照片
     *
     * @param anchor   锚点
     * @param position 图片位置
     */
    public void showDeletePop(View anchor, final int position) {
        //PopupWindow生成View
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.pop_delete, null, false);
        // The popup's only control is this delete text from the inflated layout.
        TextView tvDelete = convertView.findViewById(R.id.tv_delete);
        // 构造popupWindow
        final PopupWindow popupWindow = new PopupWindow(convertView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true);
        // 设置焦点
        popupWindow.setTouchable(true);
        // 设置背景
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Shown below the anchor, shifted 50 px right and 100 px up, so it overlaps the pressed
        // cell.
        popupWindow.showAsDropDown(anchor, 50, -100);
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //删除点击的图片
                mData.remove(position);
                // A full refresh rebinds every cell, so the position each listener captured
                // matches the shortened list, and the add cell comes back once the count falls
                // below the limit.
                notifyDataSetChanged();
                popupWindow.dismiss();

            }
        });
    }


    /**
     * Callbacks the host must supply: one opens the camera or picker, the other receives
     * long-pressed photo positions, for example to call showDeletePop.
     */
    public interface OnItemClickListener {
        abstract void onTakePhotoClick();

        abstract void onItemLongClick(View view, int position);
    }

}
