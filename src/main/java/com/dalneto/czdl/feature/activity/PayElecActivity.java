/*
 * Lists the user's electricity accounts and lets the user select a row, delete an unbound account
 * by long press, add an account and start payment. onCreate shows a zero amount, sets up the
 * adapter and asks the presenter for the first page. The presenter's success callbacks fill or
 * trim the list and open the payment page. mHandler, handed to the adapter, receives message 0
 * carrying an ElecUserItemBean, which sets the amount that pay checks. curPos and indexPos are row
 * positions shared by the click, delete and event handlers, so every change to payEleList must
 * shift them to match.
 */
package com.dalneto.czdl.feature.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welmenix.base.BaseRepJson;
import com.welmenix.util.AppUtil;
import com.welmenix.util.DialogUtil;
import com.welmenix.util.MmKv;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalneto.czdl.R;
import com.dalneto.czdl.base.BaseActivity;
import com.dalneto.czdl.bean.ElecUserItemBean;
import com.dalneto.czdl.bean.ElecUserPayBean;
import com.dalneto.czdl.event.MsgEvent;
import com.dalneto.czdl.feature.adapter.PayElecAdapter;
import com.dalneto.czdl.net.contract.ElecUserPayContract;
import com.dalneto.czdl.net.presenter.ElecUserPresenter;
import com.dalneto.czdl.param.ElecUserDeleteParam;
import com.dalneto.czdl.param.ElecUserParam;
import com.dalneto.czdl.utils.KBoardUtil;
import com.dalneto.czdl.utils.SUtils;
import com.dalneto.czdl.utils.ToastUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class PayElecActivity extends BaseActivity implements ElecUserPayContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.elec_rv)
    RecyclerView elec_rv;
    /**
     * Rows shown in the list, passed to the adapter through setNewData. curPos and indexPos index
     * into this list.
     */
    List<ElecUserPayBean.DataListBean> payEleList;
    private PayElecAdapter payElecAdapter;
    ElecUserPresenter elecUserPresenter;
    @BindView(R.id.tv_pay_fee)
    TextView tvPayFee;
    @BindView(R.id.btn_pay)
    Button btnPay;
    /**
     * Amount shown in tvPayFee. It is reset to 0.0 when the row behind userItemBean is deleted.
     */
    private double payFeeD;
    /**
     * Last bean delivered through mHandler. It stays null until then, and pay refuses to proceed
     * while it is null.
     */
    private ElecUserItemBean userItemBean;
    private String payFeeStr;
    private Intent intent;
    private DecimalFormat df;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_elec);
        ButterKnife.bind(this);
        tvTitle.setText("支付购电");
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(v -> this.finish());

        payFeeD = 0.0;
        // "0.00" always prints two decimals, so 12.5 shows as 12.50 and 0.0 as 0.00.
        df = new DecimalFormat("0.00");
        payFeeStr = "实付金额：" + df.format(payFeeD) + "元";
        tvPayFee.setText(payFeeStr);

        initAdapter();
        initData();
    }

    private void initData() {
        elecUserPresenter = new ElecUserPresenter(this, this);
        ElecUserParam.DataBean dataBean = new ElecUserParam.DataBean();
        dataBean.setUserGuid(MmKv.getInstance().getUserGuid());
        // Only page 1 with 10 rows is requested; nothing in this class asks for later pages.
        dataBean.setPageIndex(1);
        dataBean.setPageSize(10);
        elecUserPresenter.getElecUserList(dataBean);

    }

    private void initAdapter() {
        if (payEleList == null) {
            payEleList = new ArrayList<>();
        }
        elec_rv.setLayoutManager(new LinearLayoutManager(this));
        payElecAdapter = new PayElecAdapter(this,mHandler);
        payElecAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        elec_rv.setAdapter(payElecAdapter);
        // Tapping the selected row again clears the selection: with curPos 2, tapping 2 gives -1
        // and tapping 3 gives 3. userItemBean is not changed here.
        payElecAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (position == curPos) {
                curPos = -1;
            } else {
                curPos = position;
            }

            payElecAdapter.setSelectPos(curPos);
        });

        payElecAdapter.setOnItemLongClickListener((adapter, view, pos) -> {
            showAlertDialog("是否确认删除购电用户", new DialogUtil.DialogButtonClickListener() {


                @Override
                public void onPositiveButtonClick(DialogInterface dialog) {
                    // The delete result arrives later, so the row to remove is remembered here.
                    // Only one pending delete is tracked at a time.
                    indexPos = pos;
                    ElecUserPayBean.DataListBean dataListBean = payEleList.get(pos);
                    // Only rows whose getBinDin is "0" are sent for deletion; any other value just
                    // shows a message.
                    if ("0".equals(dataListBean.getBinDin())) {
                        ElecUserDeleteParam.DataBean deleteBean = new ElecUserDeleteParam.DataBean();
                        deleteBean.setUserGuid(MmKv.getInstance().getUserGuid());
                        deleteBean.setConsNo(dataListBean.getConsNo());
                        elecUserPresenter.elecUserDelete(deleteBean);
                    } else {
                        showText("请先解绑");
                    }
                }

                @Override
                public void onNegativeButtonClick(DialogInterface dialog) {

                }
            });
            // Returning true consumes the long press, so it is not also handled as a click.
            return true;
        });
    }


    /**
     * For message 0, a non-null bean sets the amount from getPayfee parsed as a double. A null
     * bean leaves both the amount and the previous userItemBean's display as they were.
     */
    private final Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0){
                userItemBean = (ElecUserItemBean) msg.obj;
                if (userItemBean != null){
                    payFeeD = Double.parseDouble(userItemBean.getPayfee());
                    payFeeStr = "实付金额：" + df.format(payFeeD) + "元";
                    tvPayFee.setText(payFeeStr);
                }

            }
        }
    };

    int indexPos = 0;
    /**
     * -1 means no row is selected.
     */
    private int curPos = -1;

    @OnClick({R.id.rl_add_user, R.id.btn_pay})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_add_user:
                // Rapid repeat taps are ignored before any work is done.
                if (AppUtil.isFastClick()) {
                    return;
                }
                KBoardUtil.hideSoftKeyboard(this);
                intent = new Intent(mContext, ElecUserAddActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_pay:
                if (AppUtil.isFastClick()) {
                    return;
                }
                KBoardUtil.hideSoftKeyboard(this);

                toCheckAndPayElec();
                break;
            default:
                break;
        }
    }

    /**
     * Checks run in this order: a bean must exist, payfee must not be the string "0", and the
     * amount must lie in 5..100000. Amounts of 50000 or more need confirmation first. For example,
     * "0.00" passes the string test but fails the range check, 3 is rejected, 100 goes straight to
     * toGetPayH5, and 60000 opens the hint dialog.
     */
    private void toCheckAndPayElec() {
        if (userItemBean == null){
            showText("请选择要支付的用户");
            return;
        }
        if ("0".equals(userItemBean.getPayfee())){
            showText("请选择要支付的金额");
            return;
        }

        double toPayFee = Double.parseDouble(userItemBean.getPayfee());
        if (toPayFee < 5 || toPayFee > 100000) {
            showText( "请输入5-100000金额");
        } else {
            if (toPayFee >= 50000) {
                showHintDialog(toPayFee);
            } else {
                toGetPayH5(toPayFee);
            }
        }

    }

    /**
     * Offers to open the app's settings screen; either button dismisses the dialog.
     */
    private void showDenyDialog() {
        showAlertDialog("权限提示",
                "检测到权限被禁止，可能影响支付功能正常使用，是否重新设置权限？", "设置", "忽略", new DialogUtil.DialogButtonClickListener() {

                    @Override
                    public void onPositiveButtonClick(DialogInterface dialog) {
                        dialog.dismiss();
                        startAppSettingActivity(PayElecActivity.this);  // 跳转到应用设置界面
                    }

                    @Override
                    public void onNegativeButtonClick(DialogInterface dialog) {
                        dialog.dismiss();
                    }
                });
    }
    /**
     * A positive balance always allows payment. Otherwise the amount must exceed the debt: with a
     * balance of -30, paying 20 is refused and paying 50 proceeds. A blank balance stops before
     * parsing.
     */
    private void toGetPayH5(double toPayD) {
        String prepayBal = userItemBean.getPayInfo().getPrepayBal();
        if (SUtils.isBlank(prepayBal)){
            showText("余额参数错误");
            return;
        }
        double yeD = Double.parseDouble(prepayBal);
        if (yeD > 0) {
            elecUserPresenter.getPayH5(userItemBean);
        } else {
            if(toPayD > Math.abs(yeD)){
                elecUserPresenter.getPayH5(userItemBean);
            }else {
                showText("充值金额必须大于欠费余额");
            }

        }
    }

    private void showHintDialog(double payFeeD) {
        // "#.00" keeps two decimals, so 60000 shows as 60000.00.
        showAlertDialog("温馨提示", "请核实微信、支付宝、银行卡是否支持" + new DecimalFormat("#.00").format(payFeeD) + "元支付金额",
                "继续支付", "取消", new DialogUtil.DialogButtonClickListener() {
                    @Override
                    public void onPositiveButtonClick(DialogInterface dialog) {
                        // Confirming goes straight to the balance check; the range was already
                        // checked before the dialog opened.
                        toGetPayH5(payFeeD);

                    }

                    @Override
                    public void onNegativeButtonClick(DialogInterface dialog) {
                        dialog.dismiss();
                    }
        });
    }

    @Override
    public void getElecUserListSucc(ElecUserPayBean elecUserPayBean) {
        // Nothing happens if the list or adapter is not yet set up. The old rows are replaced and
        // curPos is left as it was.
        if (payEleList != null && payElecAdapter != null){
            if (payEleList.size() > 0){
                payEleList.clear();
            }
            payEleList.addAll(elecUserPayBean.getDataList());
            payElecAdapter.setNewData(payEleList);
        }
    }

    @Override
    public void elecUserDeleteSucc(BaseRepJson baseRepJson) {
        ToastUtil.toastShow(mContext,baseRepJson.getReturnMsg());
        // Only return code 1000 removes the row; any other code just shows the returned message.
        if (baseRepJson.getReturnCode() == 1000){
            ElecUserPayBean.DataListBean removed = payEleList.remove(indexPos);
            // curPos is shifted to keep pointing at the same row. With curPos 3, deleting row 1
            // gives 2, deleting row 3 gives -1, and deleting row 5 leaves 3.
            if (indexPos == curPos) {
                curPos = -1;
            } else if (indexPos < curPos) {
                curPos--;
            }
            // The chosen amount belongs to the row that picked it, which may be no longer selected.
            if (userItemBean != null && userItemBean.getPayInfo() == removed) {
                userItemBean = null;
                payFeeD = 0.0;
                payFeeStr = "实付金额：" + df.format(payFeeD) + "元";
                tvPayFee.setText(payFeeStr);
            }
            if (payElecAdapter != null){
                payElecAdapter.notifyDataSetChanged();
                // The selection is set after the refresh so the shifted position is the one
                // highlighted.
                payElecAdapter.setSelectPos(curPos);
            }
        }
    }

    @Override
    public void getPayH5Succ(String h5Url) {
        intent = new Intent(this, PayH5Activity.class);
        intent.putExtra("payName", "充电缴费");
        intent.putExtra("payUrl", h5Url);
        startActivity(intent);
    }

    @Override
    public void onMsgEvent(MsgEvent event) {
        super.onMsgEvent(event);
        // New rows are put at the top, so a selection moves down by their count: a selected row 2
        // with 3 rows added becomes 5.
        if ("updateElecUser".equals(event.getMsg())) {
            Object eventObjectData = event.getObjectData();
            ElecUserPayBean dataBean = (ElecUserPayBean) eventObjectData;

            if (dataBean != null && payEleList != null && payElecAdapter != null){
                payEleList.addAll(0,dataBean.getDataList());
                if (curPos >= 0) {
                    curPos += dataBean.getDataList().size();
                }
                payElecAdapter.notifyDataSetChanged();
                payElecAdapter.setSelectPos(curPos);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The presenter is cleared and dropped before super.onDestroy.
        if (elecUserPresenter != null) {
            elecUserPresenter.clear();
            elecUserPresenter = null;
        }
        super.onDestroy();
    }
}
