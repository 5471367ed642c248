/*
 * Shows a list of transformer records, one inflated transformer_item row per CsList entry. getView
 * looks up twelve TextViews once for each new row and keeps them in a ViewHolder stored as the
 * view's tag, so recycled rows skip findViewById. Each bind copies the entry's getter values
 * straight into those views without formatting. The list is held by reference, so getCount reports
 * its size at the moment the list view asks.
 */
package com.dalneto.czdl.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalneto.czdl.R;
import com.dalneto.czdl.bean.UserElecInfoBean;

import java.util.List;

public class TransfomerAdapter extends BaseAdapter {
	private final Context context;
	private final List<UserElecInfoBean.CsList> csLists;

	/**
	 * Caches the row's twelve text views. They are filled once when a row is inflated and read
	 * back from the tag on reuse.
	 */
	static class ViewHolder {
		private TextView tv_devicetype;
		private TextView tv_capacity;
		private TextView tv_transformermodel;
		private TextView tv_vendername;
		private TextView tv_leavefactory_no;
		private TextView tv_leavefactory_time;
		private TextView tv_main_no;
		private TextView tv_install_addr;
		private TextView tv_install_time;
		private TextView tv_frist_time;
		private TextView tv_voltage_level;
		private TextView tv_operation_state;
	}

	public TransfomerAdapter(Context context, List<UserElecInfoBean.CsList> csLists) {
		this.context = context;
		this.csLists = csLists;
	}

	@Override
	public int getCount() {
		return csLists.size();
	}

	@Override
	public Object getItem(int position) {
		return csLists.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Item ids are simply list positions.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder mHolder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.transformer_item, null);

			mHolder = new ViewHolder();
			mHolder.tv_devicetype = (TextView) convertView
					.findViewById(R.id.tv_devicetype);
			mHolder.tv_capacity = (TextView) convertView
					.findViewById(R.id.tv_capacity);
			mHolder.tv_transformermodel = (TextView) convertView
					.findViewById(R.id.tv_transformermodel);
			mHolder.tv_vendername = (TextView) convertView
					.findViewById(R.id.tv_vendername);
			mHolder.tv_leavefactory_no = (TextView) convertView
					.findViewById(R.id.tv_leavefactory_no);
			mHolder.tv_leavefactory_time = (TextView) convertView
					.findViewById(R.id.tv_leavefactory_time);
			// These lookups drop the cast and rely on findViewById's generic return type. The
			// result is the same as the cast form.
			mHolder.tv_main_no = convertView.findViewById(R.id.tv_main_no);
			mHolder.tv_install_addr = (TextView) convertView
					.findViewById(R.id.tv_install_addr);
			mHolder.tv_install_time = (TextView) convertView
					.findViewById(R.id.tv_install_time);
			mHolder.tv_frist_time = convertView.findViewById(R.id.tv_frist_time);
			mHolder.tv_voltage_level = convertView.findViewById(R.id.tv_voltage_level);
			mHolder.tv_operation_state = (TextView) convertView
					.findViewById(R.id.tv_operation_state);

			convertView.setTag(mHolder);

		} else {
			// On a reused row the holder was set as the tag when the row was first inflated, so
			// the cast holds as long as only this adapter's rows come back here.
			mHolder = (ViewHolder) convertView.getTag();

		}

		UserElecInfoBean.CsList item = csLists.get(position);

		// Each getter result goes to setText as given, with no unit or date formatting added.
		mHolder.tv_devicetype.setText(item.getTranName());
		mHolder.tv_capacity.setText(item.getPlateCap());
		mHolder.tv_transformermodel.setText(item.getModelNo());
		mHolder.tv_vendername.setText(item.getFactoryName());
		mHolder.tv_leavefactory_no.setText(item.getMadeNo());
		mHolder.tv_leavefactory_time.setText(item.getMadeDate());
		// The main number cell shows the entry's msFlag value.
		mHolder.tv_main_no.setText(item.getMsFlag());
		mHolder.tv_install_addr.setText(item.getInstAddr());
		mHolder.tv_install_time.setText(item.getInstDate());
		mHolder.tv_frist_time.setText(item.getFrstRunDate());
		mHolder.tv_voltage_level.setText(item.getFrstsideVoltCode());
		mHolder.tv_operation_state.setText(item.getRunStatusCode());

		return convertView;
	}

}
