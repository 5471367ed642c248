/*
 * Shows a contract chosen by the "type" extra, lets the user add a signature, and saves the signed
 * page as a PDF. initView sends one PDF request whose code depends on type, and it sizes pdf_iv to
 * the screen. getPdfSucc compares the first returned entry with a local database row and a file on
 * disk. If they agree, it opens PDFActivity; otherwise it downloads the file. The signature comes
 * back from SignatureActivity as a file path shown in sign_iv. ok_tv then captures pdf_fl, saves
 * it as a PDF, returns that path to the caller and deletes the signature file.
 */
package com.dalneto.czdl.feature.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welmenix.util.AppUtil;
import com.welmenix.util.LogUtils;
import com.dalneto.czdl.R;
import com.dalneto.czdl.base.BaseActivity;
import com.dalneto.czdl.bean.PdfListData;
import com.dalneto.czdl.bean.PdfReqBean;
import com.dalneto.czdl.net.cdhttp.DownloadFileCallBack;
import com.dalneto.czdl.net.contract.PdfLoadingContract;
import com.dalneto.czdl.net.presenter.PdfLoadingPresenter;
import com.dalneto.czdl.utils.BitmapForPdf;
import com.dalneto.czdl.utils.BitmapUtil;
import com.dalneto.czdl.utils.DbUtils;
import com.dalneto.czdl.utils.FileUtils;
import com.dalneto.czdl.utils.GlideUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

public class PdfViewerActivity extends BaseActivity implements PdfLoadingContract.View {

