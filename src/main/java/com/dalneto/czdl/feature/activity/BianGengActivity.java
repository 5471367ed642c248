/*
 * Lists the user's bound accounts and, when one is tapped, combines it with the business type
 * checked in the radio group into a ScheduleDetailBean stored through SPUtil under
 * Constant.AppType, where later screens such as BianGengToActivity read it back. If any listed
 * account is flagged as householder, each tap first fetches the account's identity through the
 * presenter and navigation resumes in getUserCerNoDataSuc; otherwise the stored auth code is
 * cleared and navigation happens at once.
 */
package com.dalneto.czdl.feature.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmenix.util.MmKv;
import com.dalneto.czdl.R;
import com.dalneto.czdl.base.BaseActivity;
import com.dalneto.czdl.base.Constant;
import com.dalneto.czdl.bean.AuthBean;
import com.dalneto.czdl.bean.EleUserQueryBean;
import com.dalneto.czdl.bean.ScheduleDetailBean;
import com.dalneto.czdl.bean.UserCerNoBean;
import com.dalneto.czdl.feature.adapter.BianGengSelectAdapter;
import com.dalneto.czdl.net.contract.BianGenContract;
import com.dalneto.czdl.net.presenter.BianGengPresenter;
import com.dalneto.czdl.utils.SUtils;
import com.dalneto.czdl.utils.sp.SPUtil;

import java.util.List;

/**
 * 变更用电：选择变更业务（1 更名/过户 … 8 查询密码修改）和户号，订单存入SPUtil后进入填写页面
 */
public class BianGengActivity extends BaseActivity implements BianGenContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.bg_type_rg)
    RadioGroup bgTypeRg;
    @BindView(R.id.bg_rv)
    RecyclerView bgRv;

    private BianGengPresenter presenter;
    private BianGengSelectAdapter adapter;
    /**
     * 任一户号为户主时，选中户号后先查询户主的身份信息
     */
    private boolean isHuZhu = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_biangeng);
        ButterKnife.bind(this);
        tvTitle.setText("变更用电");
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(v -> finish());

        bgRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BianGengSelectAdapter(this);
        bgRv.setAdapter(adapter);
        // Checks run in order: a business type must be chosen first, and an account without a sort
        // code is rejected because toBianGengType cuts that code to its first two characters.
        adapter.setOnItemClickListener((a, view, position) -> {
            // getCheckedRadioButtonId returns -1 when nothing is checked, and findViewById then
            // yields null.
            View checked = bgTypeRg.findViewById(bgTypeRg.getCheckedRadioButtonId());
            if (checked == null) {
                showText("请选择变更业务");
                return;
            }
            // Each radio button in bg_type_rg must carry a String tag; it becomes the order's
            // business type and decides the next screen.
            String type = (String) checked.getTag();
            EleUserQueryBean.DataListBean item = adapter.getData().get(position);
            if (SUtils.isEmpty(item.getConsSortCode())) {
                showText("该户号未标明用户类型");
                return;
            }
            // type and position go to getUserCerNoData so the reply callback can finish the same
            // navigation without reading the radio group again.
            if (isHuZhu) {
                UserCerNoBean.Data data = new UserCerNoBean.Data();
                data.setConsNo(item.getConsNo());
                presenter.getUserCerNoData(data, type, position);
            } else {
                // Keeps an auth code fetched for an earlier account out of this order.
                MmKv.getInstance().setAuthCode("");
                toBianGengType(type, position);
            }
        });

        presenter = new BianGengPresenter(this, this);
        presenter.getBianGenData();
    }

    @Override
    public void getBianGenDataSuc(List<EleUserQueryBean.DataListBean> list) {
        // Reset before scanning so a reload without any householder account clears the flag; an
        // isHuzhu of "1" on any row sets it.
        isHuZhu = false;
        if (list == null || list.isEmpty()) {
            showText("未绑定户号");
        } else {
            for (EleUserQueryBean.DataListBean bean : list) {
                if ("1".equals(bean.getIsHuzhu())) {
                    isHuZhu = true;
                }
            }
        }
        adapter.setNewData(list);
    }

    @Override
    public void getUserCerNoDataSuc(AuthBean authBean, String type, int position) {
        // BianGengToActivity later reads this user name from MmKv as the owner and contact name.
        MmKv.getInstance().setUserName(authBean.getAuthName());
        MmKv.getInstance().setAuthCode(authBean.getAuthCode());
        toBianGengType(type, position);
    }

    /**
     * 保存订单（户号信息、用户类型取前两位、业务类型），改类直接进入改类页面
     */
    private void toBianGengType(String type, int position) {
        EleUserQueryBean.DataListBean item = adapter.getData().get(position);
        String sortCode = item.getConsSortCode();
        ScheduleDetailBean bean = new ScheduleDetailBean();
        bean.setConsNo(item.getConsNo());
        bean.setConsName(item.getConsName());
        bean.setElecAddr(item.getElecAddr());
        // Example: a sort code "0102" is stored as "01", while a one-character code stays as it
        // is.
        bean.setConsSortCode(sortCode.length() > 2 ? sortCode.substring(0, 2) : sortCode);
        bean.setType(type);
        // Stored before starting the next screen, which reads the order from SPUtil rather than
        // from Intent extras.
        SPUtil.putObject(mContext, Constant.AppType, bean);
        Intent intent = new Intent(mContext, "5".equals(type) ? GaiLeiActivity.class : BianGengTypeActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.clear();
            presenter = null;
        }
        super.onDestroy();
    }
}
