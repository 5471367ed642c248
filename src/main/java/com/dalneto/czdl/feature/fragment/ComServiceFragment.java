/*
 * Shows the public service screen, where four header rows each open a different screen. Two rows
 * pass a type code and a title to PDFChangeActivity, one opens MessageViewActivity, and one opens
 * a map after a location permission check. As the view of the PDF loading contract, getPdfSucc
 * compares the first listed PDF with a locally stored record and file. It then either opens the
 * cached PDF or downloads it again. ButterKnife fills the view fields in onCreateView and
 * onDestroy releases them, while the single intent field is rebuilt on every navigation.
 */
package com.dalneto.czdl.feature.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.welmenix.util.AppUtil;
import com.welmenix.util.DialogUtil;
import com.dalneto.czdl.R;
import com.dalneto.czdl.base.BaseFragment;
import com.dalneto.czdl.bean.PdfListData;
import com.dalneto.czdl.feature.activity.MapActivity;
import com.dalneto.czdl.feature.activity.MessageViewActivity;
import com.dalneto.czdl.feature.activity.PDFActivity;
import com.dalneto.czdl.feature.activity.PDFChangeActivity;
import com.dalneto.czdl.net.cdhttp.DownloadFileCallBack;
import com.dalneto.czdl.net.contract.PdfLoadingContract;
import com.dalneto.czdl.utils.DbUtils;
import com.dalneto.czdl.utils.FileUtils;
import com.yanzhenjie.permission.AndPermission;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.util.List;

public class ComServiceFragment extends BaseFragment implements PdfLoadingContract.View {


    /**
     * Returned by ButterKnife.bind and kept so onDestroy can release the bindings exactly once.
     */
    private Unbinder unbinder;

