/*
 * Pairs a presenter that fetches a PDF list from a PdfReqBean and sends a File along with
 * PDFSendBean data with a view told of each result.
 */
package com.dalneto.czdl.net.contract;

import com.welmenix.base.BaseView;
import com.welmenix.base.IClear;
import com.dalneto.czdl.bean.PDFSendBean;
import com.dalneto.czdl.bean.PdfListData;
import com.dalneto.czdl.bean.PdfReqBean;

import java.io.File;
import java.util.List;

public interface PdfLoadingContract {

    interface Presenter extends IClear {
        void getPdf(PdfReqBean b);
        /**
         * The File travels beside the request bean, not inside it.
         */
        void sendPdf(PDFSendBean b,File file);
    }

    interface View extends BaseView {
        void getPdfSucc(List<PdfListData> data);
        void sendPdfSucc(String message);
    }

}
