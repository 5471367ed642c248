/*
 * A Tencent X5 SDK WebView that both constructors set up the same way. JavaScript and DOM storage
 * are on, file access and password saving are off, and pages load without the cache. A client
 * loads each requested URL in this same view.
 */
package com.dalneto.czdl.view;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class X5WebView extends WebView {

    private final WebViewClient client = new WebViewClient() {
        /**
         * 防止加载网页时调起系统浏览器
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true after loadUrl marks the navigation as handled by this view itself.
            view.loadUrl(url);
            return true;
        }
    };


    public X5WebView(Context context) {
        super(context);
        init();
    }

    public X5WebView(Context context, AttributeSet set) {
        super(context, set);
        init();
    }

    private void init() {
        initWebViewSettings();
        setWebViewClient(client);
        getView().setClickable(true);
    }

    private void initWebViewSettings() {
        WebSettings webSetting = this.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setSavePassword(false);
        webSetting.setAllowFileAccess(false);
        webSetting.setAllowFileAccessFromFileURLs(false);
        webSetting.setAllowUniversalAccessFromFileURLs(false);
        webSetting.setGeolocationEnabled(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setAppCacheEnabled(true);
        // LOAD_NO_CACHE makes pages load from the network rather than from stored copies.
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);


    }
}
