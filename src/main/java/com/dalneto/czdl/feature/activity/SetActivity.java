/*
 * System settings screen that shows the app version and cache size, clears the cache on tap, and
 * logs out. Tapping layot_tuichu sends the stored user GUID to NickNamePresenter.loginOff. The
 * presenter answers through getDataSuc, which closes every activity, opens the login screen,
 * overwrites the stored token and invitation code, and stops RabMqService.
 */
package com.dalneto.czdl.feature.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welmenix.util.MmKv;
import com.welmenix.util.AppUtil;
import com.dalneto.czdl.R;
import com.dalneto.czdl.base.BaseActivity;
import com.dalneto.czdl.param.UserGuidParam;
import com.dalneto.czdl.net.contract.NickNameContract;
import com.dalneto.czdl.net.presenter.NickNamePresenter;
import com.dalneto.czdl.service.RabMqService;
import com.dalneto.czdl.base.AppManager;
import com.dalneto.czdl.utils.CacheUtil;
import com.google.android.material.appbar.AppBarLayout;

public class SetActivity extends BaseActivity implements NickNameContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_setting)
    ImageView imgSetting;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.action_bar)
    AppBarLayout actionBar;
    @BindView(R.id.number_text)
    TextView numberText;
    @BindView(R.id.sys_clear)
    TextView sysclear;
    @BindView(R.id.sys_versionName)
    TextView sysversionName;
    @BindView(R.id.button)
    Button button;
    @BindView(R.id.layot_tuichu)
    LinearLayout layotTuichu;


    /**
     * Created in onCreate with this activity as both context and contract view; the logout click
     * uses it without a null check.
     */
    NickNamePresenter persenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.system_settings);
        ButterKnife.bind(this);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        toolbar.setNavigationIcon(R.drawable.ic_back);
        tvTitle.setText("系统设置");

        //显示当前版本号
        sysversionName.setText(CacheUtil.getAppVersionName(this));
        //清理缓存显示
        try {
            // If reading the size throws, the trace is printed and the label keeps whatever text
            // the layout gave it.
            sysclear.setText(CacheUtil.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

        persenter = new NickNamePresenter(this, this);

        sysclear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cache is cleared before the size is read again, so the label shows the size
                // after clearing. If that read throws, the toast has already appeared and the
                // label keeps the old size.
                CacheUtil.clearAllCache(SetActivity.this);
                 try {
                    showText("已清除");
                    sysclear.setText(CacheUtil.getTotalCacheSize(SetActivity.this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    public void getDataSuc() {
        // All open activities are finished before LoginActivity starts, so back navigation cannot
        // return to the logged-in screens.
        AppManager.getInstance().finishAllActivity();
        startActivity(new Intent(SetActivity.this,LoginActivity.class));
        // The stored credentials are overwritten with empty strings after the login screen has
        // been launched.
        MmKv.getInstance().setToken("");
        MmKv.getInstance().setInvitationCode("");
        //关闭服务
        Intent intent =new Intent(SetActivity.this,RabMqService.class);
        stopService(intent);
    }


    @OnClick(R.id.layot_tuichu)
    public void onViewClicked() {
        // The logout request is sent only when AppUtil.isFastClick() returns false; a rejected tap
        // shows nothing.
        if(!AppUtil.isFastClick()){
            UserGuidParam.DataBean bean=new UserGuidParam.DataBean();
            bean.setUserGuid(MmKv.getInstance().getUserGuid());
            persenter.loginOff(bean);
        }
    }
}
