/*
 * Shows one consumer's basic electricity record. onCreate reads the consNo extra, pairs it with
 * the stored user GUID and asks UserEleInfoPresenter for the data. The presenter answers through
 * the getElecInfoSuc view callback, which wraps the JSON string in a Message and hands it to
 * mhandler. The handler keeps the raw string in jsonData and parses it into UserElecInfoBean to
 * fill the value TextViews. The next button passes the same raw jsonData to
 * UserEleinfoTabActivity, so both screens use one response, and the presenter is cleared in
 * onDestroy.
 */
package com.dalneto.czdl.feature.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welmenix.util.GsonUtil;
import com.welmenix.util.MmKv;
import com.dalneto.czdl.R;
import com.dalneto.czdl.base.BaseActivity;
import com.dalneto.czdl.bean.UserElecInfoBean;
import com.dalneto.czdl.net.contract.UserElecInfoContract;
import com.dalneto.czdl.net.presenter.UserEleInfoPresenter;
import com.dalneto.czdl.param.UserGuidConsParam;
import com.dalneto.czdl.utils.SUtils;

//用户基本信息


public class UserEleInfoActivity extends BaseActivity implements UserElecInfoContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.next_btn)
    Button nextBtn;
    @BindView(R.id.name_text)
    TextView nameText;
    @BindView(R.id.contact_text)
    TextView contactText;
    @BindView(R.id.address_text)
    TextView addressText;
    @BindView(R.id.elecTypeCode_text)
    TextView elecTypeCodeText;
    @BindView(R.id.elecTypeCodevalue)
    TextView elecTypeCodevalue;
    @BindView(R.id.org_text)
    TextView orgText;
    @BindView(R.id.orgvalue)
    TextView orgvalue;
    @BindView(R.id.contractCap_text)
    TextView contractCapText;
    @BindView(R.id.contractCapvalue)
    TextView contractCapvalue;
    @BindView(R.id.voltCode_text)
    TextView voltCodeText;
    @BindView(R.id.voltCodevalue)
    TextView voltCodevalue;
    @BindView(R.id.subs)
    TextView subs;
    @BindView(R.id.subsname)
    TextView subsname;
    @BindView(R.id.lines)
    TextView lines;
    @BindView(R.id.linesname)
    TextView linesname;
    @BindView(R.id.lineInMode)
    TextView lineInMode;
    @BindView(R.id.lineInModevalue)
    TextView lineInModevalue;
    private UserEleInfoPresenter infoPresenter;//获取用户基本信息
    // 为解析json数据新建一个handler
    private final Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only what == 0 is handled, and getElecInfoSuc, the one place that builds these
            // messages, always sets 0.
            if (msg.what == 0) {
                // The raw string is saved before parsing so the next button can forward the whole
                // response, even though this screen shows only some bean fields.
                jsonData = (String) msg.obj;
                UserElecInfoBean bean = GsonUtil.parseJson(jsonData, UserElecInfoBean.class);
                nameText.setText(bean.getConsName());
                // Only the account number gets a label prefix; for example, consNo 123 is shown as
                // 用电户号:123.
                String consNo = "用电户号:" + bean.getConsNo();
                contactText.setText(consNo);
                addressText.setText(bean.getElecAdde());
                elecTypeCodevalue.setText(bean.getElecTypeCode());
                orgvalue.setText(bean.getOrgName());
                contractCapvalue.setText(bean.getContractCap());
                voltCodevalue.setText(bean.getVoltCode());
                subsname.setText(bean.getSubsName());
                linesname.setText(bean.getLineName());
                lineInModevalue.setText(bean.getLineinMode());
            }
        }
    };
    /**
     * Raw response from the latest getElecInfoSuc call; it is null until the first response
     * arrives and is read by onViewClicked.
     */
    private String jsonData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.archival_information);
        // Binding must follow setContentView because the lookups search the window's decor view
        // for the inflated layout.
        ButterKnife.bind(this);
        tvTitle.setText("用户基本信息");
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // 绑定
        infoPresenter = new UserEleInfoPresenter(this, this);


        // The number comes from the launching Intent; a value SUtils.isBlank rejects skips the
        // request and only shows a message through showText.
        String consNo = getIntent().getStringExtra("consNo");
        if (!SUtils.isBlank(consNo)) {
            UserGuidConsParam.DataBean dataBean = new UserGuidConsParam.DataBean();
            // The request carries both the logged-in user's GUID read from MmKv and the consumer
            // number.
            dataBean.setUserGuid(MmKv.getInstance().getUserGuid());
            dataBean.setConsNo(consNo);
            infoPresenter.getElecInfoData(dataBean);
        } else {
            showText("数据有误");
        }
    }
    @Override
    public void getElecInfoSuc(String json) {
        // 将json数据包装为msg，直接交给handler处理
        Message msg = new Message();
        msg.what = 0;
        msg.obj = json;
        // Calling handleMessage directly processes the message synchronously instead of queuing
        // it; the what value 0 is the code the handler checks for.
        mhandler.handleMessage(msg);
    }

    @OnClick(R.id.next_btn)
    public void onViewClicked() {
        Intent tab=new Intent(mContext,UserEleinfoTabActivity.class);
        // If the button is tapped before the data arrives, jsonData is still null, so the extra is
        // null.
        tab.putExtra("jsonData",jsonData);
        startActivity(tab);
    }

    @Override
    protected void onDestroy() {
        // The null check covers a destroy where onCreate never built the presenter; clear runs
        // before super.onDestroy.
        if (infoPresenter!=null)infoPresenter.clear();
        super.onDestroy();
    }
}
