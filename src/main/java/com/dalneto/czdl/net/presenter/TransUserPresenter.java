/*
 * Requests TransElecUserBean records for the caller's TransUserParam.DataBean and always hands the
 * view a List on return code 1000. The reply is unpacked only when getResult() is 1: the data
 * JSON's codeLists object holds a codeList entry, which is parsed as an array or as a single
 * object depending on its shape. When result is not 1 the view gets an empty list. Codes other
 * than 1000 go to onError with the server's code and message.
 */
package com.dalneto.czdl.net.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.welmenix.base.BaseRepJson;
import com.dalneto.czdl.bean.TransElecUserBean;
import com.dalneto.czdl.net.cdhttp.BaseEncoding;
import com.dalneto.czdl.net.cdhttp.NextConsumer;
import com.dalneto.czdl.net.cdhttp.PresenterWrapper;
import com.dalneto.czdl.net.contract.TransUserContract;
import com.dalneto.czdl.param.TransUserParam;

import java.util.ArrayList;
import java.util.List;

public class TransUserPresenter extends PresenterWrapper<TransUserContract.View> implements TransUserContract.Presenter {
    public TransUserPresenter(Context mContext, TransUserContract.View mView) {
        super(mContext, mView);
    }

    @Override
    public void getTransUserData(TransUserParam.DataBean data) {
        mView.showLoading();
        TransUserParam param = new TransUserParam();
        param.setData(data);
        param.setServiceCode("szcdAppService69");
        add(mService.gateway(BaseEncoding.getEncoding(param))
                .compose(this.getTransformer())
                .subscribe(new NextConsumer() {
                    @Override
                    public void onSuccess(BaseRepJson baseResponse) {
                        if (baseResponse.getReturnCode() == 1000) {
                            // Starts empty, so a result other than 1 still reaches the view as an
                            // empty list rather than null.
                            List<TransElecUserBean> beans = new ArrayList<>();
                            if(baseResponse.getResult() == 1){
                                JSONObject jsonObject = JSONObject.parseObject(baseResponse.getData().toString());
                                JSONObject listObject=jsonObject.getJSONObject("codeLists");
                                // codeList is read back as raw JSON text so it can be parsed again
                                // below once its shape is known.
                                String json=listObject.getString("codeList");
                                Object obj = JSON.parse(json);
                                // "codeList" may hold either an array or a single object
                                if (obj instanceof JSONArray){
                                    // In the array case this replaces the starting list with the
                                    // one fastjson builds; for example, two array entries give a
                                    // list of size two.
                                    beans = JSON.parseArray(json,TransElecUserBean.class);
                                }else {
                                    // A lone object is added to the starting list, so the view
                                    // gets a one-element list rather than a bare bean.
                                    TransElecUserBean bean= JSONObject.parseObject(json, TransElecUserBean.class);
                                    beans.add(bean);
                                }
                            }

                            mView.getTransUserDataSucc(beans);
                        }else{
                            mView.onError(baseResponse.getReturnCode(),baseResponse.getReturnMsg());
                        }
                    }
                },  e -> mView.hideLoading(),() -> mView.hideLoading()));
    }
}
