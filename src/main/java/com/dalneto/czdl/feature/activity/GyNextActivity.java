/*
 * Drives the last form step of a submission carried in a GyUploadBean. It fills the bean's Data
 * from the screen, uploads the images, then uploads the whole bean. Card scans return through
 * onActivityResult into CameraScanSucess, which stores Front_Path and Back_Path and fills the
 * name, number and dates. Grid picks land in selectList. Next runs save, which queues image
 * entries and calls presenter.PostImg. PostImgSucc swaps those entries for the returned file ids
 * and calls UploadAllData, and UploadSuccess restarts TabActivity in a cleared task. The
 * requestCode and maxselect fields are set by showPop and read when a popup option is tapped.
 */
package com.dalneto.czdl.feature.activity;

import android.Manifest;
import android.content.Intent;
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
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welmenix.net.mmKv;
import com.welmenix.util.AppUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dalneto.czdl.R;
import com.dalneto.czdl.base.BaseActivity;
import com.dalneto.czdl.bean.GyUploadBean;
import com.dalneto.czdl.bean.ImgBackBean;
import com.dalneto.czdl.bean.PdfListData;
import com.dalneto.czdl.bean.RunCapBean;
import com.dalneto.czdl.event.PickerViewListen;
import com.dalneto.czdl.feature.adapter.GridImageAdapter;
import com.dalneto.czdl.net.DownloadFileCallBack;
import com.dalneto.czdl.net.contract.PdfLoadingContract;
import com.dalneto.czdl.net.contract.PublicContract;
import com.dalneto.czdl.net.presenter.PdfLoadingPresenter;
import com.dalneto.czdl.net.presenter.PublicPresenter;
import com.dalneto.czdl.utils.CzdlConfig;
import com.dalneto.czdl.utils.CzdlUtils;
import com.dalneto.czdl.utils.FileUtils;
import com.dalneto.czdl.utils.StringUtlis;
import com.dalneto.czdl.utils.dbUtil;
import com.dalneto.czdl.view.FullyGridLayoutManager;
import com.dalneto.czdl.view.SendMsgDelay;
import com.google.android.material.appbar.AppBarLayout;
import com.kernal.passportreader.sdk.utils.ManageIDCardRecogResult;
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

import kernal.idcard.android.ResultMessage;

import org.json.JSONException;
import org.json.JSONObject;

public class GyNextActivity extends BaseActivity implements PublicContract.View, PdfLoadingContract.View {

    /**
     * Used here for sendMsg, getP_CODE, PostImg and UploadAllData, and built with this activity as
     * its view.
     */
    private PublicPresenter presenter;
    /**
     * Built in onCreate with this activity as its PdfLoadingContract view.
     */
    private PdfLoadingPresenter presenter2;

