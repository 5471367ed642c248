/*
 * Collects a change application whose draft ScheduleDetailBean is restored from SPUtil under
 * "szcd_app_type", fills it with the logged-in user's data, and submits it through
 * BianGengToPresenter. onCreate binds the views, then initViews builds the two image grids and
 * initData fills the bean and the form and picks a layout from applicantStatus. The user picks a
 * radio option, scans certificate images with the card OCR camera or adds pictures with
 * PictureSelector, and asks for an SMS code. On next, checkGaileiData copies form fields into the
 * bean and validates them, then saveGaileiData posts the bean directly or first uploads images.
 * cardList and wtsList are shared by scan results, picker results, the adapters and the upload,
 * and showPop passes the request code and limit to the picker through static Constant fields.
 */
package com.dalneto.czdl.feature.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welmenix.util.AppUtil;
import com.welmenix.util.LogUtils;
import com.welmenix.util.MmKv;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dalneto.czdl.R;
import com.dalneto.czdl.base.AppConfig;
import com.dalneto.czdl.base.BaseActivity;
import com.dalneto.czdl.base.Constant;
import com.dalneto.czdl.bean.ImgBackBean;
import com.dalneto.czdl.bean.ScheduleDetailBean;
import com.dalneto.czdl.feature.adapter.GridImagePathAdapter;
import com.dalneto.czdl.net.contract.BianGengToContract;
import com.dalneto.czdl.net.presenter.BianGengToPresenter;
import com.dalneto.czdl.param.ScheUploadParam;
import com.dalneto.czdl.utils.BitmapUtil;
import com.dalneto.czdl.utils.ChooseCardType;
import com.dalneto.czdl.utils.GlideUtil;
import com.dalneto.czdl.utils.SUtils;
import com.dalneto.czdl.utils.sp.SPUtil;
import com.dalneto.czdl.view.AutoEditText;
import com.dalneto.czdl.view.FullyGridLayoutManager;
import com.dalneto.czdl.view.SendMsgDelay;
import com.kernal.passportreader.sdk.CardsCameraActivity;
import com.kernal.passportreader.sdk.utils.DefaultPicSavePath;
import com.kernal.passportreader.sdk.utils.ManageIDCardRecogResult;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import kernal.idcard.android.ResultMessage;
import kernal.idcard.camera.CardOcrRecogConfigure;
import kernal.idcard.camera.SharedPreferencesHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements BianGengToContract.View so the presenter can call back postImgDataSucc,
 * postUploadDataSucc and sendMsgSucc when its requests finish.
 */
