/*
 * Runs the 低压新装 application form for either the property owner or an agent. It collects a
 * property-proof type and images, the agent's ID card scans and authorisation images, and a signed
 * contract PDF, then uploads the files and submits the application bean. Taps go through
 * onViewClicked. Picker, scanner and PDF results come back through onActivityResult, keyed by the
 * request codes 888, 999, 2001, CARD_FRONT and CARD_BACK. Submission is a chain: the next button,
 * optionally an SMS code check, postImg, postImgDataSucc (which writes the returned file ids into
 * data and posts it), and finally postAllDataSucc. The isvcode flag together with applicant status
 * "01"/"02" chooses the owner or agent path.
 */
package com.dalneto.czdl.feature.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welmenix.util.MmKv;
import com.welmenix.util.AppUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dalneto.czdl.R;
import com.dalneto.czdl.base.AppConfig;
import com.dalneto.czdl.base.BaseActivity;
import com.dalneto.czdl.bean.CodeDataBean;
import com.dalneto.czdl.bean.ImgBackBean;
import com.dalneto.czdl.bean.PdfListData;
import com.dalneto.czdl.bean.PdfReqBean;
import com.dalneto.czdl.bean.ScheduleDetailBean;
import com.dalneto.czdl.feature.adapter.GridImagePathAdapter;
import com.dalneto.czdl.net.cdhttp.DownloadFileCallBack;
import com.dalneto.czdl.net.contract.PdfLoadingContract;
import com.dalneto.czdl.net.contract.UserDyxzContract;
import com.dalneto.czdl.net.presenter.PdfLoadingPresenter;
import com.dalneto.czdl.net.presenter.UserDyxzPresenter;
import com.dalneto.czdl.param.ScheUploadParam;
import com.dalneto.czdl.utils.ChooseCardType;
import com.dalneto.czdl.utils.CzdlConfig;
import com.dalneto.czdl.utils.FileUtils;
import com.dalneto.czdl.utils.SUtils;
import com.dalneto.czdl.utils.DbUtils;
import com.dalneto.czdl.utils.sp.SPUtil;
import com.dalneto.czdl.view.FullyGridLayoutManager;
import com.dalneto.czdl.view.SendMsgDelay;
import com.google.android.material.appbar.AppBarLayout;
import com.kernal.passportreader.sdk.CardsCameraActivity;
import com.kernal.passportreader.sdk.utils.DefaultPicSavePath;
import com.kernal.passportreader.sdk.utils.ManageIDCardRecogResult;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.Permission;
import com.luck.picture.lib.permissions.RxPermissions;
import com.zhy.http.okhttp.OkHttpUtils;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kernal.idcard.android.ResultMessage;
import kernal.idcard.camera.CardOcrRecogConfigure;
import kernal.idcard.camera.SharedPreferencesHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the view for two presenters. persenter handles code lists, SMS, file upload and the
 * final submit. presenter2 only fetches the contract PDF list, which is handled in getPdfSucc.
 */
public class UesrDyxzActivity extends BaseActivity implements UserDyxzContract.View, PdfLoadingContract.View {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;      //产权证明图片集合

    @BindView(R.id.userdyxz_radio_chanquan)
    RadioButton userdyxzRadioChanquan;  //产权人

    @BindView(R.id.userdyxz_radio_jinban)
    RadioButton userdyxzRadioJinban;    //经办人

    @BindView(R.id.user_chanquan)
    ConstraintLayout userChanquan;

    @BindView(R.id.user_jinban)
    LinearLayout userJinban;

    @BindView(R.id.jinban_zhengmian)
    ImageView jinbanZhengmian;      //经办人证件正面

    @BindView(R.id.jinba_fanmian)
    ImageView jinbaFanmian;     //经办人证件反面

