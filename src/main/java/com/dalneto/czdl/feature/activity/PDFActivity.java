/*
 * Shows a local PDF, exports its pages to the photo gallery as JPEG images, and runs a signing
 * round trip. onCreate picks the file, either from the "tempPath" extra or from the PDF directory
 * by title, and both branches share setPdfViewConfiguration and setPageConfigurationAndLoad. The
 * signing button starts SignatureActivity with SIGNCODE. onActivityResult then loads the returned
 * PDF and keeps its path in lastPdfUrl, which the confirm button passes back to the caller as
 * "pdfFilePath". The field file is set in onCreate and read later by the export and signing
 * handlers.
 */
package com.dalneto.czdl.feature.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welmenix.sm.StringUtil;
import com.welmenix.util.AppUtil;
import com.welmenix.util.LogUtils;
import com.dalneto.czdl.R;
import com.dalneto.czdl.base.BaseActivity;
import com.dalneto.czdl.utils.BitmapForPdf;
import com.dalneto.czdl.utils.FileUtils;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.github.barteksc.pdfviewer.util.FitPolicy;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/*
  pdf展示
 */
public class PDFActivity extends BaseActivity implements OnPageChangeListener, OnLoadCompleteListener, OnPageErrorListener {
    /**
     * Request code that ties the startActivityForResult call for signing to the check in
     * onActivityResult.
     */
    private static final int SIGNCODE = 999;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.pdfview)
    PDFView pdfview;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_text)
    TextView tvRightText;
    @BindView(R.id.pdf_fl)
    FrameLayout pdf_fl;
    @BindView(R.id.ll_sign)
    LinearLayout ll_sign;

    /**
     * Document picked in onCreate. It stays null when the activity has no intent, and the export
     * and signing clicks both read it.
     */
    private File file = null;
    private String title = "";
    /**
     * When non-empty, this path is used as given and the title-based lookup is skipped.
     */
    private String tempPath = "";
    /**
     * A non-blank value shows the signing bar, and it is forwarded unchanged to SignatureActivity.
     */
    private String type;
    /**
     * Signature image path returned by SignatureActivity. The file is deleted once the signed PDF
     * has been handed to the viewer.
     */
    String signPath = "";
    /**
     * Path of the signed PDF. It stays empty until a signing result arrives, and the confirm
     * button sets a result only when it is non-blank.
     */
    private String lastPdfUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf);
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(view -> finish());

        Intent intent = getIntent();
        if (intent != null) {
            title = intent.getStringExtra("title");
            type = getIntent().getStringExtra("type");
            tempPath = getIntent().getStringExtra("tempPath");

            // A missing or empty tempPath means the file is looked up by title, so title "A"
            // resolves to A.pdf inside FileUtils.getPdfDir.
            if (TextUtils.isEmpty(tempPath)){
                if (type!=null&&!StringUtil.isBlank(type)){
                    ll_sign.setVisibility(View.VISIBLE);
                }else {
                    ll_sign.setVisibility(View.GONE);
                }
                // Both branches request the unspecified orientation, so "screen" only decides
                // whether the export button is shown.
                if (intent.getBooleanExtra("screen", false)) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    tvRightText.setVisibility(View.VISIBLE);
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    tvRightText.setVisibility(View.GONE);
                }
                tvTitle.setText(title);
                file = new File(FileUtils.getPdfDir(mContext), title + ".pdf");
                //  加载pdf显示文件
                if (file.exists()) {
                    setPdfViewConfiguration();
                    PDFView.Configurator configuration = pdfview.fromFile(file);
                    setPageConfigurationAndLoad(configuration);
                }
            }else {
                if (type!=null&&!StringUtil.isBlank(type)){
                    ll_sign.setVisibility(View.VISIBLE);
                }else {
                    ll_sign.setVisibility(View.GONE);
                }
                if (intent.getBooleanExtra("screen", false)) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    tvRightText.setVisibility(View.VISIBLE);
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    tvRightText.setVisibility(View.GONE);
                }
                tvTitle.setText(title);
                file = new File(tempPath);
                //  加载pdf显示文件
                if (file.exists()) {
                    setPdfViewConfiguration();
                    PDFView.Configurator configuration = pdfview.fromFile(file);
                    setPageConfigurationAndLoad(configuration);
                }
            }
        }

    }

    /**
     * Shared by the first load and the reload after signing. It opens at page 0, registers this
     * activity for page-change, load and page-error callbacks, puts a spacing of 10 between pages
     * and fits each page to both width and height.
     */
    private void setPageConfigurationAndLoad(PDFView.Configurator configuration) {
        configuration.defaultPage(0)
                .onPageChange(this)
                .enableAnnotationRendering(true)
                .enableAntialiasing(false)
                .onLoad(this)
                .scrollHandle(new DefaultScrollHandle(this))
                .spacing(10)
                .onPageError(this)
                .pageFitPolicy(FitPolicy.BOTH)
                .load();
    }

    private void setPdfViewConfiguration() {
        pdfview.useBestQuality(false);
        // 设置中等缩放级别的缩放值
        pdfview.setMidZoom(2);
        // 设置最大缩放级别的缩放值
        pdfview.setMaxZoom(5);
    }


    /**
     * Page changes are ignored. The method exists only to satisfy OnPageChangeListener.
     */
    @Override
    public void onPageChanged(int page, int pageCount) {
    }

    /**
     * 加载完成
     */
    @Override
    public void loadComplete(int i) {
        Log.d("PDFActivity", "loadComplete");
    }


    /**
     * Only the error message is logged. The page index i is not used.
     */
    @Override
    public void onPageError(int i, Throwable throwable) {
        Log.d("PDFActivity", throwable.getMessage());
    }

    /**
     * Export handler. It renders every page to a bitmap first and then writes them all out, both
     * on the thread that delivers the click.
     */
    @OnClick(R.id.tv_right_text)
    public void onClick() {
        //PDF转BitMap list
        ArrayList<Bitmap> bitmapList = pdfToBitmap(file);
        saveImageToGallery(this, bitmapList);
    }

    /**
     * PDF转BitMap
     *
     * @param pdfFile
     * @return
     */
    private ArrayList<Bitmap> pdfToBitmap(File pdfFile) {
        //显示加载布局
        showLoading();
        // The list comes back empty below Lollipop or when opening fails. If an exception happens
        // partway, the pages rendered before it are still returned.
        ArrayList<Bitmap> bitmaps = new ArrayList<>();
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // The descriptor is opened read-only, and the renderer is closed after the loop.
                PdfRenderer renderer = new PdfRenderer(ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_ONLY));
                Bitmap bitmap;
                final int pageCount = renderer.getPageCount();
                for (int i = 0; i < pageCount; i++) {
                    PdfRenderer.Page page = renderer.openPage(i);
                    // Scales PDF points (72 per inch) to screen pixels using integer division. For
                    // example, densityDpi 440 gives 440 / 72 = 6, so a page 595 points wide
                    // becomes 3570 pixels.
                    int width = getResources().getDisplayMetrics().densityDpi / 72 * page.getWidth();
                    int height = getResources().getDisplayMetrics().densityDpi / 72 * page.getHeight();
                    bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    // Fills the bitmap white before rendering, so areas the page does not paint
                    // come out white rather than transparent.
                    canvas.drawColor(Color.WHITE);
                    canvas.drawBitmap(bitmap, 0, 0, null);
                    // The destination rectangle covers the whole bitmap, so the page is stretched
                    // to exactly width by height.
                    page.render(bitmap, new Rect(0, 0, width, height), null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    bitmaps.add(bitmap);
                    // close the page
                    page.close();
                }
                // close the renderer
                renderer.close();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return bitmaps;
    }

    /**
     * 保存到相册
     */
    private void saveImageToGallery(Context context, ArrayList<Bitmap> bitmaps) {
        // Target folder for the exported images, taken from FileUtils.getPdfPicPath.
        File appDir = new File(FileUtils.getPdfPicPath());
        for (int i = 0; i < bitmaps.size(); i++) {
            String fileName = this.title + ".jpg";
            File file = new File(appDir, fileName);
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(file);
                //通过io流的方式来压缩保存图片
                bitmaps.get(i).compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();
            } catch (IOException e) {
                showText("保存到相册失败！");
                e.printStackTrace();
            } finally {
                //移除加载布局
                hideLoading();
                try {
                    if (fos != null) {
                        fos.close();
                        // The recycle happens only when the stream was opened. By then the bitmap
                        // has been compressed, and later steps read the file instead.
                        bitmaps.get(i).recycle();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            try {
                //android提供的插入图片的方式
                MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), fileName, null);
            } catch (FileNotFoundException e) {
                showText("保存到相册失败！");
                e.printStackTrace();
            }
        }
        //最后通知图库更新
        showText("已保存到手机相册！");
        // Asks the media scanner to pick up the export folder so the gallery shows the new images.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(appDir.getPath()))));

    }

    /**
     * Shared handler for the sign and confirm buttons, routed by view id.
     */
    @OnClick({R.id.sign_name_tv, R.id.ok_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sign_name_tv:
                //签名
                Intent intent = new Intent();
                intent.putExtra("type", type);
                // Sends the path chosen in onCreate. A signed PDF loaded later through
                // onActivityResult is not the one passed here.
                intent.putExtra("pdfPath", file.getAbsolutePath());
                intent.setClass(PDFActivity.this, SignatureActivity.class);
                startActivityForResult(intent, SIGNCODE);
                break;
            case R.id.ok_tv://确定
                // A second rapid tap is ignored, so the activity does not finish twice.
                if (AppUtil.isFastClick()) {
                    return;
                }
                // With no signed PDF, finish runs without setResult, so the caller receives
                // Android's default RESULT_CANCELED.
                if (!StringUtil.isBlank(lastPdfUrl)){
                    Intent intent1 = new Intent();
                    intent1.putExtra("pdfFilePath",lastPdfUrl);
                    setResult(Activity.RESULT_OK,intent1);
                }
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 将签名图片保存为PDF并返回结果
     *
     * @param bitmap
     */
    private void saveShareImage(Bitmap bitmap, String s) {
        // Turns s into the int handed to BitmapForPdf.saveBitmapForPdf: "0" gives 2, "1" gives 16,
        // "2" gives 4, and anything else, including null, gives 1.
        int format;
        if ("0".equals(s)) {
            format = 2;
        } else if ("1".equals(s)) {
            format = 16;
        } else if ("2".equals(s)) {
            format = 4;
        } else {
            format = 1;
        }
        File pdfFile = BitmapForPdf.saveBitmapForPdf(bitmap, format);
        LogUtils.logE("pdfFile===" + pdfFile.getAbsolutePath());
        // On success the PDF path is returned under the same "pdfFilePath" key the confirm button
        // uses, and the activity closes.
        if (pdfFile.exists()) {
            showText(" 合同签名成功");
            Intent intent = new Intent();
            intent.putExtra("pdfFilePath", pdfFile.getAbsolutePath());
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else {
            showText("合同签名失败");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only signing results that are OK and carry data are handled. Cancelling leaves the
        // current document and lastPdfUrl unchanged.
        if (SIGNCODE == requestCode && Activity.RESULT_OK == resultCode && data != null) {
            signPath = data.getStringExtra("signPath");
            //加载新的pdf
            lastPdfUrl = data.getStringExtra("PdfFile");
            PDFView.Configurator configuration = pdfview.fromFile(new File(lastPdfUrl));
            setPageConfigurationAndLoad(configuration);
            // The signature image is removed after the reload starts, since only the signed PDF
            // path is kept.
            if (!TextUtils.isEmpty(signPath)) {
                File sign = new File(signPath);
                if (sign.exists()) {
                    sign.delete();
                }
            }

        }
    }
}