    @BindView(R.id.back_iv)
    ImageView back_iv;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.sign_iv)
    ImageView sign_iv;
    @BindView(R.id.pdf_iv)
    ImageView pdf_iv;
    @BindView(R.id.pdf_fl)
    FrameLayout pdf_fl;

    /**
     * Path of the signature image returned by SignatureActivity. onActivityResult sets it, and
     * onClick deletes that file after the contract is saved.
     */
    String signPath = "";
    /**
     * The "type" extra. "0", "1" and "2" select the document code requested in initView and the
     * signType used in saveShareImage; any other value sends no request.
     */
    private String type;

    private PdfLoadingPresenter pdfPresenter;
    private InputStream inputStream;
    /**
     * Request code that onActivityResult matches to recognise the SignatureActivity result.
     */
    private static final int SIGNCODE = 999;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_view);
        ButterKnife.bind(this);

        String name = getIntent().getStringExtra("title");
        title_tv.setText(name);
        back_iv.setOnClickListener(view -> finish());

        initView();
    }

    private void initView() {

        type = getIntent().getStringExtra("type");

        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        // Display size in pixels, used below as the layout size of pdf_iv.
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();

        pdfPresenter = new PdfLoadingPresenter(this, this);
        PdfReqBean.DataInfo pdfInfo = new PdfReqBean.DataInfo();
        PdfReqBean pdfBean = new PdfReqBean();

        if ("0".equals(type)) {

            // Only type "0" changes the height, scaling it from the width by 3508/1240. For
            // example, a width of 1080 gives about 3055; the other types keep the display height.
            height = (int) (width / 1240f * 3508);

            // The three requests differ only in the code set here; seType, type, empty name and
            // service code are the same.
            pdfInfo.setSeType("01");
            pdfInfo.setType("03");
            pdfInfo.setCode("XY28");
            pdfInfo.setName("");
            pdfBean.setData(pdfInfo);
            pdfBean.setServiceCode("szcdAppService38");
            pdfPresenter.getPdf(pdfBean);

        } else if ("2".equals(type)) {

            pdfInfo.setSeType("01");
            pdfInfo.setType("03");
            pdfInfo.setCode("XY30");
            pdfInfo.setName("");
            pdfBean.setData(pdfInfo);
            pdfBean.setServiceCode("szcdAppService38");
            pdfPresenter.getPdf(pdfBean);

        } else if ("1".equals(type)) {

            pdfInfo.setSeType("01");
            pdfInfo.setType("03");
            pdfInfo.setCode("XY29");
            pdfInfo.setName("");
            pdfBean.setData(pdfInfo);
            pdfBean.setServiceCode("szcdAppService38");
            pdfPresenter.getPdf(pdfBean);
        }

        LogUtils.logE("getWidth==" + width);
        LogUtils.logE("getHeight==" + height);

        // pdf_iv takes the full width and the chosen height, so pdf_fl (which holds it) sets the
        // size of the bitmap captured later in onClick.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) pdf_iv.getLayoutParams();
        lp.width = width;
        lp.height = height;
        pdf_iv.setLayoutParams(lp);
    }

    public void getImageViewInputStream(String surl) {
        Thread thread = new Thread(new Runnable() {
            public void run() {
                try {
                    URL url = new URL(surl);
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    conn.setConnectTimeout(3 * 1000);
                    conn.setRequestMethod("GET");
                    conn.setDoInput(true);
                    if (200 == conn.getResponseCode()) {
                        inputStream = conn.getInputStream();
                    }
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });

        try {
            thread.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        thread.start();
    }

    @OnClick({R.id.sign_name_tv, R.id.ok_tv})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.sign_name_tv: {
                intent = new Intent();
                intent.setClass(this, SignatureActivity.class);
                startActivityForResult(intent, SIGNCODE);
                break;
            }

            case R.id.ok_tv: {

                // Skips the save when isFastClick reports a rapid repeat, so one tap can't save
                // the PDF and finish twice.
                if (AppUtil.isFastClick()) {
                    return;
                }
                // The whole pdf_fl frame is drawn into the bitmap, so the PDF holds the contract
                // image together with the signature shown in sign_iv.
                Bitmap bitmap = BitmapUtil.getBitmapByView(pdf_fl);
                saveShareImage(bitmap, type);

                // 删除签名文件
                System.out.println("签名文件地址：" + signPath);
                // The captured bitmap already holds the signature, so the signature file is not
                // read after this point.
                File file = new File(signPath);
                if (file.exists()) {
                    file.delete();
                }

                break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. A cancelled result or one without data leaves signPath and
        // sign_iv as they were.
        if (SIGNCODE == requestCode && -1 == resultCode && data != null) {
            signPath = data.getStringExtra("signPath");
            GlideUtil.loadImage(mContext, signPath, sign_iv);
        }
    }

    private void saveShareImage(Bitmap shareBitmap, String type) {
        // Maps type to the value passed to BitmapForPdf: "0" gives 2, "1" gives 16, "2" gives 4,
        // and any other type keeps 1.
        int signType = 1;
        if ("0".equals(type)) {
            signType = 2;
        } else if ("1".equals(type)) {
            signType = 16;
        } else if ("2".equals(type)) {
            signType = 4;
        }

        // 保存合同pdf文件到本地
        File pdfFile = BitmapForPdf.saveBitmapForPdf(shareBitmap, signType);
        LogUtils.logE("pdfFile===" + pdfFile.getAbsolutePath());

        // Only when the file exists does the activity return RESULT_OK with the "pdfFilePath"
        // extra and finish. Otherwise it shows the failure message and stays open so the user can
        // try again.
        if (pdfFile.exists()) {
            showText(" 合同签名成功");
            Intent intent = new Intent();
            intent.putExtra("pdfFilePath", pdfFile.getAbsolutePath());
            setResult(-1, intent);
            finish();
        } else {
            showText("合同签名失败");
        }
    }

    @Override
    public void sendPdfSucc(String mRes) {

    }

    @Override
    public void getPdfSucc(List<PdfListData> pdfBeanList) {
        // An empty list does nothing; only the first entry is used.
        if (pdfBeanList.size() > 0) {

            DbUtils.reNameDb("PDF_db");
            PdfListData pdfListData = pdfBeanList.get(0);
            String ftpName = pdfListData.getFtpName();
            File file = new File(FileUtils.getPdfDir(this), ftpName + ".pdf");
            String ftpCode = pdfListData.getFtpCode();
            // Looks up the local row with a LIKE match on ftpCode, and the first matching row
            // gives the stored version.
            List<?> beanList = DbUtils.selectByWhere(this, PdfListData.class, "ftpCode like '%" + ftpCode + "%'");
            String ftpVersion = pdfListData.getFtpVersion();
            if (beanList.size() > 0) {
                if (file.exists()) {
                    PdfListData listData = (PdfListData) beanList.get(0);
                    String oldVersionNo = listData.getFtpVersion();
                    // 最新版本可以阅读
                    if (ftpVersion.equals(oldVersionNo)) {
                        toGetPermissions();
                        Intent intent = new Intent(this, PDFActivity.class);
                        intent.putExtra("title", ftpName);
                        startActivity(intent);
                    } else {
                        String pdfUrl = pdfListData.getFtpUarl();
                        OkHttpUtils.get().url(pdfUrl).tag(this).build().execute(new DownloadFileCallBack(FileUtils.getPdfDir(this), ftpName + ".pdf", this, pdfListData, ftpName, this, ""));
                    }
                } else {
                    String pdfUrl = pdfListData.getFtpUarl();
                    OkHttpUtils.get().url(pdfUrl).tag(this).build().execute(new DownloadFileCallBack(FileUtils.getPdfDir(this), ftpName + ".pdf", this, pdfListData, ftpName, this, ""));
                }
            } else {
                // With no local row, the file is downloaded whether or not it is on disk.
                String pdfUrl = pdfListData.getFtpUarl();
                OkHttpUtils.get().url(pdfUrl).tag(this).build().execute(new DownloadFileCallBack(FileUtils.getPdfDir(this), ftpName + ".pdf", this, pdfListData, ftpName, this, ""));
            }
        }

    }
}