    @BindView(R.id.img_setting)
    ImageView imgSetting;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.action_bar)
    AppBarLayout actionBar;
    @BindView(R.id.gynxt_name)
    TextView gynxtName;
    @BindView(R.id.gynxt_phone)
    TextView gynxtPhone;
    @BindView(R.id.send_msg)
    TextView sendMsg;
    @BindView(R.id.gynxt_code)
    TextView gynxtCode;
    @BindView(R.id.tv_pdfshow)
    TextView tvPdfshow;
    @BindView(R.id.gynxt_check)
    TextView gynxtCheck;
    @BindView(R.id.gynxt_next)
    Button gynxtNext;
    @BindView(R.id.gynxt_radio_chanquan)
    RadioButton gynxtRadioChanquan;
    @BindView(R.id.gynxt_radio_jinban)
    RadioButton gynxtRadioJinban;


    @BindView(R.id.jinban_type)
    TextView jinbanType;
    @BindView(R.id.jinban_zhengmian)
    ImageView jinbanZhengmian;
    @BindView(R.id.jinba_fanmian)
    ImageView jinbaFanmian;
    @BindView(R.id.jinbanren_jinbanren)
    TextView jinbanrenJinbanren;
    @BindView(R.id.jinbanren_name)
    TextView jinbanrenName;
    @BindView(R.id.jinbanren_number)
    TextView jinbanrenNumber;
    @BindView(R.id.jinbanren_phone)
    EditText jinbanrenPhone;
    @BindView(R.id.user_chanzhenPhoto)
    TextView userChanzhenPhoto;
    @BindView(R.id.jinban_recycle)
    RecyclerView jinbanRecycle;
    @BindView(R.id.user_jinban)
    LinearLayout userJinban;

    @BindView(R.id.fashen_lin)
    ConstraintLayout fashenlin;
    /**
     * Shows selectList as a three-column grid; its add click opens the picker popup with code 0.
     */
    private GridImageAdapter adapter;
    /**
     * The popup currently on screen, if any; closePopupWindow dismisses it and sets this back to
     * null.
     */
    private PopupWindow pop;

    /**
     * Comes from the launching intent. Its image list is filled in save and cleared in PostImgSucc
     * before the final upload.
     */
    private GyUploadBean gyUploadBean;
    /**
     * Data part of gyUploadBean, filled field by field as the user works and set back on the bean
     * in PostImgSucc.
     */
    private GyUploadBean.Data gyupData;

    /**
     * Picker request code, chosen in showPop and read when the album or camera option is tapped.
     * The parameter of onActivityResult has the same name and hides this field there, so that
     * method sees the incoming code.
     */
    int requestCode = 0;
    //最大选择数
    int maxselect = 1;

    /**
     * Local image of the scanned card front, taken from picPaths[1] in CameraScanSucess. It is set
     * as soon as a front scan returns an image, even if the text parsing after it fails.
     */
    private String Front_Path = "";
    /**
     * Same as Front_Path, for the card back.
     */
    private String Back_Path = "";
    //委托书 集合
    private List<String> weituo_Paths = new ArrayList<>();
    //选择图片集合
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Name of the first PDF entry, also used with ".pdf" appended as the file name in the PDF
     * directory.
     */
    private String tempTitle = "";
    /**
     * Certificate type code picked in the picker and passed to the scan screen; the same code is
     * also stored as gyupData's ProIdcardType.
     */
    private String cardType = "";

    /**
     * PDF entry being downloaded, handed to DownloadFileCallBack.
     */
    private PdfListData savePdfListData;
    //产权登记和真实权利人
    private boolean isvcode = true;
    //区分 正，反面的扫描结果
    public static final int CARD_FRONT = 1;
    /**
     * CARD_FRONT and CARD_BACK are sent as request codes to the scan screen and matched again in
     * onActivityResult and CameraScanSucess, so they must stay distinct from 8888, 1111 and 2222.
     */
    public static final int CARD_BACK = 2;
    //临时变量 存储 图片路径

    private String temp_Front_Path = "";
    /**
     * The chanquan radio empties both temp paths, and the jinban radio copies Front_Path and
     * Back_Path into them. save reads the temp paths only while isvcode is true, and in every such
     * state they hold empty strings: the initial value, or the value set by chanquan.
     */
    private String temp_Back_Path = "";
    /**
     * This is null after the chanquan radio. After the jinban radio it is the same list object as
     * weituo_Paths, so save's refill of weituo_Paths shows through it. The initial list is a
     * separate empty one, so without a radio tap save adds no weituo entries.
     */
    private List<String> temp_Wei_Paths = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gynext_layout);
        ButterKnife.bind(this);
        // The toolbar arrow behaves like the system Back key.
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        tvTitle.setText("高压新装");
        presenter = new PublicPresenter(this, this);
        presenter2 = new PdfLoadingPresenter(this, this);
        // The launching intent must carry this extra; if it is absent, the cast yields null and
        // the next line throws NullPointerException.
        gyUploadBean = (GyUploadBean) getIntent().getSerializableExtra("GyUploadBean");
        gyupData = gyUploadBean.getData();
        initData();
    }


    /**
     * Starts with fashenlin shown and userJinban hidden, matching isvcode's initial true. Then it
     * wires the image grid and prefills the user fields.
     */
    private void initData() {
        userJinban.setVisibility(View.GONE);
        fashenlin.setVisibility(View.VISIBLE);
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        jinbanRecycle.setLayoutManager(manager);
        adapter = new GridImageAdapter(this, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                // Storage permission is requested on every add tap. Only a grant opens the popup,
                // and code 0 makes the pick return under request 8888.
                RxPermissions permissions = new RxPermissions(GyNextActivity.this);
                permissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) {
                                if (permission.granted) {
                                    showPop(0);
                                } else {
                                    Toast.makeText(GyNextActivity.this, "拒绝", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
            }
        });
        adapter.setList(selectList);
        // Grid cap of two images. showPop asks the album for 2 minus the current count; for
        // example, with one image already chosen, one more may be picked.
        adapter.setSelectMax(2);
        jinbanRecycle.setAdapter(adapter);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Preview runs only when something is selected. pictureToVideo's result chooses
                // image, video or audio preview, and any other value does nothing.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getPictureType();
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case 1:
                            // 预览图片
                            PictureSelector.create(GyNextActivity.this)
                                    .externalPicturePreview(position, selectList);
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(GyNextActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(GyNextActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });
        // Phone and name come from mmKv storage, and the name also fills jinbanrenJinbanren.
        gynxtPhone.setText(mmKv.getInstance().getPhone());
        gynxtName.setText(mmKv.getInstance().getUserName());
        jinbanrenJinbanren.setText(mmKv.getInstance().getUserName());
    }

    private void showPop(int code) {
        View bottomView = View.inflate(this, R.layout.layout_bottom_dialog, null);
        TextView mAlbum = bottomView.findViewById(R.id.tv_album);
        TextView mCamera = bottomView.findViewById(R.id.tv_camera);
        TextView mCancel = bottomView.findViewById(R.id.tv_cancel);

        pop = new PopupWindow(bottomView, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // The background drawable works together with setOutsideTouchable so that a touch outside
        // closes the popup.
        pop.setBackgroundDrawable(new ColorDrawable(0));
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        WindowManager.LayoutParams params = getWindow()
                .getAttributes();
        // The activity dims to half opacity while the popup is up. The dismiss listener restores
        // full opacity, so any close of the popup must go through dismiss or the screen stays
        // dimmed.
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow()
                        .getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
        pop.setAnimationStyle(R.style.main_menu_photo_anim);
        pop.showAtLocation(getWindow().getDecorView(),
                Gravity.BOTTOM, 0, 0);
        // Code 0 comes from the grid's add button and maps to request 8888. The codes 1111 and
        // 2222 map to themselves. Any other code leaves the previous requestCode and maxselect in
        // place.
        switch (code) {
            case 0:
                requestCode = 8888;
                maxselect = 2 - selectList.size();
                break;
            case 1111:
                requestCode = 1111;
                maxselect = 1;
                break;
            case 2222:
                requestCode = 2222;
                maxselect = 1;
                break;
        }
        // Shared by all three options, and each one ends in closePopupWindow; cancel does only
        // that.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    // The album allows between 1 and maxselect images, four per row, and the
                    // results come back in onActivityResult under requestCode.
                    case R.id.tv_album:
                        // 进入相册
                        PictureSelector.create(GyNextActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .compress(true)
                                .maxSelectNum(maxselect)
                                .minSelectNum(1)
                                .imageSpanCount(4)
                                .selectionMode(PictureConfig.MULTIPLE)
                                .forResult(requestCode);
                        break;
                    // Camera capture sets no maxSelectNum and returns under the same requestCode.
                    case R.id.tv_camera:
                        // 单独拍照
                        PictureSelector.create(GyNextActivity.this)
                                .openCamera(PictureMimeType.ofImage())
                                .compress(true)
                                .forResult(requestCode);
                        break;
                }
                closePopupWindow();
            }
        };

        mAlbum.setOnClickListener(listener);
        mCamera.setOnClickListener(listener);
        mCancel.setOnClickListener(listener);
    }

    /**
     * 关闭popUpWindow
     */
    public void closePopupWindow() {
        // Nulling pop after dismiss lets a fresh popup be built on the next add tap; a second call
        // does nothing.
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    /**
     * Agreement toggle state; gynxt_next submits only while it is true.
     */
    boolean isCheck = false;

    @OnClick({R.id.gynxt_check, R.id.gynxt_next, R.id.send_msg, R.id.tv_pdfshow, R.id.gynxt_radio_chanquan, R.id.gynxt_radio_jinban, R.id.jinban_type, R.id.jinban_zhengmian, R.id.jinba_fanmian})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.gynxt_check:
                Drawable drawable;
                if (!isCheck) {
                    drawable = getResources().getDrawable(R.mipmap.checkture);
                    gynxtNext.setBackgroundColor(Color.parseColor("#f56c64"));
                    isCheck = true;
                } else {
                    gynxtNext.setBackgroundColor(Color.parseColor("#f56c64"));
                    drawable = getResources().getDrawable(R.mipmap.check);
                    isCheck = false;
                }
                // setCompoundDrawables draws using the drawable's bounds, so the bounds are set to
                // its minimum size first; with empty bounds the icon would not appear.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                gynxtCheck.setCompoundDrawables(drawable, null, null, null);
                break;
            case R.id.gynxt_next:
                if (isCheck) {
                    // Submission needs the toggle on and isFastClick returning false. save
                    // receives the certificate number text, the jinbanrenPhone input and the
                    // displayed user name.
                    if (!AppUtil.isFastClick()) {
                        save(jinbanrenNumber.getText().toString(), jinbanrenPhone.getText().toString(), gynxtName.getText().toString());
                    }
                } else {
                    showToast("请勾选办理合同");
                }
                break;
            case R.id.send_msg:
                // SendMsgDelay is bound to the sendMsg view before the code request goes out.
                new SendMsgDelay(this, sendMsg);
                presenter.sendMsg();
                break;
            case R.id.tv_pdfshow:
                // Opens the contract page with the link's own text as its title and type "2".
                Intent intent = new Intent(this, ContractH5ShowActivity.class);
                intent.putExtra("title", tvPdfshow.getText().toString());
                intent.putExtra("type", "2");
                startActivity(intent);
                break;
            case R.id.gynxt_radio_chanquan:
                // chanquan sets isvcode to true, shows fashenlin, empties the temp paths and sets
                // temp_Wei_Paths to null, so save adds no weituo entries.
                isvcode = true;
                userJinban.setVisibility(View.GONE);
                fashenlin.setVisibility(View.VISIBLE);
                temp_Front_Path = temp_Back_Path = "";
                temp_Wei_Paths = null;
                break;
            case R.id.gynxt_radio_jinban:
                // jinban sets isvcode to false and shows userJinban. The temp fields then point at
                // the current scan paths and at the weituo_Paths list itself.
                isvcode = false;
                userJinban.setVisibility(View.VISIBLE);
                fashenlin.setVisibility(View.GONE);
                temp_Front_Path = Front_Path;
                temp_Back_Path = Back_Path;
                temp_Wei_Paths = weituo_Paths;

                break;
            case R.id.jinban_type:
                // The picked value is kept in three places: the label, gyupData's ProIdcardType
                // (checked before scanning and used as each card image's Fileemploi), and
                // cardType, which is passed to the scanner.
                presenter.getP_CODE(CzdlConfig.cdappzj, "产权人身份证件类型", new PickerViewListen() {
                    @Override
                    public void PickerViewText(String text, String code, int pos) {
                        jinbanType.setText(text);
                        gyupData.setProIdcardType(code);
                        cardType = code;
                    }
                });
                break;
            case R.id.jinban_zhengmian:
                if (!AppUtil.isFastClick()) {
                    // A certificate type must be chosen before scanning; the return leaves
                    // onViewClicked without opening the scanner.
                    if (StringUtlis.isBlank(gyupData.getProIdcardType())) {
                        showToast("请选择产权人身份证证件类型");
                        return;
                    }
                    // Request code CARD_FRONT brings the scan back to the card branch of
                    // onActivityResult.
                    CzdlUtils.jumpIntelligenceScanActivity(this, this, CARD_FRONT, cardType);
                }
                break;
            case R.id.jinba_fanmian:
                if (!AppUtil.isFastClick()) {
                    // Same type check as for the front scan.
                    if (StringUtlis.isBlank(gyupData.getProIdcardType())) {
                        showToast("请选择产权人身份证证件类型");
                        return;
                    }
                    CzdlUtils.jumpIntelligenceScanActivity(this, this, CARD_BACK, cardType);
                }
                break;
        }
    }


    private void save(String Number, String Phone, String Legal_name) {
        // weituo_Paths is rebuilt from selectList, so it matches the grid at submit time.
        weituo_Paths.clear();
        for (int i = 0; i < selectList.size(); i++) {
            weituo_Paths.add(selectList.get(i).getPath());
        }
        // Contact name and mobile come from mmKv, while ProMobile comes from the jinbanrenPhone
        // input.
        gyupData.setContactName(mmKv.getInstance().getUserName());
        gyupData.setProMobile(Phone);
        gyupData.setLegalRerson(Legal_name);
        // Applicant status is "03" when the chanquan radio is checked, and "02" otherwise.
        gyupData.setApplicantStatus(gynxtRadioChanquan.isChecked()? "03":"02");
        gyupData.setUserGuid(mmKv.getInstance().getUserGuid());
        gyupData.setMobile(mmKv.getInstance().getPhone());
        gyupData.setProName(jinbanrenName.getText().toString());
        gyupData.setProCertNo(jinbanrenNumber.getText().toString());
        // Each queued weituo path becomes one ImgLists entry with the CzdlConfig.weituotype
        // purpose code.
        if (temp_Wei_Paths != null && temp_Wei_Paths.size() > 0) {
            for (int i = 0; i < temp_Wei_Paths.size(); i++) {
                GyUploadBean.ImgLists weituoBean = new GyUploadBean.ImgLists();
                weituoBean.setFilepath(temp_Wei_Paths.get(i));
                weituoBean.setFileemploi(CzdlConfig.weituotype);
                gyUploadBean.getImgDataListss().add(weituoBean);
            }
        }
        // Front and back entries are always added, each with the chosen certificate type as
        // purpose. Their paths come from the temp fields while isvcode is true, and from
        // Front_Path and Back_Path otherwise.
        GyUploadBean.ImgLists frontBean = new GyUploadBean.ImgLists();
        frontBean.setFilepath(isvcode ? temp_Front_Path : Front_Path);
        frontBean.setFileemploi(gyupData.getProIdcardType());
        GyUploadBean.ImgLists backBean = new GyUploadBean.ImgLists();
        backBean.setFilepath(isvcode ? temp_Back_Path : Back_Path);
        backBean.setFileemploi(gyupData.getProIdcardType());
        // Entries are appended to the bean's own list, which PostImgSucc clears before the final
        // upload.
        gyUploadBean.getImgDataListss().add(frontBean);
        gyUploadBean.getImgDataListss().add(backBean);
        presenter.PostImg(gyUploadBean.getImgDataListss());
        // The progress dialog opened here is closed in UploadSuccess.
        showDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored entirely.
        if (resultCode == RESULT_OK) {
            // Panel visibility is reapplied from isvcode on every successful return.
            if (isvcode) {
                userJinban.setVisibility(View.GONE);
                fashenlin.setVisibility(View.VISIBLE);
            } else {
                userJinban.setVisibility(View.VISIBLE);
                fashenlin.setVisibility(View.GONE);
            }

            switch (requestCode) {
                case 8888:
                    List<LocalMedia> imgpaths = PictureSelector.obtainMultipleResult(data);
                    selectList.addAll(imgpaths);
                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();
                    // Paths are rebuilt from selectList here, so images deleted in the grid
                    // drop out of weituo_Paths.
                    weituo_Paths.clear();
                    for (int i = 0; i < selectList.size(); i++) {
                        weituo_Paths.add(selectList.get(i).getPath());
                    }
                    break;
                // A successful scan carries "resultbundle". Without it, the "error" text and the
                // "strpicpath" image go to the error screen.
                case CARD_FRONT:
                case CARD_BACK:
                    Bundle data1 = data.getBundleExtra("resultbundle");
                    if (data1 != null) {
                        CameraScanSucess(data1, requestCode);
                    } else {
                        CameraScanError(data.getStringExtra("error"), data.getStringExtra("strpicpath"));
                    }
                    break;
            }
        }
    }

    private void CameraScanSucess(Bundle data, int requestCode) {
        // The userJinban panel is shown again when the jinban radio is checked.
        if (gynxtRadioJinban.isChecked()) {
            userJinban.setVisibility(View.VISIBLE);
            fashenlin.setVisibility(View.GONE);
        }
        ResultMessage result = (ResultMessage) data
                .getSerializable("resultMessage");
        // picPaths[1] is the image that is both shown and kept. strFinal is the recognition result
        // as a comma-separated string, read below by fixed field positions.
        String[] picPaths = data.getStringArray("picpath");
        String strFinal = ManageIDCardRecogResult.managerSucessRecogResult(result);
        try {
            RequestOptions options = new RequestOptions().centerCrop().placeholder(R.color.color_f6).diskCacheStrategy(DiskCacheStrategy.ALL);
            // The image and path are stored before any parsing, so a parse failure below still
            // keeps the new image.
            if (requestCode == CARD_FRONT) {
                Glide.with(this).load(picPaths[1]).apply(options).into(jinbanZhengmian);
                Front_Path = picPaths[1];
                // Front side: field 1 without its first 3 characters becomes the name, and field 6
                // without its first 7 becomes the number. For example, a field 1 of "abcXYZ" gives
                // "XYZ".
                String[] split_s = strFinal.split(",");
                jinbanrenName.setText(split_s[1].substring(3));
                jinbanrenNumber.setText(split_s[6].substring(7));
            } else if (requestCode == CARD_BACK) {
                Glide.with(this).load(picPaths[1]).apply(options).into(jinbaFanmian);
                Back_Path = picPaths[1];

                String[] split_s = strFinal.split(",");
                // Back side: fields 3 and 4, each without their first 5 characters, become the
                // effective and expiry dates.
                gyupData.setCertEffectDate(split_s[3].substring(5));
                gyupData.setCertExpireDate(split_s[4].substring(5));

            }
        } catch (Exception e) {
            e.printStackTrace();
            showToast("证件识别失败，请重新扫描");
        }
    }


    /**
     * Passes the error text and full-page image path to ShowResultActivity; if starting it throws,
     * the exception is ignored.
     */
    private void CameraScanError(String error, String strpicpath) {
        try {
            Intent i = new Intent(this, ShowResultActivity.class);
            i.putExtra("exception", error);
            i.putExtra("fullPagePath", strpicpath);
            startActivity(i);
        } catch (Exception e) {
        }
    }


    @Override
    public void PostImgSucc(List<ImgBackBean.ImgsBackList> imgData) {
        List<GyUploadBean.AppDataList> appDataLists = new ArrayList<>();
        // Each returned entry keeps only its fileId and fileemploi, in the order returned.
        for (int i = 0; i < imgData.size(); i++) {
            GyUploadBean.AppDataList bean = new GyUploadBean.AppDataList();
            bean.setFileId(imgData.get(i).getFileId());
            bean.setFileemploi(imgData.get(i).getFileemploi());
            appDataLists.add(bean);
        }

        gyupData.setAppDataList(appDataLists);

        // Local path entries are cleared so the final request carries only file ids, and a later
        // save starts from an empty list.
        gyUploadBean.getImgDataListss().clear();
        // The service code is overwritten just before upload, replacing whatever the intent
        // carried.
        gyUploadBean.setServiceCode("szcdAppService18");
        gyUploadBean.setData(gyupData);
        presenter.UploadAllData(gyUploadBean);
    }

    @Override
    public void UploadSuccess() {
        showToast("上传成功");
        // NEW_TASK with CLEAR_TASK empties the back stack, so Back cannot return to this form.
        startActivity(new Intent(this, TabActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        dismissDialog();
    }

    @Override
    public void sendMsgSucc(String string) {
        try {
            // The reply must be a JSON object with a "verificationCode" string. Bad JSON or a
            // missing key only prints the stack trace and leaves gynxtCode unchanged.
            JSONObject object = new JSONObject(string);
            gynxtCode.setText(object.getString("verificationCode"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getPdfSucc(List<PdfListData> pdfLists) {
        // Only the first entry is used, and an empty list does nothing.
        if (pdfLists.size() > 0) {
            dbUtil.reNameDb("PDF_db");
            tempTitle = pdfLists.get(0).getFtpName();
            File dir = new File(FileUtils.getPdfDir(mContext), tempTitle + ".pdf");
            // Rejects titles that are not a plain file name. For a title of "a/b", File's name is
            // "b.pdf", which is not "a/b.pdf", so the method returns.
            if (!dir.getName().equals(tempTitle + ".pdf")) {
                return;
            }
            String code = pdfLists.get(0).getFtpCode();
            // Single quotes are doubled for the SQL literal, so O'K becomes O''K. The where clause
            // matches any stored ftpCode that contains the code.
            String codeLiteral = code == null ? null : code.replace("'", "''");
            List<?> listdata = dbUtil.selectByWhere(this, PdfListData.class, "ftpCode like '%" + codeLiteral + "%'");
            String ftpVersion = pdfLists.get(0).getFtpVersion();
            if (listdata.size() > 0) {
                // The stored file is opened only when a row exists, the file is on disk and the
                // versions match. Any other case downloads again to the same path.
                if (dir.exists() && ftpVersion.equals(((PdfListData) listdata.get(0)).getFtpVersion())) {
                    Intent intent = new Intent(this, PDFActivity.class);
                    intent.putExtra("title", tempTitle);
                    startActivity(intent);
                } else {
                    savePdfListData = pdfLists.get(0);
                    // The download goes to the PDF directory as the title plus ".pdf", with the
                    // entry and title passed to DownloadFileCallBack.
                    OkHttpUtils.get(pdfLists.get(0).getFtpUarl())
                            .tag(this)
                            .execute(new DownloadFileCallBack(FileUtils.getPdfDir(mContext), tempTitle + ".pdf", this, savePdfListData, tempTitle, this));
                }
            } else {
                savePdfListData = pdfLists.get(0);
                OkHttpUtils.get(pdfLists.get(0).getFtpUarl())
                        .tag(this)
                        .execute(new DownloadFileCallBack(FileUtils.getPdfDir(mContext), tempTitle + ".pdf", this, savePdfListData, tempTitle, this));
            }
        }
    }

    @Override
    public void RunCapSuccess(RunCapBean bean) {

    }


}
