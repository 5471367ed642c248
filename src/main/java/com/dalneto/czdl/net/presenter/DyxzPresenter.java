/*
 * Lets a screen pick either a code value or an address from lists held on the server. getP_CODE
 * and getAdress each fetch a list through the gateway and then open a one-column OptionsPickerView
 * of names. The confirmed row goes to the view through getP_CODE_success or getAdressSuccess. Both
 * pickers are built on the Context passed into each call, not on the presenter's own context.
 */
package com.dalneto.czdl.net.presenter;

import android.content.Context;

import com.bigkoo.pickerview.OptionsPickerView;
import com.welmenix.base.BaseResponse;
import com.welmenix.util.GsonUtil;
import com.dalneto.czdl.bean.AddrBean;
import com.dalneto.czdl.bean.CodeDataBean;
import com.dalneto.czdl.bean.CodeTypeBean;
import com.dalneto.czdl.net.cdhttp.BaseEncoding;
import com.dalneto.czdl.net.cdhttp.PresenterWrapper;
import com.dalneto.czdl.net.cdhttp.SuccessConsumer;
import com.dalneto.czdl.net.contract.DyxzContract;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DyxzPresenter extends PresenterWrapper<DyxzContract.View> implements DyxzContract.Presenter{
    public DyxzPresenter(Context context, DyxzContract.View mView) {
        super(context, mView);
    }

    /**
     * Sends the same code-list request as other code pickers, service szcdAppService8 with
     * request_codeType. Loading is shown before the request and hidden on error or completion. The
     * picker opens as soon as the list arrives.
     */
    @Override
    public void getP_CODE(Context context, String request_codeType, String title) {
        mView.showLoading();
        CodeTypeBean codeTypeBean = new CodeTypeBean();
        codeTypeBean.setServiceCode("szcdAppService8");
        CodeTypeBean.Data data = new CodeTypeBean.Data();
        data.setCodeType(request_codeType);
        codeTypeBean.setData(data);
        add(mService.gatCodeType(BaseEncoding.getEncoding(codeTypeBean))
                .compose(getTransformer())
                .subscribe(new SuccessConsumer<BaseResponse<Object>>(mView) {
                    @Override
                    public void onSuccess(String result) {
                        List<CodeDataBean.dataList> list = GsonUtil.parseJson(result, CodeDataBean.class).getDataList();
                        showPickerView(context, title, list);
                    }
                }, throwable -> mView.hideLoading(), () -> mView.hideLoading()));
    }

    /**
     * Sends service szcdAppService33 with no data object set. Loading is shown first and hidden by
     * both the error and the completion handlers.
     */
    @Override
    public void getAdress(Context context) {
        mView.showLoading();
        CodeTypeBean codeTypeBean = new CodeTypeBean();
        codeTypeBean.setServiceCode("szcdAppService33");
        add(mService.gateway(BaseEncoding.getEncoding(codeTypeBean))
                .compose(getTransformer())
                .subscribe(new SuccessConsumer<BaseResponse<Object>>(mView) {
                    @Override
                    public void onSuccess(String result) {
                        List<AddrBean> list;
                        try {
                            // The success string is read as a JSON object, and only its "dataList"
                            // array is used.
                            JSONObject json = new JSONObject(result);
                            // The anonymous TypeToken subclass keeps the generic type
                            // List<AddrBean> so that Gson builds AddrBean elements.
                            list = GsonUtil.parseJson(json.getJSONArray("dataList").toString(), new TypeToken<List<AddrBean>>() {
                            });
                            showPickerView1(context, "请选择地址", list);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, throwable -> mView.hideLoading(), () -> mView.hideLoading()));
    }

    /**
     * Fills two parallel lists, names and values, at the same index. Entries (n0,v0) and (n1,v1)
     * give [n0,n1] and [v0,v1], so confirming row 1 passes n1 and v1 to getP_CODE_success. The
     * index check drops a selection with no matching row, such as any selection on an empty list.
     */
    public void showPickerView(Context context, String title, List<CodeDataBean.dataList> list) {
        final List<Object> listCode = new ArrayList<>();
        final List<Object> listCode2 = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            listCode.add(list.get(i).getCodeName());
            listCode2.add(list.get(i).getCodeValue());
        }
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(context, (options1, option2, options3, v) -> {
            if (options1 < listCode.size()) mView.getP_CODE_success((String) listCode.get(options1), (String) listCode2.get(options1));
        })
                .setTitleText(title)
                .build();
        pvOptions.setPicker(listCode);
        pvOptions.show();
    }

    /**
     * The labels are the address names in list order, and the confirmed AddrBean is passed whole
     * to getAdressSuccess. The picker title is fixed by the caller in getAdress.
     */
    public void showPickerView1(Context context, String title, List<AddrBean> list) {
        final List<Object> listCode = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            listCode.add(list.get(i).getAddrName());
        }
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(context, (options1, option2, options3, v) -> {
            if (options1 < list.size()) mView.getAdressSuccess(list.get(options1));
        })
                .setTitleText(title)
                .build();
        pvOptions.setPicker(listCode);
        pvOptions.show();
    }
}
