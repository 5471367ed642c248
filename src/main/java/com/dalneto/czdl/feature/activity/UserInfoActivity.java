/*
 * Lets the signed-in user edit the nickname held in MmKv. The field is prefilled from storage. The
 * save button validates the trimmed text and hands a DataBean to NickNamePresenter, which calls
 * getDataSuc on success. Storage is written only in getDataSuc, so a request that fails leaves the
 * stored nickname unchanged.
 */
package com.dalneto.czdl.feature.activity;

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
import com.dalneto.czdl.bean.NickNameBean;
import com.dalneto.czdl.net.contract.NickNameContract;
import com.dalneto.czdl.net.presenter.NickNamePresenter;
import com.dalneto.czdl.utils.KBoardUtil;
import com.dalneto.czdl.utils.SUtils;
import com.dalneto.czdl.view.AutoEditText;

import java.util.Objects;

/**
 * 个人信息：显示并修改昵称，保存成功后回到个人中心
 */
public class UserInfoActivity extends BaseActivity implements NickNameContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_nickname)
    AutoEditText etNickname;

    private NickNamePresenter presenter;
    /**
     * Set in onViewClicked before the request is sent and read back in getDataSuc. A second save
     * before the reply overwrites it, so the latest text is what gets stored.
     */
    private String nickName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        ButterKnife.bind(this);
        tvTitle.setText("个人信息");
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(view -> finish());
        etNickname.setText(MmKv.getInstance().getUserNickName());
        presenter = new NickNamePresenter(this, this);
    }

    @OnClick(R.id.btn_save)
    public void onViewClicked(View view) {
        // Drops the click when AppUtil.isFastClick reports true, before the keyboard is hidden or
        // any request is built.
        if (AppUtil.isFastClick()) {
            return;
        }
        KBoardUtil.hideSoftKeyboard(this);
        // requireNonNull throws if the field has no Editable. Because the text is trimmed, input
        // made only of spaces counts as blank below.
        nickName = Objects.requireNonNull(etNickname.getText()).toString().trim();
        if (SUtils.isBlank(nickName)) {
            showText("请输入昵称");
            return;
        }
        NickNameBean.DataBean dataBean = new NickNameBean.DataBean();
        dataBean.setUserGuid(MmKv.getInstance().getUserGuid());
        dataBean.setUserNickName(nickName);
        presenter.setNickname(dataBean);
    }

    @Override
    public void getDataSuc() {
        MmKv.getInstance().setUserNickName(nickName);
        showText("修改成功");
        // RESULT_OK lets the launching screen tell a successful save from a back press, which
        // leaves the default result.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onDestroy() {
        // The null check and reset keep clear() from running twice if onDestroy is reached again.
        if (presenter != null) {
            presenter.clear();
            presenter = null;
        }
        super.onDestroy();
    }
}
