/*
 * Request whose parameters a subclass writes into a shared map.
 */
package com.welmenix.base;

import java.util.HashMap;
import java.util.Map;

/**
 * 以Map形式提交参数的请求，子类在putParams中填充params
 */
public abstract class MapParamsRequest {

    protected final Map<String, Object> params = new HashMap<>();

    public Map<String, Object> params() {
        // The same map is cleared and refilled on each call, so earlier results change too.
        params.clear();
        putParams();
        return params;
    }

    protected abstract void putParams();
}
