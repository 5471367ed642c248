/*
 * Lists power supply entries as rows. Each row shows line name and voltage, an optional badge, and
 * a highlight when it is the selected position. selectedPosition starts at 0, so the first row is
 * highlighted until setSelectedPosition changes it.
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

public class UserElcInfoAdapter extends BaseAdapter {

	private final Context context;
	private final List<UserElecInfoBean.PsList> psLists;

	private int selectedPosition = 0;// 选中的位置

	/**
	 * Only stores the index, so the highlight changes when rows are next drawn. The caller must
	 * refresh the list, for example with notifyDataSetChanged. A value outside the list highlights
	 * no row.
	 */
	public void setSelectedPosition(int position) {
		selectedPosition = position;
	}

	public UserElcInfoAdapter(Context context, List<UserElecInfoBean.PsList> psLists) {
		this.context = context;
		this.psLists = psLists;
	}

	@Override

	public int getCount() {
		return psLists.size();
	}

	@Override
	public Object getItem(int position) {
		return psLists.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder mHolder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.power_item, parent, false);
			mHolder = new ViewHolder();
			mHolder.tv_powername = (TextView) convertView
					.findViewById(R.id.tv_powername);
			mHolder.power_ismain = (TextView) convertView
					.findViewById(R.id.power_ismain);
			mHolder.ll_power_btn = (LinearLayout) convertView
					.findViewById(R.id.ll_power_btn);
			convertView.setTag(mHolder);
		} else {
			mHolder = (ViewHolder) convertView.getTag();
		}

		UserElecInfoBean.PsList psList = psLists.get(position);

		// Line name, a line break, two spaces, then the voltage, giving a two-line label.
		mHolder.tv_powername.setText(psList.getLineName() + "\n  "
				+ psList.getPsVolt());

		// The null check comes first so a missing type hides the badge instead of throwing. Only
		// type "10" shows it, with the psAttr text.
		if (psList.getPsAttrType()!=null&&psList.getPsAttrType().equals("10")) {
			mHolder.power_ismain.setVisibility(View.VISIBLE);
			mHolder.power_ismain.setText(psList.getPsAttr());
		} else {
			mHolder.power_ismain.setVisibility(View.GONE);
		}
		// Both colours are set every time because a recycled row may carry an earlier highlight.
		// The selected row is grey #bfbfbf and the others are white.
		if (selectedPosition == position) {
			mHolder.ll_power_btn.setBackgroundColor(Color.parseColor("#bfbfbf"));

		} else {
			mHolder.ll_power_btn.setBackgroundColor(Color
					.parseColor("#ffffff"));

		}
		return convertView;
	}

	static class ViewHolder {
		TextView tv_powername;
		TextView power_ismain;
		LinearLayout ll_power_btn;
	}
}
