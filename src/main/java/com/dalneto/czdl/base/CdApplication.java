/*
 * Application class that sets up the process-wide libraries when the app starts. onCreate stores
 * the instance in a static field, installs multidex and initializes MMKV. It then gives
 * OkHttpUtils a client with 20-second connect, read and write timeouts, and configures XUpdate to
 * check for updates by GET on any network, in manual mode, through OKHttpUpdateHttpService.
 * getWtApp returns the stored instance, which is null until onCreate has run.
 */
package com.dalneto.czdl.base;

import android.app.Application;

import androidx.multidex.MultiDex;

import com.dalneto.czdl.service.OKHttpUpdateHttpService;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.sdk.QbSdk;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.utils.UpdateUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class CdApplication extends Application {
    private static IWXAPI mApi;
    private static CdApplication cdApp;
    @Override
    public void onCreate() {
        super.onCreate();
        // Stored first, so that getWtApp works for any code that runs during the rest of
        // initialization.
        cdApp = this;
        MultiDex.install(this);
        // MMKV must be initialized before the MmKv wrapper used by the base screens reads or
        // writes stored values.
        MMKV.initialize(this);
        initOkHttp();
        initXUpdate();
    }
    public static CdApplication getWtApp(){
        return cdApp;
    }

    private void regToWx() {
        //通过WXAPIFactory工厂，获取IWXAPI的实例
        mApi = WXAPIFactory.createWXAPI(this, Constant.AppID, true);
        //将应用的appId注册到微信
        mApi.registerApp(Constant.AppID);
    }

    public static IWXAPI getApi() {
        return mApi;
    }
    /**
     * 初始化网络请求
     */
    private void initOkHttp() {
        // Each timeout is 20000 ms, which is 20 seconds for the connect, read and write phases
        // separately.
        OkHttpClient mOkHttpClient = new OkHttpClient.Builder()
                .connectTimeout(20000L, TimeUnit.MILLISECONDS)//设置请求超时
                .readTimeout(20000L, TimeUnit.MILLISECONDS)//设置读超时
                .writeTimeout(20000L, TimeUnit.MILLISECONDS)//设置写超时
                .build();
        OkHttpUtils.initClient(mOkHttpClient);
    }

    /**
     * 初始化版本更新
     */
    private void initXUpdate() {
        // Every update check sends the package name as appKey and the installed version code as
        // versionCode.
        XUpdate.get()
                .debug(false)
                .isWifiOnly(false)                                               //不限于wifi下检查版本更新
                .isGet(true)                                                     //使用get请求检查版本
                .isAutoMode(false)                                               //非自动模式
                .param("appKey", getPackageName())
                .param("versionCode", UpdateUtils.getVersionCode(this))
                .setIUpdateHttpService(new OKHttpUpdateHttpService())          //实现网络请求功能
                .init(this);
    }


    private void initX5WebView(){
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {

            }

            @Override
            public void onViewInitFinished(boolean b) {

            }
        };
        //x5内核初始化设置
        HashMap<String, Object> map = new HashMap<>();
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);
        // x5内核初始化接口
        QbSdk.initX5Environment(getApplicationContext(), cb);

    }

}
