/*
 * Loads the home screen data for the stored user and the home advert list, both through the
 * gateway. Successful replies are parsed into HomeEleBean or AdvertBean for the HomeEleContract
 * view. The home call handles returnCode 1006 by calling onLogin on the view and then clear(), and
 * sends every other non-1000 code to onError. The advert call runs quietly: it shows no loading
 * and ignores stream errors.
 */
package com.dalneto.czdl.net.presenter;

import android.content.Context;

import com.welmenix.base.BaseRepJson;
import com.welmenix.util.GsonUtil;
import com.welmenix.util.MmKv;
import com.dalneto.czdl.bean.AdvertBean;
import com.dalneto.czdl.bean.HomeEleBean;
import com.dalneto.czdl.net.cdhttp.BaseEncoding;
import com.dalneto.czdl.net.cdhttp.NextConsumer;
import com.dalneto.czdl.net.cdhttp.PresenterWrapper;
import com.dalneto.czdl.net.contract.HomeEleContract;
import com.dalneto.czdl.param.AdvertParam;
import com.dalneto.czdl.param.HomeEleParam;

/**
 * @Description 首页未登录和登录调用接口相关的presenter
 */
public class HomeElePresenter extends PresenterWrapper<HomeEleContract.View> implements HomeEleContract.Presenter {

    public HomeElePresenter(Context context, HomeEleContract.View view) {
        super(context, view);
    }

    /**
     * Sends only the stored user GUID with its service code. Loading is shown here and hidden by
     * the throwable or completion handler, not by onSuccess.
     */
    @Override
    public void getHomeEleData() {
        mView.showLoading();
        HomeEleParam param = new HomeEleParam();
        param.setServiceCode("szcdAppService30");
        HomeEleParam.DataBean data = new HomeEleParam.DataBean();
        data.setUserGuid(MmKv.getInstance().getUserGuid());
        param.setData(data);
        add(mService.gateway(BaseEncoding.getEncoding(param))
                .compose(getTransformer())
                .subscribe(new NextConsumer() {
                    @Override
                    public void onSuccess(BaseRepJson repBean) {
                        if (repBean.getReturnCode() == 1000) {
                            HomeEleBean eleUserBean = GsonUtil.parseJson(repBean.getData().toString(), HomeEleBean.class);

                            mView.getHomeSuccess(eleUserBean);
                        } else if(repBean.getReturnCode()==1006){
                            mView.onLogin();
                            clear();
                        }else{
                            mView.onError(repBean.getReturnCode(), repBean.getReturnMsg());
                        }
                    }
                }, throwable -> mView.hideLoading(), () -> mView.hideLoading()));
    }

    /**
     * Shows no loading indicator, and its throwable handler is empty with no completion action, so
     * a failed request leaves the view unchanged. Only a non-1000 returnCode reaches the view,
     * through onError.
     */
    @Override
    public void getAdvertData() {
        AdvertParam param = new AdvertParam();
        AdvertParam.DataBean data = new AdvertParam.DataBean();
        data.setDvaLoca("03");//	操作地点  03：首页
        param.setData(data);
        param.setServiceCode("szcdAppService37");
        add(mService.gateway(BaseEncoding.getEncoding(param))
                .compose(getTransformer())
                .subscribe(new NextConsumer() {
                    @Override
                    public void onSuccess(BaseRepJson repBean) {
                        if (repBean.getReturnCode() == 1000) {
                            AdvertBean advertBean = GsonUtil.parseJson(repBean.getData().toString(), AdvertBean.class);
                            mView.getAdvertDataSuc(advertBean);
                        } else {
                            mView.onError(repBean.getReturnCode(), repBean.getReturnMsg());
                        }

                    }
                }, throwable -> { }));
    }
}
