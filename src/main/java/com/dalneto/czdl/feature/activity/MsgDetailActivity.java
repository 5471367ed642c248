/*
 * Shows one message read-only. After the shared toolbar setup, initData reads the serialized
 * MsgViewBean that the caller put under the "msgViewBean" extra and copies its id, creation time,
 * title and content into four text views.
 */
package com.dalneto.czdl.feature.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalneto.czdl.R;
import com.dalneto.czdl.base.BaseActivity;
import com.dalneto.czdl.bean.MsgViewBean;

public class MsgDetailActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.msg_id_tv)
    TextView msg_id_tv;
    @BindView(R.id.msg_time_tv)
    TextView msg_time_tv;
    @BindView(R.id.msg_title_tv)
    TextView msg_title_tv;
    @BindView(R.id.msg_content_tv)
    TextView msg_content_tv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_detail);
        // Binding must follow setContentView, because the binder looks the views up in the
        // window's decor view; every bound field is null before this call.
        ButterKnife.bind(this);
        tvTitle.setText("消息详情");
        toolbar.setNavigationIcon(R.drawable.ic_back); //设置导航图标
        toolbar.setNavigationOnClickListener(v -> finish());//左上角图标的监听

        initData();
    }

    private void initData() {
        // With no bean under that key, the four text views keep their layout text and no error is
        // shown.
        if (getIntent() != null) {
            MsgViewBean msgViewBean = (MsgViewBean) getIntent().getSerializableExtra("msgViewBean");
            if (msgViewBean != null) {
                msg_id_tv.setText(msgViewBean.getMessageId());
                msg_time_tv.setText(msgViewBean.getCreationTime());
                msg_title_tv.setText(msgViewBean.getMessageTitle());
                msg_content_tv.setText(msgViewBean.getMessageContent());
            }
        }
    }
}
