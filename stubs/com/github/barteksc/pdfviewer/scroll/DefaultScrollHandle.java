// Stand-in for com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle (AndroidPdfViewer): the
// page-number handle; PDFView shows "page/count" itself, so this only marks that one is wanted.
package com.github.barteksc.pdfviewer.scroll;

import android.content.Context;

public class DefaultScrollHandle {
    /**
     * Nothing is shown here. The library's handle is a view beside the PDF that shows the page
     * number.
     */
    public DefaultScrollHandle(Context context) {
    }
}
