/*
 * Fetches code-list entries for one code type and gives them to the view. A CodeTypeBean holding
 * the type and a fixed service code is encoded and sent to the gatCodeType endpoint.
 * SuccessConsumer supplies the payload as a JSON string, which is parsed into a CodeDataBean whose
 * dataList goes to the view. The spinner shown first is hidden on error or completion.
 */
package com.dalneto.czdl.net.presenter;

import android.content.Context;

import com.welmenix.base.BaseResponse;
import com.welmenix.util.GsonUtil;
import com.dalneto.czdl.bean.CodeDataBean;
import com.dalneto.czdl.bean.CodeTypeBean;
import com.dalneto.czdl.net.cdhttp.BaseEncoding;
import com.dalneto.czdl.net.cdhttp.PresenterWrapper;
import com.dalneto.czdl.net.cdhttp.SuccessConsumer;
import com.dalneto.czdl.net.contract.NaShuiRenContract;

import java.util.List;

public class NaShuiRenPresenter extends PresenterWrapper<NaShuiRenContract.View> implements NaShuiRenContract.Presenter {
    public NaShuiRenPresenter(Context mContext, NaShuiRenContract.View mView) {
        super(mContext, mView);
    }

    @Override
    public void getPCodeData(String codeType) {
        // codeType is passed through unchecked, so an empty or null value is sent as it is.
        mView.showLoading();
        CodeTypeBean codeTypeBean = new CodeTypeBean();
        codeTypeBean.setServiceCode("szcdAppService8");
        CodeTypeBean.Data data=new CodeTypeBean.Data();
        data.setCodeType(codeType);
        codeTypeBean.setData(data);

        add(mService.gatCodeType(BaseEncoding.getEncoding(codeTypeBean))
                .compose(getTransformer())
                .subscribe(new SuccessConsumer<BaseResponse<Object>>(mView) {
                                                      @Override
                                                      public void onSuccess(String data) {
                                                          // Unlike the NextConsumer presenters, no return code
                                                          // is checked here. onSuccess receives only the
                                                          // payload string.
                                                          CodeDataBean bean=GsonUtil.parseJson(data,CodeDataBean.class);
                                                          List<CodeDataBean.dataList> dataList=bean.getDataList();
                                                          mView.getPCodeDataSucc(dataList);

                                                   }
                                               }
                        ,throwable -> {
                            mView.hideLoading();
                        },                        () -> (
                        mView).hideLoading())
                );

    }
}
