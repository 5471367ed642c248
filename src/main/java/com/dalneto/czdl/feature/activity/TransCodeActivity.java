/*
 * A form for a transfer-supply code query: the user types an address, a name, the month's power
 * and charge, and picks a year-month. The phone field is filled from MmKv, and the supplying
 * user's name, address and number come back from TransElecUserActivity through
 * startActivityForResult. On submit, the promise box must be ticked and checkData must pass.
 * checkData also copies every trimmed field into the member strings that toTranCodeQuery packs
 * into a TransCodeParam.DataBean for TransCodePresenter. A non-null TransCodeBean in
 * getTransCodeDataSucc opens TransRedGreCodeActivity, and the presenter is cleared in onDestroy.
 */
package com.dalneto.czdl.feature.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.welmenix.util.AppUtil;
import com.welmenix.util.MmKv;
import com.dalneto.czdl.R;
import com.dalneto.czdl.base.BaseActivity;
import com.dalneto.czdl.base.Constant;
import com.dalneto.czdl.bean.TransCodeBean;
import com.dalneto.czdl.bean.TransElecUserBean;
import com.dalneto.czdl.net.contract.TransCodeContract;
import com.dalneto.czdl.net.presenter.TransCodePresenter;
import com.dalneto.czdl.param.TransCodeParam;
import com.dalneto.czdl.utils.DateUtil;
import com.dalneto.czdl.utils.KBoardUtil;
import com.dalneto.czdl.utils.SUtils;
import com.dalneto.czdl.utils.ToastUtil;
import com.dalneto.czdl.view.AutoEditText;

import java.util.Calendar;
import java.util.Objects;

//转供码查询页面
public class TransCodeActivity extends BaseActivity implements TransCodeContract.View {
    @BindView(R.id.title_tv) TextView title_tv;
    @BindView(R.id.back_iv) ImageView back_iv;

    @BindView(R.id.elec_addr_et) AutoEditText elec_addr_et;    //用电地址
    @BindView(R.id.user_name_et) AutoEditText user_name_et;    //用户名称
    @BindView(R.id.mobile_tv) TextView mobile_tv;    //手机号码
    @BindView(R.id.time_tv) TextView time_tv;    //查询年月
    @BindView(R.id.power_et) AutoEditText power_et;    //当月电量
    @BindView(R.id.charge_et) AutoEditText charge_et;    //当月电费
    @BindView(R.id.cons_name_tv) TextView cons_name_tv;    //供电用户
    @BindView(R.id.cons_addr_tv) TextView cons_addr_tv;    //供电地址
    @BindView(R.id.cons_no_tv) TextView cons_no_tv;    //供电编号
    @BindView(R.id.check_tv) TextView check_tv;