    /**
     * Shared by every navigation path; each one assigns a new Intent before starting, so extras
     * from an earlier tap never carry over.
     */
    private Intent intent;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.top_img)
    LinearLayout topImg;
    @BindView(R.id.guide_head)
    LinearLayout guideHead;
    @BindView(R.id.navigation_head)
    LinearLayout navigationHead;
    @BindView(R.id.policy_head)
    LinearLayout policyHead;
    @BindView(R.id.user_head)
    LinearLayout userHead;

    /**
     * Takes no arguments; this fragment reads no Bundle.
     */
    public static ComServiceFragment newInstance() {
        return new ComServiceFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.public_service, container, false);
        // Binding must come before initView, which writes to tvTitle; the bound fields are null
        // until this call.
        unbinder = ButterKnife.bind(this, v);
        initView();
        return v;
    }


    /**
     * 初始化视图
     */
    private void initView() {
        tvTitle.setText("公共服务");
    }


    /**
     * The generated binding routes these four rows here through debouncing listeners.
     */
    @OnClick({R.id.guide_head, R.id.user_head,R.id.policy_head,R.id.navigation_head})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.guide_head:
                // Each case checks isFastClick first, and the return leaves onClick without
                // starting anything.
                if (AppUtil.isFastClick()) return;
                intent = new Intent(getActivity(), PDFChangeActivity.class);
                // Both PDF rows open the same activity and differ only in this type code and
                // title.
                intent.putExtra("type","01");
                intent.putExtra("title","办电指南");
                startActivity(intent);
                break;
            case R.id.user_head:
                if (AppUtil.isFastClick()) return;
                intent = new Intent(getActivity(), MessageViewActivity.class);
                startActivity(intent);
                break;
            case R.id.policy_head:
                if (AppUtil.isFastClick()) return;
                intent = new Intent(getActivity(), PDFChangeActivity.class);
                intent.putExtra("type","02");
                intent.putExtra("title","用电政策");
                startActivity(intent);
                break;
            case R.id.navigation_head:
                if (AppUtil.isFastClick()) return;
                // The map row goes through a permission check instead of starting MapActivity
                // directly.
                toGaoDeMap();
                break;
        }
    }

    @Override
    public void getPdfSucc(List<PdfListData> result) {
        // Only the first entry is used, and an empty list does nothing.
        if(result.size()>0){
            DbUtils.reNameDb("PDF_db");
            String name = result.get(0).getFtpName();
            // Cache path is the PDF directory plus the entry's FTP name with .pdf appended; the
            // download below saves under the same name, so a later call finds the file.
            File dir = new File(FileUtils.getPdfDir(mContext),name+".pdf");
            String code = result.get(0).getFtpCode();
            // Builds a substring LIKE filter with single quotes doubled so the literal stays
            // closed, e.g. a code of A'1 gives ftpCode like '%A''1%'; String.valueOf turns a null
            // code into the text null.
            String sql = "ftpCode like '%"+String.valueOf(code).replace("'", "''")+"%'";
            List<?> biz = DbUtils.selectByWhere(getActivity(),
                    PdfListData.class,sql);
            String version = result.get(0).getFtpVersion();
            // Only a matching record plus an existing file plus equal versions opens the local
            // copy; every other combination downloads again.
            if(biz.size()>0) {
                //判断文件是否存在
                if(dir.exists()){
                    // Compares the server's version with the first stored record the LIKE filter
                    // matched.
                    if (version.equals(((PdfListData) biz.get(0)).getFtpVersion())) {
                        intent = new Intent(getActivity(), PDFActivity.class);
                        // PDFActivity receives only the name as its title.
                        intent.putExtra("title", name);
                        startActivity(intent);
                    } else {
                        PdfListData pdfList = result.get(0);
                        // tag(this) groups the request under this fragment for cancelling by tag;
                        // the fragment and the entry are also handed to DownloadFileCallBack.
                        OkHttpUtils.get().url(result.get(0).getFtpUarl())    //地址
                                .tag(this)  //标记 用于取消
                                .build()   //创建
                                .execute(new DownloadFileCallBack(FileUtils.getPdfDir(mContext),
                                        name + ".pdf",  //改变文件名
                                        getActivity(), pdfList, name,this,""));
                    }
                }else{
                    // A record exists but the file is missing, so it is fetched again.
                    PdfListData pdfList = result.get(0);
                    OkHttpUtils.get().url(result.get(0).getFtpUarl())    //地址
                            .tag(this)  //标记 用于取消
                            .build()   //创建
                            .execute(new DownloadFileCallBack(FileUtils.getPdfDir(mContext),
                                    name + ".pdf",  //改变文件名
                                    getActivity(), pdfList, name,this,""));
                }

            }else{
                // No stored record matches the code, so the PDF is downloaded.
                PdfListData pdfList = result.get(0);
                OkHttpUtils.get().url(result.get(0).getFtpUarl())    //地址
                        .tag(this)  //标记 用于取消
                        .build()   //创建
                        .execute(new DownloadFileCallBack(FileUtils.getPdfDir(mContext),
                                name + ".pdf",  //改变文件名
                                getActivity(), pdfList, name,this,""));
            }
        }
    }

    @Override
    public void sendPdfSucc(String result) {

    }

    /**
     * Opens MapActivity at once when fine location is granted; otherwise it asks first and opens
     * the map only from the grant callback.
     */
    private void toGaoDeMap() {
        // The package manager and package name come from the activity, so nothing happens while
        // detached.
        if (getActivity() == null) {
            return;
        }
        int permission = getActivity().getPackageManager().checkPermission("android.permission.ACCESS_FINE_LOCATION", getActivity().getPackageName());
        // 0 is PackageManager.PERMISSION_GRANTED, so any other value means not granted.
        if (permission != 0) {
            showAlertDialog("权限申请", "为了更好的进行导航业务，需要获取定位权限", new DialogUtil.DialogButtonClickListener() {
                @Override
                public void onPositiveButtonClick(DialogInterface dialog) {
                    // Requests coarse and fine location together; a denial leaves the user on this
                    // screen with no message.
                    AndPermission.with(getActivity())
                            .runtime()
                            .permission("android.permission.ACCESS_COARSE_LOCATION",
                                    "android.permission.ACCESS_FINE_LOCATION")
                            .onGranted(permissions -> {
                                intent = new Intent(getActivity(), MapActivity.class);
                                startActivity(intent);
                            })
                            .onDenied(permissions -> {
                            }).start();
                }

                @Override
                public void onNegativeButtonClick(DialogInterface dialog) {
                    dialog.dismiss();
                }
            });
            // Returns so the map does not open before the dialog is answered.
            return;
        }
        intent = new Intent(getActivity(), MapActivity.class);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        // The null check and reset stop a second unbind, which the binding rejects with
        // IllegalStateException.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }

        super.onDestroy();

    }

}
