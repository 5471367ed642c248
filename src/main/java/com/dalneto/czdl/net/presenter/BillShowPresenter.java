/*
 * Requests bill data for a bean built by the caller and gives the view either a parsed
 * MessageResBean or a failure message.
 */
package com.dalneto.czdl.net.presenter;

import android.content.Context;

import com.welmenix.base.BaseRepJson;
import com.welmenix.util.GsonUtil;
import com.dalneto.czdl.bean.MessageResBean;
import com.dalneto.czdl.bean.MsgReqBean;
import com.dalneto.czdl.net.cdhttp.BaseEncoding;
import com.dalneto.czdl.net.cdhttp.NextConsumer;
import com.dalneto.czdl.net.cdhttp.PresenterWrapper;
import com.dalneto.czdl.net.contract.BillShowContract;

public class BillShowPresenter extends PresenterWrapper<BillShowContract.View> implements BillShowContract.Presenter {

    public BillShowPresenter(Context context, BillShowContract.View iview) {
        super(context, iview);
    }

    /**
     * The bean goes through gatCodeType unchanged, so it must already carry its service code. Code
     * 1000 parses the data into MessageResBean for getBillDataSucc. Any other code sends the
     * return message to getBillDataFail. This presenter neither shows nor hides a loading
     * indicator.
     */
    @Override
    public void getBillData(MsgReqBean bean) {
        add(mService.gatCodeType(BaseEncoding.getEncoding(bean))
                .compose(getTransformer())
                .subscribe(new NextConsumer() {

                    @Override
                    public void onSuccess(BaseRepJson repJson) {
                        if (repJson.getReturnCode() == 1000) {
                            // The data object is converted to a string before Gson parses it.
                            MessageResBean dataList = GsonUtil.parseJson(repJson.getData().toString(), MessageResBean.class);
                            mView.getBillDataSucc(dataList);
                        } else {
                            mView.getBillDataFail(repJson.getReturnMsg());
                        }
                    }
                }, throwable ->
                        mView.getBillDataFail(throwable.getMessage())
                ));
    }
}