    private Intent intent;
    private TransCodePresenter transCodePresenter;
    /**
     * State of the promise checkbox, flipped by each check_tv tap; it starts false, so submit is
     * refused until the first tap.
     */
    private boolean isCheck;
    /**
     * These strings are written only by checkData and read by toTranCodeQuery, so they are current
     * only when checkData has just returned true.
     */
    private String merchantAddress; //商户地址
    private String merchantName; //商户名称
    private String phoneNumber;    //手机号
    private String queryMonth;    //转供码查询月份
    private String personalPower; //个人用电
    private String energyCharge; //个人用电电费
    private String consName; //电费户名：供电户户名
    private String consAddr; //供电地址
    private String consNo; //供电编号

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trans_code);
        // Binding has to run before any bound view is touched; until then title_tv and the other
        // view fields are still null.
        ButterKnife.bind(this);

        title_tv.setText("转供码查询");
        back_iv.setOnClickListener(v -> finish());

        initData();
    }

    private void initData() {
        // The phone number is never typed here; checkData later reads it back from mobile_tv
        // without checking it for emptiness.
        mobile_tv.setText(MmKv.getInstance().getPhone());

        // The activity is passed both as context and as the contract view, so query results come
        // back through getTransCodeDataSucc.
        transCodePresenter = new TransCodePresenter(this,this);
    }

    @OnClick({R.id.ll_user_name, R.id.ll_user_address, R.id.ll_user_consno, R.id.check_tv, R.id.time_tv,R.id.btn_sure})
    public void onViewClicked(View view) {
        // The three user rows fall through to one case, so tapping the name, address or number row
        // opens the same user picker.
        switch (view.getId()) {
            case R.id.ll_user_name://选择供电用户
            case R.id.ll_user_address:
            case R.id.ll_user_consno:
                KBoardUtil.hideSoftKeyboard(this);
                intent = new Intent(this, TransElecUserActivity.class);
                // The request code must match the check in onActivityResult, or the picked user is
                // dropped.
                startActivityForResult(intent, Constant.TRANS_USER_CODE);
                break;
            case R.id.check_tv://是否勾选
                KBoardUtil.hideSoftKeyboard(this);
                // The flag and the left drawable change together, so the icon always shows the
                // current value of isCheck.
                if(!isCheck){
                    isCheck = true;
                    check_tv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.checkture, 0,0, 0);
                }else{
                    isCheck = false;
                    check_tv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.check, 0,0, 0);
                }
                break;
            case R.id.time_tv://选择查询年月
                // Rapid repeat taps are dropped here so the picker is not opened twice.
                if (AppUtil.isFastClick()) {
                    return;
                }
                KBoardUtil.hideSoftKeyboard(this);
                showPickerView();
                break;
            case R.id.btn_sure://确定提交
                if (AppUtil.isFastClick()) {
                    return;
                }
                KBoardUtil.hideSoftKeyboard(this);
                // The checkbox is tested before the fields, so an unticked box gives the promise
                // message even when every field is empty.
                if(!isCheck){
                    showText("请勾选承诺");
                    return;
                }
                if(checkData()){
                    toTranCodeQuery();
                }
                break;
        }
    }

    //年月选择控件
    public void showPickerView() {
        // The range runs from one year back to now: opened in month M of year Y, it allows M of
        // Y-1 through M of Y, and it starts on the current month.
        Calendar selectedDate = Calendar.getInstance(); //系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        //设置起始时间,前一年
        startDate.add(Calendar.YEAR, -1);
        TimePickerView pvTime = new TimePickerView.Builder(this, (date, view) -> {    //选中事件回调
            // The formatted year-month text in time_tv is the only copy of the choice; checkData
            // reads it back as queryMonth.
            time_tv.setText(DateUtil.formatDateToYM(date));
        })
                .setType(new boolean[]{true, true, false, false, false, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentSize(18)//滚轮文字大小
                .setTitleSize(18)//标题文字大小
                .setTitleText("请选择年月")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setSubmitColor(Color.BLUE)//确定按钮文字颜色
                .setCancelColor(Color.BLUE)//取消按钮文字颜色
                .setDate(selectedDate)//当时的系统时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .isCenterLabel(false) //是否只显示个中间间隔
                .isDialog(false)//是否显示为对话框样式
                .build();

        pvTime.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and RESULT_OK must match, so backing out of the picker leaves the
        // three supplier fields unchanged.
        if(requestCode == Constant.TRANS_USER_CODE && resultCode == Activity.RESULT_OK){
            if(data != null){
                // The key "elecUserBean" must match the key that
                // TransElecUserActivity.withUserToTrans uses with putExtra.
                TransElecUserBean elecUserBean = (TransElecUserBean)data.getSerializableExtra("elecUserBean");
                //用户名称
                cons_name_tv.setText(elecUserBean.getConsName());
                //用户地址
                cons_addr_tv.setText(elecUserBean.getElecAddr());
                //用户户号
                cons_no_tv.setText(elecUserBean.getConsNo());
            }
        }
    }

    //检查数据
    private boolean checkData(){
        //商户地址
        merchantAddress = Objects.requireNonNull(elec_addr_et.getText()).toString().trim();
        // Each value is trimmed before its check, so input of only spaces counts as empty. The
        // first failing field shows its toast and returns false, and the fields after it are not
        // read.
        if (SUtils.isEmpty(merchantAddress)) {
            ToastUtil.toastShow(mContext,"请输入用电地址");
            return false;
        }

        //商户名称
        merchantName = Objects.requireNonNull(user_name_et.getText()).toString().trim();
        if (SUtils.isEmpty(merchantName)) {
            ToastUtil.toastShow(mContext,"请输入用户名称");
            return false;
        }

        //手机号
        phoneNumber = mobile_tv.getText().toString().trim();

        //查询日期
        queryMonth = time_tv.getText().toString().trim();
        // time_tv stays empty until the year-month picker has been used once.
        if (SUtils.isEmpty(queryMonth)) {
            ToastUtil.toastShow(mContext,"请选择用电月份");
            return false;
        }

        //个人用电
        personalPower = Objects.requireNonNull(power_et.getText()).toString().trim();
        if (SUtils.isEmpty(personalPower)) {
            ToastUtil.toastShow(mContext,"请输入当月电量");
            return false;
        }

        //个人用电电费
        energyCharge = Objects.requireNonNull(charge_et.getText()).toString().trim();
        if (SUtils.isEmpty(energyCharge)) {
            ToastUtil.toastShow(mContext,"请输入当月电费");
            return false;
        }

        //电费户名
        consName = cons_name_tv.getText().toString().trim();
        //供电地址
        consAddr = cons_addr_tv.getText().toString().trim();
        //供电编号
        consNo = cons_no_tv.getText().toString().trim();
        // These three fields are filled only by onActivityResult, so one message covers any of
        // them being missing.
        if (SUtils.isEmpty(consName) || SUtils.isEmpty(consAddr) || SUtils.isEmpty(consNo)) {
            ToastUtil.toastShow(mContext,"请选择供电用户信息");
            return false;
        }

        return true;
    }

    //转供码查询
    private void toTranCodeQuery() {

        // consName is sent as the main consumer name and consAddr as the electricity address. The
        // user GUID is read fresh from MmKv on each query.
        TransCodeParam.DataBean dataBean = new TransCodeParam.DataBean();
        dataBean.setUserGuid(MmKv.getInstance().getUserGuid());
        dataBean.setMerchantAddress(merchantAddress);
        dataBean.setMerchantName(merchantName);
        dataBean.setPhoneNumber(phoneNumber);
        dataBean.setMainConsName(consName);
        dataBean.setElecAddr(consAddr);
        dataBean.setConsNo(consNo);
        dataBean.setQueryMonth(queryMonth);
        dataBean.setPersonalPower(personalPower);
        dataBean.setEnergyCharge(energyCharge);
        // The result arrives later, through getTransCodeDataSucc.
        transCodePresenter.getTransCodeData(dataBean);
    }

    @Override
    public void getTransCodeDataSucc(TransCodeBean transCodeBean) {
        // A null result does nothing, so the user stays on the form with no message from this
        // class.
        if(transCodeBean != null){
            intent = new Intent(this, TransRedGreCodeActivity.class);
            intent.putExtra("transCodeBean",transCodeBean);
            startActivity(intent);
        }
    }

    @Override
    protected void onDestroy() {
        // The presenter is cleared and dropped before super.onDestroy.
        if (transCodePresenter != null) {
            transCodePresenter.clear();
            transCodePresenter = null;
        }
        super.onDestroy();
    }
}