    @BindView(R.id.img_setting)
    ImageView imgSetting;   //点击正面设置

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.action_bar)
    AppBarLayout actionBar;

    @BindView(R.id.tv_title)
    TextView tvTitle;


    @BindView(R.id.user_code)
    TextView userCode;      //验证码

    @BindView(R.id.send_msg)
    TextView sendMsg;       //发送信息

    @BindView(R.id.dyxz_check)
    TextView dyxzCheck;     //点击选择

    @BindView(R.id.user_name)
    TextView userName;      //姓名

    @BindView(R.id.user_phone)
    TextView userPhone;     //电话

    @BindView(R.id.user_chanzhentype)
    TextView userChanzhentype; //产权证件类型点击

    @BindView(R.id.jinban_type)
    TextView jinbanType;    //经办人证件类型点击

    @BindView(R.id.jinban_recycle)
    RecyclerView jinban_weituorecyle;   //提交资料--委托书

    @BindView(R.id.jinbanren_phone)
    EditText jinbanrenPhone;    //经办人手机号

    @BindView(R.id.jinbanren_jinbanren)
    TextView jinbanrenJinbanren;    //经办人名称

    @BindView(R.id.jinbanren_name)
    TextView jinbanrenName;     //经办人名称

    @BindView(R.id.jinbanren_number)
    TextView jinbanrenNumber;   //经办人证件号

    @BindView(R.id.chanzhen)
    TextView chanzhen;  //产证明类型

    @BindView(R.id.userdy_protocol)
    TextView userdyProtocol;

    @BindView(R.id.dyxz_next)
    Button dyxzNext;    //下一步按钮

    /**
     * adapter shows Chan_Paths with at most 6 items. adapter2 shows Wei_Paths with at most 2
     * items.
     */
    private GridImagePathAdapter adapter;
    private GridImagePathAdapter adapter2;
    /**
     * The application bean loaded in onCreate and filled in step by step: status, types, scanned
     * card fields, then file ids and contact data just before postAllData sends it.
     */
    private ScheduleDetailBean data;
    /**
     * Set only from the PDFActivity result (request 2001). While it is blank, the next button
     * stops with a prompt to sign the contract.
     */
    private String pdfFilePath;
    /**
     * Applied to the application bean and sent with postAllData. It must be non-null before
     * InitData runs.
     */
    private UserDyxzPresenter persenter;


    /**
     * The LocalMedia picked for the property grid, appended in the same order as Chan_Paths so
     * that a grid position indexes both. It is used for previews and for the empty check in
     * checkFind. selectList2 plays the same role for Wei_Paths.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private List<LocalMedia> selectList2 = new ArrayList<>();
    /**
     * Written by showPop when the chooser opens and read when album or camera is tapped, so the
     * result is routed to the right grid with the right remaining capacity.
     */
    int requestCode = 0;
    int maxselect = 1;

    /**
     * These values double as startActivityForResult request codes for the card scanner, and
     * jumpIntelligenceScanActivity maps them to the SDK's side flag 1 or 2.
     */
    public static final int CARD_FRONT = 111;
    public static final int CARD_BACK = 222;


    /**
     * The latest scanned card image paths. Choosing the owner option does not clear them, so
     * switching back to agent restores them into the temp_ fields.
     */
    private String Front_Path = "";
    private String Back_Path = "";
    private List<String> Chan_Paths = new ArrayList<>();
    private List<String> Wei_Paths = new ArrayList<>();
    /**
     * true means the owner path: the SMS code is verified before upload and property images are
     * optional. false means the agent path: no SMS check, but at least one property image is
     * required.
     */
    private boolean isvcode = true;
    /**
     * Contract agreement flag. It is toggled by the dyxz_check row and forced to true when a
     * signed PDF comes back.
     */
    boolean isCheck = false;
    /**
     * property_type and cardType are set only in pCodeDataSucc. cardType selects the scanner's
     * card id.
     */
    private String property_type = "";// 产证明TYPE
    private String tempTitle = "";// 合同标题
    private String cardType = "";// 证件类型type
    /**
     * The temp_ paths are what postImg actually receives. The owner branch clears them and the
     * agent branch copies the scanned and picked paths in.
     */
    private String temp_Front_Path = "";
    /**
     * Cleared by the owner option and replaced by Back_Path when the agent option is chosen or a
     * back-side scan succeeds.
     */
    private String temp_Back_Path = "";
    /**
     * After the agent option is chosen this is the same list object as Wei_Paths, so authorisation
     * images picked later also appear here. The owner option replaces it with a new empty list.
     */
    private List<String> temp_Wei_Paths = new ArrayList<>();
    private PdfLoadingPresenter presenter2;
    /**
     * The currently shown chooser popup, or null once closePopupWindow has dismissed it.
     */
    private PopupWindow pop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.userdyxz_layout);
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        tvTitle.setText("低压新装");
        persenter = new UserDyxzPresenter(this,this);
        presenter2 = new PdfLoadingPresenter(this, UesrDyxzActivity.this);
        // The first step (DyxzActivity) stores the order under "szcd_app_type"; InitData reads it.
        data = (ScheduleDetailBean) SPUtil.getObject(this, "szcd_app_type");
        // If the first step stored nothing, an empty bean is used so the setters in InitData and
        // later callbacks have a target.
        if (data == null) {
            data = new ScheduleDetailBean();
        }
        InitData();
    }

    /**
     * 全部赋值
     */
    private void InitData() {
        userName.setText(MmKv.getInstance().getUserName());
        userPhone.setText(MmKv.getInstance().getPhone());
        // The form starts in owner mode (agent panel hidden, status "01"), which matches the
        // initial isvcode of true.
        userJinban.setVisibility(View.GONE);
        data.setApplicantStatus("01");
        FullyGridLayoutManager manager = new

                FullyGridLayoutManager(UesrDyxzActivity.this, 3, 1, false);
        recyclerView.setLayoutManager(manager);
        adapter = new GridImagePathAdapter(UesrDyxzActivity.this, onAddPicClickListener);
        adapter.setList(Chan_Paths);
        // The grid limits of 6 here and 2 below match the 6 and 2 that showPop subtracts from to
        // compute maxselect.
        adapter.setSelectMax(6);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new GridImagePathAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // A preview opens only when media were picked through this screen. position
                // indexes selectList, which stays aligned with Chan_Paths because onActivityResult
                // appends to both in the same order.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getPictureType();
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case 1:
                            // 预览图片
                            PictureSelector.create(UesrDyxzActivity.this).externalPicturePreview(position, selectList);
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(UesrDyxzActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(UesrDyxzActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }

            }
        });

        FullyGridLayoutManager manager1 = new

                FullyGridLayoutManager(UesrDyxzActivity.this, 3, 1, false);
        jinban_weituorecyle.setLayoutManager(manager1);
        adapter2 = new GridImagePathAdapter(UesrDyxzActivity.this, onAddPicClickListener2);
        adapter2.setList(Wei_Paths);
        adapter2.setSelectMax(2);
        jinban_weituorecyle.setAdapter(adapter2);
        adapter2.setOnItemClickListener(new GridImagePathAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (selectList2.size() > 0) {
                    LocalMedia media = selectList2.get(position);
                    String pictureType = media.getPictureType();
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case 1:
                            // 预览图片
                            PictureSelector.create(UesrDyxzActivity.this).externalPicturePreview(position, selectList2);
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(UesrDyxzActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(UesrDyxzActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });
        userName.setText(MmKv.getInstance().getUserName());
        userPhone.setText(MmKv.getInstance().getPhone());
        // The agent's label shows the logged-in user's name, while the agent's own name comes from
        // the card scan.
        jinbanrenJinbanren.setText(MmKv.getInstance().getUserName());
    }

    @OnClick({R.id.jinban_zhengmian, R.id.jinba_fanmian, R.id.send_msg, R.id.userdyxz_radio_chanquan,
            R.id.userdyxz_radio_jinban, R.id.user_chanzhentype, R.id.jinban_type, R.id.dyxz_check, R.id.dyxz_next, R.id.userdy_protocol})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.userdy_protocol:
                // Requests the contract document for this service. The list arrives in getPdfSucc,
                // which either downloads the file or opens it for signing.
                PdfReqBean.DataInfo dataInfo = new PdfReqBean.DataInfo();
                PdfReqBean pdfReqBean = new PdfReqBean();
                dataInfo.setSeType("01");
                dataInfo.setType("03");
                dataInfo.setCode("XY28");
                dataInfo.setName("");
                pdfReqBean.setData(dataInfo);
                pdfReqBean.setServiceCode("szcdAppService38");
                presenter2.getPdf(pdfReqBean);


                break;

            //选择产权
            case R.id.userdyxz_radio_chanquan:
                // Owner mode clears the temp_ paths, so postImg sends no card or authorisation
                // images unless a card is scanned afterwards. Front_Path, Back_Path and Wei_Paths
                // keep their values for switching back.
                isvcode = true;
                userChanquan.setVisibility(View.VISIBLE);
                userJinban.setVisibility(View.GONE);
                data.setApplicantStatus("01");  //01 产权人
                userName.setText(MmKv.getInstance().getUserName());
                temp_Back_Path = "";
                temp_Front_Path = "";
                temp_Wei_Paths = new ArrayList<>();
                break;
            //经办人
            case R.id.userdyxz_radio_jinban:
                // Switching to agent skips the SMS check and copies the current card and
                // authorisation paths into the temp fields that postImg sends.
                isvcode = false;
                userJinban.setVisibility(View.VISIBLE);
                userChanquan.setVisibility(View.GONE);
                data.setApplicantStatus("02");  //02购电人
                jinbanrenJinbanren.setText(MmKv.getInstance().getUserName());
                temp_Back_Path = Back_Path;
                temp_Front_Path = Front_Path;
                temp_Wei_Paths = Wei_Paths;
                break;
            //发送验证码
            case R.id.send_msg:
                // SendMsgDelay is attached to the send button before the request. The code
                // returned by the server is written into userCode by sendMsgDataSucc.
                SendMsgDelay delay = new SendMsgDelay(this, sendMsg);
                persenter.sendMsgData();
                break;
            //经办人证件正面
            case R.id.jinban_zhengmian:
                // isFastClick suppresses repeated taps. The agent ID type must be chosen first
                // because cardType decides which card id the scanner is configured with.
                if (!AppUtil.isFastClick()) {
                    if (!SUtils.isBlank(jinbanType.getText().toString())) {
                        jumpIntelligenceScanActivity(CARD_FRONT, cardType);
                    } else {
                        showText("请选择产权人身份证件类型");
                    }
                }

                break;
            //经办人证件反面
            case R.id.jinba_fanmian:
                if (!AppUtil.isFastClick()) {
                    if (!SUtils.isBlank(jinbanType.getText().toString())) {
                        jumpIntelligenceScanActivity(CARD_BACK, cardType);
                    } else {
                        showText("请选择产权人身份证件类型");
                    }
                }

                break;
            //产证证件类型
            case R.id.user_chanzhentype:
                // The last argument comes back as the type in pCodeDataSucc: 1 fills the
                // property-proof type, 2 fills the agent ID type.
                persenter.getPCodeData("cdappcq", "产权证明类型", 1);
                break;
            //经办人证件类型
            case R.id.jinban_type:
                persenter.getPCodeData(CzdlConfig.cdappzj, "证件类型", 2);
                break;
            //点击勾选合同
            case R.id.dyxz_check:
                // Flips the agreement flag and swaps the checkbox icon. setBounds is required
                // because setCompoundDrawables draws nothing for a drawable with empty bounds.
                Drawable draw = null;
                if (!isCheck) {
                    draw = getResources().getDrawable(R.mipmap.checkture);
                    dyxzNext.setBackgroundColor(Color.parseColor("#f56c64"));
                    isCheck = true;
                } else {
                    dyxzNext.setBackgroundColor(Color.parseColor("#f56c64"));
                    draw = getResources().getDrawable(R.mipmap.check);
                    isCheck = false;
                }
                draw.setBounds(0, 0, draw.getMinimumWidth(), draw.getMinimumHeight());
                dyxzCheck.setCompoundDrawables(draw, null, null, null);
                break;
            //下一步
            case R.id.dyxz_next:
                // Checks run in this order: agreement, fast-click guard, signed PDF present,
                // checkFind. Then the owner path verifies the SMS code (continuing in
                // verificationCodeSucc), while the agent path uploads directly once a property
                // type exists.
                if (isCheck) {
                    if (!AppUtil.isFastClick()) {
                        if (SUtils.isBlank(pdfFilePath)) {
                            showText("请阅读并签署低压供电合同");
                        } else if (checkFind(userChanzhentype)) {
                            if(isvcode){
                                // The loading indicator stays up through the upload chain and is
                                // hidden in postAllDataSucc.
                                showLoading();
                                persenter.verificationCode(userCode.getText().toString());
                            }else{
                                if (!TextUtils.isEmpty(property_type)) {
                                    showLoading();
                                    postImg(temp_Front_Path, temp_Back_Path, Chan_Paths, temp_Wei_Paths, property_type);

                                } else {
                                    showText("请选择产权人身份证件类型");
                                }
                            }
                        }
                    }
                } else {
                    showText("请勾选合同");
                }


                break;
            default:
                break;
        }
    }


    private GridImagePathAdapter.onAddPicClickListener onAddPicClickListener = new

            GridImagePathAdapter.onAddPicClickListener() {
                @Override
                public void onAddPicClick() {
                    // Storage permission is requested on every tap. The property grid also
                    // requires a proof type first, because its images are uploaded tagged with
                    // property_type.
                    RxPermissions permissions = new RxPermissions(UesrDyxzActivity.this);
                    permissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(new Consumer<Permission>() {
                                @Override
                                public void accept(Permission permission) {
                                    if (permission.granted) {
                                        if (!SUtils.isBlank(userChanzhentype.getText().toString())) {
                                            showPop(0);
                                        } else {
                                            showText("请选择产权证明类型");
                                        }

                                    } else {
                                        Toast.makeText(UesrDyxzActivity.this, "拒绝", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                }
            };
    private GridImagePathAdapter.onAddPicClickListener onAddPicClickListener2 = new

            GridImagePathAdapter.onAddPicClickListener() {
                @Override
                public void onAddPicClick() {
                    RxPermissions permissions = new RxPermissions(UesrDyxzActivity.this);
                    permissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(new Consumer<Permission>() {
                                @Override
                                public void accept(Permission permission) {
                                    if (permission.granted) {
                                        // The authorisation grid has no type precondition and
                                        // opens the chooser as soon as permission is granted.
                                        showPop(1);
                                    } else {
                                        Toast.makeText(UesrDyxzActivity.this, "拒绝", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                }
            };

    /**
     * 弹出pop
     */
    private void showPop(int type) {
        View bottomView = View.inflate(this, R.layout.layout_bottom_dialog, null);
        TextView mAlbum = bottomView.findViewById(R.id.tv_album);
        TextView mCamera = bottomView.findViewById(R.id.tv_camera);
        TextView mCancel = bottomView.findViewById(R.id.tv_cancel);
        // -1 and -2 are the MATCH_PARENT and WRAP_CONTENT values, giving a full-width sheet sized
        // to its content.
        pop = new PopupWindow(bottomView, -1, -2);   //宽高
        pop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);

        // Dims the activity window to half opacity while the sheet is shown. The dismiss listener
        // restores it to 1, including on an outside touch.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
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
        pop.setAnimationStyle(R.style.main_menu_photo_anim);  //menu_photo_anim  自定义动画

        //设置菜单的位置，最后2个参数是xy值，第一个是相对位置
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        // maxselect is the remaining capacity of the target grid. For example, with 2 property
        // images already picked the gallery allows 6 − 2 = 4 more. requestCode routes the result
        // to case 888 or 999.
        if (type == 0) {
            requestCode = 888;
            maxselect = 6 - selectList.size();
        } else if (type == 1) {
            requestCode = 999;
            maxselect = 2 - selectList2.size();
        }
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_album:
                        PictureSelector.create(UesrDyxzActivity.this)
                                .openGallery(PictureMimeType.ofImage())   // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                                .maxSelectNum(maxselect)// 最大图片选择数量
                                .minSelectNum(1)// 最小选择数量
                                .imageSpanCount(4)// 每行显示个数
                                .selectionMode(2)// 多选
                                .forResult(requestCode);//结果回调onActivityResult code
                        break;

                    case R.id.tv_camera:
                        PictureSelector.create(UesrDyxzActivity.this)
                                .openCamera(PictureMimeType.ofImage())// 单独拍照，也可录像或也可音频 看你传入的类型是图片or视频
                                .forResult(requestCode);//结果回调onActivityResult code
                        break;
                    case R.id.tv_cancel:
                        break;
                    default:
                        break;

                }
                // Every button, including cancel, closes the sheet after acting.
                closePopupWindow();
            }
        };

        mAlbum.setOnClickListener(listener);
        mCamera.setOnClickListener(listener);
        mCancel.setOnClickListener(listener);
    }

    public void closePopupWindow() {
        // Nulling pop means a second call finds nothing to dismiss and returns.
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    @Override
    public void pCodeDataSucc(CodeDataBean.dataList list, int type) {
        // type echoes the last argument given to getPCodeData: 1 means property-proof type and 2
        // means agent ID type. Any other value is ignored.
        if (type == 1) {
            userChanzhentype.setText(list.getCodeName());
            data.setProType(list.getCodeValue());//产证证件类型
            property_type = list.getCodeValue();
        } else if (type == 2) {
            jinbanType.setText(list.getCodeName());
            data.setProIdcardType(list.getCodeValue());//经办人证件类型
            cardType = list.getCodeValue();
        }

    }

    @Override
    public void postImgDataSucc(List<ImgBackBean.ImageData> imgsBackLists) {
        // Each returned file keeps only its id and use. The new list replaces whatever appDataList
        // the bean held before.
        List<ScheduleDetailBean.AppDataList> appDataListss = new ArrayList<>();
        for (int i = 0; i < imgsBackLists.size(); i++) {
            ScheduleDetailBean.AppDataList appDataList = new ScheduleDetailBean.AppDataList();
            appDataList.setFileId(imgsBackLists.get(i).getFileId());
            appDataList.setFileEmploi(imgsBackLists.get(i).getFileemploi());
            appDataListss.add(appDataList);
        }
        data.setAppDataList(appDataListss);
        data.setMobile(MmKv.getInstance().getPhone());
        data.setUserGuid(MmKv.getInstance().getUserGuid());
        // Both paths send the logged-in user's name as contact. The agent path also sends the
        // phone typed into jinbanrenPhone.
        if(isvcode){
            data.setContactName(MmKv.getInstance().getUserName());
        }else{
            data.setProMobile(jinbanrenPhone.getText().toString());
            data.setContactName(MmKv.getInstance().getUserName());
        }
        ScheUploadParam scheUploadParam = new ScheUploadParam();
        scheUploadParam.setServiceCode("szcdAppService18");
        scheUploadParam.setData(data);
        persenter.postAllData(scheUploadParam);

    }

    /**
     * Returns false and shows a message for the first rule that fails: an empty proof type, or, on
     * the agent path only, no property images picked.
     */
    private boolean checkFind(TextView tv) {
        boolean isfound = true;
        if (TextUtils.isEmpty(tv.getText().toString())) {
            showText("产权证明类型不能为空");
            isfound = false;
        } else if (selectList.size() == 0 && !isvcode) {
            showText("上传产权证件照片不能为空");
            isfound = false;
        }

        return isfound;
    }

    @Override
    public void postAllDataSucc(String s) {
        // Clears the task and starts TabActivity, so Back cannot return to this submitted form.
        hideLoading();
        showText("上传成功");
        Intent intent = new Intent(this, TabActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void sendMsgDataSucc(String s) {
        // If the JSON is malformed or verificationCode is missing, only the stack trace is printed
        // and the code field stays as it was.
        try {
            JSONObject object = new JSONObject(s);
            userCode.setText(object.getString("verificationCode"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void verificationCodeSucc() {
        // Both branches end in the same postImg. The agent branch additionally requires
        // property_type.
        if(isvcode){
            postImg(temp_Front_Path, temp_Back_Path, Chan_Paths, temp_Wei_Paths, property_type);
        }else{
            if (!TextUtils.isEmpty(property_type)) {
                postImg(temp_Front_Path, temp_Back_Path, Chan_Paths, temp_Wei_Paths, property_type);

            } else {
                showText("请选择产权人身份证件类型");
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results change nothing, and the panel matching isvcode is shown
        // again.
        if (resultCode == RESULT_OK) {
            if (isvcode) {
                userChanquan.setVisibility(View.VISIBLE);
                userJinban.setVisibility(View.GONE);

            } else {
                userChanquan.setVisibility(View.GONE);
                userJinban.setVisibility(View.VISIBLE);
            }
            switch (requestCode) {
                case 888:
                    // 图片选择结果回调

                    List<LocalMedia> media = PictureSelector.obtainMultipleResult(data);
                    // The LocalMedia and their paths are appended in the same order, so preview
                    // positions in selectList match the grid built from Chan_Paths.
                    selectList.addAll(media);
                    adapter.setList(Chan_Paths);
                    adapter.notifyDataSetChanged();
                    for (int i = 0; i < media.size(); i++) {
                        Chan_Paths.add(media.get(i).getPath());
                    }
                    break;
                case 999:
                    // 图片选择结果回调
                    List<LocalMedia> selectList2 = PictureSelector.obtainMultipleResult(data);
                    this.selectList2.addAll(selectList2);
                    adapter2.setList(Wei_Paths);
                    adapter2.notifyDataSetChanged(); //刷新适配器
                    for (int i = 0; i < selectList2.size(); i++) {
                        Wei_Paths.add(selectList2.get(i).getPath());
                    }

                    break;
                case 2001:
                    // The contract signed in PDFActivity; the next button needs its path.
                    pdfFilePath = data.getStringExtra("pdfFilePath");
                    // Returning a signed contract counts as agreement, so the user does not also
                    // need to tap the checkbox.
                    isCheck = true;
                    dyxzCheck.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.checkture, 0, 0, 0);
                    break;
                case CARD_FRONT://正面
                case CARD_BACK://反面

                    // The scanner returns a resultbundle on success. Otherwise its error text and
                    // picture path are shown through CameraScanError.
                    Bundle resultData = data.getBundleExtra("resultbundle");
                    if (resultData != null) {
                        CameraScanSucess(resultData, requestCode);
                    } else {
                        CameraScanError(data.getStringExtra("error"), data.getStringExtra("strpicpath"));
                    }
                    break;
                default:
                    break;
            }


        }

    }

    /**
     * 跳转相机界面
     *
     * @param flag     正面 反面 值// 1正面 2反面
     * @param cardType 证件类型
     */
    public void jumpIntelligenceScanActivity(int flag,
                                             String cardType) {

        // Configures the card OCR SDK. The main id comes from cardType, the sub id from shared
        // preferences (default 0), and the side flag is 1 for CARD_FRONT and 2 for anything else.
        // Full, cropped and head images are saved under DefaultPicSavePath.
        CardOcrRecogConfigure.getInstance().initLanguage(getApplicationContext())
                .setnMainId(ChooseCardType.getCardId(cardType))
                .setnSubID(SharedPreferencesHelper.getInt(getApplicationContext(), "nSubID", 0))
                .setFlag(flag == CARD_FRONT ? 1 : 2)
                .setnCropType(1)
                .setSaveFullPic(true)
                .setSaveCut(true)
                .setSaveHeadPic(true)
                .setOpenGetThaiFeatureFuction(false)
                .setOpenIDCopyFuction(true)
                .setThaiCodeJpgPath(false)
                .setSetIDCardRejectType(true).
                setSavePath(new DefaultPicSavePath(this, false));

        Intent intent = new Intent(this, CardsCameraActivity.class);
        // The side constant is also the request code, so onActivityResult knows which side was
        // scanned.
        startActivityForResult(intent, flag);
    }

    /**
     * 扫描成功后的回调 做处理
     */
    private void CameraScanSucess(Bundle resultData, int flag) {
        // Scanning belongs to the agent panel, so when the owner radio is checked that panel is
        // shown anyway to display the scanned images.
        if(userdyxzRadioChanquan.isChecked()){
            userJinban.setVisibility(View.VISIBLE);
            userChanquan.setVisibility(View.GONE);
        }
        ResultMessage resultMessage = (ResultMessage)
                resultData.getSerializable("resultMessage");
        String[] picPaths = resultData.getStringArray("picpath");
        // The recognition text is comma-separated. The fixed indexes and substring offsets below
        // assume that field order and label lengths. Any parse failure is reported to the user so
        // the card can be scanned again.
        String showMsg =
                ManageIDCardRecogResult.managerSucessRecogResult(resultMessage);
        try {

            RequestOptions requestOptions = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.color.color_f6)
                    .diskCacheStrategy(DiskCacheStrategy.ALL); //缓存全尺寸的图

            if (flag == CARD_FRONT) {
                // picPaths[1] is the image that is both displayed and later uploaded through
                // temp_Front_Path.
                Glide.with(this).load(picPaths[1])
                        .apply(requestOptions).into(jinbanZhengmian);
                Front_Path = picPaths[1];
                // The temp_ copy is updated here regardless of mode, so postImg sends this scan on
                // either path.
                temp_Front_Path = Front_Path;
                // Front fields are read from indexes 1 and 6, and back fields from indexes 3 and
                // 4. Each substring drops a fixed-length prefix; for example, field 1 loses its
                // first 3 characters to give the name. Too few fields or short fields throw and
                // are caught below.
                String[] div = showMsg.split(",");
                jinbanrenName.setText(div[1].substring(3));                         //姓名

                jinbanrenNumber.setText(div[6].substring(7));           //证件号
                data.setProName(div[1].substring(3));
                data.setProCertNo(div[6].substring(7));

            } else if (flag == CARD_BACK) {
                Glide.with(this).load(picPaths[1])
                        .apply(requestOptions).into(jinbaFanmian);
                Back_Path = picPaths[1];
                temp_Back_Path = Back_Path;
                String[] div = showMsg.split(",");
                data.setCertEffectDate(div[3].substring(5));             //发证日期
                data.setCertExpireDate(div[4].substring(5));            //过期日期
            }
        } catch (Exception e) {
            // The card image and any fields already set before the exception stay as they are.
            e.printStackTrace();
            showText("证件识别失败，请重新扫描");
        }
    }

    /**
     * 扫描失败后的回调 做处理
     */
    private void CameraScanError(String exception, String strfullpagepath) {
        try {
            // A failure to open the result screen is swallowed, and the user stays on this form.
            Intent intent = new Intent(this, ShowResultActivity.class);
            intent.putExtra("exception", exception);
            intent.putExtra("fullPagePath", strfullpagepath);
            startActivity(intent);
        } catch (Exception e) {

        }
    }

    @Override
    public void getPdfSucc(List<PdfListData> pdflist) {
        // An empty list does nothing. Only the first entry is used: its ftpName names the local
        // file and its ftpCode is looked up in the local database with a LIKE match, so any stored
        // code containing it counts.
        if (pdflist.size() > 0) {
            //将存入数据库的名字更改为PDF_db
            DbUtils.reNameDb("PDF_db");
            tempTitle = pdflist.get(0).getFtpName();
            //PDF路径
            File pdffile = new File(FileUtils.getPdfDir(mContext), tempTitle + ".pdf");
            //存入数据库的名字
            String pdfname = pdflist.get(0).getFtpCode();
            //根据名字查询数据库
            List<?> listDatas = DbUtils.selectByWhere(this, PdfListData.class, "ftpCode like " + "'" + "%" + quoteSqlText(pdfname) + "%" + "'");
            //最新pdf当前版本号
            String ftpVersion = pdflist.get(0).getFtpVersion();
            //如果该pdf已存储
            if (listDatas.size() > 0) {
                //1。判断当前版本和和已存储pdf版本是否一致，不一致调最新。
                if (!pdffile.exists() || !ftpVersion.equals(((PdfListData) listDatas.get(0)).getFtpVersion())) {
                    //文件不存在 或者版本不同
                    //获取最新合同版本号 用作保存数据库
                    savePdfListData = pdflist.get(0);
                    // The file is missing or its stored version differs, so it is downloaded into
                    // the PDF directory. savePdfListData travels with the callback, which has the
                    // new version to record.
                    OkHttpUtils.get().url(pdflist.get(0).getFtpUarl())
                            .tag(this).build()
                            .execute(new DownloadFileCallBack(FileUtils.getPdfDir(mContext), tempTitle + ".pdf", UesrDyxzActivity.this, savePdfListData, tempTitle, this, "0"));
                } else {
                    //已存在 且版本相同
                    Intent intent = new Intent(this, PDFActivity.class);
                    intent.putExtra("title", tempTitle);
                    intent.putExtra("type", "0");
                    // The stored copy is current, so it is opened for signing. A successful return
                    // carries pdfFilePath into case 2001.
                    startActivityForResult(intent, 2001);
                }
            } else {
                //未存在
                savePdfListData = pdflist.get(0);
                // The contract has never been stored, so it is downloaded the same way as an
                // outdated copy.
                OkHttpUtils.get().url(pdflist.get(0).getFtpUarl())
                        .tag(this).build()
                        .execute(new DownloadFileCallBack(FileUtils.getPdfDir(mContext), tempTitle + ".pdf", UesrDyxzActivity.this, savePdfListData, tempTitle, this, "0"));
            }
        }

    }

    /**
     * Set just before each download and handed to DownloadFileCallBack.
     */
    private PdfListData savePdfListData;

    @Override
    public void sendPdfSucc(String code) {

    }

    /**
     * Uploads the card sides ("01"), the property-proof images (type), the 委托书 images ("21") and
     * the signed contract (1001); the ids come back in postImgDataSucc.
     */
    private void postImg(String front, String back, List<String> chanPaths, List<String> weiPaths, String type) {
        // Entries are added in a fixed order: card sides, property proofs, authorisation images,
        // then the contract.
        List<ScheduleDetailBean.AppDataList> list = new ArrayList<>();
        List<String> cards = new ArrayList<>();
        // Blank card paths are skipped. For example, with only the front scanned, a single card
        // entry is sent.
        if (!SUtils.isBlank(front)) cards.add(front);
        if (!SUtils.isBlank(back)) cards.add(back);
        addFiles(list, cards, AppConfig.idcard_type);
        addFiles(list, chanPaths, type);
        addFiles(list, weiPaths, AppConfig.weituo_type);
        // The contract path is added unconditionally. The next button has already required
        // pdfFilePath to be non-blank.
        addFiles(list, Collections.singletonList(pdfFilePath), AppConfig.dy_type);
        persenter.postImgData(list);
    }

    private static void addFiles(List<ScheduleDetailBean.AppDataList> list, List<String> paths, String fileEmploi) {
        // Each path becomes one entry carrying the same fileEmploi. An empty list adds nothing.
        for (String path : paths) {
            ScheduleDetailBean.AppDataList item = new ScheduleDetailBean.AppDataList();
            item.setFileEmploi(fileEmploi);
            item.setFilePath(path);
            list.add(item);
        }
    }

    private static String quoteSqlText(String value) {
        // Doubles single quotes so the value stays inside one SQL string literal. For example, a'b
        // becomes a''b. String.valueOf turns null into the text "null".
        return String.valueOf(value).replace("'", "''");
    }
}
