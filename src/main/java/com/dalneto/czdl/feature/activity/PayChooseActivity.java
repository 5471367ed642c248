/*
 * Shows a payment-method screen with the user details fields, two payment radio buttons and a pay
 * button. It only binds these views, sets the title and makes the toolbar's back icon finish the
 * activity. Nothing here reads the chosen method or handles the pay button.
 */
package com.dalneto.czdl.feature.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalneto.czdl.R;
import com.dalneto.czdl.base.BaseActivity;

public class PayChooseActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_pay_id)
    TextView tvPayId;
    @BindView(R.id.tv_pay_name)
    TextView tvPayName;
    @BindView(R.id.tv_pay_no)
    TextView tvPayNo;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.ll_user_info)
    LinearLayout llUserInfo;
    @BindView(R.id.weChat)
    RadioButton weChat;
    @BindView(R.id.abcPay)
    RadioButton abcPay;
    @BindView(R.id.payWay_choose)
    RadioGroup payWayChoose;
    @BindView(R.id.pay_btn)
    Button payBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_pay);
        // Binding must follow setContentView so the ids resolve against activity_choose_pay.
        ButterKnife.bind(this);
        tvTitle.setText("请选择支付方式");
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(view -> finish());
    }
}
