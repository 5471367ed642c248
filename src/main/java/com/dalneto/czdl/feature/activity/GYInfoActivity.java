/*
 * Collects a high-voltage new-connection form and hands it on to GyNextActivity. The form holds a
 * company name, two type codes chosen in pickers, two photo grids and taxpayer data. onCreate
 * takes a GyUploadBean.Data from the launching Intent, and later steps write picker codes,
 * taxpayer fields and the company name onto that object. Each grid's add button asks for storage
 * permission and opens a bottom popup that starts PictureSelector with request code 111 or 222.
 * onActivityResult uses that code to append the picks to the matching media and path lists. A
 * separate link fetches a PDF through PdfLoadingPresenter and either opens a cached copy or
 * downloads it.
 */
package com.dalneto.czdl.feature.activity;

import android.Manifest;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welmenix.util.AppUtil;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dalneto.czdl.R;
import com.dalneto.czdl.base.BaseActivity;
import com.dalneto.czdl.bean.GyUploadBean;
import com.dalneto.czdl.bean.ImgBackBean;
import com.dalneto.czdl.bean.PdfListData;
import com.dalneto.czdl.bean.PdfReqBean;
import com.dalneto.czdl.bean.RunCapBean;
import com.dalneto.czdl.bean.nasuirenBean;
import com.dalneto.czdl.event.PickerViewListen;
import com.dalneto.czdl.feature.adapter.GridImageAdapter;
import com.dalneto.czdl.net.DownloadFileCallBack;
import com.dalneto.czdl.net.contract.PdfLoadingContract;
import com.dalneto.czdl.net.contract.PublicContract;
import com.dalneto.czdl.net.presenter.PdfLoadingPresenter;
import com.dalneto.czdl.net.presenter.PublicPresenter;
import com.dalneto.czdl.utils.CzdlConfig;
import com.dalneto.czdl.utils.FileUtils;
import com.dalneto.czdl.utils.StringUtlis;
import com.dalneto.czdl.utils.dbUtil;
import com.dalneto.czdl.view.FullyGridLayoutManager;
import com.google.android.material.appbar.AppBarLayout;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.Permission;
import com.luck.picture.lib.permissions.RxPermissions;
import com.lzy.okhttputils.OkHttpUtils;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 高压信息输入
 */
