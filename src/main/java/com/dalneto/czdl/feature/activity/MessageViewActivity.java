/*
 * Message screen with four radio-button tabs over one frame container. onCreate reads an optional
 * messageId extra and builds four MessageFragment instances. They differ only in their selectType
 * argument, "00" to "03", and all carry the same messageId. It hands them in that order to a
 * FragmentTabAdapter bound to fl_tab_schedule. A tap on a radio button passes the matching list
 * position to the adapter.
 */
package com.dalneto.czdl.feature.activity;

import android.content.Intent;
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
import com.dalneto.czdl.feature.fragment.MessageFragment;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;

/**
 * 消息view
 */
public class MessageViewActivity extends BaseActivity {
    /**
     * Empty rather than null when the launching intent has no such extra, so every fragment gets a
     * non-null string.
     */
    private String messageId = "";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_setting)
    ImageView imgSetting;
    @BindView(R.id.action_bar)
    AppBarLayout actionBar;
    @BindView(R.id.rb_all)
    RadioButton rbAll;
    @BindView(R.id.rb_ing)
    RadioButton rbIng;
    @BindView(R.id.rb_end)
    RadioButton rbEnd;
    @BindView(R.id.rb_stop)
    RadioButton rbStop;
    @BindView(R.id.rg_group)
    RadioGroup rgGroup;
    @BindView(R.id.fl_tab_schedule)
    FrameLayout flTabSchedule;

    private ArrayList<Fragment> fragments;
    private FragmentTabAdapter tabAdapter;
    private MessageFragment messageViewFragment;
    private MessageFragment messageViewFragment1;
    private MessageFragment messageViewFragment2;
    private MessageFragment messageViewFragment3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_view);
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // The back arrow behaves like the system back key.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        tvTitle.setText("我的消息");
        Intent intent = getIntent();
        if (intent != null) {
            // getStringExtra returns null when the key is absent; the extra is read twice, once
            // for the check and once for the value.
            messageId = intent.getStringExtra("messageId") == null ? "" : intent.getStringExtra("messageId");
        }
        fragments = new ArrayList<>();
        messageViewFragment = new MessageFragment();
        Bundle bundle = new Bundle();
        // selectType is the only argument that differs between the fragments; the codes run in the
        // same order as the positions used in onClick.
        bundle.putString("selectType", "00");
        bundle.putString("messageId", messageId);
        messageViewFragment.setArguments(bundle);
        messageViewFragment1 = new MessageFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("selectType", "01");
        bundle1.putString("messageId", messageId);
        messageViewFragment1.setArguments(bundle1);
        messageViewFragment2 = new MessageFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("selectType", "02");
        bundle2.putString("messageId", messageId);
        messageViewFragment2.setArguments(bundle2);
        messageViewFragment3 = new MessageFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putString("selectType", "03");
        bundle3.putString("messageId", messageId);
        messageViewFragment3.setArguments(bundle3);

        // Add order fixes the positions: 0 is the "00" fragment and 3 is the "03" fragment,
        // matching rb_all through rb_stop.
        fragments.add(messageViewFragment);
        fragments.add(messageViewFragment1);
        fragments.add(messageViewFragment2);
        fragments.add(messageViewFragment3);
        // The adapter receives the list, the id of the container the fragments are shown in, and
        // 0; no other tab state is kept in this activity.
        tabAdapter = new FragmentTabAdapter(this, fragments, R.id.fl_tab_schedule, 0);

    }

    /**
     * Only these four ids are bound to this method, so the switch needs no default; each maps to
     * the position built for it in onCreate, e.g. rb_end to 2, the "02" fragment.
     */
    @OnClick({R.id.rb_all, R.id.rb_ing, R.id.rb_end, R.id.rb_stop})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rb_all:
                tabAdapter.setCurrentFragment(0);
                break;
            case R.id.rb_ing:
                tabAdapter.setCurrentFragment(1);
                break;
            case R.id.rb_end:
                tabAdapter.setCurrentFragment(2);
                break;
            case R.id.rb_stop:
                tabAdapter.setCurrentFragment(3);
                break;
        }
    }
}
