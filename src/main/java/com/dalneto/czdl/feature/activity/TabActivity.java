/*
 * Hosts the three main tabs, switching among the fragments listed in onCreate when a tab button is
 * clicked. On creation it asks TabPresenter for the latest version. Its checkVersionSuc callback
 * compares that with the installed version and, if newer, hands the download to XUpdate. Results
 * for request code 3 are passed on to the user fragment, and the presenter is cleared on destroy.
 */
package com.dalneto.czdl.feature.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welmenix.net.ConstantUrl;
import com.dalneto.czdl.R;
import com.dalneto.czdl.base.BaseActivity;
import com.dalneto.czdl.bean.VersionBean;
import com.dalneto.czdl.feature.fragment.ComServiceFragment;
import com.dalneto.czdl.feature.fragment.FragmentTabAdapter;
import com.dalneto.czdl.feature.fragment.HomeElecFragment;
import com.dalneto.czdl.feature.fragment.UserFragment;
import com.dalneto.czdl.net.contract.TabContract;
import com.dalneto.czdl.net.presenter.TabPresenter;
import com.dalneto.czdl.utils.CacheUtil;
import com.dalneto.czdl.utils.SUtils;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.entity.UpdateEntity;

import java.util.ArrayList;

/**
 * 主页：智慧用电、公共服务、个人中心三个页签；进入时检查版本更新
 */
public class TabActivity extends BaseActivity implements TabContract.View {

    private FragmentTabAdapter tabAdapter;
    /**
     * Kept as a field because activity results for request code 3 must reach this exact instance.
     */
    private UserFragment userFragment;
    private TabPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab);
        ButterKnife.bind(this);
        userFragment = UserFragment.newInstance();
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(HomeElecFragment.newInstance());
        fragments.add(ComServiceFragment.newInstance());
        fragments.add(userFragment);
        // Adapter indexes follow this list order: 0 home, 1 service, 2 user.
        tabAdapter = new FragmentTabAdapter(this, fragments, R.id.fl_tab, 0);
        // The activity is passed as the contract view, so version responses come back through
        // checkVersionSuc.
        presenter = new TabPresenter(this, this);
        presenter.checkVersion();
    }

    @OnClick({R.id.rb_home, R.id.rb_service, R.id.rb_user})
    public void onClick(View view) {
        // Each button's index must match the fragment order built in onCreate.
        switch (view.getId()) {
            case R.id.rb_home:
                tabAdapter.setCurrentFragment(0);
                break;
            case R.id.rb_service:
                tabAdapter.setCurrentFragment(1);
                break;
            case R.id.rb_user:
                tabAdapter.setCurrentFragment(2);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 个人中心的头像选择以Activity发起(requestCode 3)，结果转交给UserFragment
        if (requestCode == 3) {
            userFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void checkVersionSuc(VersionBean versionBean) {
        // Returns without prompting when the server version is blank, equal or older.
        if (!isNewer(versionBean.getNewVersion(), CacheUtil.getAppVersionName(this))) {
            return;
        }
        // 下载地址可为相对路径，相对于接口基础路径
        String apkUrl = versionBean.getAndroidApkurl();
        // A relative path is joined to the API base. Example: "apk/app.apk" becomes BASE_URL +
        // "/apk/app.apk". Blank or http(s) URLs are used as they are.
        if (!SUtils.isBlank(apkUrl) && !apkUrl.startsWith("http")) {
            apkUrl = ConstantUrl.BASE_URL + "/" + apkUrl;
        }
        UpdateEntity updateEntity = new UpdateEntity()
                .setHasUpdate(true)
                .setForce("1".equals(versionBean.getForceupdate()))
                .setVersionName(versionBean.getNewVersion())
                .setUpdateContent(versionBean.getUpdatedesc())
                .setDownloadUrl(apkUrl);
        XUpdate.newBuild(this).build().update(updateEntity);
    }

    @Override
    public void downloadSuc(VersionBean versionBean) {

    }

    /**
     * 按"."分段逐段比较数字，服务端版本大于本地版本时为true
     */
    private static boolean isNewer(String serverVersion, String localVersion) {
        // Missing parts count as 0 and non-digits are dropped. Example: "1.10" against "1.9" is
        // newer since 10 > 9, while "1.2" against "1.2.0" is equal, so false. A null local version
        // makes any nonzero server version newer.
        if (SUtils.isBlank(serverVersion)) {
            return false;
        }
        String[] server = serverVersion.split("\\.");
        String[] local = localVersion == null ? new String[0] : localVersion.split("\\.");
        for (int i = 0; i < Math.max(server.length, local.length); i++) {
            int diff = Long.compare(part(server, i), part(local, i));
            if (diff != 0) {
                return diff > 0;
            }
        }
        return false;
    }

    private static long part(String[] parts, int i) {
        // "3-beta" yields 3, and an index past the end yields 0. A part with more digits than a
        // long can hold makes Long.parseLong throw.
        String digits = i < parts.length ? parts[i].replaceAll("\\D", "") : "";
        return digits.isEmpty() ? 0 : Long.parseLong(digits);
    }

    @Override
    protected void onDestroy() {
        // Clearing before super.onDestroy stops the presenter from calling back into a destroyed
        // activity.
        if (presenter != null) {
            presenter.clear();
            presenter = null;
        }
        super.onDestroy();
    }
}
