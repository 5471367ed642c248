/*
 * Shows a screen of eight tappable layouts under a toolbar, and turns a tap on any of them into a
 * launch of BiangenSeleActivity carrying a string extra TYPE from "1" to "8". onCreate must set
 * the layout before binding, because the binding class in this document looks views up in the
 * window's decor view. Clicks reach onViewClicked through that binding, which attaches a listener
 * to each of the eight layouts.
 */
package com.dalneto.czdl.feature.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalneto.czdl.R;
import com.dalneto.czdl.base.BaseActivity;
import com.google.android.material.appbar.AppBarLayout;

/**
 * 变更用电activity
 */

public class BianGenActivity extends BaseActivity {
    /**
     * Package-private so BianGenActivity_ViewBinding, in the same package, can assign it directly;
     * the same holds for every bound field below, and making one private breaks that assignment.
     */
    @BindView(R.id.binagen_genming)
    ConstraintLayout binagenGenming;
    @BindView(R.id.binagen_jianrong)
    ConstraintLayout binagenJianrong;
    @BindView(R.id.binagen_yanzhen)
    ConstraintLayout binagenYanzhen;
    @BindView(R.id.binagen_huifu)
    ConstraintLayout binagenHuifu;
    @BindView(R.id.binagen_gailei)
    ConstraintLayout binagenGailei;
    @BindView(R.id.binagen_zengrong)
    ConstraintLayout binagenZengrong;
    @BindView(R.id.binagen_nasui)
    ConstraintLayout binagenNasui;
    @BindView(R.id.binagen_chaxun)
    ConstraintLayout binagenChaxun;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_setting)
    ImageView imgSetting;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.action_bar)
    AppBarLayout actionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.biangenactivity_layout);
        // Must follow setContentView: the binding reads views from the decor view and fails for
        // any required id the layout lacks, and toolbar and tvTitle stay null until this call
        // fills them.
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // The back arrow behaves like the system back key by delegating to onBackPressed.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        tvTitle.setText("变更用电");
    }

    /**
     * The ids come from this annotation, but the TYPE codes come only from the switch below, whose
     * order differs: binagen_huifu is seventh in the annotation yet sends "4", and binagen_yanzhen
     * is second yet sends "3".
     */
    @OnClick({R.id.binagen_genming, R.id.binagen_yanzhen, R.id.binagen_jianrong, R.id.binagen_gailei, R.id.binagen_nasui, R.id.binagen_zengrong, R.id.binagen_huifu, R.id.binagen_chaxun})
    public void onViewClicked(View view) {
        // A new Intent is built on every click; the extra is put as a String, so the receiving
        // screen must read it with getStringExtra, since getIntExtra would return its default for
        // this key.
        Intent intent = new Intent(this, BiangenSeleActivity.class);
        // An id outside the eight cases starts nothing, because each case calls startActivity
        // itself.
        switch (view.getId()) {
            case R.id.binagen_genming:
                intent.putExtra("TYPE", "1");
                startActivity(intent);
                break;
            case R.id.binagen_jianrong:
                intent.putExtra("TYPE", "2");
                startActivity(intent);
                break;
            case R.id.binagen_yanzhen:
                intent.putExtra("TYPE", "3");
                startActivity(intent);
                break;
            case R.id.binagen_huifu:
                intent.putExtra("TYPE", "4");
                startActivity(intent);
                break;
            case R.id.binagen_gailei:
                intent.putExtra("TYPE", "5");
                startActivity(intent);
                break;
            case R.id.binagen_zengrong:
                intent.putExtra("TYPE", "6");
                startActivity(intent);
                break;
            case R.id.binagen_nasui:
                intent.putExtra("TYPE", "7");
                startActivity(intent);
                break;
            case R.id.binagen_chaxun:
                intent.putExtra("TYPE", "8");
                startActivity(intent);
                break;
        }
    }

}
