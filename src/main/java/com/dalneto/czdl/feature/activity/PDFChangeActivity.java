/*
 * Lists PDF documents fetched through PdfLoadingPresenter and opens the one the user taps.
 * initData sends a request at creation, the search button sends another with the typed name, and
 * getPdfSucc swaps the adapter's data for each non-empty reply. On a tap, the cached file opens in
 * PDFActivity only if it exists and its version matches the first stored record whose code
 * matches. Otherwise the file is downloaded through DownloadFileCallBack. The presenter is cleared
 * in onDestroy.
 */
package com.dalneto.czdl.feature.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalneto.czdl.R;
import com.dalneto.czdl.base.BaseActivity;
import com.dalneto.czdl.bean.PdfListData;
import com.dalneto.czdl.bean.PdfReqBean;
import com.dalneto.czdl.feature.adapter.PdfNameAdapter;
import com.dalneto.czdl.net.cdhttp.DownloadFileCallBack;
import com.dalneto.czdl.net.contract.PdfLoadingContract;
import com.dalneto.czdl.net.presenter.PdfLoadingPresenter;
import com.dalneto.czdl.utils.DbUtils;
import com.dalneto.czdl.utils.FileUtils;
import com.dalneto.czdl.utils.KBoardUtil;
import com.dalneto.czdl.view.AutoEditText;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/*
  pdf选择页面
 */
public class PDFChangeActivity extends BaseActivity implements PdfLoadingContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_search)
    TextView btnSearch;
    @BindView(R.id.pdfname_rv)
    RecyclerView pdfNameRv;
    @BindView(R.id.search_et)
    AutoEditText search_et;
    @BindView(R.id.search_ll)
    LinearLayout search_ll;

    private PdfNameAdapter pdfNameAdapter;
    private List<PdfListData> pdfList;
    private PdfLoadingPresenter pdfPresenter;
    /**
     * Starts as "01" and is overwritten from the intent. Only "01" shows the search bar.
     */
    private String type = "01";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_change);
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(com.dalneto.czdl.R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(view -> finish());
        btnSearch.setOnClickListener(view -> {
            KBoardUtil.hideSoftKeyboard(this);
            searchToPdf();
        });
        Intent intent = getIntent();
        if (intent != null) {
            tvTitle.setText(intent.getStringExtra("title"));
            type = intent.getStringExtra("type");
            if (type.equals("01")) {
                search_ll.setVisibility(View.VISIBLE);
            } else {
                search_ll.setVisibility(View.GONE);
            }
        }
        initAdapter();
        initData();

    }

    private void initAdapter() {
        // Replaced by getPdfSucc. Tap positions index into this list, so it has to be the same
        // list the adapter shows.
        pdfList = new ArrayList<>();
        pdfNameRv.setLayoutManager(new LinearLayoutManager(this));
        pdfNameAdapter = new PdfNameAdapter(this);
        pdfNameAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        pdfNameRv.setAdapter(pdfNameAdapter);
        pdfNameAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<?> pdfList1;
            DbUtils.reNameDb("PDF_db");
            PdfListData data = pdfList.get(position);
            String title = data.getFtpName();
            File file = new File(FileUtils.getPdfDir(this), title + ".pdf");
            String code = data.getFtpCode();
            // The LIKE pattern with % on both sides matches any stored code containing this one,
            // and only the first row is compared. Quotes are doubled first, so code a'b becomes
            // a''b inside the literal.
            pdfList1 = DbUtils.selectByWhere(this, PdfListData.class, "ftpCode like '%" + escapeSqlLiteral(code) + "%'");
            final String codeVerson = data.getFtpVersion();
            if (pdfList1.size() > 0) {
                // The cached file is reused only when it is present and its version equals the
                // stored one. Any mismatch or missing file leads to a fresh download.
                if (file.exists() && codeVerson.equals(((PdfListData) pdfList1.get(0)).getFtpVersion())) {
                    toGetPermissions();

                    Intent intent = new Intent(this, PDFActivity.class);
                    intent.putExtra("title", title);
                    startActivity(intent);
                } else {
                    // Downloads to FileUtils.getPdfDir with the name title + ".pdf", the same path
                    // PDFActivity derives from the title.
                    OkHttpUtils.get().url(data.getFtpUarl()).tag(this).build().execute(new DownloadFileCallBack(
                            FileUtils.getPdfDir(this), title + ".pdf", this, data, title, this, ""));
                }
            } else {
                OkHttpUtils.get().url(data.getFtpUarl()).tag(this).build().execute(new DownloadFileCallBack(
                        FileUtils.getPdfDir(this), title + ".pdf", this, data, title, this, ""));

            }
        });

    }

    /**
     * Doubles each single quote so the value can sit inside a quoted SQL literal. A null value is
     * returned as null.
     */
    private static String escapeSqlLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    private void initData() {
        pdfPresenter = new PdfLoadingPresenter(this, this);
        PdfReqBean.DataInfo dataInfo = new PdfReqBean.DataInfo();
        dataInfo.setSeType("02");
        dataInfo.setType(type);
        dataInfo.setCode("");
        dataInfo.setName("");
        PdfReqBean pdfReqBean = new PdfReqBean();
        pdfReqBean.setData(dataInfo);
        pdfReqBean.setServiceCode("szcdAppService38");
        pdfPresenter.getPdf(pdfReqBean);
    }

    private void searchToPdf() {
        // Unlike initData, the type is fixed to "01" and the name comes from the search box.
        PdfReqBean.DataInfo dataInfo = new PdfReqBean.DataInfo();
        dataInfo.setSeType("02");
        dataInfo.setType("01");
        dataInfo.setCode("");
        // Throws if the edit text reports no text object.
        dataInfo.setName(Objects.requireNonNull(search_et.getText()).toString());
        PdfReqBean pdfReqBean = new PdfReqBean();
        pdfReqBean.setData(dataInfo);
        pdfReqBean.setServiceCode("szcdAppService38");
        pdfPresenter.getPdf(pdfReqBean);
    }

    @Override
    public void getPdfSucc(List<PdfListData> pdfList) {
        // A null or empty reply keeps the current list on screen and only shows the toast.
        if (pdfList != null && pdfList.size() != 0) {
            this.pdfList = pdfList;
            pdfNameAdapter.setNewData(this.pdfList);
        } else {
            showText("没有查询到结果");
        }
    }

    @Override
    public void sendPdfSucc(String msg) {

    }

    @Override
    protected void onDestroy() {
        // Clearing and nulling the presenter keeps a late reply from reaching this destroyed view.
        if (pdfPresenter != null) {
            pdfPresenter.clear();
            pdfPresenter = null;
        }
        super.onDestroy();
    }
}
