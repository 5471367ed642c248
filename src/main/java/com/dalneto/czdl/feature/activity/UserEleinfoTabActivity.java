/*
 * Shows one customer record as three switchable tabs. The record JSON from the launching intent
 * goes into one Bundle, and each tab fragment gets that Bundle as its arguments.
 * FragmentTabAdapter then keeps exactly one fragment visible in fl_tab_userinfo. onCreate must
 * create the adapter before any radio click, because onClick calls it. Tab indices follow the
 * order in which the fragments are added to the list.
 */
package com.dalneto.czdl.feature.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalneto.czdl.R;
import com.dalneto.czdl.base.BaseActivity;
import com.dalneto.czdl.feature.fragment.FragmentTabAdapter;
import com.dalneto.czdl.feature.fragment.MeasureFragment;
import com.dalneto.czdl.feature.fragment.PowerFragment;
import com.dalneto.czdl.feature.fragment.TransformFragment;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;

/**
 * 用户档案的供电电源、计量点、变压器三个页签，档案JSON由jsonData传入
 */
public class UserEleinfoTabActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_setting)
    ImageView imgSetting;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.action_bar)
    AppBarLayout actionBar;
    @BindView(R.id.rb_power)
    RadioButton rbPower;
    @BindView(R.id.rb_measure)
    RadioButton rbMeasure;
    @BindView(R.id.rb_transformer)
    RadioButton rbTransformer;
    @BindView(R.id.rg_group)
    RadioGroup rgGroup;
    @BindView(R.id.fl_tab_userinfo)
    FrameLayout flTabUserinfo;
    /**
     * Created in onCreate, where it shows the first tab at once. Later radio clicks only change
     * which fragment is visible.
     */
    private FragmentTabAdapter tabAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_userinfo_tab);
        ButterKnife.bind(this);
        tvTitle.setText("用户基本信息");
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(v -> finish());
        // All three fragments share this single Bundle, so each reads the same jsonData string. If
        // the intent has no such extra, a null value is stored.
        Bundle bundle = new Bundle();
        bundle.putString("jsonData", getIntent().getStringExtra("jsonData"));
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new PowerFragment());
        fragments.add(new MeasureFragment());
        fragments.add(new TransformFragment());
        for (Fragment fragment : fragments) {
            fragment.setArguments(bundle);
        }
        // The last argument 0 opens on the power tab. The list order above fixes the indices that
        // onClick uses.
        tabAdapter = new FragmentTabAdapter(this, fragments, R.id.fl_tab_userinfo, 0);
    }

    @OnClick({R.id.rb_power, R.id.rb_measure, R.id.rb_transformer})
    public void onClick(View view) {
        // Each radio id maps to a fragment position: power is 0, measure is 1 and transformer is
        // 2. Clicking the tab already shown returns early inside the adapter.
        switch (view.getId()) {
            case R.id.rb_power:
                tabAdapter.setCurrentFragment(0);
                break;
            case R.id.rb_measure:
                tabAdapter.setCurrentFragment(1);
                break;
            case R.id.rb_transformer:
                tabAdapter.setCurrentFragment(2);
                break;
        }
    }
}
