/*
 * Builds a screen with four tabs, each a ScheduleFragment that differs only in the "selectType"
 * string it receives, shown inside the fl_tab_schedule container through a FragmentTabAdapter.
 * onCreate binds the views, sets the title and back navigation, builds the fragment list and
 * creates the adapter. After that, clicks on the four radio buttons reach onClick, which asks the
 * adapter to show a fragment by its index. The order of the fragment list therefore decides which
 * fragment each button shows.
 */
package com.dalneto.czdl.feature.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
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
import com.dalneto.czdl.feature.fragment.ScheduleFragment;

import java.util.ArrayList;

public class ScheduleActivity extends BaseActivity {
    @BindView(R.id.rg_group)
    RadioGroup rgGroup;
    /**
     * Set once in onCreate and read by onClick to switch the visible fragment by an index from 0
     * to 3.
     */
    private FragmentTabAdapter tabAdapter;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rb_all)
    RadioButton rbAll;
    @BindView(R.id.rb_ing)
    RadioButton rbIng;
    @BindView(R.id.rb_end)
    RadioButton rbEnd;
    @BindView(R.id.rb_again_declare)
    RadioButton rbDeclare;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.fl_tab_schedule)
    FrameLayout flTabSchedule;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedule);
        // Binding must follow setContentView, because the fields are looked up in the layout it
        // just inflated; every bound field is null before this call.
        ButterKnife.bind(this);
        tvTitle.setText("办电进度查询");
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // The back arrow finishes the activity.
        toolbar.setNavigationOnClickListener(v -> finish());
        ScheduleFragment allFragment = new ScheduleFragment();
        Bundle bundleAll = new Bundle();
        // The codes do not follow list order: index 1 carries "02" and index 2 carries "01", so a
        // tab's index and its selectType differ.
        bundleAll.putString("selectType","00");
        allFragment.setArguments(bundleAll);
        ScheduleFragment ingFragment = new ScheduleFragment();
        Bundle bundleIng = new Bundle();
        bundleIng.putString("selectType","02");
        ingFragment.setArguments(bundleIng);
        ScheduleFragment endFragment = new ScheduleFragment();
        Bundle bundleEnd = new Bundle();
        bundleEnd.putString("selectType","01");
        endFragment.setArguments(bundleEnd);
        ScheduleFragment againFragment = new ScheduleFragment();
        Bundle bundleAgain = new Bundle();
        bundleAgain.putString("selectType","03");
        againFragment.setArguments(bundleAgain);
        // A fragment's list position is the index onClick passes to setCurrentFragment: all 0, ing
        // 1, end 2, again 3.
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(allFragment);
        fragments.add(ingFragment);
        fragments.add(endFragment);
        fragments.add(againFragment);
        tabAdapter = new FragmentTabAdapter(this, fragments, R.id.fl_tab_schedule, 0);
        rbAll.setText("全部");
        rbIng.setText("进行中");
        rbEnd.setText("已完成");
        rbDeclare.setText("再次申办");
    }

    @OnClick({R.id.rb_all, R.id.rb_ing, R.id.rb_end, R.id.rb_again_declare})
    public void onClick(View view) {
        // Only the four ids named in the annotation are routed here; any other id matches no case
        // and does nothing.
        switch (view.getId()) {
            case R.id.rb_all:
                tabAdapter.setCurrentFragment(0);
                break;
            case R.id.rb_ing:
                tabAdapter.setCurrentFragment(1);
                break;
            case R.id.rb_end:
                tabAdapter.setCurrentFragment(2);
                break;
            case R.id.rb_again_declare:
                tabAdapter.setCurrentFragment(3);
                break;
        }
    }
}
