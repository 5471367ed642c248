/*
 * Shows an electricity bill for one account and one yyyyMM period, and lets the user change the
 * month, the year and, in one layout, the metering point. onCreate reads consNo and amtYm from the
 * intent, requests that period through initData and builds the month strip. Month taps and year
 * picks from showPop update pos_month, subMonth and amtYm, rebuild the strip and request again.
 * The presenter passes the JSON reply to getEleDepDetailSuccess, which runs the handler to parse
 * it and fill the header and grids. The getData methods flatten bean lists into cell strings sized
 * to each grid's column count.
 */
package com.dalneto.czdl.feature.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welmenix.util.GsonUtil;
import com.welmenix.util.MmKv;
import com.dalneto.czdl.R;
import com.dalneto.czdl.base.BaseActivity;
import com.dalneto.czdl.bean.ChartInfoBean;
import com.dalneto.czdl.bean.EleDepDetailBean;
import com.dalneto.czdl.bean.HorizontalBean;
import com.dalneto.czdl.feature.adapter.GLAdapter;
import com.dalneto.czdl.feature.adapter.HorizontalAdapter;
import com.dalneto.czdl.feature.adapter.JLDAdapter;
import com.dalneto.czdl.net.contract.EleQueryDetailContract;
import com.dalneto.czdl.net.presenter.EleQueryDetailPresenter;
import com.dalneto.czdl.view.MyGridView;
import com.dalneto.czdl.view.MyProgressBar;
import com.example.zhouwei.library.CustomPopWindow;
import com.meetme.android.horizontallistview.HorizontalListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Acts as the View of EleQueryDetailContract, so the presenter created in initData reports its
 * result back through getEleDepDetailSuccess.
 */
