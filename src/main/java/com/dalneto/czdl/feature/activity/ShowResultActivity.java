/*
 * onCreate reads two extras: the exception text is appended to a fixed retry message, and a
 * non-blank fullPagePath is loaded into the image view with Glide.
 */
package com.dalneto.czdl.feature.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dalneto.czdl.R;
import com.dalneto.czdl.base.BaseActivity;
import com.dalneto.czdl.utils.SUtils;

/**
 * 证件识别失败：显示错误信息（extra exception）和拍摄的整页照片（extra fullPagePath）
 */
public class ShowResultActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_exception)
    TextView tvException;
    @BindView(R.id.iv_full_page)
    ImageView ivFullPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_result);
        ButterKnife.bind(this);
        tvTitle.setText("识别结果");
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(view -> finish());
        String exception = getIntent().getStringExtra("exception");
        // A blank exception gives the plain message; otherwise the exception text follows a colon,
        // e.g. timeout becomes 识别失败，请重新拍摄：timeout.
        tvException.setText(SUtils.isBlank(exception) ? "识别失败，请重新拍摄" : "识别失败，请重新拍摄：" + exception);
        String fullPagePath = getIntent().getStringExtra("fullPagePath");
        // With a blank path no load starts, and the image view keeps whatever the layout gave it.
        if (!SUtils.isBlank(fullPagePath)) {
            Glide.with(this).load(fullPagePath).into(ivFullPage);
        }
    }
}
