/*
 * Loads and saves the user's home menu layout through the gateway. Each method builds an
 * EleUserBean around the user guid read from MmKv, sets a fixed service code, encodes the bean and
 * subscribes through the shared transformer. The reply's return code picks the path: 1000 reaches
 * the view's success callback, 1006 sends the view to onLogin and then calls clear(), and any
 * other code goes to onError with the server's code and message. The spinner shown first is hidden
 * in the error or completion callback, not on success.
 */
package com.dalneto.czdl.net.presenter;

import android.content.Context;

import com.welmenix.base.BaseRepJson;
import com.welmenix.util.GsonUtil;
import com.welmenix.util.MmKv;
import com.dalneto.czdl.bean.EleUserBean;
import com.dalneto.czdl.bean.HomeMenuBean;
import com.dalneto.czdl.net.cdhttp.BaseEncoding;
import com.dalneto.czdl.net.cdhttp.NextConsumer;
import com.dalneto.czdl.net.cdhttp.PresenterWrapper;
import com.dalneto.czdl.net.contract.MoreItemChooseContract;

import java.util.List;

public class MenuMorePresenter extends PresenterWrapper<MoreItemChooseContract.View> implements MoreItemChooseContract.Presenter {
    public MenuMorePresenter(Context mContext, MoreItemChooseContract.View mView) {
        super(mContext, mView);
    }

    @Override
    public void getMainModule(String type) {
        mView.showLoading();
        EleUserBean bean = new EleUserBean();
        EleUserBean.DataBean dataBean = new EleUserBean.DataBean();
        dataBean.setUserGuid(MmKv.getInstance().getUserGuid());
        dataBean.setOperType(type);
        bean.setData(dataBean);
        bean.setServiceCode("szcdAppService44");
        add(mService.gateway(BaseEncoding.getEncoding(bean))
                .compose(getTransformer())
                .subscribe(new NextConsumer() {
                               @Override
                               public void onSuccess(BaseRepJson baseRepJson) {
                                   // getData() is turned into a string and parsed again as a
                                   // HomeMenuBean, so a 1000 reply must carry non-null data or
                                   // toString throws. Both lists reach the view in one call.
                                   if (baseRepJson.getReturnCode() == 1000) {

                                       HomeMenuBean homeMenuBean=GsonUtil.parseJson(baseRepJson.getData().toString(),HomeMenuBean.class);
                                       mView.getMainModuleSucc(homeMenuBean.getCyList(),homeMenuBean.getNcyList());
                                   }else if(baseRepJson.getReturnCode() == 1006){
                                       mView.onLogin();
                                       // clear() from the wrapper runs only after the view has
                                       // been told through onLogin.
                                       clear();
                                   }else {
                                       mView.onError(baseRepJson.getReturnCode(), baseRepJson.getReturnMsg());
                                   }
                               }
                           }
                        ,throwable -> {
                            mView.hideLoading();
                        },                        () -> (
                        mView).hideLoading())
                );
    }

    @Override
    public void getSaveMoudle(List<HomeMenuBean.CyListBean> homeMenuBean) {
        mView.showLoading();
        EleUserBean bean = new EleUserBean();
        EleUserBean.DataBean dataBean = new EleUserBean.DataBean();
        dataBean.setUserGuid(MmKv.getInstance().getUserGuid());
        // The caller's list is sent as menuList. Unlike getMainModule, no operType is set.
        dataBean.setMenuList(homeMenuBean);
        bean.setData(dataBean);
        bean.setServiceCode("szcdAppService45");
        add(mService.gateway(BaseEncoding.getEncoding(bean))
                .compose(getTransformer())
                .subscribe(new NextConsumer() {
                               @Override
                               public void onSuccess(BaseRepJson baseRepJson) {
                                   if (baseRepJson.getReturnCode() == 1000) {
                                       // On 1000 the reply data is not read. The no-argument
                                       // getMainModuleSucc overload only signals that the save
                                       // went through.
                                       mView.getMainModuleSucc();
                                   }else if(baseRepJson.getReturnCode() == 1006){
                                       mView.onLogin();
                                       clear();
                                   }else {
                                       mView.onError(baseRepJson.getReturnCode(), baseRepJson.getReturnMsg());
                                   }
                               }
                           }
                        ,throwable -> {
                            mView.hideLoading();
                        },                        () -> (
                        mView).hideLoading())
                );
    }
}
