/*
 * Shows a payment web page in an X5WebView, using the "payUrl" extra as the address and "payName"
 * as the title. The WebViewClient keeps ordinary navigation inside the view and sends app-scheme
 * links to other apps through ACTION_VIEW. The back key walks the page history before closing the
 * screen.
 */
package com.dalneto.czdl.feature.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmenix.util.LogUtils;
import com.dalneto.czdl.R;
import com.dalneto.czdl.base.BaseActivity;
import com.dalneto.czdl.view.X5WebView;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.HashMap;
import java.util.Map;

/**
 * 支付H5显示
 */
public class PayH5Activity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.X5WebView)
    X5WebView X5WebView;
    private String payUrl = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h5);
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(v -> this.finish());
        toGetPermissions();
        Intent intent = getIntent();
        if (intent != null) {
            String payName = intent.getStringExtra("payName");
            tvTitle.setText(payName);
            // payUrl keeps its empty default only when there is no intent; an intent without the
            // extra gives null.
            payUrl = intent.getStringExtra("payUrl");
            LogUtils.logE("payUrl====" + payUrl);
        }

        //加载需要显示的网页
        X5WebView.setWebViewClient(client);
        X5WebView.loadUrl(payUrl);
    }

    /**
     * Field initializers run when the activity is constructed, so the client already exists when
     * onCreate installs it.
     */
    private final WebViewClient client = new WebViewClient() {
        /**
         * 防止加载网页时调起系统浏览器
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, final String url) {
            // A null url returns false and leaves loading to the view.
            if (url == null) return false;

            // App-scheme links are handed to an external app. If none is installed, the failure is
            // logged, and true is still returned so the view never tries to load the scheme
            // itself.
            if (url.startsWith("alipay://") || url.startsWith("alipays://")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                try { startActivity(intent); } catch (ActivityNotFoundException e) { LogUtils.logE("no app for " + url); }
                return true;
            } else if (url.startsWith("upwrp://")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                try { startActivity(intent); } catch (ActivityNotFoundException e) { LogUtils.logE("no app for " + url); }
                return true;
            } else if (url.startsWith("weixin://")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                try { startActivity(intent); } catch (ActivityNotFoundException e) { LogUtils.logE("no app for " + url); }
                return true;
            } else if (url.startsWith("https://wx.tenpay.com")) {
                Map<String, String> extraHeaders = new HashMap<>();
                extraHeaders.put("Referer", "https://yaoyao.cebbank.com");
                view.loadUrl(url, extraHeaders);
                return true;
            } else {
                // Every other URL is loaded in the same view, so no external browser opens.
                view.loadUrl(url);
                return true;
            }
        }

    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back pops the page history while there is any, then falls through to the default, which
        // closes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && X5WebView.canGoBack()) {
            X5WebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // The web view is destroyed before super.onDestroy.
        X5WebView.destroy();
        super.onDestroy();
    }
}