public class EleDepQueryDetailActivity extends BaseActivity implements EleQueryDetailContract.View {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_query_user_info)
    TextView tvQueryUserInfo;
    @BindView(R.id.tv_total_fee)
    TextView tvTotalFee;
    @BindView(R.id.tv_total_elc)
    TextView tvTotalElc;
    @BindView(R.id.tv_other_info)
    TextView tvOtherInfo;
    @BindView(R.id.tv_year_check)
    TextView tvYearCheck;
    @BindView(R.id.ele_detail_gl1)
    MyGridView eleDetailGl1;
    @BindView(R.id.ele_detail_gl2)
    MyGridView eleDetailGl2;
    @BindView(R.id.ele_detail_gl3)
    MyGridView eleDetailGl3;
    @BindView(R.id.ll_low_ele)
    LinearLayout llLowEle;
    @BindView(R.id.ll_high_ele)
    LinearLayout llHighEle;
    @BindView(R.id.ll_pay_electric)
    LinearLayout llPayElectric;
    @BindView(R.id.ll_pay_record)
    LinearLayout llPayRecord;
    @BindView(R.id.jld_hlv)
    HorizontalListView jldHlv;
    @BindView(R.id.pr_view)
    MyProgressBar prView;
    @BindView(R.id.hlvCustomList)
    HorizontalListView hlvCustomList;
    @BindView(R.id.tv_sec_level)
    TextView tvSecLevel;
    @BindView(R.id.tv_thrid_level)
    TextView tvThridLevel;
    // Horizontal部分数据
    private HorizontalAdapter adapter;
    private int monthSize = 0;//横条中显示的月份数量
    private int pos_month = 0;//当前选中的月份（从1开始）

    private String consNo;//网络请求参数
    private String amtYm;//网络请求参数

    /**
     * Scrolls the month strip to the selected month the first time the window gains focus; later
     * focus changes do nothing because firstEnter no longer equals 1.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            if (firstEnter == 1) {
                firstEnter++;
                hlvCustomList.setSelection(pos_month - 1);
            }
        }
    }

    /**
     * Expects an amtYm extra of at least six characters in yyyyMM form, since the year and month
     * are cut from it by position.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eledepquery_detail);
        ButterKnife.bind(this);
        tvTitle.setText("电费账单");
        toolbar.setNavigationIcon(R.drawable.ic_back);

        toolbar.setNavigationOnClickListener(v -> finish());
        Intent intent = getIntent();
        if (intent != null) {
            consNo = intent.getStringExtra("consNo");
            amtYm = intent.getStringExtra("amtYm");//需要加载的年月
        }
        // The first request goes out before the month strip exists; the strip is built a few lines
        // later, before any reply can refresh it.
        initData(amtYm);
        tvYearCheck.setText(amtYm.substring(0, 4));
        // For example, "202403" gives the label "2024" and pos_month 3, which is one-based like
        // the strip labels.
        pos_month = Integer.parseInt(amtYm.substring(4, 6));
        // Only the current year is cut off at the current month, so future months never appear;
        // any other year shows all 12.
        if (String.format("%tY", date).equals(amtYm.substring(0, 4))) {
            monthSize = Integer.parseInt(String.format("%tm", date));
        } else {
            monthSize = 12;
        }
        // Pads to two digits so year + subMonth forms a six-character period, e.g. month 3 becomes
        // "03".
        if (pos_month < 10) {
            subMonth = "0" + pos_month;
        } else {
            subMonth = pos_month + "";
        }
        initMonthSize(monthSize);//加载月份列表
        // A strip tap makes the tapped month the only one with pos 0, then requests that month of
        // the year held in amtYm.
        hlvCustomList.setOnItemClickListener((parent, view, position, id) -> {
            pos_month = position + 1;
            for (int j = 0; j < months.size(); j++) {
                if (j == position) {
                    months.get(j).setPos(0);
                } else {
                    months.get(j).setPos(1);
                }
            }
            // position is zero-based, so position < 9 is the same test as pos_month < 10.
            if (position < 9) {
                subMonth = "0" + pos_month;
            } else subMonth = pos_month + "";
            initData(amtYm.substring(0, 4) + subMonth);
            // The two tier labels follow the month: 04, 05, 06, 10, 11 and 12 get one pair of
            // ranges, every other month the other. The handler repeats this choice after each
            // reply.
            if (subMonth.equals("04") || subMonth.equals("05") || subMonth.equals("06") || subMonth.equals("12") || subMonth.equals("10") || subMonth.equals("11")) {
                tvThridLevel.setText("351以上");
                tvSecLevel.setText("201-350");
            } else {
                tvThridLevel.setText("451以上");
                tvSecLevel.setText("201-450");
            }
        });
    }

    /**
     * Builds cells for a 4-column grid: the header row from R.array.tablayout_details_1, then four
     * cells per entry. An empty list gives no cells at all, header included.
     */
    private List<String> getData1(List<EleDepDetailBean.MonthlList> monthlList) {

        List<String> list = new ArrayList<>();
        if (monthlList.size() > 0) {
            String[] array = getResources().getStringArray(R.array.tablayout_details_1);

            list.addAll(Arrays.asList(array));
            for (int i = 0; i < monthlList.size(); i++) {
                list.add(monthlList.get(i).getCodeType());
                list.add(monthlList.get(i).getKwhPrc());
                list.add(monthlList.get(i).getSettlePq());
                list.add(monthlList.get(i).gettAmt());

            }

        }
        return list;
    }

    /**
     * Each entry adds nine cells, which the 3-column grid shows as three rows: values, a row of
     * fixed label texts, then the reading values.
     */
    private List<String> getData2(List<EleDepDetailBean.PropertyDetailList> propertyDetailList) {
        List<String> list = new ArrayList<>();
        if (propertyDetailList.size() > 0) {
            String[] array = getResources().getStringArray(R.array.tablayout_details_2);

            list.addAll(Arrays.asList(array));
            for (int i = 0; i < propertyDetailList.size(); i++) {
                list.add(propertyDetailList.get(i).getAssetNo());
                list.add(propertyDetailList.get(i).gettFactor());
                list.add(propertyDetailList.get(i).getThisReadPq());
                list.add("类别");
                list.add("上期示数/本次示数");
                list.add("抄见电量");
                list.add(propertyDetailList.get(i).getReadTypeCode());
                // Joins the last and current readings as "last/this" in a single cell.
                list.add(propertyDetailList.get(i).getLastMrNum() + "/" + propertyDetailList.get(i).getThisRead());
                list.add(propertyDetailList.get(i).getThisReadPq());

            }


        }
        return list;
    }

    /**
     * Reads only the metering point at index hPos, so hPos must be below the list size whenever
     * the list is non-empty. Five sublists are appended in turn, four cells per entry, to fill the
     * 4-column grid.
     */
    private List<String> getData3(List<EleDepDetailBean.MonthJiliangList> monthJiliangList, int hPos) {
        List<String> list = new ArrayList<>();
        if (monthJiliangList.size() > 0) {
            String[] array = getResources().getStringArray(R.array.tablayout_details_3);

            list.addAll(Arrays.asList(array));
            List<EleDepDetailBean.MonthJiliangList.JfpgList> jfpgList = monthJiliangList.get(hPos).getJfpgList();
            for (int i = 0; i < jfpgList.size(); i++) {
                list.add(jfpgList.get(i).getPrcTsCode());
                list.add(jfpgList.get(i).getKwhPrc());
                list.add(jfpgList.get(i).getThisReadPq());
                list.add(jfpgList.get(i).gettAmt());

            }

            List<EleDepDetailBean.MonthJiliangList.LsjyList> lsjyList = monthJiliangList.get(hPos).getLsjyList();
            for (int i = 0; i < lsjyList.size(); i++) {
                list.add("零售交易电费");
                list.add(lsjyList.get(i).getLsjyExchgPrc());
                list.add(lsjyList.get(i).getLsjyExchgPq());
                list.add(lsjyList.get(i).getLsjyExchgAmt());

            }
            List<EleDepDetailBean.MonthJiliangList.TbList> tbList = monthJiliangList.get(hPos).getTbList();
            for (int i = 0; i < tbList.size(); i++) {
                list.add(tbList.get(i).getTuibu01());
                list.add(tbList.get(i).getTuibu02());
                list.add(tbList.get(i).getTuibu03());
                list.add(tbList.get(i).getTuibu04());

            }

            List<EleDepDetailBean.MonthJiliangList.JbList> jbList = monthJiliangList.get(hPos).getJbList();
            for (int i = 0; i < jbList.size(); i++) {
                list.add(jbList.get(i).getTypeCode());
                list.add(jbList.get(i).getCapPrc());
                list.add(jbList.get(i).getCapBaValue());
                list.add(jbList.get(i).getCapBa());

            }

            List<EleDepDetailBean.MonthJiliangList.LtList> ltList = monthJiliangList.get(hPos).getLtList();
            for (int i = 0; i < ltList.size(); i++) {
                list.add(ltList.get(i).getTypeCode());
                list.add(ltList.get(i).getActualPf());
                list.add(ltList.get(i).getPfStdCode());
                list.add(ltList.get(i).getPfAdjAmt());

            }


        }
        return list;
    }

    /**
     * Adds two cells per entry of the hPos point's dnList, matching the 2-column grid it feeds.
     */
    private List<String> getData4(List<EleDepDetailBean.MonthJiliangList> monthJiliangList, int hPos) {
        List<String> list = new ArrayList<>();
        if (monthJiliangList.size() > 0) {
            String[] array = getResources().getStringArray(R.array.tablayout_details_4);

            list.addAll(Arrays.asList(array));
            List<EleDepDetailBean.MonthJiliangList.DnList> dnList = monthJiliangList.get(hPos).getDnList();
            for (int i = 0; i < dnList.size(); i++) {
                list.add(dnList.get(i).getAssetNo());
                list.add(dnList.get(i).gettFactor());

            }

        }
        return list;
    }

    /**
     * Adds three cells per entry, type code, "last/this" readings and read quantity, matching the
     * 3-column grid.
     */
    private List<String> getData5(List<EleDepDetailBean.MonthJiliangList> monthJiliangList, int hPos) {
        List<String> list = new ArrayList<>();
        if (monthJiliangList.size() > 0) {
            String[] array = getResources().getStringArray(R.array.tablayout_details_5);

            list.addAll(Arrays.asList(array));
            List<EleDepDetailBean.MonthJiliangList.LeibieList> leibieList = monthJiliangList.get(hPos).getLeibieList();
            for (int i = 0; i < leibieList.size(); i++) {
                list.add(leibieList.get(i).getReadTypeCode());
                list.add(leibieList.get(i).getLastMrNum() + "/" + leibieList.get(i).getThisRead());
                list.add(leibieList.get(i).getThisReadPq());
            }

        }
        return list;
    }

    /**
     * Builds a request for service code szcdAppService24 with the account number, the stored user
     * guid and the six-character period, and sends it through a new presenter each time.
     */
    private void initData(String amtYm) {
        EleQueryDetailPresenter presenter = new EleQueryDetailPresenter(this, this);
        ChartInfoBean chartInfoBean = new ChartInfoBean();
        chartInfoBean.setServiceCode("szcdAppService24");
        ChartInfoBean.ChartInfoData data = new ChartInfoBean.ChartInfoData();
        data.setConsNo(consNo);
        data.setUserGuid(MmKv.getInstance().getUserGuid());
        data.setAmtYm(amtYm);
        Log.e("putdate", amtYm);
        chartInfoBean.setData(data);
        presenter.getEleDepDetail(chartInfoBean);
    }

    /**
     * Runs the handler's parsing directly on the thread that delivers this callback, then
     * refreshes the month strip through whichever adapter initMonthSize created last.
     */
    @Override
    public void getEleDepDetailSuccess(String message) {
        Message msg = new Message();
        msg.what = 0;
        msg.obj = message;
        handler.handleMessage(msg);
        adapter.notifyDataSetChanged();//刷新上方横条加载的数据

    }

    /**
     * Starts at 1 and is bumped once in onWindowFocusChanged, so the initial scroll happens only
     * once.
     */
    private int firstEnter = 1;//第一次进去的flag
    private String subMonth = "";//网络请求所需的月份参数
    /**
     * Fixed when the activity is created; the year and month limits are taken from this instant,
     * not from the moment of each tap.
     */
    private final Date date = new Date();//用来获取当前时间
    /**
     * Rebuilt by every initMonthSize call; the strip tap listener walks this list to move the
     * selection.
     */
    private List<HorizontalBean> months = null;

    /**
     * Index into MonthJiliangList used by getData3 to getData5; the handler sets it to 0 on each
     * load and strip taps change it.
     */
    private int hPos = 0;//选中的计量点位置
    /**
     * Shows a drop-down under the year label with the current year and the two before it; each
     * choice rebuilds the strip and requests the already chosen month in that year.
     */
    private void showPop() {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_list, null);
        CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(view)
                .create()
                .showAsDropDown(tvYearCheck, 0, 0);

        // Years are derived from date, e.g. 2024 offers 2022, 2023 and 2024.
        String currentYear = String.format("%tY", date);
        TextView tvComonYear2 = view.findViewById(R.id.tv_year_2);
        TextView tvComonYear1 = view.findViewById(R.id.tv_year_1);
        TextView tvThisYear = view.findViewById(R.id.tv_this_year);
        tvComonYear2.setText(Integer.parseInt(currentYear) - 2 + "");
        tvComonYear1.setText(Integer.parseInt(currentYear) - 1 + "");
        tvThisYear.setText(currentYear);
        tvComonYear2.setOnClickListener(v -> {
            tvYearCheck.setText(tvComonYear2.getText().toString());
            // amtYm now holds only four digits; later code uses just amtYm.substring(0, 4), so the
            // month part is not needed here.
            amtYm = tvComonYear2.getText().toString();
            monthSize = 12;
            initMonthSize(monthSize);//加载月份列表
            initData(tvComonYear2.getText().toString() + subMonth);
            popWindow.dissmiss();
        });

        tvComonYear1.setOnClickListener(v -> {
            tvYearCheck.setText(tvComonYear1.getText().toString());
            amtYm = tvComonYear1.getText().toString();
            monthSize = 12;
            initMonthSize(monthSize);//加载月份列表
            initData(tvComonYear1.getText().toString() + subMonth);
            popWindow.dissmiss();
        });

        tvThisYear.setOnClickListener(v -> {
            tvYearCheck.setText(tvThisYear.getText().toString());
            amtYm = tvThisYear.getText().toString();
            // In the current year the strip is shorter, so a selected month beyond it is moved
            // back: in March with August selected, pos_month becomes 3 and subMonth "03" before
            // the request.
            if (String.format("%tY", date).equals(amtYm.substring(0, 4))) {
                monthSize = Integer.parseInt(String.format("%tm", date));
                if (pos_month > monthSize) {
                    pos_month = monthSize;
                    subMonth = pos_month < 10 ? "0" + pos_month : pos_month + "";
                }
            } else {
                monthSize = 12;
            }
            initMonthSize(monthSize);//加载月份列表
            initData(tvThisYear.getText().toString() + subMonth);
            popWindow.dissmiss();
        });

    }

    /**
     * Creates monthSize month entries, marking entry pos_month - 1 with pos 0 and the rest with 1;
     * monthSize must lie from 0 to 12 because the labels array has 12 entries.
     */
    private void initMonthSize(int monthSize) {
        String[] monthStrings = new String[]{"1月", "2月", "3月", "4月", "5月", "6月", "7月", "8月", "9月", "10月", "11月", "12月"};
        months = new ArrayList<>();
        for (int i = 0; i < monthSize; i++) {
            HorizontalBean bean = new HorizontalBean();
            bean.setMonth(monthStrings[i]);
            if (pos_month - 1 == i) {
                bean.setPos(0);
            } else bean.setPos(1);
            months.add(bean);
        }
        // A new adapter replaces the old one, so the adapter field always refers to the strip
        // currently shown.
        adapter = new HorizontalAdapter(months, this);
        hlvCustomList.setAdapter(adapter);

    }


    /**
     * The pay screen is started with no extras, while the record screen receives consNo; the year
     * label opens the year picker.
     */
    @OnClick({R.id.ll_pay_electric, R.id.ll_pay_record,R.id.tv_year_check})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_pay_electric:
                startActivity(new Intent(this, PayElecActivity.class));
                break;
            case R.id.ll_pay_record:
                Intent intent = new Intent(this,PaymentRecordActivity.class);
                intent.putExtra("consNo",consNo);
                startActivity(intent);
                break;
            case R.id.tv_year_check:
                showPop();
                break;
            default:
                break;
        }
    }

    private JLDAdapter jldAdapter;

    /**
     * Parses the reply and fills the screen; called directly from getEleDepDetailSuccess, and only
     * what == 0 is handled.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                String message = (String) msg.obj;
                EleDepDetailBean bean = GsonUtil.parseJson(message, EleDepDetailBean.class);
                tvQueryUserInfo.setText(bean.getConsName() + "\n用电户号:" + bean.getConsNo() + "\n" + bean.getElecAddr());
                tvTotalFee.setText(bean.gettAmt());
                tvTotalElc.setText(bean.getSettlePq());
                tvOtherInfo.setText("抄表日期:" + bean.getThisYMD() + "    供电单位:" + bean.getOrgName());
                // tsFlag "0" selects the low layout with two grids and the progress bar; any other
                // value selects the high layout with the metering point strip and three grids.
                if (bean.getTsFlag().equals("0")) {
                    llLowEle.setVisibility(View.VISIBLE);
                    llHighEle.setVisibility(View.GONE);
                    // Column counts match the cells per record built by getData1 (4) and getData2
                    // (3).
                    eleDetailGl1.setNumColumns(4);
                    eleDetailGl1.setAdapter(new GLAdapter(EleDepQueryDetailActivity.this, getData1(bean.getMonthlList()), 1, "0"));
                    eleDetailGl2.setNumColumns(3);
                    eleDetailGl2.setAdapter(new GLAdapter(EleDepQueryDetailActivity.this, getData2(bean.getPropertyDetailList()), 0, "0"));
                    prView.setTouch(false);
                    // The bar follows the number of monthlList entries: 2 gives 33, 3 gives 66, 4
                    // gives 100, each with its own thumb; any other count leaves the bar as it
                    // was.
                    if (bean.getMonthlList().size() == 2) {
                        prView.setProgress(33);
                        prView.setThumb(getResources().getDrawable(R.drawable.thumb));
                    } else if (bean.getMonthlList().size() == 3) {
                        prView.setProgress(66);
                        prView.setThumb(getResources().getDrawable(R.drawable.thumb2));
                    } else if (bean.getMonthlList().size() == 4) {
                        prView.setProgress(100);
                        prView.setThumb(getResources().getDrawable(R.drawable.thumb1));
                    }
                } else {
                    llLowEle.setVisibility(View.GONE);
                    llHighEle.setVisibility(View.VISIBLE);
                    // Each load starts again at the first metering point: it is marked selected
                    // and hPos points at it.
                    if (bean.getMonthJiliangList().size() > 0) {
                        bean.getMonthJiliangList().get(0).setIsclick(true);
                        hPos = 0;
                    }
                    // The adapter reads the isclick flags set above to show which metering point
                    // is selected.
                    jldAdapter = new JLDAdapter(EleDepQueryDetailActivity.this, bean.getMonthJiliangList());
                    jldHlv.setAdapter(jldAdapter);
                    // The listener captures this load's bean, so taps rebuild the grids from the
                    // latest reply until the next load sets a new listener.
                    jldHlv.setOnItemClickListener((parent, view1, position, id) -> {
                        // hPos is a field; the next load sets it back to the first point.
                        hPos = position;
                        for (int i = 0; i < bean.getMonthJiliangList().size(); i++) {
                            if (i == position) {
                                bean.getMonthJiliangList().get(i).setIsclick(true);
                            } else {
                                bean.getMonthJiliangList().get(i).setIsclick(false);
                            }
                        }
                        jldAdapter.notifyDataSetChanged();
                        // All three grids are rebuilt for the tapped point; the column counts set
                        // below are kept from the load.
                        eleDetailGl1.setAdapter(new GLAdapter(mContext, getData3(bean.getMonthJiliangList(), hPos), 1, "0"));
                        eleDetailGl2.setAdapter(new GLAdapter(mContext, getData4(bean.getMonthJiliangList(), hPos), 2, "0"));
                        eleDetailGl3.setAdapter(new GLAdapter(mContext, getData5(bean.getMonthJiliangList(), hPos), 0, "0"));

                    });
                    // Column counts 4, 2 and 3 match the cells per entry that getData3, getData4
                    // and getData5 add.
                    eleDetailGl1.setNumColumns(4);
                    eleDetailGl1.setAdapter(new GLAdapter(mContext, getData3(bean.getMonthJiliangList(), hPos), 1, "0"));

                    eleDetailGl2.setNumColumns(2);
                    eleDetailGl2.setAdapter(new GLAdapter(mContext, getData4(bean.getMonthJiliangList(), hPos), 2, "0"));

                    eleDetailGl3.setNumColumns(3);
                    eleDetailGl3.setAdapter(new GLAdapter(mContext, getData5(bean.getMonthJiliangList(), hPos), 0, "0"));

                }
                // Resets the tier labels from subMonth after every reply, which also covers
                // requests started by a year pick.
                if (subMonth.equals("04") || subMonth.equals("05") || subMonth.equals("06") || subMonth.equals("12") || subMonth.equals("10") || subMonth.equals("11")) {
                    tvThridLevel.setText("351以上");
                    tvSecLevel.setText("201-350");
                } else {
                    tvThridLevel.setText("451以上");
                    tvSecLevel.setText("201-450");
                }


            }
        }
    };
}
