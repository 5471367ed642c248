/*
 * Shows electricity fee and usage charts for one account number, taken from the "consNo" intent
 * extra, with a month tab and a day tab that switch between two fragments. Both fragments receive
 * the same account number as an argument. On creation the activity builds both fragments,
 * highlights and shows the month tab, and asks ChartShowPresenter for account info for the current
 * year and month. The presenter reports back through ChartInfoSuc; its JSON is parsed into
 * ElcAndFeeBean and shown as name, account number and address. onDestroy clears the presenter.
 */
package com.dalneto.czdl.feature.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welmenix.util.GsonUtil;
import com.welmenix.util.MmKv;
import com.dalneto.czdl.R;
import com.dalneto.czdl.base.BaseActivity;
import com.dalneto.czdl.bean.ChartInfoBean;
import com.dalneto.czdl.bean.ElcAndFeeBean;
import com.dalneto.czdl.feature.fragment.ChartFragment;
import com.dalneto.czdl.feature.fragment.DayChartFragment;
import com.dalneto.czdl.net.contract.ChartShow_Contract;
import com.dalneto.czdl.net.presenter.ChartShowPresenter;

import java.util.ArrayList;
import java.util.Date;

/**
 * 类说明： 电费电量支出
 *
 */
public class ChartActivity extends BaseActivity implements ChartShow_Contract.View {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Current tab index: 0 is month and 1 is day. It is set both by onClick and by switchFragment.
     */
    private int  position;

    @BindView(R.id.tv_tab_month)
    TextView tvTabMonth;
    @BindView(R.id.tv_tab_day)
    TextView tvTabDay;

    /**
     * Index 0 holds ChartFragment (month) and index 1 holds DayChartFragment (day); resetTabView,
     * switchFragment and onClick all rely on this order.
     */
    private ArrayList<Fragment> fragments;
    //当前显示的fragment
    private Fragment CURRENT_FRAGMENT;


    @BindView(R.id.tv_user_info)
    TextView tvUserInfo;

    /**
     * Stays null if the intent lacks the extra; the value is passed unchanged to both fragments
     * and to the request.
     */
    private String consNo;
    private ChartShowPresenter chartPresenter;