public class GaiLeiActivity extends BaseActivity implements BianGengToContract.View {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.bconsName)
    TextView bconsName;
    @BindView(R.id.bconsAddr)
    TextView bconsAddr;
    @BindView(R.id.bconsNo)
    TextView bconsNo;
    @BindView(R.id.et_word)
    AutoEditText etWord;
    @BindView(R.id.tv_word_count)
    TextView tvWordCount;
    @BindView(R.id.tv_word_total)
    TextView tvWordTotal;
    @BindView(R.id.gailei_phone)
    TextView gaileiPhone;
    @BindView(R.id.gailei_code)
    AutoEditText gaileiCode;
    @BindView(R.id.send_msg)
    TextView sendMsg;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.jinban_type)
    TextView jinbanType;
    @BindView(R.id.pro_name_et)
    AutoEditText pro_name_et;
    @BindView(R.id.pro_number_et)
    AutoEditText pro_number_et;
    @BindView(R.id.pro_mobile_et)
    AutoEditText pro_mobile_et;
    @BindView(R.id.jinbanren_jinbanren)
    TextView jinbanrenJinbanren;
    @BindView(R.id.user_chanzhenPhoto)
    TextView userChanzhenPhoto;
    @BindView(R.id.shengqin)
    TextView shengqin;

    @BindView(R.id.card_rv)
    RecyclerView card_rv;

    @BindView(R.id.jinban_zhengmian)
    ImageView jinbanZhengmian;
    @BindView(R.id.jinba_fanmian)
    ImageView jinbaFanmian;

    @BindView(R.id.jinban_recycle)
    RecyclerView jinbanRecycle;
    @BindView(R.id.shenqin_layout)
    LinearLayout shenqinLayout;
    @BindView(R.id.gailei_radio_chanquan)
    RadioButton gaileiradiochanquan;
    @BindView(R.id.gailei_radio_jinban)
    RadioButton gaileiradiojinban;

    @BindView(R.id.gailei_chanquan)
    RelativeLayout gaileiChanquan;
    @BindView(R.id.user_jinban_ll)
    LinearLayout user_jinban_ll;
    @BindView(R.id.idcard_ll)
    LinearLayout idcard_ll;
    @BindView(R.id.gailei_next)
    Button gaileiNext;


    private BianGengToPresenter bianGengToPresenter;

    private ScheduleDetailBean scheduleDetailBean;

    /**
     * Local paths of certificate images. They come from saved draft files, ID scans or the picker,
     * and saveGaileiData uploads them tagged with the chosen certificate type.
     */
    private final List<String> cardList = new ArrayList<>();

    /**
     * Local paths of the second image group. They come from "cdappgg" draft files or WEITUO_CODE
     * picker results, and are uploaded tagged with AppConfig.weituo_type.
     */
    private final List<String> wtsList = new ArrayList<>();

    /**
     * These hold only media picked in this session. Paths restored from the draft have no
     * LocalMedia, so the click handlers subtract that count to map a grid position to an index
     * here.
     */
    private final List<LocalMedia> localWtsList = new ArrayList<>();
    private final List<LocalMedia> localCardList = new ArrayList<>();

    /**
     * The bottom sheet currently shown, if any. closePopupWindow sets it back to null.
     */
    private PopupWindow popupWindow;
    private GridImagePathAdapter cardAdapter, wtsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gailei);
        ButterKnife.bind(this);
        tvTitle.setText("改类");
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(view -> finish());
        bianGengToPresenter = new BianGengToPresenter(this, this);
        // An empty bean replaces a missing draft, so the rest of the class never has to null-check
        // scheduleDetailBean. postUploadDataSucc removes this key after a successful submit.
        scheduleDetailBean = (ScheduleDetailBean) SPUtil.getObject(GaiLeiActivity.this, "szcd_app_type");
        if (scheduleDetailBean == null) {
            scheduleDetailBean = new ScheduleDetailBean();
        }
        // initViews must run first because initData pushes restored paths into cardAdapter and
        // wtsAdapter, which only exist after initViews. In the other order, the adapter null
        // checks would skip the images without any error.
        initViews();
        initData();

    }


    private void initData() {

        if (scheduleDetailBean != null) {
            // A blank status defaults to "01", so a fresh draft opens with the gaileiChanquan
            // layout and its radio checked.
            if (SUtils.isBlank(scheduleDetailBean.getApplicantStatus())) {
                scheduleDetailBean.setApplicantStatus("01");
            }
            scheduleDetailBean.setUserGuid(MmKv.getInstance().getUserGuid());
            // The app type code and name are set every time, whatever the draft held.
            scheduleDetailBean.setAppTypeCode("215");
            scheduleDetailBean.setAppTypeName("改类");
            // With "01", the pro and contact fields both come from the logged-in user. Otherwise
            // only the contact name and mobile do, and the pro fields keep their draft values for
            // the edit texts below.
            if ("01".equals(scheduleDetailBean.getApplicantStatus())) {
                user_jinban_ll.setVisibility(View.GONE);
                gaileiChanquan.setVisibility(View.VISIBLE);
                scheduleDetailBean.setProName(MmKv.getInstance().getUserName());
                scheduleDetailBean.setContactName(MmKv.getInstance().getUserName());
                scheduleDetailBean.setMobile(MmKv.getInstance().getPhone());
                scheduleDetailBean.setProMobile(MmKv.getInstance().getPhone());
            } else {
                // A blank certificate type counts the same as "01", so it shows the two fixed
                // image slots instead of the grid.
                boolean isIdCard = SUtils.isBlank(scheduleDetailBean.getProIdcardType()) || "01".equals(scheduleDetailBean.getProIdcardType());
                card_rv.setVisibility(isIdCard ? View.GONE : View.VISIBLE);
                gaileiChanquan.setVisibility(View.GONE);
                idcard_ll.setVisibility(isIdCard ? View.VISIBLE : View.GONE);
                user_jinban_ll.setVisibility(View.VISIBLE);
                scheduleDetailBean.setContactName(MmKv.getInstance().getUserName());
                scheduleDetailBean.setMobile(MmKv.getInstance().getPhone());
            }
            gaileiPhone.setText(scheduleDetailBean.getMobile());
            userName.setText(scheduleDetailBean.getContactName());
            jinbanrenJinbanren.setText(scheduleDetailBean.getContactName());
            if ("01".equals(scheduleDetailBean.getApplicantStatus())) {
                gaileiradiochanquan.setChecked(true);
                gaileiradiojinban.setChecked(false);
            } else {
                gaileiradiojinban.setChecked(true);
                gaileiradiochanquan.setChecked(false);
                jinbanType.setText(scheduleDetailBean.getProIdcardTypeName());
                pro_name_et.setText(scheduleDetailBean.getProName());
                pro_number_et.setText(scheduleDetailBean.getProCertNo());
                pro_mobile_et.setText(scheduleDetailBean.getProMobile());
            }
            etWord.setText(scheduleDetailBean.getApplyRemark());
            bconsName.setText(scheduleDetailBean.getConsName());
            bconsAddr.setText(scheduleDetailBean.getElecAddr());
            bconsNo.setText("用户号：" + scheduleDetailBean.getConsNo());

            // Rebuilds images from draft files by writing each base64 content to a local file.
            // Only "cdappzj" entries with channel "01" go to cardList, while every "cdappgg" entry
            // goes to wtsList.
            if (scheduleDetailBean.getFileList() != null && scheduleDetailBean.getFileList().size() > 0) {
                for (ScheduleDetailBean.ImageBean imageBean : scheduleDetailBean.getFileList()) {
                    if ("cdappzj".equals(imageBean.getCodeType())) {
                        if ("01".equals(imageBean.getFileChannelCode())) {
                            String localPath = BitmapUtil.base64ToImgPath(imageBean.getFileContent(), imageBean.getFileName());
                            cardList.add(localPath);
                        }

                    }

                    if ("cdappgg".equals(imageBean.getCodeType())) {
                        String localPath = BitmapUtil.base64ToImgPath(imageBean.getFileContent(), imageBean.getFileName());
                        wtsList.add(localPath);
                    }
                }

                if (cardList != null && cardList.size() > 0) {
                    //身份证
                    if ("01".equals(scheduleDetailBean.getProIdcardType())) {

                        // With one path only the front view is loaded, and with two or more the
                        // first two fill the front and back views.
                        if (cardList.size() == 1) {
                            GlideUtil.loadImage(mContext, cardList.get(0), jinbanZhengmian);
                        } else {
                            GlideUtil.loadImage(mContext, cardList.get(0), jinbanZhengmian);
                            GlideUtil.loadImage(mContext, cardList.get(1), jinbaFanmian);
                        }
                    } else {
                        // For other certificate types the paths go to the grid adapter instead of
                        // the fixed slots.
                        if (cardAdapter != null && cardList.size() > 0) {
                            cardAdapter.setList(cardList);
                        }
                    }

                }

                if (wtsAdapter != null && wtsList.size() > 0) {
                    wtsAdapter.setList(wtsList);
                }
            }
        }
    }

    private void initViews() {

        FullyGridLayoutManager wtsManager = new FullyGridLayoutManager(GaiLeiActivity.this,
                3, GridLayoutManager.VERTICAL, false);
        jinbanRecycle.setLayoutManager(wtsManager);
        // The adapter's add callback opens the bottom sheet with type 0, which showPop maps to
        // WEITUO_CODE.
        wtsAdapter = new GridImagePathAdapter(GaiLeiActivity.this, () -> {
            showPop(0);
        });
        // The grid takes at most two images, matching the 2 used to compute Constant.maxSelect in
        // showPop.
        wtsAdapter.setSelectMax(2);
        jinbanRecycle.setAdapter(wtsAdapter);
        wtsAdapter.setOnItemClickListener((position, v) -> {
            // Example: wtsList holds 3 paths, 1 from the draft and 2 picked. The offset is 3 - 2 =
            // 1, so tapping position 2 previews localWtsList[1]. Tapping position 0 gives -1,
            // which getPhoto ignores.
            getPhoto(localWtsList, position - (wtsList.size() - localWtsList.size()));
        });


        FullyGridLayoutManager cardManager = new FullyGridLayoutManager(GaiLeiActivity.this,
                3, GridLayoutManager.VERTICAL, false);
        card_rv.setLayoutManager(cardManager);
        // Type 2 makes showPop use CARD_CODE, so picked files land in cardList.
        cardAdapter = new GridImagePathAdapter(GaiLeiActivity.this, () -> {
            showPop(2);
        });
        cardAdapter.setSelectMax(2);
        card_rv.setAdapter(cardAdapter);
        cardAdapter.setOnItemClickListener((position, v) -> {
            getPhoto(localCardList, position - (cardList.size() - localCardList.size()));
        });

        etWord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The count also updates when initData calls setText with the draft remark, so it
                // is right on first display.
                tvWordCount.setText(String.valueOf(charSequence.length()));
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }


    @OnClick({R.id.jinban_type, R.id.send_msg, R.id.gailei_radio_chanquan, R.id.gailei_radio_jinban, R.id.jinban_zhengmian, R.id.jinba_fanmian, R.id.gailei_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.gailei_radio_chanquan:
                // The radio buttons only switch the layout and the status; data entered in the
                // other layout stays in the bean. saveGaileiData picks its path from the radio's
                // checked state, not from the status.
                user_jinban_ll.setVisibility(View.GONE);
                gaileiChanquan.setVisibility(View.VISIBLE);
                scheduleDetailBean.setApplicantStatus("01");
                break;
            case R.id.gailei_radio_jinban:
                gaileiChanquan.setVisibility(View.GONE);
                user_jinban_ll.setVisibility(View.VISIBLE);
                scheduleDetailBean.setApplicantStatus("02");
                break;
            //产权人身份证选择类型
            case R.id.jinban_type:
                // The presenter loads the "cdappzj" options and calls back with the chosen name
                // and code. cardList is cleared because images taken for the old type no longer
                // match the new one.
                bianGengToPresenter.getP_CODE("cdappzj", "身份证件类型", (typeName, typeCode, position) -> {
                    scheduleDetailBean.setProIdcardTypeName(typeName);
                    scheduleDetailBean.setProIdcardType(typeCode);
                    jinbanType.setText(typeName);
                    cardList.clear();
                    cardAdapter.setList(cardList);
                    if ("01".equals(typeCode)) {
                        card_rv.setVisibility(View.GONE);
                        idcard_ll.setVisibility(View.VISIBLE);
                    } else {
                        idcard_ll.setVisibility(View.GONE);
                        card_rv.setVisibility(View.VISIBLE);
                    }
                });
                break;
            //经办人身份证正面扫描
            case R.id.jinban_zhengmian:
                // isFastClick drops rapid repeat taps so the scanner is not launched twice.
                if (AppUtil.isFastClick()) {
                    return;
                }
                // A certificate type is required because jumpIntelligenceScanActivity passes it
                // through ChooseCardType to get the OCR main id.
                if (SUtils.isBlank(scheduleDetailBean.getProIdcardType())) {
                    showText("请选择产权人身份证证件类型");
                } else {
                    jumpIntelligenceScanActivity(Constant.CARD_FRONT_CODE, scheduleDetailBean.getProIdcardType());
                }
                break;
            //经办人身份证反面扫描
            case R.id.jinba_fanmian:
                if (AppUtil.isFastClick()) {
                    return;
                }
                if (SUtils.isBlank(scheduleDetailBean.getProIdcardType())) {
                    showText("请选择产权人身份证证件类型");
                } else {
                    jumpIntelligenceScanActivity(Constant.CARD_BACK_CODE, scheduleDetailBean.getProIdcardType());
                }
                break;

            case R.id.send_msg:
                // SendMsgDelay runs on the send button once the request starts, and the returned
                // code arrives in sendMsgSucc.
                bianGengToPresenter.sendMsg();
                new SendMsgDelay(GaiLeiActivity.this, sendMsg);
                break;
            case R.id.gailei_next:
                if (AppUtil.isFastClick()) {
                    return;
                }
                // Saving runs only when validation passes, and validation also writes form values
                // into the bean that the save then sends.
                if (checkGaileiData()) {
                    saveGaileiData();
                }
                break;


        }
    }


    /**
     * 校验改类数据
     */
    private boolean checkGaileiData() {
        // Validation also writes the remark, and in the other branch the pro fields, into the
        // bean, so it must run before saveGaileiData. It stops at the first failure and shows one
        // message.
        scheduleDetailBean.setApplyRemark(etWord.getText().toString());
        if (SUtils.isBlank(scheduleDetailBean.getApplyRemark())) {
            showText("请输入申请原因");
            return false;
        }

        // The verification code is only checked for being non-blank, and its value is not written
        // into the bean here.
        if (SUtils.isBlank(gaileiCode.getText().toString())) {
            showText("请输入验证码");
            return false;
        }

        // For "01" the name and mobile were filled from MmKv in initData, so these checks fail
        // only if those stored values are blank.
        if ("01".equals(scheduleDetailBean.getApplicantStatus())) {
            if (SUtils.isBlank(scheduleDetailBean.getContactName())) {
                showText("产权人姓名为空");
                return false;
            }
            if (SUtils.isBlank(scheduleDetailBean.getMobile())) {
                showText("手机号码为空");
                return false;
            }
        } else {
            if (SUtils.isBlank(scheduleDetailBean.getProIdcardType())) {
                showText("请选择身份证件类型");
                return false;
            }
            scheduleDetailBean.setProName(pro_name_et.getText().toString());
            if (SUtils.isBlank(scheduleDetailBean.getProName())) {
                showText("请填写产权人姓名");
                return false;
            }
            scheduleDetailBean.setProCertNo(pro_number_et.getText().toString());
            if (SUtils.isBlank(scheduleDetailBean.getProCertNo())) {
                showText("身份证号码为空");
                return false;
            }
            scheduleDetailBean.setProMobile(pro_mobile_et.getText().toString());
            if (SUtils.isBlank(scheduleDetailBean.getProMobile())) {
                showText("请填写产权人手机号码");
                return false;
            }
        }

        return true;
    }


    /**
     * 保存改类数据
     */
    private void saveGaileiData() {
        // The chanquan branch posts the bean straight away with service code "szcdAppService18"
        // and no files. The other branch uploads images first and posts in postImgDataSucc.
        if (gaileiradiochanquan.isChecked()) {
            ScheUploadParam scheUploadParam = new ScheUploadParam();
            scheUploadParam.setServiceCode("szcdAppService18");
            scheUploadParam.setData(scheduleDetailBean);
            bianGengToPresenter.postUploadData(scheUploadParam);
        } else {
            // Builds one entry per local path, with card images tagged by the certificate type and
            // the other group by AppConfig.weituo_type. If both lists are empty, an empty list is
            // still posted.
            List<ScheduleDetailBean.AppDataList> appDataLists = new ArrayList<>();
            if (cardList.size() > 0) {
                for (String str : cardList) {
                    ScheduleDetailBean.AppDataList appDataList = new ScheduleDetailBean.AppDataList();
                    appDataList.setFileEmploi(scheduleDetailBean.getProIdcardType());
                    appDataList.setFilePath(str);
                    appDataLists.add(appDataList);
                }
            }

            if (wtsList.size() > 0) {
                for (String str : wtsList) {
                    ScheduleDetailBean.AppDataList appDataList = new ScheduleDetailBean.AppDataList();
                    appDataList.setFileEmploi(AppConfig.weituo_type);
                    appDataList.setFilePath(str);
                    appDataLists.add(appDataList);
                }
            }
            bianGengToPresenter.postImgData(appDataLists);
        }

    }


    @Override
    public void postImgDataSucc(List<ImgBackBean.ImageData> imageDataList) {
        //图片上传成功后
        LogUtils.logE("imageDataList==" + imageDataList.size());
        // The returned file type and id of each uploaded image replace the local paths. The bean's
        // app data list is overwritten with them, then posted with the same service code as the
        // direct path.
        List<ScheduleDetailBean.AppDataList> list = new ArrayList<>();
        for (ImgBackBean.ImageData imageData : imageDataList) {
            ScheduleDetailBean.AppDataList appDataList = new ScheduleDetailBean.AppDataList();
            appDataList.setFileEmploi(imageData.getFileemploi());
            appDataList.setFileId(imageData.getFileId());
            list.add(appDataList);
        }
        ScheUploadParam scheUploadParam = new ScheUploadParam();
        scheUploadParam.setServiceCode("szcdAppService18");
        scheduleDetailBean.setAppDataList(list);
        scheUploadParam.setData(scheduleDetailBean);
        bianGengToPresenter.postUploadData(scheUploadParam);
    }


    @Override
    public void postUploadDataSucc(String rspDesc) {
        // After success the draft is deleted and TabActivity starts with NEW_TASK | CLEAR_TASK,
        // which removes this screen and its back stack.
        showText(rspDesc);
        SPUtil.remove(GaiLeiActivity.this, "szcd_app_type");
        Intent intent = new Intent(GaiLeiActivity.this, TabActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }


    @Override
    public void sendMsgSucc(String s) {
        try {
            // The response must be JSON holding "verificationCode", which fills the code field
            // automatically. If parsing fails the error is only printed, the field stays empty,
            // and checkGaileiData will block submission.
            JSONObject jsonObject = new JSONObject(s);
            gaileiCode.setText(jsonObject.getString("verificationCode"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled, so cancelled scans or pickers change nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case Constant.CARD_FRONT_CODE:
                case Constant.CARD_BACK_CODE:
                    if (data != null) {
                        // 此对象包含 识别后的各类参数 具体见类中方法
                        Bundle myBundle = data.getBundleExtra("resultbundle");
                        // A result bundle means recognition succeeded. Without one, the error text
                        // and full-page path go to cameraScanError.
                        if (null != myBundle) {
                            cameraScanSucess(myBundle, requestCode);
                        } else {
                            String exception = data.getStringExtra("error");
                            String fullPagePath = data.getStringExtra("strpicpath");
                            // 识别失败，如果开启了全景相机功能则返回全景照片路径
                            cameraScanError(exception, fullPagePath);
                        }
                    }
                    break;
                case Constant.CARD_CODE:
                    // Picked media are added to the local list, and their paths to the path list
                    // and adapter. The compressed path is preferred when present because showPop
                    // always asks for compression.
                    List<LocalMedia> cardselectList = PictureSelector.obtainMultipleResult(data);
                    localCardList.addAll(cardselectList);
                    for (LocalMedia media : cardselectList) {
                        String path = "";
                        if (media.isCompressed()) {
                            //压缩后
                            path = media.getCompressPath();
                        } else {
                            path = media.getPath();
                        }
                        cardList.add(path);
                    }
                    cardAdapter.setList(cardList);

                    break;
                case Constant.WEITUO_CODE:
                    List<LocalMedia> weituoselectList = PictureSelector.obtainMultipleResult(data);
                    localWtsList.addAll(weituoselectList);
                    for (LocalMedia media : weituoselectList) {
                        String path;
                        if (media.isCompressed()) {
                            //压缩后
                            path = media.getCompressPath();
                        } else {
                            path = media.getPath();
                        }
                        wtsList.add(path);
                    }
                    wtsAdapter.setList(wtsList);
                    break;


            }
        }

    }


    /**
     * Type 0 targets the second image group and type 2 the certificate grid. The static
     * Constant.requestCode and maxSelect are set here, before any button is tapped, so the picker
     * result reaches the matching case in onActivityResult.
     */
    private void showPop(int type) {
        View bottomView = View.inflate(GaiLeiActivity.this, R.layout.layout_bottom_dialog, null);
        TextView mAlbum = bottomView.findViewById(R.id.tv_album);
        TextView mCamera = bottomView.findViewById(R.id.tv_camera);
        TextView mCancel = bottomView.findViewById(R.id.tv_cancel);
        popupWindow = new PopupWindow(bottomView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));//要为popWindow设置一个背景才有效
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        //设置背景颜色变暗
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the whole window to half opacity while the sheet is open, and the dismiss listener
        // sets it back to 1.
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        popupWindow.setOnDismissListener(() -> {
            WindowManager.LayoutParams lp12 = getWindow().getAttributes();
            lp12.alpha = 1f;
            getWindow().setAttributes(lp12);
        });
        // 设置好参数之后再show
        popupWindow.setAnimationStyle(R.style.main_menu_photo_anim);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        if (type == 0) {
            Constant.requestCode = Constant.WEITUO_CODE;
            //最大张数需要拿图片集合实际张数减去来做差
            Constant.maxSelect = 2 - wtsList.size();
        } else if (type == 2) {
            Constant.requestCode = Constant.CARD_CODE;
            Constant.maxSelect = 2 - cardList.size();
        }

        // Every button closes the sheet first, which also restores the window alpha. Cancel has no
        // case, so it only dismisses.
        View.OnClickListener listener  = view->{
            closePopupWindow();
            switch (view.getId()) {
                case R.id.tv_album:
                    // The gallery allows from 1 to Constant.maxSelect images, and the result comes
                    // back under Constant.requestCode.
                    PictureSelector.create(GaiLeiActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .compress(true)
                            .maxSelectNum(Constant.maxSelect)
                            .minSelectNum(1)
                            .imageSpanCount(4)
                            .selectionMode(2)
                            .forResult(Constant.requestCode);
                    break;
                case R.id.tv_camera:
                    // The camera path sets no select limit and returns under the same request
                    // code.
                    PictureSelector.create(GaiLeiActivity.this)
                            .openCamera(PictureMimeType.ofImage())
                            .compress(true)
                            .forResult(Constant.requestCode);
                    break;
            }
        };
        mAlbum.setOnClickListener(listener);
        mCamera.setOnClickListener(listener);
        mCancel.setOnClickListener(listener);
    }


    /**
     * Dismissing runs the listener that restores the window alpha, and nulling the field means
     * each showPop builds a new window.
     */
    public void closePopupWindow() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }


    /**
     * 跳转到智能扫描识别页面
     */
    public void jumpIntelligenceScanActivity(int requestCode, String type) {
        // Configures the shared OCR singleton before the camera starts. The flag is 1 for
        // CARD_FRONT_CODE and 2 otherwise, and the sub id comes from shared preferences "nSubID"
        // with a default of 0. The result comes back to onActivityResult under the same request
        // code.
        CardOcrRecogConfigure.getInstance()
                .initLanguage(3)
                .setnMainId(ChooseCardType.getCardId(type))
                .setnSubID(
                        SharedPreferencesHelper.getInt(getApplicationContext(),
                                "nSubID", 0))
                .setFlag(requestCode == Constant.CARD_FRONT_CODE ? 1 : 2)
                .setnCropType(1)
                .setSaveFullPic(true)
                .setSaveCut(true)
                .setSaveHeadPic(true)
                .setOpenGetThaiFeatureFuction(false)
                .setOpenIDCopyFuction(true)
                .setThaiCodeJpgPath(false)
                .setSetIDCardRejectType(true)
                .setSavePath(new DefaultPicSavePath(this));
        Intent intent = new Intent(this, CardsCameraActivity.class);
        startActivityForResult(intent, requestCode);
    }


    /**
     * 处理RecogService识别成功后返回的结果，sdk使用者可以根据需求自行更改
     */
    private void cameraScanSucess(Bundle bundle, int requestCode) {
        // If the picture paths or the result message are missing, it returns and leaves the views
        // and lists as they were.
        String[] fileList = bundle.getStringArray("picpath");
        if (fileList == null) {
            return;
        }

        ResultMessage msg = (ResultMessage) bundle.getSerializable("resultMessage");
        if (msg == null) {
            return;
        }
        // The returned text is split by commas, and fields are read by fixed position after
        // dropping a fixed number of leading characters.
        String errorMsg = ManageIDCardRecogResult.managerSucessRecogResult(msg);

        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.color.color_f6)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // A front scan shows fileList[1], resets cardList to that one path, and puts the back view
        // back to its placeholder. The back must therefore be scanned after the front, and the
        // name and number edit texts are filled from the result.
        if (requestCode == Constant.CARD_FRONT_CODE) {
            //经办人身份证
            Glide.with(this)
                    .load(fileList[1])
                    .apply(options)
                    .into(jinbanZhengmian);
            cardList.clear();
            cardList.add(fileList[1]);
            jinbaFanmian.setImageResource(R.mipmap.card_back);

            String[] msgArray = errorMsg.split(",");
            pro_name_et.setText(msgArray[1].substring(3));
            pro_number_et.setText(msgArray[6].substring(7));

        } else if (requestCode == Constant.CARD_BACK_CODE) {
            //经办人身份证
            Glide.with(this)
                    .load(fileList[1])
                    .apply(options)
                    .into(jinbaFanmian);
            // A back scan replaces the second path or appends one. If no front scan is present,
            // the back path ends up at index 0.
            if (cardList.size() > 1) {
                cardList.set(1, fileList[1]);
            } else {
                cardList.add(fileList[1]);
            }

            String[] msgArray = errorMsg.split(",");
            // The validity dates go straight into the bean and are not shown in any field.
            scheduleDetailBean.setCertEffectDate(msgArray[3].substring(5));
            scheduleDetailBean.setCertExpireDate(msgArray[4].substring(5));

        }

    }


    /**
     * Passes the scanner's error text and full-page picture path to ShowResultActivity for
     * display.
     */
    private void cameraScanError(String code, String detail) {
        Intent intent = new Intent(this, ShowResultActivity.class);
        intent.putExtra("exception", code);
        intent.putExtra("fullPagePath", detail);
        startActivity(intent);
    }


    private void getPhoto(List<LocalMedia> selectList, int position) {
        // The range check makes positions that map outside the local list do nothing, such as
        // draft images with negative offsets. The media type chooses image, video or audio
        // preview.
        if (selectList != null && position >= 0 && position < selectList.size()) {
            LocalMedia media = selectList.get(position);
            String pictureType = media.getMimeType();
            int mediaType = PictureMimeType.getMimeType(pictureType);
            LogUtils.logE("mediaType=========" + mediaType);
            switch (mediaType) {
                case 1:
                    // 预览图片
                    PictureSelector.create(GaiLeiActivity.this).externalPicturePreview(position, selectList);
                    break;
                case 2:
                    // 预览视频
                    PictureSelector.create(GaiLeiActivity.this).externalPictureVideo(media.getPath());
                    break;
                case 3:
                    // 预览音频
                    PictureSelector.create(GaiLeiActivity.this).externalPictureAudio(media.getPath());
                    break;
            }
        }
    }


    @Override
    protected void onDestroy() {
        // The presenter is cleared and nulled before super.onDestroy, so it is released along with
        // the screen.
        if (bianGengToPresenter != null) {
            bianGengToPresenter.clear();
            bianGengToPresenter = null;
        }
        super.onDestroy();
    }
}
