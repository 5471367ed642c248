/*
 * Requests PDF data from the gateway and uploads a file with a path. getPdf encodes the caller's
 * request, and on return code 1000 parses the reply into a PdfResponeBean whose list goes to the
 * view. sendPdf builds a multipart map from the file and the bean's path, posts it to
 * uploadFileAddPDFFiles, and passes the file value of the parsed PdfResiveBean to the view. Both
 * show a spinner first.
 */
package com.dalneto.czdl.net.presenter;

import android.content.Context;

import com.welmenix.base.BaseRepJson;
import com.welmenix.base.BaseResponse;
import com.welmenix.util.GsonUtil;
import com.welmenix.util.LogUtils;
import com.dalneto.czdl.base.AppConfig;
import com.dalneto.czdl.bean.PDFSendBean;
import com.dalneto.czdl.bean.PdfReqBean;
import com.dalneto.czdl.bean.PdfResiveBean;
import com.dalneto.czdl.bean.PdfResponeBean;
import com.dalneto.czdl.net.cdhttp.BaseEncoding;
import com.dalneto.czdl.net.cdhttp.NextConsumer;
import com.dalneto.czdl.net.cdhttp.PresenterWrapper;
import com.dalneto.czdl.net.cdhttp.SuccessConsumer;
import com.dalneto.czdl.net.contract.PdfLoadingContract;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PdfLoadingPresenter extends PresenterWrapper<PdfLoadingContract.View> implements PdfLoadingContract.Presenter {
    public PdfLoadingPresenter(Context mContext, PdfLoadingContract.View mView) {
        super(mContext, mView);
    }

    @Override
    public void getPdf(PdfReqBean mSerBean) {
        mView.showLoading();
        // The bean is logged through toString before sending, so mSerBean must not be null.
        LogUtils.logE(mSerBean.toString());
        add(mService.gateway(BaseEncoding.getEncoding(mSerBean))
                .compose(getTransformer())
                .subscribe(new NextConsumer() {
                               @Override
                               public void onSuccess(BaseRepJson t) {
                                   if (t.getReturnCode() == 1000) {
                                       // A 1000 reply must carry non-null data, since it is turned
                                       // into a string and parsed again.
                                       PdfResponeBean bean = GsonUtil.parseJson(t.getData().toString(), PdfResponeBean.class);
                                       mView.getPdfSucc(bean.getDataList());
                                   } else {
                                       mView.onError(t.getReturnCode(), t.getReturnMsg());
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
    public void sendPdf(PDFSendBean sendBean, File file) {
        mView.showLoading();
        // When the file is missing, no request is made: the view gets a text message through
        // showText and the spinner is hidden right away.
        if (file.exists()) {
            mView.showLoading();
            Map<String, RequestBody> map = new HashMap<>();
            RequestBody body = createImageBody(file);
            // The part key is AppConfig.FILE_PART followed by the local file name, so the name
            // sent depends on how the file was named on the device.
            map.put(AppConfig.FILE_PART + file.getName(), body);
            map.put("path", createText(sendBean.getPath()));
            add(mService.uploadFileAddPDFFiles(map)
                    .compose(getTransformer())
                    .subscribe(new SuccessConsumer<BaseResponse<Object>>(mView) {
                                   @Override
                                   public void onSuccess(String data) {
                                       // The spinner is hidden here and again on completion, so
                                       // hideLoading can run twice for one upload.
                                       mView.hideLoading();
                                       PdfResiveBean bean=GsonUtil.parseJson(data.toString(), PdfResiveBean.class);
                                       mView.sendPdfSucc(bean.getFile());
                                   }
                               }
                            ,throwable -> {
                                mView.hideLoading();
                            },                            () -> (
                            mView).hideLoading())
                    );
        } else {
            mView.showText("图片不存在");
            mView.hideLoading();
        }

    }

    //将文件转为RequestBody,进行网络请求
    private RequestBody createImageBody(File file) {
        // The body carries the file's bytes under a fixed image/jpeg media type.
        RequestBody body = RequestBody.create(MediaType.parse("image/jpeg"), file);
        return body;
    }

    private RequestBody createText(String value) {
        // Because text/plain names no charset, OkHttp encodes the string as UTF-8.
        RequestBody body = RequestBody.create(MediaType.parse("text/plain"), value);
        return body;
    }
}
