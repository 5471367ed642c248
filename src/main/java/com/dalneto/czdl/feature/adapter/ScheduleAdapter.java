/*
 * Renders application progress entries with a labelled application number, date and current step.
 * An end date, a reason and a re-declare button are shown or hidden depending on the entry's
 * select type and refuse reason.
 */
package com.dalneto.czdl.feature.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalneto.czdl.R;
import com.dalneto.czdl.bean.ScheduleBean;
import com.dalneto.czdl.utils.SUtils;

public class ScheduleAdapter extends BaseQuickAdapter<ScheduleBean.ScheduleItemBean, BaseViewHolder> {
    public ScheduleAdapter(Context mContext) {
        super(R.layout.schedule_item);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, ScheduleBean.ScheduleItemBean item) {
        helper.setText(R.id.tv_cdactivityName, item.getProcessName());
        helper.setText(R.id.tv_appNo, "申请编号：" + item.getAppNo());
        helper.setText(R.id.tv_processTime, "申请日期：" + item.getProcessTime());
        helper.setText(R.id.tv_processType, "当前环节：" + item.getCdActivityName());
        // Only type "01" shows the end date. Other types hide it and reset its text so a recycled
        // row keeps no stale date.
        if ("01".equals(item.getSelectType())) {
            helper.setGone(R.id.tv_endTime, true);
            helper.setText(R.id.tv_endTime, "结束日期：" + item.getLastProcessTime());
        } else {
            helper.setGone(R.id.tv_endTime, false);
            helper.setText(R.id.tv_endTime, "结束日期：");
        }
        // The reason line appears only when the refuse reason is non-blank; otherwise it is hidden
        // and emptied.
        if(SUtils.isBlank(item.getRefuseReason())){
            helper.setGone(R.id.reason_tv,false);
            helper.setText(R.id.reason_tv, "");
        } else {
            helper.setGone(R.id.reason_tv,true);
            helper.setText(R.id.reason_tv, "审批原因：" + item.getRefuseReason());
        }
        // 再次申报
        helper.setGone(R.id.again_declare_tv, "03".equals(item.getSelectType()));
        // The click is registered on every row, but the button is visible only for type "03".
        // Clicks reach the adapter's child-click listener.
        helper.addOnClickListener(R.id.again_declare_tv);
    }
}
