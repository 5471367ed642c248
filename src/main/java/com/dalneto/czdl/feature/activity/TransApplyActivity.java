/*
 * Collects a supply user's name, supply address, merchant name and an optional account number, and
 * sends them through TransApplyPresenter. The phone number and user GUID come from MmKv rather
 * than the form. Fields are checked one at a time, and the first empty required field stops the
 * submit with a toast. On success the server's message is shown and the screen closes.
 */
package com.dalneto.czdl.feature.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welmenix.util.AppUtil;
import com.welmenix.util.MmKv;
import com.dalneto.czdl.R;
import com.dalneto.czdl.base.BaseActivity;
import com.dalneto.czdl.net.contract.TransApplyContract;
import com.dalneto.czdl.net.presenter.TransApplyPresenter;
import com.dalneto.czdl.param.TransApplyParam;
import com.dalneto.czdl.utils.KBoardUtil;
import com.dalneto.czdl.utils.SUtils;
import com.dalneto.czdl.utils.ToastUtil;
import com.dalneto.czdl.view.AutoEditText;

import java.util.Objects;

//转供电申请页面：查不到供电用户时，申请登记该供电用户
public class TransApplyActivity extends BaseActivity implements TransApplyContract.View {
    @BindView(R.id.title_tv) TextView title_tv;
    @BindView(R.id.back_iv) ImageView back_iv;
    @BindView(R.id.cons_name_et) AutoEditText cons_name_et;    //供电户名
    @BindView(R.id.cons_no_et) AutoEditText cons_no_et;    //供电户号（选填）
    @BindView(R.id.elec_addr_et) AutoEditText elec_addr_et;    //供电地址
    @BindView(R.id.merchant_name_et) AutoEditText merchant_name_et;    //商户名称
    @BindView(R.id.mobile_tv) TextView mobile_tv;    //手机号码

    private TransApplyPresenter transApplyPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trans_apply);
        ButterKnife.bind(this);

        title_tv.setText("转供电申请");
        back_iv.setOnClickListener(v -> finish());
        // The phone is read from MmKv once here, and the submit sends whatever this view shows.
        mobile_tv.setText(MmKv.getInstance().getPhone());

        transApplyPresenter = new TransApplyPresenter(this, this);
    }

    @OnClick({R.id.btn_sure})
    public void onViewClicked(View view) {
        // Ignores a tap that follows another too quickly, so one press sends one request.
        if (AppUtil.isFastClick()) {
            return;
        }
        KBoardUtil.hideSoftKeyboard(this);
        TransApplyParam.DataBean dataBean = new TransApplyParam.DataBean();
        // requireNonNull throws if the field's Editable is null. Values are trimmed first, so
        // whitespace-only input counts as empty.
        dataBean.setMainConsName(Objects.requireNonNull(cons_name_et.getText()).toString().trim());
        if (SUtils.isEmpty(dataBean.getMainConsName())) {
            ToastUtil.toastShow(mContext, "请输入供电用户名称");
            return;
        }
        dataBean.setElecAddr(Objects.requireNonNull(elec_addr_et.getText()).toString().trim());
        if (SUtils.isEmpty(dataBean.getElecAddr())) {
            ToastUtil.toastShow(mContext, "请输入供电地址");
            return;
        }
        dataBean.setMerchantName(Objects.requireNonNull(merchant_name_et.getText()).toString().trim());
        if (SUtils.isEmpty(dataBean.getMerchantName())) {
            ToastUtil.toastShow(mContext, "请输入商户名称");
            return;
        }
        // The account number is optional and is sent even when empty.
        dataBean.setConsNo(Objects.requireNonNull(cons_no_et.getText()).toString().trim());
        dataBean.setPhoneNumber(mobile_tv.getText().toString().trim());
        dataBean.setUserGuid(MmKv.getInstance().getUserGuid());
        // The result arrives asynchronously through getTransApplyDataSucc.
        transApplyPresenter.getTransApplyData(dataBean);
    }

    @Override
    public void getTransApplyDataSucc(String data) {
        // The response text itself is shown to the user before closing.
        ToastUtil.toastShow(mContext, data);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Clearing before super.onDestroy keeps late responses from reaching a destroyed activity.
        if (transApplyPresenter != null) {
            transApplyPresenter.clear();
            transApplyPresenter = null;
        }
        super.onDestroy();
    }
}
