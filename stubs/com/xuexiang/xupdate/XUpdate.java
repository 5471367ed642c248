// Stand-in for com.xuexiang.xupdate.XUpdate (XUpdate, served only by JitPack): the global set-up
// chain CdApplication calls and newBuild(..) for the update prompt.
package com.xuexiang.xupdate;

import android.app.Application;
import android.content.Context;

import com.xuexiang.xupdate.proxy.IUpdateHttpService;

import java.util.Map;
import java.util.TreeMap;

public class XUpdate {
    private static final XUpdate INSTANCE = new XUpdate();

    Application app;
    boolean debug, wifiOnly, get = true, autoMode;
    final Map<String, Object> params = new TreeMap<>();
    IUpdateHttpService httpService;

    public static XUpdate get() {
        return INSTANCE;
    }

    public static UpdateManager.Builder newBuild(Context context) {
        return new UpdateManager.Builder(context);
    }

    public XUpdate debug(boolean debug) { this.debug = debug; return this; }

    public XUpdate isWifiOnly(boolean wifiOnly) { this.wifiOnly = wifiOnly; return this; }

    public XUpdate isGet(boolean get) { this.get = get; return this; }

    public XUpdate isAutoMode(boolean autoMode) { this.autoMode = autoMode; return this; }

    public XUpdate param(String key, Object value) { params.put(key, value); return this; }

    public XUpdate setIUpdateHttpService(IUpdateHttpService service) { this.httpService = service; return this; }

    public void init(Application application) {
        this.app = application;
    }
}
