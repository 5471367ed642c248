/*
 * Collects the first step of a new power-connection application and stores it as a
 * ScheduleDetailBean under Constant.AppType for later screens. onCreate takes the title and
 * application type from TYPE, restores the stored bean or starts a fresh one with the user's name,
 * and copies its fields into the views. Type and area choices come back from the presenter through
 * getP_CODE_success and getAdressSuccess, which write straight into the bean. Typed fields and the
 * date reach the bean only through saveData. The next button runs checkData, then saveData, then
 * opens the screen that matches TYPE.
 */
package com.dalneto.czdl.feature.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welmenix.util.AppUtil;
import com.welmenix.util.MmKv;
import com.dalneto.czdl.R;
import com.dalneto.czdl.base.BaseActivity;
import com.dalneto.czdl.base.Constant;
import com.dalneto.czdl.bean.AddrBean;
import com.dalneto.czdl.bean.ScheduleDetailBean;
import com.dalneto.czdl.net.contract.DyxzContract;
import com.dalneto.czdl.net.presenter.DyxzPresenter;
import com.dalneto.czdl.utils.CzdlConfig;
import com.dalneto.czdl.utils.DateUtil;
import com.dalneto.czdl.utils.SUtils;
import com.dalneto.czdl.utils.sp.SPUtil;
import com.dalneto.czdl.view.AutoEditText;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

/**
 * 新装第一步（TYPE "0"低压 / "1"高压 / "2"充电桩）：申请户名、用电类别（低压）、用电区域、地址、预约服务时间、
 * 申请容量，存为SPUtil中的ScheduleDetailBean后进入各自的下一步。flag为"hasData"时从已存的申请单开始（再次申办）。
 */
