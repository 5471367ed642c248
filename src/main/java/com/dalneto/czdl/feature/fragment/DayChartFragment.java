/*
 * Requests per-day records for one consNo over a date range through DayChartPresenter and draws
 * the reply as an AreaChart02View and a grid. onCreateView builds one query bean with a fixed
 * service code and the user guid and sends the default range at once. The three radio buttons then
 * mutate and resend that same bean with new start and end dates. The success callback passes the
 * JSON to handler, which rebuilds the chart and grid, while onClick clears the old chart first so
 * only one is shown.
 */
package com.dalneto.czdl.feature.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.LogUtils;
import com.welmenix.util.GsonUtil;
import com.welmenix.util.MmKv;
import com.dalneto.czdl.R;
import com.dalneto.czdl.base.BaseFragment;
import com.dalneto.czdl.bean.DayChartQueryBean;
import com.dalneto.czdl.bean.DayChartResBean;
import com.dalneto.czdl.feature.adapter.DayChartAdapter;
import com.dalneto.czdl.net.contract.DayChartContract;
import com.dalneto.czdl.net.presenter.DayChartPresenter;
import com.dalneto.czdl.view.AreaChart02View;
import com.dalneto.czdl.view.MyGridView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DayChartFragment extends BaseFragment implements DayChartContract.View  {

    @BindView(R.id.ll_area_chart)
    LinearLayout llAreaChart;
    @BindView(R.id.rb_7day)
    RadioButton rb_7day;
    @BindView(R.id.rb_30day)
    RadioButton rb_30day;
    @BindView(R.id.rb_last_month)
    RadioButton rb_last_month;
    @BindView(R.id.gl_day_grid)
    MyGridView gl_day_grid;

    private Unbinder unbinder;

    private YAxis leftAxis;    //左侧Y轴

    private XAxis xAxis;        //X轴

    private List<String> dataX;

    private List<Entry> entries;

    /**
     * Stays empty without arguments; Bundle.getString returns null when arguments exist but lack
     * the key.
     */
    private String consNo = "";  //用户编号

    /**
     * Shared by getDate and the last-month branch to produce year-month-day strings.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

    private float max = 0;

    private DayChartAdapter dayChartAdapter;

    /**
     * The same list instance feeds both the chart view and the grid adapter.
     */
    private List<DayChartResBean.DayDetail> dataLists;

    /**
     * getDate and the last-month branch replace it on each use.
     */
    private Calendar calendar;

    private DayChartPresenter presenter;

    private DayChartQueryBean dayChartQueryBean;

    /**
     * Created once and mutated for every query, with setData called again after each change.
     */
    DayChartQueryBean.DayCharInfo dayCharInfo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_linechart, container, false);
        unbinder = ButterKnife.bind(this, view);
        if (getArguments() != null) {
            consNo = getArguments().getString("consNo");
        }

        presenter = new DayChartPresenter(getActivity(), this);
        dayChartQueryBean = new DayChartQueryBean();
        // Fixed service code sent with every request from this fragment.
        dayChartQueryBean.setServiceCode("szcdAppService22");

        dayCharInfo = new DayChartQueryBean.DayCharInfo();
        dayCharInfo.setUserGuid(MmKv.getInstance().getUserGuid());
        dayCharInfo.setConsNo(consNo);

        //默认近7天
        calendar = Calendar.getInstance();
        // Same range as the 7-day button, from 7 days back to 2 days back inclusive, six dates; on
        // the 10th of a month it runs from the 3rd to the 8th.
        dayCharInfo.setThisYmdStart(getDate(-7));
        dayCharInfo.setThisYmdEnd(getDate(-2));
        dayChartQueryBean.setData(dayCharInfo);
        // Sent before the view is returned; the reply builds the chart through handler.
        presenter.DayChartInfo(dayChartQueryBean);

        return view;
    }




    @Override
    public void DayChartInfoSuc(String result) {
        Message message = new Message();
        message.what = 0;
        message.obj = result;
        // handleMessage is called directly, not sent, so the chart is built synchronously on the
        // thread that delivered this callback instead of through the handler's queue.
        handler.handleMessage(message);
    }

    private final Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what){
                case 0:
                    max = 0;
                    // obj is the raw JSON string from DayChartInfoSuc.
                    DayChartResBean dayChartResBean = GsonUtil.parseJson(msg.obj.toString(), DayChartResBean.class);
                    dataLists = dayChartResBean.getQueryDataList();
                    // Drops the first returned row before charting, when there is one.
                    if (!dataLists.isEmpty()) dataLists.remove(0);  //移除第一项

                    // Chart is 35% and its container 45% of screen height, both full width; a 2000
                    // px tall screen gives 700 and 900 px.
                    DisplayMetrics metrics = getResources().getDisplayMetrics();
                    int screenWidth = metrics.widthPixels;
                    int chartHeight = (int) (metrics.heightPixels*0.35);
                    int chartHeight2 = (int) (metrics.heightPixels*0.45);
                    RelativeLayout.LayoutParams mLineParams = new RelativeLayout.LayoutParams(screenWidth, chartHeight);  //图表的宽高
                    LinearLayout.LayoutParams mLLParams = new LinearLayout.LayoutParams(screenWidth, chartHeight2);  //图表的宽高
                    llAreaChart.setLayoutParams(mLLParams);

                    mLineParams.addRule(RelativeLayout.CENTER_IN_PARENT);   //设置图表居中显示
                    // A new chart view is added on every reply; onClick empties llAreaChart before
                    // each new query so charts do not stack.
                    AreaChart02View areaChart02View = new AreaChart02View(getActivity(), dataLists);
                    llAreaChart.addView(areaChart02View,mLineParams);

                    // A fresh adapter is built on each reply instead of refreshing the previous
                    // one.
                    dayChartAdapter = new DayChartAdapter(getActivity(),dataLists);//初始化dayChartAdapter
                    gl_day_grid.setAdapter(dayChartAdapter);

                    break;
            }
        }
    };



    @OnClick({R.id.rb_7day, R.id.rb_30day, R.id.rb_last_month})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rb_7day:
                // Clears the old chart before the request; the grid is replaced only when the
                // reply arrives.
                llAreaChart.removeAllViews();
                dayCharInfo.setThisYmdStart(getDate(-7));
                dayCharInfo.setThisYmdEnd(getDate(-2));
                dayChartQueryBean.setData(dayCharInfo);
                presenter.DayChartInfo(dayChartQueryBean);
                break;
            case R.id.rb_30day:
                llAreaChart.removeAllViews();
                // From 29 days back to 2 days back inclusive, 28 dates.
                dayCharInfo.setThisYmdStart(getDate(-29));
                dayCharInfo.setThisYmdEnd(getDate(-2));
                dayChartQueryBean.setData(dayCharInfo);
                presenter.DayChartInfo(dayChartQueryBean);
                break;
            case R.id.rb_last_month:
                llAreaChart.removeAllViews();
                // Starts from the current time, not from the calendar getDate left behind.
                calendar = Calendar.getInstance();
                // The month moves first; a day the earlier month lacks, such as the 31st, is
                // clamped by add and then replaced with 1.
                calendar.add(Calendar.MONTH, -1); //将当前月份减一
                calendar.set(Calendar.DAY_OF_MONTH,1);//将日设为1
                Date monthFirstDate = calendar.getTime(); //上个月的第一天
                String firstDate = sdf.format(monthFirstDate);
                LogUtils.d("上个月的日期start："+firstDate);
                dayCharInfo.setThisYmdStart(firstDate);  //上个月一日

                calendar.add(Calendar.MONTH, +1); //将当前月份+1
                // Day 0 is read leniently as the day before the 1st; in March the start is
                // February 1, one month on is March 1, and day 0 becomes the last day of February.
                calendar.set(Calendar.DAY_OF_MONTH,0);//将日设为1后减一
                Date monthLastDate = calendar.getTime();  //上个月的最后一天
                String lastDate = sdf.format(monthLastDate);
                LogUtils.d("上个月的日期end："+lastDate);
                dayCharInfo.setThisYmdEnd(lastDate);  //上个月月末

                dayChartQueryBean.setData(dayCharInfo);
                presenter.DayChartInfo(dayChartQueryBean);
                break;
        }
    }

    @Override
    public void onDestroy() {
        // The guard keeps unbind from running twice, which the binding rejects.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }

    /**
     * Returns today shifted by day days (negative goes back) in sdf's format, and replaces the
     * shared calendar field as it does so.
     */
    private String getDate(int day){
        calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, (day));
        Date date = calendar.getTime();
        return sdf.format(date);
    }

}
