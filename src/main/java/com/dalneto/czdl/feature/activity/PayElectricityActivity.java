/*
 * Shows the electricity accounts passed in by the launching intent as an expandable list. It keeps
 * whichever payment item the list's adapter reports through a Handler. When Pay is tapped, it
 * checks the amount and then asks the presenter for a payment page URL. Handler message 0 carries
 * a chosen PayItemBean and message 1 clears the choice; both update the amount shown. When the
 * presenter calls back getPayH5Suc, the URL opens in H5showActivity.
 */
package com.dalneto.czdl.feature.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalneto.czdl.R;
import com.dalneto.czdl.base.BaseActivity;
import com.dalneto.czdl.bean.EleUserQueryBean;
import com.dalneto.czdl.bean.PayItemBean;
import com.dalneto.czdl.feature.adapter.PayEleAdapter;
import com.dalneto.czdl.net.contract.PayElcContract;
import com.dalneto.czdl.net.presenter.PayElcPresenter;
import com.dalneto.czdl.view.MyExpandableListView;
import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

public class PayElectricityActivity extends BaseActivity implements PayElcContract.View {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_setting)
    ImageView imgSetting;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.action_bar)
    AppBarLayout actionBar;
    @BindView(R.id.myel_pay_list)
    MyExpandableListView myelPayList;
    @BindView(R.id.tv_pay_fee)
    TextView tvPayFee;
    @BindView(R.id.btn_pay)
    Button btnPay;
    private PayEleAdapter adapter;

    /**
     * Null means no user or amount is selected. Only mHandler sets or clears it, and onClick reads
     * it.
     */
    private PayItemBean payItemBean = null;
    /**
     * Accounts passed under the "listdata" extra. The list gets an adapter only when this is
     * present and non-empty.
     */
    private List<EleUserQueryBean.DataListBean> templistdata;
    private PayElcPresenter presenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_ele);
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        tvTitle.setText("支付购电");
        Intent intent = getIntent();
        // this is passed twice: once as context and once as the PayElcContract.View that receives
        // getPayH5Suc.
        presenter=new PayElcPresenter(this,this);
        if (intent != null) {
            templistdata = (List<EleUserQueryBean.DataListBean>) intent.getSerializableExtra("listdata");
            if (templistdata != null) {
                if (templistdata.size() > 0) {
                    // The adapter is the only object here that is given mHandler.
                    adapter = new PayEleAdapter(this, templistdata,mHandler);
                    myelPayList.setAdapter(adapter);
                }
            }
            // Starts at zero until the handler reports a selection.
            tvPayFee.setText("实付金额:0.00");
            myelPayList.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
                @Override
                //一次只展开一个组
                public void onGroupExpand(int groupPosition) {
                    // For example, expanding group 2 of 4 collapses groups 0, 1 and 3, so at most
                    // one group stays open.
                    int groupCount = myelPayList.getExpandableListAdapter().getGroupCount();
                    for (int i = 0; i < groupCount; i++) {
                        if (groupPosition != i) { // 判断是否是要打开的group
                            //依次关闭不是被打开的组，i为 数组index
                            myelPayList.collapseGroup(i);
                        }
                    }
                }
            });
        }
    }

    /**
     * Created while the activity is constructed on the main thread, so handleMessage runs there
     * and may update tvPayFee directly. what 0 carries the selected PayItemBean in obj; what 1
     * clears the selection and resets the shown amount to 0.00.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                payItemBean = (PayItemBean) msg.obj;
                tvPayFee.setText("实付金额:" + payItemBean.getPayfee());
            } else if (msg.what == 1) {
                payItemBean = null;
                tvPayFee.setText("实付金额:" + "0.00");
            }
        }
    };

    @OnClick(R.id.btn_pay)
    public void onClick() {
        if (payItemBean != null) {
           if (payItemBean.getPayfee().equals("0")){
               showToast("请选择要支付的金额");
           }
           // The fee must lie between 5 and 100000 inclusive. If the prepaid balance is positive,
           // the request goes out at once. Otherwise the fee must exceed the absolute value of the
           // balance.
           if ((Double.parseDouble(payItemBean.getPayfee()) >= 5)&&(Double.parseDouble(payItemBean.getPayfee()) <= 100000)){
               //余额大于0直接充值，否则充值金额必须大于欠费金额
               if (Double.parseDouble(payItemBean.getPayInfo().getPrepayBal())>0){
                   presenter.getPayH5(payItemBean);
               }else {
                   // Example: with a prepaid balance of -30, a fee of 30 is refused and a fee of
                   // 30.01 is sent to the presenter.
                   if (Double.parseDouble(payItemBean.getPayfee())>Math.abs(Double.parseDouble(payItemBean.getPayInfo().getPrepayBal()))){
                       presenter.getPayH5(payItemBean);
                   } else {
                       showToast("充值金额必须大于欠费余额");
                   }
               }
           }else {
               showToast("请输入5-100000金额");
           }
        } else {
            showToast("请选择要支付用户");
        }
    }

    String path = "/singlePay/pages/router/index?transType=01&canalType=15&canal=hncdgj&itemCode=452528414";
    @Override
    public void getPayH5Suc(String url) {
        Log.e("Url",url);
        Intent intent =new Intent(this, H5showActivity.class);
        intent.putExtra("bannerUrl",url);
        intent.putExtra("bannerName","充电缴费");
        startActivity(intent);
    }
}
