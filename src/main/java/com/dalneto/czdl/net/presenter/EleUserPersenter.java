/*
 * Manages account bindings for the stored user. It can list bound accounts (szcdAppService21,
 * operType "01"), unbind one (szcdAppService6), submit an owner certification (szcdAppService31)
 * and then re-list, and look up certificate data (szcdAppService21 again, parsed as AuthBean). The
 * consNo and user GUID in MmKv feed the list query, so Renzheng updates consNo before calling
 * gethttp. Errors only print the trace and hide loading where it was shown.
 */
package com.dalneto.czdl.net.presenter;

import android.content.Context;

import com.welmenix.base.BaseResponse;
import com.welmenix.util.MmKv;
import com.welmenix.util.GsonUtil;
import com.dalneto.czdl.net.cdhttp.BaseEncoding;
import com.dalneto.czdl.bean.AuthBean;
import com.dalneto.czdl.bean.EleUserBean;
import com.dalneto.czdl.bean.EleUserQueryBean;
import com.dalneto.czdl.bean.EleUserRenzhengBean;
import com.dalneto.czdl.bean.UserCerNoBean;
import com.dalneto.czdl.net.cdhttp.PresenterWrapper;
import com.dalneto.czdl.net.cdhttp.SuccessConsumer;
import com.dalneto.czdl.net.contract.EleUserContract;

import io.reactivex.functions.Consumer;

import java.util.List;

public class EleUserPersenter extends PresenterWrapper<EleUserContract.View> implements EleUserContract.Presenter {

    public EleUserPersenter(Context context, EleUserContract.View view) {
        super(context, view);
    }


    /**
     * 户号查询
     */
    @Override
    public void gethttp() {
        // Reads consNo and GUID from MmKv at call time. The parsed EleUserQueryBean dataList is
        // passed to Success.
        mView.showLoading();
        EleUserBean eleUserBean = new EleUserBean();
        eleUserBean.setServiceCode("szcdAppService21");
        EleUserBean.DataBean dataBean = new EleUserBean.DataBean();
        dataBean.setConsNo(MmKv.getInstance().getConsNo());
        dataBean.setOperType("01");
        dataBean.setUserGuid(MmKv.getInstance().getUserGuid());
        eleUserBean.setData(dataBean);
        add(mService.bindConsQuery(BaseEncoding.getEncoding(eleUserBean)).compose(getTransformer()).subscribe(new SuccessConsumer<BaseResponse<Object>>(mView) {
            @Override
            public void onSuccess(String str) {
                mView.hideLoading();
                EleUserQueryBean eleUserQueryBean = GsonUtil.parseJson(str, EleUserQueryBean.class);
                List<EleUserQueryBean.DataListBean> dataList = eleUserQueryBean.getDataList();
                mView.Success(dataList);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                mView.hideLoading();
            }
        }));
    }

    /**
     * 解除绑定
     */
    @Override
    public void unBind(EleUserBean.DataBean dataBean) {

        // The caller's dataBean is sent as the data. The same object is handed back on success so
        // the view can match the unbound entry. No loading state is shown.
        EleUserBean eleUserBean = new EleUserBean();
        eleUserBean.setServiceCode("szcdAppService6");
        eleUserBean.setData(dataBean);
        add(mService.gateway(BaseEncoding.getEncoding(eleUserBean)).compose(getTransformer()).subscribe(new SuccessConsumer<BaseResponse<Object>>(mView) {
            @Override
            public void onSuccess(String str) {
                mView.unBindSuccess(dataBean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        }));


    }

    /**
     * 新增户主认证
     */
    @Override
    public void Renzheng(EleUserRenzhengBean.DataBean dataBean) {
        // After a successful submit, the consNo is saved before gethttp runs. This order matters
        // because gethttp reads consNo from storage, so the refreshed list reflects the new
        // account. On success, hiding loading is left to gethttp's success path.
        mView.showLoading();
        EleUserRenzhengBean eleUserRenzhengBean = new EleUserRenzhengBean();
        eleUserRenzhengBean.setServiceCode("szcdAppService31");
        eleUserRenzhengBean.setData(dataBean);
        add(mService.gateway(BaseEncoding.getEncoding(eleUserRenzhengBean)).compose(getTransformer()).subscribe(new SuccessConsumer<BaseResponse<Object>>(mView) {
            @Override
            public void onSuccess(String str) {
                mView.showText("户主认证提交成功");
                MmKv.getInstance().setConsNo(dataBean.getConsNo());
                gethttp();
            }

        }, throwable -> {
            throwable.printStackTrace();
            mView.hideLoading();
        }));
    }

    @Override
    public void GetUesrCerNoBean(UserCerNoBean.Data datax, String what, int position1) {
        // Uses the same service code as gethttp but with caller-supplied data, and parses the
        // reply as AuthBean. what and position1 are not sent. They are returned unchanged so the
        // view can tie the reply to its request.
        mView.showLoading();
        UserCerNoBean userCerNoBean = new UserCerNoBean();
        userCerNoBean.setServiceCode("szcdAppService21");
        userCerNoBean.setData(datax);
        add(mService.gateway(BaseEncoding.getEncoding(userCerNoBean)).compose(getTransformer()).subscribe(new SuccessConsumer<BaseResponse<Object>>(mView) {
            @Override
            public void onSuccess(String str) {
                mView.hideLoading();
                AuthBean authBean = GsonUtil.parseJson(str, AuthBean.class);
                mView.GetUesrCerNoSuccess(authBean, what, position1);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                mView.hideLoading();
            }
        }));
    }

}
