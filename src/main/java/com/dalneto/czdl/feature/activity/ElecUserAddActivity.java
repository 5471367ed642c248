/*
 * Adds an electricity account for the user. The typed account number or ID number is sent,
 * together with the stored user GUID, through ElecUserAddPresenter. The presenter answers through
 * userAddSuccess. On return code 1000 that method parses the data into ElecUserPayBean, posts it
 * on EventBus as an "updateElecUser" MsgEvent, and closes the screen. The presenter is created in
 * onCreate and released in onDestroy.
 */
package com.dalneto.czdl.feature.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welmenix.base.BaseRepJson;
import com.welmenix.util.AppUtil;
import com.welmenix.util.GsonUtil;
import com.welmenix.util.MmKv;
import com.dalneto.czdl.R;
import com.dalneto.czdl.base.BaseActivity;
import com.dalneto.czdl.bean.ElecUserPayBean;
import com.dalneto.czdl.event.MsgEvent;
import com.dalneto.czdl.net.contract.ElecUserAddContract;
import com.dalneto.czdl.net.presenter.ElecUserAddPresenter;
import com.dalneto.czdl.param.ElecUserAddParam;
import com.dalneto.czdl.utils.KBoardUtil;
import com.dalneto.czdl.utils.SUtils;
import com.dalneto.czdl.utils.ToastUtil;
import com.dalneto.czdl.view.AutoEditText;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class ElecUserAddActivity extends BaseActivity implements ElecUserAddContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ren_consNo)
    AutoEditText renConsNo;
    /**
     * Created in onCreate, then cleared and set to null in onDestroy, so it must not be used after
     * destruction.
     */
    private ElecUserAddPresenter userAddPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_elec_user_add);
        ButterKnife.bind(this);
        tvTitle.setText("添加用户");
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(view -> finish());
        userAddPresenter = new ElecUserAddPresenter(this,this);

    }

    @OnClick(R.id.btn_add)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_add) {
            // isFastClick drops repeated taps, so a double tap does not send two add requests.
            if (AppUtil.isFastClick()) {
                return;
            }
            KBoardUtil.hideSoftKeyboard(this);
            String inputText = Objects.requireNonNull(renConsNo.getText()).toString();
            // Blank input is rejected locally, but the text that is sent is not trimmed.
            if(SUtils.isBlank(inputText)){
                showText("请输入用户编号或身份证号");
                return;
            }
            ElecUserAddParam.DataBean dataBean=new ElecUserAddParam.DataBean();
            dataBean.setConsNo(inputText);
            dataBean.setUserGuid(MmKv.getInstance().getUserGuid());
            userAddPresenter.elecUserAdd(dataBean);
        }
    }

    @Override
    public void userAddSuccess(BaseRepJson baseRepJson) {
        // The server message is shown for every response, whether it succeeded or not.
        ToastUtil.toastShow(mContext,baseRepJson.getReturnMsg());
        if(baseRepJson.getReturnCode()==1000){
            // getData() is turned back into text with toString() before parsing, so that string
            // form must be JSON that maps onto ElecUserPayBean.
            ElecUserPayBean elecUserPayBean = GsonUtil.parseJson(baseRepJson.getData().toString(), ElecUserPayBean.class);
            EventBus.getDefault().post(new MsgEvent("updateElecUser",elecUserPayBean));
            finish();
        }

    }

    @Override
    protected void onDestroy() {
        // The null check and the reset to null make a repeated call do nothing.
        if(userAddPresenter!=null){
            userAddPresenter.clear();
            userAddPresenter=null;
        }
        super.onDestroy();
    }
}
