/*
 * Image-info request holding appkey, timestamp, sign and Imei strings, each initialised empty; its
 * putParams override adds no entries.
 */
package com.dalneto.czdl.net.req;

import com.welmenix.base.MapParamsRequest;

public class ReqImgInfo extends MapParamsRequest {

    private String appkey="";
    private String timestamp="";
    private String sign="";
    private String Imei="";

    @Override
    protected void putParams() {

    }
}
