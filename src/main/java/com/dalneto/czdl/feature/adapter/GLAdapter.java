/*
 * Shows a flat list of strings as table cells, one BorderTextView from item_table per position.
 * The first cells are colored as a header and the rest white. How many count as header depends on
 * type: 3 for type 0, 2 for type 2, and for type 1, four when tsFlag is "0" or else three. Type-1
 * cells are also set to a fixed 120-pixel height. Any other type leaves the background as the
 * layout or an earlier binding set it.
 */
package com.dalneto.czdl.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.dalneto.czdl.R;
import com.dalneto.czdl.view.BorderTextView;

import java.util.List;

public class GLAdapter extends BaseAdapter {

	private List<String> list;
	private Context context;
	/**
	 * Chooses how many leading cells get header color and whether the height is fixed; see
	 * getView.
	 */
	private int type;
	/**
	 * Read only when type is 1, and then it must not be null.
	 */
	private String tsFlag;

	public GLAdapter(Context context, List<String> list, int type,String tsFlag) {
		this.list = list;
		this.context = context;
		this.type = type;
		this.tsFlag = tsFlag;
	}

	@Override
	public int getCount() {
		return list.size();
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

			convertView = LayoutInflater.from(context).inflate(R.layout.item_table,
				null);
			viewHolder.tab_textView = convertView.findViewById(R.id.btv_tab);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		// For example, with type 0 and nine strings, positions 0 to 2 get tabheadrt and positions
		// 3 to 8 get white.
		if (type == 0){
			if (position <3) {
				viewHolder.tab_textView.setBackgroundColor(context.getResources().getColor(R.color.tabheadrt));
			}else {
				viewHolder.tab_textView.setBackgroundColor(context.getResources().getColor(R.color.white));
			}
		}else if (type == 1){
			// LayoutParams sizes are raw pixels, so 120 is not scaled for screen density; new
			// params replace the cell's own on every bind.
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,120);
			viewHolder.tab_textView.setLayoutParams(layoutParams);
			// For example, with tsFlag "0", positions 0 to 3 are header cells; with any other
			// value, only 0 to 2 are.
			if (tsFlag.equals("0")){
				if (position <4) {
					viewHolder.tab_textView.setBackgroundColor(context.getResources().getColor(R.color.tabheadrt));
				}else {
					viewHolder.tab_textView.setBackgroundColor(context.getResources().getColor(R.color.white));
				}
			}else {
				if (position <3) {
					viewHolder.tab_textView.setBackgroundColor(context.getResources().getColor(R.color.tabheadrt));
				}else {
					viewHolder.tab_textView.setBackgroundColor(context.getResources().getColor(R.color.white));
				}
			}

		}else if (type == 2) {
			// Type 2 colors only the first two cells as header.
			if (position <2) {
				viewHolder.tab_textView.setBackgroundColor(context.getResources().getColor(R.color.tabheadrt));
			}else {
				viewHolder.tab_textView.setBackgroundColor(context.getResources().getColor(R.color.white));
			}
		}
		// The text is set for every type, after any color and size changes above.
		viewHolder.tab_textView.setText(list.get(position));
		return convertView;
	}

	static class ViewHolder {
		BorderTextView tab_textView;


	}
}
