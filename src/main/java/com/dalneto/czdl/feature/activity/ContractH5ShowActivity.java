/*
 * Shows a bundled HTML page from the app's pdfsigner assets in a WebView and links that page to
 * the native screen. The "type" intent extra picks the page in onCreate, and initWebView enables
 * JavaScript and DOM storage, exposes a "control" object whose helloAndroid shows a toast, and
 * routes the page's file requests to a system picker. The pending ValueCallback is held in a field
 * from getFile until onActivityResult with request 1002 hands it the chosen URI, or null on
 * cancel. The sign_name_tv button opens SignatureActivity for a result, ok_tv calls the page's
 * clearData(), and Back steps through web history first.
 */
package com.dalneto.czdl.feature.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalneto.czdl.R;
import com.dalneto.czdl.base.BaseActivity;
import com.dalneto.czdl.utils.ToastUtil;

public class ContractH5ShowActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.X5WebView)
    WebView X5WebView;

    private String indexPath;

    /**
     * Request code that tells a SignatureActivity result apart from a file-picker result, which
     * uses 1002.
     */
    private static final int SIGNCODE = 888;

    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h5_view);
        ButterKnife.bind(this);

        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(view -> finish());

        // The title extra is optional, so without it the toolbar keeps the layout's text.
        if (getIntent().getStringExtra("title") != null) {
            tvTitle.setText(getIntent().getStringExtra("title"));
        }

        // Maps "0", "1" and "2" to index.html, index1.html and index2.html; any other string
        // leaves indexPath null, so initWebView loads index.html.
        type = getIntent().getStringExtra("type");
        switch (type) {
            case "0":
                indexPath = "index.html";
                break;
            case "1":
                indexPath = "index1.html";
                break;
            case "2":
                indexPath = "index2.html";
                break;
        }

        initWebView();
    }

    //WebView
    private void initWebView() {
        //支持js
        WebSettings settings = X5WebView.getSettings();
        settings.setJavaScriptEnabled(true);
        //开启本地DOM存储
        settings.setDomStorageEnabled(true);//开启 DOM storage API 功能
        settings.setDefaultTextEncodingName("utf-8");//设置编码格式

        // Makes JsInteration reachable from page scripts as window.control; only methods marked
        // @JavascriptInterface can be called.
        X5WebView.addJavascriptInterface(new JsInteration(), "control");

        //设置一个WebViewClient
        X5WebView.setWebViewClient(new WebViewClient());
        //要点击类容显示，就要需要设置WebChromeClient
        X5WebView.setWebChromeClient(new WebChromeClient() {
            // Every file-request hook ends in getFile, so whichever one the WebView calls, the
            // callback is stored and the same picker opens.
            public void openFileChooser(ValueCallback valueCallback, String acceptType) {
                getFile(valueCallback);
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                getFile(valueCallback);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                getFile(filePathCallback);
                // Returning true means this class owns the callback and must call onReceiveValue
                // on it later, which onActivityResult does.
                return true;
            }

        });
        X5WebView.getSettings().setSupportZoom(true);       // 支持缩放
        X5WebView.getSettings().setBuiltInZoomControls(false);//设置内置的缩放控件。若为false，则该WebView不可缩放
        X5WebView.getSettings().setUseWideViewPort(true);   // 支持html viewport设置
        X5WebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//尽量缩小内容；
        X5WebView.getSettings().setLoadWithOverviewMode(true); // 缩放至屏幕的大小

        // Loads the pdfsigner asset chosen in onCreate; falls back to index.html when none was chosen.
        X5WebView.loadUrl("file:///android_asset/pdfsigner/" + (indexPath != null ? indexPath : "index.html"));
    }

    /**
     * Callback from the latest file request; a new request replaces it, and a cancelled pick sets
     * it back to null.
     */
    private ValueCallback valueCallback;

    private void getFile(ValueCallback valueCallback) {
        this.valueCallback = valueCallback;
        Intent intent1;
        // ACTION_OPEN_DOCUMENT is used only when both the device and the app target API 29 or
        // higher; otherwise ACTION_GET_CONTENT is used.
        if (Build.VERSION.SDK_INT >= 29 && getApplicationInfo().targetSdkVersion >= 29) {
            intent1 = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        } else {
            intent1 = new Intent(Intent.ACTION_GET_CONTENT);
        }
        intent1.setType("*/*");
        intent1.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "application/pdf"});
        intent1.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent1, 1002);
    }


    //点击事件
    @OnClick({R.id.sign_name_tv,R.id.ok_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sign_name_tv:
                // The outcome comes back to onActivityResult under SIGNCODE.
                Intent intent = new Intent();
                intent.setClass(ContractH5ShowActivity.this, SignatureActivity.class);
                startActivityForResult(intent, SIGNCODE);
                break;
            case R.id.ok_tv:
                // Calls the clearData() function defined by the loaded page, with no arguments.
                X5WebView.loadUrl("javascript:clearData()");//执行无参javascript
                break;

        }

    }

    //js交互
    public class JsInteration {
        @JavascriptInterface
        public void helloAndroid(String extra) {
            // A page call such as control.helloAndroid("done") shows "done" as a toast, using the
            // inherited mContext.
            ToastUtil.toastShow(mContext, extra);
        }
    }

    //获得资源回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (SIGNCODE == requestCode) {
            // -1 is the value of Activity.RESULT_OK.
            if (-1 == resultCode) {
                if (data != null) {
                    String signPath = data.getStringExtra("signPath");
                }
            }
        }

        // A successful pick goes to selectH5File; any other result sends null so the page's
        // pending request finishes, then clears the field.
        if (requestCode == 1002) {
            if (resultCode == Activity.RESULT_OK) {
                selectH5File(data, this.valueCallback);
            } else {
                if (valueCallback != null) {
                    valueCallback.onReceiveValue(null);
                    valueCallback = null;
                }
            }
        }

    }

    // 选择H5返回
    public void selectH5File(Intent intent, ValueCallback uploadMsg) {
        // With no pending callback there is no one to hand the result to, so the method returns.
        if (uploadMsg == null) {
            return;
        }
        try {
            Uri[] datas = null;
            String dataString = intent.getDataString();
            ClipData clipData = intent.getClipData();
            // Collects every URI of a multi-item result into datas.
            if (clipData != null) {
                datas = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    Uri uri = item.getUri();
                    datas[i] = uri;
                }
            }
            // Hands the page a one-element array built from the intent's data URI; when that is
            // null, nothing is delivered. Any exception is printed and swallowed.
            if (dataString != null) {
                uploadMsg.onReceiveValue(new Uri[]{Uri.parse(dataString)});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //监听返回
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first moves back in WebView history and only falls through to the default handling
        // once there is no page to return to.
        if (keyCode == KeyEvent.KEYCODE_BACK && X5WebView.canGoBack()) {
            X5WebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    // 回收掉
    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy so its resources are released while the
        // activity is shutting down.
        X5WebView.destroy();
        super.onDestroy();
    }
}