public class DyxzActivity extends BaseActivity implements DyxzContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.dyxz_name_et)
    AutoEditText dyxzNameEt;
    @BindView(R.id.dyxz_type_rl)
    View dyxzTypeRl;
    @BindView(R.id.dyxz_type)
    TextView dyxzType;
    @BindView(R.id.dyxz_area)
    TextView dyxzArea;
    @BindView(R.id.dyxz_addr_et)
    AutoEditText dyxzAddrEt;
    @BindView(R.id.dyxz_time)
    TextView dyxzTime;
    @BindView(R.id.dyxz_cap_et)
    AutoEditText dyxzCapEt;

    private String type;
    private DyxzPresenter dyxzPresenter;
    /**
     * Holds the application in progress; it is never null after onCreate and is the single object
     * written to SPUtil.
     */
    private ScheduleDetailBean scheduleDetailBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dyxz);
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(view -> finish());
        dyxzPresenter = new DyxzPresenter(this, this);
        type = getIntent().getStringExtra("TYPE");
        // If SPUtil returns nothing, the field stays null and the next block starts a fresh bean.
        if ("hasData".equals(getIntent().getStringExtra("flag"))) {
            scheduleDetailBean = (ScheduleDetailBean) SPUtil.getObject(this, Constant.AppType);
        }
        if (scheduleDetailBean == null) {
            scheduleDetailBean = new ScheduleDetailBean();
            scheduleDetailBean.setConsName(MmKv.getInstance().getUserName());
        }
        // Any TYPE other than "1" or "2", including a missing one, is treated as low voltage.
        if ("1".equals(type)) {
            tvTitle.setText("高压新装");
            dyxzTypeRl.setVisibility(View.GONE);
            scheduleDetailBean.setAppTypeCode("104");
            scheduleDetailBean.setAppTypeName("高压新装");
        } else if ("2".equals(type)) {
            tvTitle.setText("充电桩报装");
            dyxzTypeRl.setVisibility(View.GONE);
            scheduleDetailBean.setAppTypeCode("113");
            scheduleDetailBean.setAppTypeName("充电桩报装");
        } else {
            tvTitle.setText("低压新装");
            // Low voltage keeps a restored type only when its code is "101" or "102". Any other
            // code, e.g. "104" left from a high-voltage draft, is cleared, so checkData makes the
            // user choose a type again.
            if ("101".equals(scheduleDetailBean.getAppTypeCode()) || "102".equals(scheduleDetailBean.getAppTypeCode())) {
                dyxzType.setText(scheduleDetailBean.getAppTypeName());
            } else {
                scheduleDetailBean.setAppTypeCode(null);
            }
        }
        dyxzNameEt.setText(scheduleDetailBean.getConsName());
        dyxzArea.setText(scheduleDetailBean.getElecArea());
        dyxzAddrEt.setText(scheduleDetailBean.getElecAddr());
        dyxzTime.setText(scheduleDetailBean.getServiceTimeQuantum());
        dyxzCapEt.setText(scheduleDetailBean.getCap());
    }

    @OnClick({R.id.dyxz_type, R.id.dyxz_area, R.id.dyxz_time, R.id.dyxz_next})
    public void onViewClicked(View view) {
        // A screen-level guard on top of the per-view debouncing set up in
        // DyxzActivity_ViewBinding.
        if (AppUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.dyxz_type:
                dyxzPresenter.getP_CODE(this, CzdlConfig.dyxzType, "请选择用电类别");
                break;
            case R.id.dyxz_area:
                dyxzPresenter.getAdress(this);
                break;
            case R.id.dyxz_time:
                DateUtil.onYearMonthDayPicker(this, date -> {
                    String today = new SimpleDateFormat(DateUtil.YMD, Locale.CHINA).format(new Date());
                    // A negative day difference rejects the picked date and keeps the previous
                    // text, so this picker never sets a date before today.
                    if (DateUtil.differentDays(today, date) < 0) {
                        showText("预约服务时间不能早于今天");
                    } else {
                        dyxzTime.setText(date);
                    }
                });
                break;
            case R.id.dyxz_next:
                if (checkData()) {
                    // Saving before startActivity means the screen opened below already finds this
                    // step's values when it loads the bean.
                    saveData();
                    Intent intent;
                    if ("1".equals(type)) {
                        intent = new Intent(this, GyxzInfoActivity.class);
                    } else if ("2".equals(type)) {
                        intent = new Intent(this, ChargingPileActivity.class);
                    } else {
                        intent = new Intent(this, UesrDyxzActivity.class);
                    }
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    private boolean checkData() {
        // Checks run in field order and report only the first failure. Area is judged by the
        // county code, which comes only from getAdressSuccess or a restored bean, not from the
        // visible area text.
        String cap = Objects.requireNonNull(dyxzCapEt.getText()).toString().trim();
        if (SUtils.isBlank(Objects.requireNonNull(dyxzNameEt.getText()).toString())) {
            showText("请输入申请户名");
        } else if (SUtils.isBlank(scheduleDetailBean.getAppTypeCode())) {
            showText("请选择用电类别");
        } else if (SUtils.isBlank(scheduleDetailBean.getCountyCode())) {
            showText("请选择用电区域");
        } else if (SUtils.isBlank(Objects.requireNonNull(dyxzAddrEt.getText()).toString())) {
            showText("请输入用电地址");
        } else if (SUtils.isBlank(dyxzTime.getText().toString())) {
            showText("请选择预约服务时间");
        } else if (SUtils.isBlank(cap) || !cap.matches("\\d+(\\.\\d+)?") || Double.parseDouble(cap) <= 0) {
            showText("请输入正确的申请容量");
        } else {
            return true;
        }
        return false;
    }

    /**
     * 第一步的内容存入申请单，后面的页面从SPUtil读取并补充
     */
    private void saveData() {
        // Type, area and county code are not copied here, because the presenter callbacks already
        // stored them in the bean.
        scheduleDetailBean.setConsName(Objects.requireNonNull(dyxzNameEt.getText()).toString().trim());
        scheduleDetailBean.setElecAddr(Objects.requireNonNull(dyxzAddrEt.getText()).toString().trim());
        scheduleDetailBean.setServiceTimeQuantum(dyxzTime.getText().toString());
        scheduleDetailBean.setCap(Objects.requireNonNull(dyxzCapEt.getText()).toString().trim());
        // The guid and phone are refreshed from MmKv on every save, replacing whatever a restored
        // draft held.
        scheduleDetailBean.setUserGuid(MmKv.getInstance().getUserGuid());
        scheduleDetailBean.setMobile(MmKv.getInstance().getPhone());
        SPUtil.putObject(this, Constant.AppType, scheduleDetailBean);
    }

    @Override
    public void getAdressSuccess(AddrBean item) {
        scheduleDetailBean.setElecArea(item.getAddrName());
        // checkData requires the county code for the area; the area name is only shown and stored.
        scheduleDetailBean.setCountyCode(item.getCountyCode());
        dyxzArea.setText(item.getAddrName());
    }

    @Override
    public void getP_CODE_success(String name, String code) {
        scheduleDetailBean.setAppTypeName(name);
        // Replaces any type code set in onCreate, so saveData stores the last choice made here.
        scheduleDetailBean.setAppTypeCode(code);
        dyxzType.setText(name);
    }

    @Override
    protected void onDestroy() {
        // Releases the presenter and drops the reference before the activity is torn down.
        if (dyxzPresenter != null) {
            dyxzPresenter.clear();
            dyxzPresenter = null;
        }
        super.onDestroy();
    }
}
