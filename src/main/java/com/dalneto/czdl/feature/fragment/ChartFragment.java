/*
 * Loads one account's monthly usage and shows it as a chart and a table. onCreateView sends a
 * request for the current month, using the account number from the arguments. ChartShowPresenter
 * answers through ChartInfoSuc, which parses the reply once. The parsed bean feeds a newly built
 * bar chart view and, when it has a month list, the table adapter. onDestroy releases the
 * presenter and the bound views.
 */
package com.dalneto.czdl.feature.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welmenix.util.GsonUtil;
import com.welmenix.util.MmKv;
import com.dalneto.czdl.R;
import com.dalneto.czdl.base.BaseFragment;
import com.dalneto.czdl.bean.ChartInfoBean;
import com.dalneto.czdl.bean.ElcAndFeeBean;
import com.dalneto.czdl.feature.adapter.TableAdapter;
import com.dalneto.czdl.net.contract.ChartShow_Contract;
import com.dalneto.czdl.net.presenter.ChartShowPresenter;
import com.dalneto.czdl.view.StackBarChart01View;

import java.util.Date;

/**
 * 月用电：本年各月电量柱状图和月份电费表，表中"查看账单"打开该月账单
 */
public class ChartFragment extends BaseFragment implements ChartShow_Contract.View {

    @BindView(R.id.ll_bar_chart)
    LinearLayout llBarChart;
    @BindView(R.id.elv_month_table)
    ExpandableListView elvMonthTable;

    private Unbinder unbinder;
    private String consNo = "";  //用户编号
    private ChartShowPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_chart, container, false);
        unbinder = ButterKnife.bind(this, view);
        if (getArguments() != null) {
            // If the arguments have no consNo entry, getString returns null and replaces the empty
            // default.
            consNo = getArguments().getString("consNo");
        }

        presenter = new ChartShowPresenter(getActivity(), this);
        ChartInfoBean chartInfoBean = new ChartInfoBean();
        chartInfoBean.setServiceCode("szcdAppService23");
        ChartInfoBean.ChartInfoData chartInfoData = new ChartInfoBean.ChartInfoData();
        chartInfoData.setConsNo(consNo);
        chartInfoData.setUserGuid(MmKv.getInstance().getUserGuid());
        // %tY gives the four-digit year and %<tm gives the two-digit month of the same Date, with
        // no separator between them. For example, month 3 comes out as "03", making six digits in
        // all.
        chartInfoData.setAmtYm(String.format("%tY%<tm", new Date()));
        chartInfoBean.setData(chartInfoData);
        presenter.ChartInfo(chartInfoBean);
        return view;
    }

    @Override
    public void ChartInfoSuc(String data) {
        ElcAndFeeBean bean = GsonUtil.parseJson(data, ElcAndFeeBean.class);
        // Removing old children first means a repeated reply replaces the chart instead of
        // stacking a second one.
        llBarChart.removeAllViews();
        llBarChart.addView(new StackBarChart01View(getActivity(), bean),
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The table adapter is built only when the reply has a month list. Otherwise any earlier
        // adapter stays in place.
        if (bean.getSumMonthList() != null) {
            elvMonthTable.setAdapter(new TableAdapter(getActivity(), bean.getSumMonthList(), bean.getTsFlag(), consNo));
        }
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.clear();
            presenter = null;
        }
        // unbind nulls both bound view fields. Resetting unbinder stops a second pass from
        // unbinding again, which would throw.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }
}
