/*
 * Checks the app's shared plumbing under Robolectric: the running application is CdApplication,
 * and MmKv keeps a token. It also checks that BaseEncoding wraps a request map so that its "da"
 * field decrypts back to the request, and that SuccessConsumer decrypts a reply's "da" and routes
 * it by returnCode. The tests share only the MmKv and AESOperator singletons, so the encryption on
 * both sides of each round trip uses the same instance.
 */
package com.dalneto.czdl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dalneto.czdl.base.CdApplication;
import com.dalneto.czdl.net.cdhttp.BaseEncoding;
import com.dalneto.czdl.net.cdhttp.SuccessConsumer;
import com.welmenix.base.BaseResponse;
import com.welmenix.base.BaseView;
import com.welmenix.sm.AESOperator;
import com.welmenix.util.MmKv;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The application starts; the key-value store; the request envelope and the reply routing. */
@RunWith(RobolectricTestRunner.class)
public class InfrastructureTest {

    @Test
    public void applicationStartsAndKeepsTheToken() {
        // The runner builds the application class named in the manifest, so this proves
        // CdApplication is the one wired in.
        assertTrue(RuntimeEnvironment.getApplication() instanceof CdApplication);
        MmKv.getInstance().setToken("abc123");
        assertEquals("abc123", MmKv.getInstance().getToken());
    }

    @Test
    public void envelopeDecryptsBackToTheRequest() throws Exception {
        Map<String, Object> req = new HashMap<>();
        req.put("serviceCode", "szcdAppService7");
        req.put("data", java.util.Collections.singletonMap("userMobile", "13800000000"));
        JSONObject env = BaseEncoding.getEncoding(req);
        // The decrypted text is compared with fastjson's own serialisation of the same map, so the
        // envelope must carry the whole request: serviceCode and the nested data map together.
        String plain = AESOperator.getInstance().decrypt(env.getString("da"));
        assertEquals(JSON.toJSONString(req), plain);
    }

    @Test
    public void successConsumerRoutesByReturnCode() throws Exception {
        // Each callback appends one line here in call order, so the three assertions below can
        // tell which branch each reply took.
        final List<String> seen = new ArrayList<>();
        // Only the error and login callbacks record anything; the loading and text callbacks stay
        // empty because only the routing is under test.
        BaseView view = new BaseView() {
            public void showLoading() { }
            public void hideLoading() { }
            public void showText(String text) { }
            public void onError(int code, String msg) { seen.add("error " + code + " " + msg); }
            public void onLogin() { seen.add("login"); }
        };
        SuccessConsumer<BaseResponse<Object>> consumer = new SuccessConsumer<BaseResponse<Object>>(view) {
            public void onSuccess(String bean) { seen.add("ok " + bean); }
        };
        // One reply per branch: returnCode 1000 goes to onSuccess, 1006 to onLogin, and 1001 (any
        // other code) to onError with its code and message.
        for (String reply : new String[]{
                "{\"returnCode\":1000,\"returnMsg\":\"成功\",\"data\":{\"a\":1}}",
                "{\"returnCode\":1006,\"returnMsg\":\"请重新登录\",\"data\":{}}",
                "{\"returnCode\":1001,\"returnMsg\":\"密码错误\",\"data\":{}}"}) {
            BaseResponse<Object> response = new BaseResponse<>();
            // The reply is encrypted the way the backend's envelope arrives, so accept has to
            // decrypt "da" before it can read returnCode.
            response.setDa(AESOperator.getInstance().encrypt(reply));
            consumer.accept(response);
        }
        // onSuccess receives only the data field re-serialised as {"a":1}, not the whole reply.
        assertEquals("ok {\"a\":1}", seen.get(0));
        assertEquals("login", seen.get(1));
        assertEquals("error 1001 密码错误", seen.get(2));
    }
}
