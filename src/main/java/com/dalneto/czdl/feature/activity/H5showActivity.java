/*
 * Shows a web page in a WebView, taking the address and the toolbar title from the launching
 * intent. A WebViewClient passes links with the payment-app schemes it lists to outside apps
 * through ACTION_VIEW intents. It reloads one https host with an extra Referer header and loads
 * every other link in the same WebView. The back key first walks back through the WebView's
 * history and only then leaves the activity.
 */
package com.dalneto.czdl.feature.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalneto.czdl.R;
import com.dalneto.czdl.base.BaseActivity;
import com.google.android.material.appbar.AppBarLayout;

import java.util.HashMap;
import java.util.Map;

public class H5showActivity extends BaseActivity {
    @BindView(R.id.img_setting)
    ImageView imgSetting;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.action_bar)
    AppBarLayout actionBar;
    @BindView(R.id.wv_banner)
    WebView wvBanner;
    /**
     * Replaced by the "bannerUrl" extra whenever an intent is present. The empty default is used
     * only when getIntent returns null.
     */
    private String bannerUrl="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h5);
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        Intent intent = getIntent();
        if (intent!=null){
            bannerUrl = intent.getStringExtra("bannerUrl");
            String dataTitle = intent.getStringExtra("bannerName");
            tvTitle.setText(dataTitle);
        }

        WebSettings settings = wvBanner.getSettings();
        // These settings are applied only on API 21 and above; on older devices the WebView keeps
        // its default settings, including JavaScript being off.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
            settings.setSupportMultipleWindows(false);
            //设置可以执行JS
            settings.setJavaScriptEnabled(true);
            //设置不保存密码
            settings.setSavePassword(false);
            //设置支持自动打开窗口
            settings.setJavaScriptCanOpenWindowsAutomatically(true);
            //设置字体大小
            settings.setMinimumFontSize(settings.getMinimumFontSize() + 8);
            settings.setAllowFileAccess(false);
            settings.setTextSize(WebSettings.TextSize.NORMAL);
        }


        WebViewClient client = new WebViewClient(){

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false for a null URL leaves the load to the WebView's own handling.
                if (url == null) return false;
                try {
                    // Links with these schemes are handed to whichever installed app handles them.
                    // Returning true keeps the WebView from trying to load a scheme it cannot
                    // render.
                    if(url.startsWith("alipay://") || url.startsWith("alipays://")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(url));
                        startActivity(intent);
                        return true;
                    } else if(url.startsWith("upwrp://")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(url));
                        startActivity(intent);
                        return true;
                    } else if(url.startsWith("weixin://")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(url));
                        startActivity(intent);
                        return true;
                    } else if (url.startsWith("https://wx.tenpay.com")) {
                        // 拦截微信支付请求，带上Referer头加载
                        Map<String, String> extraHeaders = new HashMap<>();
                        // The listed host is loaded again in this WebView with a Referer header
                        // added, and true is returned so that the plain load without the header
                        // does not go ahead.
                        extraHeaders.put("Referer", "https://yaoyao.cebbank.com");
                        view.loadUrl(url, extraHeaders);
                        return true;
                    }
                } catch (Exception e) { //防止crash (如果手机上没有安装处理某个scheme开头的url的APP, 会导致crash)
                    // startActivity throws when no app handles the scheme. Returning false then
                    // gives the URL back to the WebView instead of letting the exception end the
                    // activity.
                    return false;
                }

                //其余的url在当前webview中加载
                view.loadUrl(url);
                // The load was already started by the call above, so true is returned to keep the
                // WebView from loading the same URL a second time.
                return true;
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                // Logs, at error level, every resource the page pulls in, paired with the page URL
                // at that moment.
                Log.e("webview", "WebView3:" + view.getUrl() + "\\n   URL3:"+url);

                super.onLoadResource(view, url);
            }
        };
        wvBanner.setWebViewClient(client);
        // The client is installed before this load, so links followed from the first page go
        // through shouldOverrideUrlLoading.
        wvBanner.loadUrl(bannerUrl);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the hardware back key walks the WebView history. The toolbar arrow calls
        // onBackPressed directly and leaves the activity even when the WebView has pages to go
        // back to.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && wvBanner.canGoBack()) {
            wvBanner.goBack(); //goBack()表示返回webView的上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
