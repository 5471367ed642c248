/*
 * Shows a web page in a WebView, with the title and address taken from the launching intent. For
 * two particular titles it also shows a cancel/confirm bar. Either button finishes the activity
 * with a result code and a boolean extra, which tell the caller which document was answered and
 * whether it was accepted. Back presses walk the page's history before leaving.
 */
package com.dalneto.czdl.feature.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welmenix.util.LogUtils;
import com.dalneto.czdl.R;
import com.dalneto.czdl.base.BaseActivity;

public class H5ContentActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.X5WebView)
    WebView X5WebView;
    @BindView(R.id.cannel_tv)
    TextView cannel_tv;
    @BindView(R.id.ok_tv)
    TextView ok_tv;
    @BindView(R.id.ll_config)
    LinearLayout ll_config;

    /**
     * Both start empty, and onCreate overwrites them with the extras, which are null when an extra
     * is absent.
     */
    private String pageName = "";
    private String pageUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h5_content);
        // Binding must follow setContentView because the views are looked up in the window that
        // now holds the layout.
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(v -> {
            finish();
        });

        Intent intent = getIntent();
        if (intent != null) {
            pageName = intent.getStringExtra("pageName");
            tvTitle.setText(pageName);
            pageUrl = intent.getStringExtra("pageUrl");
            LogUtils.logE("pageUrl====" + pageUrl);
            // The literal comes first, so a null pageName from a missing extra falls into the else
            // branch without throwing. Only these two titles reveal the button bar.
            if ("隐私声明".equals(pageName) || "用户协议".equals(pageName)) {
                ll_config.setVisibility(View.VISIBLE);
            } else {
                ll_config.setVisibility(View.GONE);
            }
        }
        // Loads from the network and ignores the cache, so each visit fetches the page again.
        X5WebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        X5WebView.loadUrl(pageUrl);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key steps through the WebView history while any exists, and the default
        // handling closes the activity only when canGoBack() is false. The toolbar arrow skips
        // this and finishes at once.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && X5WebView.canGoBack()) {
            X5WebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Releases the WebView before the superclass teardown; the view must not be used after
        // this.
        X5WebView.destroy();
        super.onDestroy();
    }

    @OnClick({R.id.cannel_tv, R.id.ok_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cannel_tv:
                Intent intent1 = new Intent();
                // Result code 999 with extra PRIVACY answers the first title, and 888 with YONGHU
                // answers the second. Cancel sends false and ok sends true. For any other title no
                // result is set, and the caller receives the default canceled result.
                if (pageName.equals("隐私声明")) {
                    intent1.putExtra("PRIVACY", false);
                    setResult(999, intent1);
                }
                if (pageName.equals("用户协议")) {
                    intent1.putExtra("YONGHU", false);
                    setResult(888, intent1);
                }
                finish();
                break;
            case R.id.ok_tv:
                Intent intent = new Intent();
                if (pageName.equals("隐私声明")) {
                    intent.putExtra("PRIVACY", true);
                    setResult(999, intent);
                }
                if (pageName.equals("用户协议")) {
                    intent.putExtra("YONGHU", true);
                    setResult(888, intent);
                }
                finish();
                break;
        }
    }
}
