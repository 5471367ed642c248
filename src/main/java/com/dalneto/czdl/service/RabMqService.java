/*
 * Polls a gateway for new messages for as long as the service lives. onCreate builds one request
 * object from the stored user GUID and a fixed service code, then starts a timer whose ticks each
 * post that object, encoded by BaseEncoding, with the current token as a header. The response's
 * "da" field is decrypted with AESOperator, and a message with both a title and content is
 * broadcast as "newMessage" and, unless the user turned notifications off, shown as a
 * notification. onDestroy cancels the timer, which stops the polling.
 */
package com.dalneto.czdl.service;

import android.app.Service;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.IBinder;

import com.welmenix.sm.AESOperator;
import com.welmenix.util.LogUtils;
import com.welmenix.util.MmKv;
import com.dalneto.czdl.bean.MsgReqBean;
import com.dalneto.czdl.net.cdhttp.BaseEncoding;
import com.dalneto.czdl.utils.NotificationUtil;
import com.dalneto.czdl.utils.SUtils;
import com.dalneto.czdl.utils.sp.SPUtil;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class RabMqService extends Service {

    /**
     * Built once and reused by every poll, so the user GUID is the one stored when the service was
     * created; the token, by contrast, is read again on each request.
     */
    private final MsgReqBean msgReqBean = new MsgReqBean();
    private final MsgReqBean.DataBean dataBean = new MsgReqBean.DataBean();
    private Timer timer;
    @Override
    public void onCreate() {
        super.onCreate();
        dataBean.setUserGuid(MmKv.getInstance().getUserGuid());
        msgReqBean.setData(dataBean);
        msgReqBean.setServiceCode("szcdAppService43");
        // The countdown length is Long.MAX_VALUE, so it does not finish in practice; the 10 * 1000
        // ms interval makes onTick poll about every 10 seconds.
        timer = new Timer(Long.MAX_VALUE,10*1000);
        timer.start();
    }

    @Override
    public void onDestroy() {
        // Without cancel the timer would keep ticking and posting after the service is gone.
        timer.cancel();
        super.onDestroy();
    }

    private void getNotifacionData() {
        final MediaType mediaType = MediaType.parse("application/json");
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .url("http://gateway-host.example:19292/gateway")
                .post(RequestBody.create(mediaType,BaseEncoding.getEncoding(msgReqBean).toString()))
                .addHeader("token",MmKv.getInstance().getToken())
                .build();
        // enqueue runs the call off the timer's thread, so ticks never wait on the network; calls
        // can overlap when a response takes longer than 10 seconds.
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, final IOException e) {
                // A failed poll is only logged; the next tick simply tries again.
                LogUtils.logE("onFailure: "+e.getMessage());
            }
            @Override
            public void onResponse(okhttp3.Call call, final okhttp3.Response response) throws IOException {
                // This callback runs on an OkHttp worker thread, and the body can be read only
                // once.
                final String res = response.body().string() ;
                try {
                    JSONObject reData = new JSONObject(res);
                    String da = reData.optString("da");
                    String decrypt = AESOperator.getInstance().decrypt(da);
                    // An empty decrypted object means there is no new message, so nothing is
                    // parsed or shown.
                    if(!decrypt.equals("{}")){
                        JSONObject jsonObject=new JSONObject(decrypt);
                        String messageTitle= jsonObject.optString("messageTitle");
                        String messageContent= jsonObject.optString("messageContent");
                        // optString returns "" for missing keys, so a message lacking either a
                        // title or content is dropped.
                        if(!SUtils.isEmpty(messageTitle)&&!SUtils.isEmpty(messageContent)) {
                            Intent intent = new Intent();
                            intent.setAction("newMessage");
                            // Listeners get the title and content joined by six spaces, e.g. "Hi
                            // Welcome".
                            intent.putExtra("content", messageTitle + "      " + messageContent);
                            sendBroadcast(intent);
                            // Notifications show unless "openNotification" was stored as false; a
                            // missing key counts as true.
                            Boolean switchn = (Boolean) SPUtil.get(getApplicationContext(), "openNotification", true);
                            if (switchn)
                                NotificationUtil.shwoNotify(getApplicationContext(), messageTitle, messageContent, jsonObject.optString("messageId"));
                        }
                    }
                } catch (Exception e) {
                    // Any exception from parsing, decrypting or broadcasting is only printed, so
                    // one bad response does not stop later polls.
                    e.printStackTrace();
                }
            }
        });

    }
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, not bound.
        return null;
    }
    class Timer extends CountDownTimer {
        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public Timer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }
        @Override
        public void onTick(long l) {
            getNotifacionData();
        };
        /**
         * Left empty because polling ends only through cancel in onDestroy.
         */
        @Override
        public void onFinish() {

        }
    }
}