    @BindView(R.id.rl_tab_month)
    RelativeLayout rlTabMonth;
    @BindView(R.id.rl_tab_day)
    RelativeLayout rlTabDay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chart);
        ButterKnife.bind(this);
        tvTitle.setText("查询电费电量");
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // The back arrow simply finishes the activity.
        toolbar.setNavigationOnClickListener(view1 -> finish());
        Intent intent = getIntent();
        if (intent != null) {
            consNo = intent.getStringExtra("consNo");
        }
        ButterKnife.bind(this);

        fragments = new ArrayList<>();
        ChartFragment chartFragment = new ChartFragment();
        DayChartFragment dayChartFragment = new DayChartFragment();
        fragments.add(0, chartFragment);
        fragments.add(1, dayChartFragment);

        // One Bundle is shared by both fragments, so they see the same consNo.
        Bundle bundle = new Bundle();
        bundle.putString("consNo",consNo);
        chartFragment.setArguments(bundle);
        dayChartFragment.setArguments(bundle);

        // The highlighted tab and the shown fragment must use the same index, here 0 for month.
        resetTabView(0);
        switchFragment(0);
        initData();

    }

    /**
     * Hides the fragment now shown, then shows the one at position, adding it into fl_atm_show
     * with its class name as tag the first time and showing it afterwards.
     */
    private void switchFragment(int position) {
        this.position = position;
        FragmentManager fmanager = getSupportFragmentManager();
        FragmentTransaction ft = fmanager.beginTransaction();
        //判断页面中是否添加了fragment
        if (CURRENT_FRAGMENT != null) {
            ft.hide(CURRENT_FRAGMENT);
        }
        // Looking up by class-name tag finds an instance the manager already holds, such as one it
        // restored, so a second copy is not added.
        Fragment from = getSupportFragmentManager().findFragmentByTag(fragments.get(position).getClass().getName());
        if (from == null) {
            from = fragments.get(position);
        }
        //选择显示的fragment
        CURRENT_FRAGMENT = from;
        // isAdded separates the first display of a fragment (add) from later switches (show).
        if (!CURRENT_FRAGMENT.isAdded()) {
            ft.add(R.id.fl_atm_show, CURRENT_FRAGMENT, CURRENT_FRAGMENT.getClass().getName());
        } else {
            ft.show(CURRENT_FRAGMENT);
        }
        // Does not throw if the activity's state is already saved, but then the switch may be lost
        // when that state is restored.
        ft.commitAllowingStateLoss();
    }

    /**
     * Values other than 0 or 1 leave both tab colors unchanged.
     */
    private void resetTabView(int position){
        if(position == 0){
            tvTabMonth.setTextColor(getResources().getColor(R.color.main_bg_color));
            tvTabDay.setTextColor(getResources().getColor(R.color.color_999999));
        }else if(position ==1){
            tvTabMonth.setTextColor(getResources().getColor(R.color.color_999999));
            tvTabDay.setTextColor(getResources().getColor(R.color.main_bg_color));
        }
    }

    private String year = "";
    private String mon = "";
    private String checkTime = "";
    /**
     * The date is fixed when the activity is created, so the requested month is the month of
     * creation.
     */
    private final Date date = new Date();
    private void initData(){
        // %tY gives the four-digit year and %tm gives a two-digit month with a leading zero, such
        // as "03".
        year = String.format("%tY",date);
        mon = String.format("%tm",date);

        //查询户表用电信息
        //请求数据
        chartPresenter = new ChartShowPresenter(this,this);
        ChartInfoBean chartInfoBean = new ChartInfoBean();
        chartInfoBean.setServiceCode("szcdAppService23");

        ChartInfoBean.ChartInfoData chartInfoData = new ChartInfoBean.ChartInfoData();
        chartInfoData.setConsNo(consNo);
        // The user GUID is read from the MmKv store and sent along with the account number.
        chartInfoData.setUserGuid(MmKv.getInstance().getUserGuid());
        // For mon "03", parseInt gives 3, which is less than 10, so amtYm is year + "0" + "3". For
        // "11" it is year + "11". Either way the result is a six-character yyyyMM, the same as
        // year + mon.
        if(Integer.parseInt(mon)  < 10){
            chartInfoData.setAmtYm(year+"0"+Integer.parseInt(mon));
            checkTime = year+"0"+Integer.parseInt(mon);
        }else{
            chartInfoData.setAmtYm(year+Integer.parseInt(mon));
            checkTime = year+Integer.parseInt(mon);
        }
        chartInfoBean.setData(chartInfoData);
        // The result arrives later through ChartInfoSuc.
        chartPresenter.ChartInfo(chartInfoBean);
    }


    /**
     * Created without a Looper argument, this Handler binds to the thread that builds the
     * activity. Only message code 0 is handled.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg1) {
            super.handleMessage(msg1);
            switch (msg1.what) {
                case 0:
                    tvUserInfo.setVisibility(View.VISIBLE);
                    // Appending "" turns obj into a String; a null obj becomes the text "null"
                    // before parsing.
                    ElcAndFeeBean resultElcAndFee = GsonUtil.parseJson(msg1.obj + "", ElcAndFeeBean.class);

                    // Builds three lines: the account name, "用电户号:" followed by the account
                    // number, and the address.
                    tvUserInfo.setText(
                            resultElcAndFee.getConsName()
                                    + "\n用电户号:" + resultElcAndFee.getConsNo()
                                    + "\n" + resultElcAndFee.getElecAddr());
                    break;
            }
        }
    };

    /**
     * Calls handleMessage directly instead of sending the message, so the text update runs at once
     * on whatever thread the presenter calls this from.
     */
    @Override
    public void ChartInfoSuc(String data) {
        Message msg = new Message();
        msg.what = 0;
        msg.obj = data;
        handler.handleMessage(msg);
    }

    /**
     * Each tab sets position, recolors the tabs and switches the fragment. Tapping the tab already
     * shown hides and re-shows the same fragment in one transaction, so it stays visible.
     */
    @OnClick({R.id.rl_tab_month,R.id.rl_tab_day})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_tab_day://日
                position = 1;
                resetTabView(position);
                switchFragment(position);
                break;
            case R.id.rl_tab_month://月
                position = 0;
                resetTabView(position);
                switchFragment(position);
                break;
        }
    }

    /**
     * The null check covers destruction before initData assigned the presenter; the presenter is
     * cleared before super.onDestroy runs.
     */
    @Override
    protected void onDestroy() {
        if(chartPresenter != null){
            chartPresenter.clear();
            chartPresenter = null;
        }
        super.onDestroy();
    }
}