public class GYInfoActivity  extends BaseActivity implements PublicContract.View, PdfLoadingContract.View {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.action_bar)
    AppBarLayout actionBar;
    @BindView(R.id.img_setting)
    ImageView imgSetting;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.gyinfo_name)
    EditText gyinfoName;
    @BindView(R.id.gyinfo_zhutitype)
    TextView gyinfoZhutitype;
    @BindView(R.id.user_chanzhenPhoto)
    TextView userChanzhenPhoto;
    @BindView(R.id.gyinfo_zhenmingrecy)
    RecyclerView gyinfoZhenmingrecy;
    @BindView(R.id.gyinfo_chanzhentype)
    TextView gyinfoChanzhentype;
    @BindView(R.id.chanzhen)
    TextView chanzhen;
    @BindView(R.id.gyinfo_zhutirecy)
    RecyclerView gyinfoZhutirecy;
    @BindView(R.id.gyinfo_check)
    TextView gyinfoCheck;
    @BindView(R.id.gyinfo_next)
    Button gyinfoNext;
    @BindView(R.id.gyinfo_nasuiren)
    TextView gyinfoNasuiren;
    @BindView(R.id.tv_pdfshow)
    TextView tvPdfshow;
    @BindView(R.id.zhengming)
    TextView zhengming;

    /**
     * Media shown in the first grid (capacity 6). Kept alongside ZhuTi_Paths, which gets the same
     * picks' paths in the same order, so both grow together in onActivityResult.
     */
    private List<LocalMedia> zhutiList = new ArrayList<>();
    /**
     * Media shown in the second grid (capacity 2), paired with ZhenMin_Paths the same way
     * zhutiList is paired with ZhuTi_Paths.
     */
    private List<LocalMedia> zhenminList = new ArrayList<>();

    private PopupWindow pop;
    /**
     * Set by showPop to 111 (first grid) or 222 (second grid) and read when the album or camera
     * option is tapped. onActivityResult's parameter of the same name hides this field.
     */
    int requestCode = 0;

    /**
     * How many more photos the album picker may return, recomputed on each showPop from the grid's
     * cap minus what it already holds.
     */
    int maxselect = 1;
    private GridImageAdapter ZMAdapter;
    private GridImageAdapter ZtAdapter;
    private PublicPresenter publicPresenter;
    /**
     * Bean sent to GyNextActivity; its Data is set once in onCreate and its image list is rebuilt
     * on every successful Next.
     */
    private GyUploadBean gyUploadBean;
    /**
     * The Data object received in the Intent extra "GyUploadBeanData". Picker callbacks, the
     * taxpayer result and the Next handler all write their values onto it, so it must be present
     * in the Intent or those setters will fail.
     */
    private GyUploadBean.Data gyUploadBeanData;

    /**
     * File paths sent for upload. This class only appends to these two lists; it never removes
     * from them.
     */
    private List<String> ZhuTi_Paths = new ArrayList<>();
    private List<String> ZhenMin_Paths = new ArrayList<>();
    ////////////////////////////////////PDF/////////////////////////////
    private PdfLoadingPresenter presenter2;
    /**
     * Record of the PDF being downloaded, given to DownloadFileCallBack together with the title.
     */
    private PdfListData savePdfListData;
    /**
     * Name of the last PDF returned by the server; it is used both as the file name (title +
     * ".pdf") and as the "title" extra for PDFActivity.
     */
    private String tempTitle = "";

    /**
     * Gates the Next button; it starts true, so the notice counts as accepted until gyinfo_check
     * is tapped.
     */
    boolean isCheck = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gyinfo_layout);
        ButterKnife.bind(this);

        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        tvTitle.setText("高压新装");
        // Both presenters take this activity as context and as their view, so their results come
        // back through the contract callbacks at the bottom of the class.
        publicPresenter = new PublicPresenter(this, this);
        presenter2 = new PdfLoadingPresenter(this, this);

        gyUploadBean = new GyUploadBean();
        // The same reference is passed to setData and kept in gyUploadBeanData, so later writes
        // through the field act on the Data object the bean was given.
        gyUploadBeanData = (GyUploadBean.Data) getIntent().getSerializableExtra("GyUploadBeanData");
        gyUploadBean.setData(gyUploadBeanData);

        // Must run after ButterKnife.bind, because it configures the bound RecyclerViews.
        initData();
    }

    private void initData() {
        // Three-column grid for the first photo set.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(GYInfoActivity.this,
                3, GridLayoutManager.VERTICAL, false);
        gyinfoZhutirecy.setLayoutManager(manager);
        ZtAdapter = new GridImageAdapter(GYInfoActivity.this, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                RxPermissions rxPermission = new RxPermissions(GYInfoActivity.this);
                rxPermission.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) {
                                if (permission.granted) {
                                    // Adding to this grid requires the gyinfo_chanzhentype choice
                                    // first, because on Next these paths are tagged with that
                                    // choice's code (ProType).
                                    if (!StringUtlis.isBlank(gyinfoChanzhentype.getText().toString())) {
                                        showPop(0);
                                    } else {
                                        showToast("请选择产权证明类型");
                                    }
                                } else {
                                    Toast.makeText(GYInfoActivity.this, "拒绝", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
            }
        });
        ZtAdapter.setList(zhutiList);
        // The cap of 6 here must match the 6 that showPop subtracts from when it computes
        // maxselect for type 0.
        ZtAdapter.setSelectMax(6);
        gyinfoZhutirecy.setAdapter(ZtAdapter);
        ZtAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Guards against a tap arriving while the list is empty. pictureToVideo maps the
                // media type to 1 for image, 2 for video or 3 for audio, and each case opens
                // PictureSelector's matching previewer.
                if (zhutiList.size() > 0) {
                    LocalMedia media = zhutiList.get(position);
                    int pictureType = PictureMimeType.pictureToVideo(media.getPictureType());
                    switch (pictureType) {
                        case 1:
                            // 预览图片
                            PictureSelector.create(GYInfoActivity.this).externalPicturePreview(position, zhutiList);
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(GYInfoActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(GYInfoActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });
        FullyGridLayoutManager manager2 = new FullyGridLayoutManager(GYInfoActivity.this,
                3, GridLayoutManager.VERTICAL, false);
        gyinfoZhenmingrecy.setLayoutManager(manager2);
        ZMAdapter = new GridImageAdapter(GYInfoActivity.this, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                RxPermissions rxPermission = new RxPermissions(GYInfoActivity.this);
                rxPermission.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) {
                                if (permission.granted) {
                                    // The second grid requires the gyinfo_zhutitype choice, whose
                                    // code (CompanyType) is attached to these paths on Next.
                                    if (!StringUtlis.isBlank(gyinfoZhutitype.getText().toString())) {
                                        showPop(1);
                                    } else {
                                        showToast("请选择企业主体类型");
                                    }
                                } else {
                                    Toast.makeText(GYInfoActivity.this, "拒绝", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });

            }
        });
        ZMAdapter.setList(zhenminList);
        // Cap of 2, mirrored by "2 - zhenminList.size()" in showPop.
        ZMAdapter.setSelectMax(2);
        gyinfoZhenmingrecy.setAdapter(ZMAdapter);
        ZMAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (zhenminList.size() > 0) {
                    LocalMedia media = zhenminList.get(position);
                    int pictureType = PictureMimeType.pictureToVideo(media.getPictureType());
                    switch (pictureType) {
                        case 1:
                            // 预览图片
                            PictureSelector.create(GYInfoActivity.this).externalPicturePreview(position, zhenminList);
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(GYInfoActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(GYInfoActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // RESULT_OK comes from PictureSelector. Result code 2 with request code 22 is the value
        // NashuiRen returns to this screen.
        if (resultCode == RESULT_OK) {
            // 图片选择
            final List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            final LocalMedia media = selectList.get(0);
            RequestOptions options;
            options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.color.color_f6)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            String path = media.getPath();

            switch (requestCode) {
                case 111:
                    // The whole selection is appended, so a grid holding 4 photos with 2 more
                    // picked ends with 6; maxselect already limited the album pick to that number.
                    zhutiList.addAll(selectList);
                    // setList gets the same list instance again, then notifyDataSetChanged redraws
                    // the grid with the new items.
                    ZtAdapter.setList(zhutiList);
                    ZtAdapter.notifyDataSetChanged();

                    for (int i = 0; i < selectList.size(); i++) {
                        ZhuTi_Paths.add(selectList.get(i).getPath());
                    }
                    break;
                case 222:
                    zhenminList.addAll(selectList);
                    ZMAdapter.setList(zhenminList);
                    ZMAdapter.notifyDataSetChanged();
                    for (int i = 0; i < selectList.size(); i++) {
                        ZhenMin_Paths.add(selectList.get(i).getPath());
                    }
                    break;
            }
        } else if (resultCode == 2) {
            switch (requestCode) {
                case 22:
                    // Copies each taxpayer field returned from NashuiRen onto the Data object, so
                    // a second visit replaces all of them.
                    nasuirenBean nasuirenBean = (nasuirenBean) data.getSerializableExtra("nasuirenBean");
                    gyUploadBeanData.setAddBillType(nasuirenBean.getAddBillType());
                    gyUploadBeanData.setVatName(nasuirenBean.getVatName());
                    gyUploadBeanData.setUsci(nasuirenBean.getUsci());
                    gyUploadBeanData.setBankName(nasuirenBean.getBankName());
                    gyUploadBeanData.setBankAcct(nasuirenBean.getBankAcct());
                    gyUploadBeanData.setTaxpayerTel(nasuirenBean.getTaxpayerTel());
                    gyUploadBeanData.setEffectDate(nasuirenBean.getEffectDate());
                    gyUploadBeanData.setRegAddr(nasuirenBean.getRegAddr());
                    gyUploadBeanData.setBankCode(nasuirenBean.getBankCode());

                    // Bill type "01" shows as 普票 and any other value as 专票.
                    gyinfoNasuiren.setText(nasuirenBean.getAddBillType().equals("01") ? "普票" : "专票 ");

                    break;
            }
        }
    }


    //从底部弹出popupwindow
    private void showPop(int type) {
        View bottomView = View.inflate(this, R.layout.layout_bottom_dialog, null);
        TextView mAlbum = bottomView.findViewById(R.id.tv_album);
        TextView mCamera = bottomView.findViewById(R.id.tv_camera);
        TextView mCancel = bottomView.findViewById(R.id.tv_cancel);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, giving a full-width sheet
        // sized to its three options.
        pop = new PopupWindow(bottomView, -1, -2);
        // A transparent background together with outside-touchable and focusable lets a tap
        // outside the popup or the back key dismiss it.
        pop.setBackgroundDrawable(new ColorDrawable(0x00000000));
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the whole activity window to half opacity while the popup shows; the dismiss
        // listener below puts it back to 1.
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        //设置popupwindow显示的动画
        pop.setAnimationStyle(R.style.main_menu_photo_anim);
        //设置popupwindow在底部显示
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        // Set after the popup is shown but before any option can be tapped, so the click listener
        // reads the right request code and limit. Example: with 4 photos in the first grid, type 0
        // gives requestCode 111 and maxselect 2.
        if (type == 0) {
            requestCode = 111;
            maxselect = 6 - zhutiList.size();
        } else if (type == 1) {
            requestCode = 222;
            maxselect = 2 - zhenminList.size();
        }
        View.OnClickListener onClickListers = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cancel option matches no case and falls through to closePopupWindow. Every
                // option therefore dismisses the popup, which also restores the window alpha.
                switch (v.getId()) {
                    case R.id.tv_album://相册
                        PictureSelector.create(GYInfoActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(maxselect)// 最大图片选择数量
                                .minSelectNum(1)// 最小选择数量
                                .imageSpanCount(4)// 每行显示个数
                                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                                .forResult(requestCode);// 结果回调onActivityResult code
                        break;
                    case R.id.tv_camera://拍照
                        PictureSelector.create(GYInfoActivity.this)
                                .openCamera(PictureMimeType.ofImage())
                                .forResult(requestCode);
                        break;
                }
                closePopupWindow();
            }
        };
        //设置popupwindow的几个点击监听
        mAlbum.setOnClickListener(onClickListers);
        mCamera.setOnClickListener(onClickListers);
        mCancel.setOnClickListener(onClickListers);
    }

    /**
     * Dismisses the popup only if it is still showing, then drops the reference so a later showPop
     * builds a fresh one.
     */
    public void closePopupWindow() {
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    @OnClick({R.id.tv_pdfshow, R.id.gyinfo_zhutitype, R.id.gyinfo_chanzhentype, R.id.gyinfo_nasuiren,R.id.gyinfo_next,R.id.gyinfo_check})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_pdfshow:
                // Builds a fixed PDF query; the server's reply comes back asynchronously in
                // getPdfSucc.
                PdfReqBean pdf1 =new PdfReqBean();
                PdfReqBean.DataInfo data1=new PdfReqBean.DataInfo();
                pdf1.setServiceCode("szcdAppService38");
                data1.setSeType("02");
                data1.setType("03");
                data1.setName("");
                data1.setCode("XY04");
                pdf1.setData(data1);
                presenter2.getPdf(pdf1);
                break;
            case R.id.gyinfo_zhutitype:
                // Shows a picker loaded with the CzdlConfig.cdappqy code list. The chosen label
                // goes on screen and its code onto the Data object, and checkComplete tests that
                // label.
                publicPresenter.getP_CODE(CzdlConfig.cdappqy, "请选择企业主体类型", new PickerViewListen() {
                    @Override
                    public void PickerViewText(String str, String code, int flag) {
                        gyinfoZhutitype.setText(str);
                        gyUploadBeanData.setCompanyType(code);
                    }
                });
                break;
            case R.id.gyinfo_chanzhentype:
                publicPresenter.getP_CODE(CzdlConfig.cdappcq, "请选择产权类型", new PickerViewListen() {
                    @Override
                    public void PickerViewText(String str, String code, int flag) {
                        gyinfoChanzhentype.setText(str);
                        gyUploadBeanData.setProType(code);
                    }
                });
                break;
            case R.id.gyinfo_check:
                Drawable dsm;
                // Each tap flips isCheck and swaps the checkbox icon. setBounds is required
                // because setCompoundDrawables, unlike the intrinsic-bounds variant, draws nothing
                // without bounds.
                if(!isCheck) {
                    dsm = getResources().getDrawable(R.mipmap.checkture);
                    gyinfoNext.setBackgroundColor(Color.parseColor("#f56c64"));
                    isCheck = true;
                }else{
                    gyinfoNext.setBackgroundColor(Color.parseColor("#f56c64"));
                    dsm = getResources().getDrawable(R.mipmap.check);
                    isCheck = false;
                }
                dsm.setBounds(0, 0, dsm.getMinimumWidth(), dsm.getMinimumHeight());
                gyinfoCheck.setCompoundDrawables(dsm,null,null,null);

                break;
            case R.id.gyinfo_nasuiren:
                Intent intent = new Intent(this, NashuiRen.class);
                // Passes the current Data object so NashuiRen can show the existing taxpayer
                // values. Request code 22 ties the reply to the branch in onActivityResult.
                intent.putExtra("nasuirenBean", gyUploadBeanData);
                startActivityForResult(intent,22);
                break;
            case R.id.gyinfo_next:
                if(isCheck) {
                    // isFastClick filters rapid repeat taps so a double tap does not start
                    // GyNextActivity twice.
                    if (!AppUtil.isFastClick()) {
                        if (checkComplete()) {
                            gyUploadBeanData.setCompanyName(gyinfoName.getText().toString());
                            // Rebuilt from scratch on each Next, so going back and pressing Next
                            // again does not duplicate entries. Paths from the first grid come
                            // first, then those from the second, each tagged with its type code.
                            List<GyUploadBean.ImgLists> imgDataLists = new ArrayList<>();

                            for (int i = 0; i < ZhuTi_Paths.size(); i++) {
                                GyUploadBean.ImgLists imgDataList = new GyUploadBean.ImgLists();
                                imgDataList.setFilepath(ZhuTi_Paths.get(i));
                                imgDataList.setFileemploi(gyUploadBeanData.getProType());
                                imgDataLists.add(imgDataList);
                            }
                            // Iterates by zhenminList's size while reading ZhenMin_Paths. It
                            // relies on onActivityResult having appended to both lists together.
                            for (int i = 0; i < zhenminList.size(); i++) {
                                GyUploadBean.ImgLists imgDataList = new GyUploadBean.ImgLists();
                                imgDataList.setFilepath(ZhenMin_Paths.get(i));
                                imgDataList.setFileemploi(gyUploadBeanData.getCompanyType());
                                imgDataLists.add(imgDataList);
                            }
                            gyUploadBean.setImgDataListss(imgDataLists);

                            Intent intent2 = new Intent(GYInfoActivity.this, GyNextActivity.class);
                            // The whole bean, with Data and image list, travels as a Serializable
                            // extra.
                            intent2.putExtra("GyUploadBean", gyUploadBean);
                            startActivity(intent2);
                        }
                    }
                }else {
                    showToast("请勾选须知");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Checks in on-screen order and stops at the first gap, showing its message. A form with a
     * company type but no second-grid photo shows only "未上传企业证件照片".
     */
    private boolean checkComplete() {

        if (StringUtlis.isBlank(gyinfoZhutitype.getText().toString())) {
            showToast("企业主体类型不能为空");
            return false;
        }
        if (ZhenMin_Paths.size() == 0) {
            showToast("未上传企业证件照片");
            return false;
        }

        if (StringUtlis.isBlank(gyinfoChanzhentype.getText().toString())) {
            showToast("产权证明类型不能为空");
            return false;
        }
        if (ZhuTi_Paths.size() == 0) {
            showToast("未上传企业主体明件照片");
            return false;
        }

        return true;
    }

    /**
     * Required by PublicContract.View; this screen takes no action on it.
     */
    @Override
    public void sendMsgSucc(String str) {

    }

    @Override
    public void getPdfSucc(List<PdfListData> bean) {
        // An empty reply does nothing. Only the first entry is used.
        if (bean.size() > 0) {
            // Switches dbUtil to the "PDF_db" database before the lookup below.
            dbUtil.reNameDb("PDF_db");
            tempTitle = bean.get(0).getFtpName();
            File file = new File(FileUtils.getPdfDir(mContext), tempTitle + ".pdf");
            String ftpCode = bean.get(0).getFtpCode();
            //查询是否存在该pdf
            List<?> mMemberList = dbUtil.selectByWhere(this, PdfListData.class,
                    "ftpCode like " + DatabaseUtils.sqlEscapeString("%" + ftpCode + "%"));
            String version = bean.get(0).getFtpVersion();
            //表里面有名字
            if (mMemberList.size() > 0) {
                // Opens the local file only if it exists and the stored version equals the
                // server's version. A version change or a deleted file leads to a fresh download
                // under the same name.
                if (file.exists() && version.equals(((PdfListData) mMemberList.get(0)).getFtpVersion())) {
                    Intent intent = new Intent(this, PDFActivity.class);
                    intent.putExtra("title", tempTitle);
                    startActivity(intent);
                } else {
                    savePdfListData = bean.get(0);
                    // Downloads into the PDF directory as title + ".pdf". The request is tagged
                    // with this activity, and the callback receives the record and title.
                    OkHttpUtils.get(bean.get(0).getFtpUarl())
                            .tag(this)
                            .execute(new DownloadFileCallBack(FileUtils.getPdfDir(mContext), tempTitle + ".pdf", this,
                                    savePdfListData, tempTitle, this));
                }
            } else {
                savePdfListData = bean.get(0);
                OkHttpUtils.get(bean.get(0).getFtpUarl())
                        .tag(this)
                        .execute(new DownloadFileCallBack(FileUtils.getPdfDir(mContext), tempTitle + ".pdf", this,
                                savePdfListData, tempTitle, this));
            }
        }
    }

    @Override
    public void UploadSuccess() {
        showToast("上传成功");
    }

    @Override
    public void RunCapSuccess(RunCapBean bean) {

    }

    @Override
    public void PostImgSucc(List<ImgBackBean.ImgsBackList> bean) {

    }
}
