/*
 * Handles the bound-account payment screen. It fetches the account list, deletes one entry and
 * asks for a payment page link, and reports each outcome to the ElecUserPayContract view. The
 * first two go through the shared mService gateway as Rx streams registered with add. getPayH5
 * builds its own OkHttp call instead: it posts the encoded request body itself and AES-decrypts
 * the "da" field of the reply. Every method shows the loading indicator first and depends on an
 * error or completion path to hide it. On the OkHttp path, that hiding and every other view call
 * are posted to the main thread through mainHandler.
 */
package com.dalneto.czdl.net.presenter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.welmenix.base.BaseRepJson;
import com.welmenix.sm.AESOperator;
import com.welmenix.util.GsonUtil;
import com.welmenix.util.LogUtils;
import com.welmenix.util.MmKv;
import com.dalneto.czdl.bean.ElecUserItemBean;
import com.dalneto.czdl.bean.ElecUserPayBean;
import com.dalneto.czdl.bean.PayH5Bean;
import com.dalneto.czdl.net.cdhttp.BaseEncoding;
import com.dalneto.czdl.net.cdhttp.NextConsumer;
import com.dalneto.czdl.net.cdhttp.PresenterWrapper;
import com.dalneto.czdl.net.contract.ElecUserPayContract;
import com.dalneto.czdl.param.ElecUserDeleteParam;
import com.dalneto.czdl.param.ElecUserParam;
import com.dalneto.czdl.param.PayH5Param;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * @Description 绑定户号相关presenter
 */
public class ElecUserPresenter extends PresenterWrapper<ElecUserPayContract.View> implements ElecUserPayContract.Presenter {
    /**
     * Handler bound to the main looper. OkHttp runs Callback methods on its own worker thread, so
     * getPayH5 posts every view interaction through this handler rather than touching the view
     * directly.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ElecUserPresenter(Context mContext, ElecUserPayContract.View mView) {
        super(mContext, mView);
    }

    /**
     * Wraps the caller's DataBean in an ElecUserParam with its service code, encodes it with
     * BaseEncoding and sends it through the gateway. Only returnCode 1000 is parsed into
     * ElecUserPayBean and passed to getElecUserListSucc. Any other code goes to onError with the
     * server's message.
     */
    @Override
    public void getElecUserList(ElecUserParam.DataBean param) {
        mView.showLoading();
        ElecUserParam bean = new ElecUserParam();
        bean.setServiceCode("szcdAppService55");
        bean.setData(param);
        // The loading indicator is hidden only by the throwable and completion handlers, never
        // inside onSuccess, so an error-code reply and a successful reply both hide it through
        // completion.
        add(mService.gateway(BaseEncoding.getEncoding(bean))
                .compose(getTransformer())
                .subscribe(new NextConsumer() {
                    @Override
                    public void onSuccess(BaseRepJson repBean) {
                        if (repBean.getReturnCode() == 1000) {
                            ElecUserPayBean eleUserBean = GsonUtil.parseJson(repBean.getData().toString(), ElecUserPayBean.class);
                            mView.getElecUserListSucc(eleUserBean);
                        } else {
                            mView.onError(repBean.getReturnCode(), repBean.getReturnMsg());
                        }
                    }
                }, throwable -> mView.hideLoading(), () -> mView.hideLoading()));
    }

    /**
     * Deletes one bound account through the same gateway pattern. Unlike the list call, the whole
     * BaseRepJson goes to elecUserDeleteSucc without any returnCode check, so the view must
     * inspect the code itself.
     */
    @Override
    public void elecUserDelete(ElecUserDeleteParam.DataBean dataBean) {
        mView.showLoading();
        ElecUserDeleteParam bean = new ElecUserDeleteParam();
        bean.setServiceCode("szcdAppService59");
        bean.setData(dataBean);
        add(mService.gateway(BaseEncoding.getEncoding(bean))
                .compose(getTransformer())
                .subscribe(new NextConsumer() {
                    @Override
                    public void onSuccess(BaseRepJson repBean) {
                        mView.elecUserDeleteSucc(repBean);
                    }
                }, throwable -> mView.hideLoading(), () -> mView.hideLoading()));
    }

    /**
     * Fills a PayH5Bean from the item's PayInfo account number, the item's payfee and the stored
     * user GUID. It sends this straight to the gateway URL with OkHttp rather than through
     * mService, and carries the stored token and IMEI as request headers.
     */
    @Override
    public void getPayH5(ElecUserItemBean itemBean) {
        mView.showLoading();
        MediaType mediaType = MediaType.parse("application/json");
        OkHttpClient okHttpClient = new OkHttpClient();
        PayH5Param param = new PayH5Param();
        PayH5Bean payH5Bean = new PayH5Bean();
        payH5Bean.setConsNo(itemBean.getPayInfo().getConsNo());
        payH5Bean.setPayMoney(itemBean.getPayfee());
        payH5Bean.setUserGuid(MmKv.getInstance().getUserGuid());
        param.setData(payH5Bean);
        param.setServiceCode("szcdAppService4");
        // The body is the toString of the BaseEncoding result, posted with an application/json
        // media type.
        Request request = new Request.Builder()
                .url("http://gateway.example:19292/gateway")
                .post(RequestBody.create(mediaType, BaseEncoding.getEncoding(param).toString()))
                .addHeader("token", MmKv.getInstance().getToken())
                .addHeader("imei", MmKv.getInstance().getIMEI())
                .build();

        // 处理okhttp的异步请求
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On a network failure only the loading indicator is hidden. The view receives no
                // onError call, so the screen simply stops loading.
                mainHandler.post(() -> mView.hideLoading());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here, on the worker thread, so that the blocking read never
                // runs on the main thread; only the resulting string is handed to the posted task.
                String resp = response.body().string();
                // 回调在OkHttp的工作线程，界面操作交给主线程
                mainHandler.post(() -> {
                mView.hideLoading();
                try {
                    // The reply is an envelope whose "da" string decrypts to the real response.
                    // For example, a decrypted {"returnCode":"1000","data":{"url":"..."}} ends in
                    // getPayH5Succ with that url.
                    JSONObject jsonObject = new JSONObject(resp);
                    //解密da字段
                    String jsondata = jsonObject.getString("da");
                    String decrypt = AESOperator.getInstance().decrypt(jsondata);
                    LogUtils.logE("jsondata: " + decrypt);

                    //如果da 字段解密之后是一个 空json 则是没有数据
                    if (!decrypt.equals("{}")) {
                        JSONObject da_json = new JSONObject(decrypt);
                        // returnCode is read as a string and compared with "1000". The error
                        // branch reads it again with optInt so onError gets an int and the message
                        // falls back to empty when absent.
                        String code = da_json.getString("returnCode");


                        if ("1000".equals(code)) {
                            JSONObject data_json = da_json.getJSONObject("data");
                            String url = data_json.getString("url");
                            mView.getPayH5Succ(url);
                        } else {
                            mView.onError(da_json.optInt("returnCode"), da_json.optString("returnMsg"));
                        }
                    }

                } catch (Exception e) {
                    // A missing key, bad JSON or a decrypt exception is only printed. Loading was
                    // already hidden above, so the view gets no further callback in that case.
                    e.printStackTrace();
                }
                });
            }
        });
    }
}
