/*
 * Edits the invoice and taxpayer details held in a ScheduleDetailBean, which is stored through
 * SPUtil under the key "szcd_app_type". onCreate loads the saved bean, or a new one if none
 * exists, and initData copies its values into the form. Radio clicks and the bank picker change
 * the bean in memory. The date picker only changes the on-screen text. Pressing next copies every
 * field back into the bean, saves it under the same key, returns RESULT_OK and finishes. Nothing
 * is persisted unless next is pressed.
 */
package com.dalneto.czdl.feature.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.welmenix.util.AppUtil;
import com.dalneto.czdl.R;
import com.dalneto.czdl.base.BaseActivity;
import com.dalneto.czdl.bean.CodeDataBean;
import com.dalneto.czdl.bean.ScheduleDetailBean;
import com.dalneto.czdl.net.contract.NaShuiRenContract;
import com.dalneto.czdl.net.presenter.NaShuiRenPresenter;
import com.dalneto.czdl.utils.DateUtil;
import com.dalneto.czdl.utils.KBoardUtil;
import com.dalneto.czdl.utils.SUtils;
import com.dalneto.czdl.utils.sp.SPUtil;
import com.dalneto.czdl.view.AutoEditText;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class NaShuiRenActivity extends BaseActivity implements NaShuiRenContract.View {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.radio_zhuan)
    RadioButton radio_zhuan;
    @BindView(R.id.radio_pu)
    RadioButton radio_pu;
    @BindView(R.id.nashuiren_zhengshisui)
    AutoEditText naSuiRenZheShiSui;
    @BindView(R.id.nasuiren_daima)
    AutoEditText naSuiRenDaiMa;
    @BindView(R.id.nasuiren_bank_tv)
    TextView nasuiren_bank_tv;
    @BindView(R.id.nasuiren_zhanghu)
    AutoEditText naSuiRenZhaHu;
    @BindView(R.id.nasuiren_zhuce)
    AutoEditText naSuiRenZhuCe;
    @BindView(R.id.nasuiren_phone)
    AutoEditText naSuiRenPhone;
    @BindView(R.id.nasuiren_time)
    TextView naSuiRenTime;
    private NaShuiRenPresenter naShuiRenPresenter;
    /**
     * The single copy of the form's data. initData reads it, the click handlers and the picker
     * change it, and saveNaShuiRenData writes it back.
     */
    private ScheduleDetailBean scheduleDetailBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nashuiren);
        ButterKnife.bind(this);

        tvTitle.setText("填写纳税信息");


        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(v -> finish());

        naShuiRenPresenter = new NaShuiRenPresenter(this, this);

        // SPUtil returns an Object, which is cast here. If nothing was saved, a new bean is used
        // so the code below never sees null.
        scheduleDetailBean = (ScheduleDetailBean) SPUtil.getObject(this, "szcd_app_type");
        if (scheduleDetailBean == null) {
            scheduleDetailBean = new ScheduleDetailBean();
        }

        initData();
    }

    private void initData() {

        // A blank bill type defaults to "02". After that, "01" checks radio_pu, and any other
        // value, including the default, checks radio_zhuan.
        if (SUtils.isBlank(scheduleDetailBean.getAddBillType())) {
            scheduleDetailBean.setAddBillType("02");
        }
        if (!SUtils.isBlank(scheduleDetailBean.getAddBillType())) {

            if ("01".equals(scheduleDetailBean.getAddBillType())) {
                radio_pu.setChecked(true);
                radio_zhuan.setChecked(false);
            } else {
                radio_zhuan.setChecked(true);
                radio_pu.setChecked(false);
            }
        }
        naSuiRenZheShiSui.setText(scheduleDetailBean.getVatName());
        naSuiRenDaiMa.setText(scheduleDetailBean.getUsci());
        nasuiren_bank_tv.setText(scheduleDetailBean.getBankName());
        naSuiRenZhaHu.setText(scheduleDetailBean.getBankAcct());
        naSuiRenZhuCe.setText(scheduleDetailBean.getRegAddr());
        naSuiRenPhone.setText(scheduleDetailBean.getTaxpayerTel());
        naSuiRenTime.setText(scheduleDetailBean.getEffectDate());

    }

    @OnClick({R.id.radio_pu, R.id.radio_zhuan, R.id.nasuiren_next, R.id.nasuiren_bank_tv, R.id.nasuiren_time})
    public void onViewClicked(View view) {

        switch (view.getId()) {

            case R.id.radio_pu:
                if (scheduleDetailBean != null) {
                    scheduleDetailBean.setAddBillType("01");
                }
                break;

            case R.id.radio_zhuan:
                if (scheduleDetailBean != null) {
                    scheduleDetailBean.setAddBillType("02");
                }
                break;


            case R.id.nasuiren_next:
                // The fast-click guard applies only to the actions that open a picker or close the
                // screen. The radio buttons are not guarded.
                if (AppUtil.isFastClick()) {
                    return;
                }
                KBoardUtil.hideSoftKeyboard(NaShuiRenActivity.this);
                saveNaShuiRenData();
                break;

            case R.id.nasuiren_bank_tv:
                if (AppUtil.isFastClick()) {
                    return;
                }

                KBoardUtil.hideSoftKeyboard(NaShuiRenActivity.this);
                // Asks the presenter for the code list. The result arrives in getPCodeDataSucc,
                // which opens the bank picker.
                naShuiRenPresenter.getPCodeData("cdappyh");
                break;

            case R.id.nasuiren_time:
                if (AppUtil.isFastClick()) {
                    return;
                }
                KBoardUtil.hideSoftKeyboard(NaShuiRenActivity.this);

                // The chosen date only goes into the text view. saveNaShuiRenData copies it into
                // the bean.
                DateUtil.onYearMonthDayPicker(NaShuiRenActivity.this, onCommomPicker -> {
                    naSuiRenTime.setText(onCommomPicker);
                });
                break;
        }

    }

    private void saveNaShuiRenData() {

        if (scheduleDetailBean != null) {

            // Every field is read back from the views. The bank name comes from the text view,
            // while the bank code is set only by the picker. requireNonNull throws if an edit text
            // returns null text.
            scheduleDetailBean.setEffectDate(naSuiRenTime.getText().toString());
            scheduleDetailBean.setBankName(nasuiren_bank_tv.getText().toString());
            scheduleDetailBean.setBankAcct(Objects.requireNonNull(naSuiRenZhaHu.getText()).toString());
            scheduleDetailBean.setVatName(Objects.requireNonNull(naSuiRenZheShiSui.getText()).toString());
            scheduleDetailBean.setRegAddr(Objects.requireNonNull(naSuiRenZhuCe.getText()).toString());
            scheduleDetailBean.setTaxpayerTel(Objects.requireNonNull(naSuiRenPhone.getText()).toString());
            scheduleDetailBean.setUsci(Objects.requireNonNull(naSuiRenDaiMa.getText()).toString());

            //存储ScheduleDetailBean
            SPUtil.putObject(mContext, "szcd_app_type", scheduleDetailBean);
        }

        // The caller gets only RESULT_OK, with no data in the intent. It has to read the saved
        // bean through SPUtil.
        setResult(RESULT_OK);

        finish();

    }

    @Override
    public void getPCodeDataSucc(List<CodeDataBean.dataList> dataList) {
        showPickerView(dataList);
    }

    private void showPickerView(final List<CodeDataBean.dataList> list) {

        // Names are added in list order, so a picker index maps back to the same entry in list.
        List<String> bankList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            bankList.add(list.get(i).getCodeName());
        }

        OptionsPickerView pvBank = new OptionsPickerView.Builder(this, (options1, option2, options3, v) -> {
            // Guards against an index outside the list. For example, with an empty list, index 0
            // returns without changing anything.
            if (options1 >= list.size()) return;

            // Name and code are written to the bean as soon as a bank is picked. They are
            // persisted only when next is pressed.
            scheduleDetailBean.setBankName(list.get(options1).getCodeName());
            scheduleDetailBean.setBankCode(list.get(options1).getCodeValue());

            nasuiren_bank_tv.setText(list.get(options1).getCodeName());


        }).setTitleText("请选择开户行").build();

        pvBank.setPicker(bankList);
        pvBank.show();
    }

    @Override
    protected void onDestroy() {
        // Cleared before super.onDestroy so the presenter no longer refers to this activity.
        if (naShuiRenPresenter != null) {
            naShuiRenPresenter.clear();
            naShuiRenPresenter = null;
        }
        super.onDestroy();
    }
}
