/*
 * Schedule query screen that shows one of three SearchscheduleFragment instances inside
 * fl_tab_schedule, chosen with three radio buttons. onCreate gives each fragment a "selectType"
 * argument, puts them in a list and hands the list and container id to FragmentTabAdapter. onClick
 * then switches fragments by list index. Which button shows which fragment depends on the list
 * order, not on the selectType values.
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
import com.dalneto.czdl.feature.fragment.SearchscheduleFragment;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;

//办电进度查询
public class SearchscheduleActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_setting)
    ImageView imgSetting;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.action_bar)
    AppBarLayout actionBar;
    @BindView(R.id.rb_all)
    RadioButton rbAll;
    @BindView(R.id.rb_ing)
    RadioButton rbIng;
    @BindView(R.id.rb_end)
    RadioButton rbEnd;
    @BindView(R.id.rg_group)
    RadioGroup rgGroup;
    @BindView(R.id.fl_tab_schedule)
    FrameLayout flTabSchedule;
    /**
     * The three instances share one class and differ only in the selectType string in their
     * arguments.
     */
    private SearchscheduleFragment allFragment, type01Fragment, type02Fragment;
    private ArrayList<Fragment> fragments;
    private FragmentTabAdapter tabAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_schedule);
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        tvTitle.setText("办电进度查询");

        // Arguments are attached before the fragments are handed to the adapter, so each fragment
        // already has its selectType when it is created.
        fragments = new ArrayList<>();
        allFragment = new SearchscheduleFragment();
        Bundle bundle = new Bundle();
        bundle.putString("selectType","00");
        allFragment.setArguments(bundle);
        type02Fragment = new SearchscheduleFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("selectType","02");
        type02Fragment.setArguments(bundle1);
        type01Fragment = new SearchscheduleFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("selectType","01");
        type01Fragment.setArguments(bundle2);

        // Resulting indexes: 0 is allFragment ("00"), 1 is type02Fragment ("02") and 2 is
        // type01Fragment ("01"). Changing this order changes what each button shows.
        fragments.add(allFragment);
        fragments.add(type02Fragment);
        fragments.add(type01Fragment);
        tabAdapter = new FragmentTabAdapter(this, fragments, R.id.fl_tab_schedule, 0);

        // The labels are set in code, so any text in the layout is replaced.
        rbAll.setText("全部");
        rbIng.setText("进行中");
        rbEnd.setText("已完成");

    }

    @OnClick({R.id.rb_all, R.id.rb_ing, R.id.rb_end})
    public void onClick(View view) {
        // Worked mapping: rb_all selects index 0 with "00", rb_ing selects index 1 with "02", and
        // rb_end selects index 2 with "01". Ids not listed here fall through and do nothing.
        switch (view.getId()) {
            case R.id.rb_all:
                tabAdapter.setCurrentFragment(0);
                break;
            case R.id.rb_end:
                tabAdapter.setCurrentFragment(2);
                break;
            case R.id.rb_ing:
                tabAdapter.setCurrentFragment(1);
                break;
        }
    }
}
