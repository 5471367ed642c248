/*
 * Runs the second screen of a submission that starts from a ScheduleDetailBean cached in SPUtil
 * under "szcd_app_type". The screen shows the applicant fields, collects document images from the
 * photo picker or an ID card scanner, fetches and shows a contract PDF, and submits the form.
 * Image paths live in cardList and wtsList: initData fills them from the bean's Base64 file
 * entries, onActivityResult appends to them, and both adapters display these same lists.
 * Submission needs a PDF path returned from PDFActivity and a non-blank verification code.
 * saveGyzxNextData sends the local files through postImgData, postImgDataSucc replaces the bean's
 * file list with the returned ids, and postUploadData posts the bean. On success the cached bean
 * is removed and the task restarts at TabActivity.
 */
package com.dalneto.czdl.feature.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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
import androidx.recyclerview.widget.OrientationHelper;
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
import com.dalneto.czdl.bean.PdfListData;
import com.dalneto.czdl.bean.PdfReqBean;
import com.dalneto.czdl.bean.ScheduleDetailBean;
import com.dalneto.czdl.feature.adapter.GridImagePathAdapter;
import com.dalneto.czdl.net.cdhttp.DownloadFileCallBack;
import com.dalneto.czdl.net.contract.BianGengToContract;
import com.dalneto.czdl.net.contract.PdfLoadingContract;
import com.dalneto.czdl.net.presenter.BianGengToPresenter;
import com.dalneto.czdl.net.presenter.PdfLoadingPresenter;
import com.dalneto.czdl.param.ScheUploadParam;
import com.dalneto.czdl.utils.BitmapUtil;
import com.dalneto.czdl.utils.ChooseCardType;
import com.dalneto.czdl.utils.DbUtils;
import com.dalneto.czdl.utils.FileUtils;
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
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kernal.idcard.android.ResultMessage;
import kernal.idcard.camera.CardOcrRecogConfigure;
import kernal.idcard.camera.SharedPreferencesHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class GyxzNextActivity extends BaseActivity implements BianGengToContract.View, PdfLoadingContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.gynxt_phone)
    TextView gynxtPhone;
    @BindView(R.id.gynxt_name)
    TextView gynxtName;
    @BindView(R.id.gynxt_radio_chanquan)
    RadioButton gynxtRadioChanquan;
    @BindView(R.id.gynxt_radio_jinban)
    RadioButton gynxtRadioJinban;
    @BindView(R.id.gynxt_code)
    TextView gynxtCode;
    @BindView(R.id.send_msg)
    TextView sendMsg;
    @BindView(R.id.gynxt_check)
    TextView gynxtCheck;
    @BindView(R.id.gynxt_next)
    Button gynxtNext;
    @BindView(R.id.user_jinban_ll)
    LinearLayout user_jinban_ll;
    @BindView(R.id.jinbanren_jinbanren)
    TextView jinbanrenJinbanren;
    @BindView(R.id.user_chanzhenPhoto)
    TextView userChanzhenPhoto;
    @BindView(R.id.fashen_lin)
    RelativeLayout faSheLin;
    /**
     * Holds the popup currently shown by showPop; closePopupWindow and onDestroy dismiss it and
     * set it to null.
     */
    private PopupWindow popupWindow;
    /**
     * Never null after onCreate. Clicks and scans change this bean in place, and postUploadData
     * sends it as the data of uploadParam.
     */
    private ScheduleDetailBean scheduleDetailBean;
    @BindView(R.id.pro_name_et)
    AutoEditText pro_name_et;
    @BindView(R.id.pro_number_et)
    AutoEditText pro_number_et;
    @BindView(R.id.pro_mobile_et)
    AutoEditText pro_mobile_et;
    @BindView(R.id.jinban_type)
    TextView jinBanType;
    @BindView(R.id.idcard_ll)
    LinearLayout idcard_ll;
    @BindView(R.id.jinba_fanmian)
    ImageView jinBaFanMia;
    @BindView(R.id.jinban_zhengmian)
    ImageView jinBanZheMia;
    @BindView(R.id.jinban_recycle)
    RecyclerView jinbanRecycle;
    @BindView(R.id.card_rv)
    RecyclerView card_rv;
    @BindView(R.id.tv_pdfshow)
    TextView tvPdfShow;

    /**
     * Created in onCreate; onDestroy clears it and sets it to null.
     */
    private BianGengToPresenter bianGengToPresenter;
    private GridImagePathAdapter wtsAdapter; //委托书
    private GridImagePathAdapter cardAdapter;// 产权证
    /**
     * Certificate image paths. For type "01" the list holds the front and then the back from the
     * scanner; for other types it holds up to two picker images. Each path is sent with the chosen
     * ProIdcardType as its fileEmploi.
     */
    private final List<String> cardList = new ArrayList<>();
    /**
     * Restored "cdappgg" images come first, then images picked in this session, in the order the
     * picker returned them.
     */
    private final List<String> wtsList = new ArrayList<>();
    /**
     * Holds only the picker's LocalMedia from this session, in the same order as the tail of
     * wtsList, so the item-click handler can map positions onto it.
     */
    private final List<LocalMedia> localWtsList = new ArrayList<>();
    /**
     * Entries from the cached bean's AppDataList that have a file path; each submit copies them
     * into a new list.
     */
    private final List<ScheduleDetailBean.AppDataList> infoFiles = new ArrayList<>();
    /**
     * The front and back sides are kept apart so that rescanning one side rebuilds cardList
     * without losing the other.
     */
    private String idFrontPath;
    private String idBackPath;
    private ScheUploadParam uploadParam;
    /**
     * Set by the gynxt_check toggle and by a result from request 2001, which also updates the
     * check icon.
     */
    private boolean isCheck = false;
    /**
     * Set only from a PDFActivity result with request code 2001. While it is blank the next button
     * stops with a message; after a successful upload the file at this path is deleted.
     */
    private String pdfFilePath;
    /**
     * A new presenter is created on each tv_pdfshow click.
     */
    private PdfLoadingPresenter pdfPresenter;

    /**
     * initAdapter must run before initData, because initData hands the restored lists to
     * wtsAdapter and cardAdapter and skips that step while they are null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gyxz_next);
        ButterKnife.bind(this);
        tvTitle.setText("高压新装");
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(view -> finish());
        uploadParam = new ScheUploadParam();
        bianGengToPresenter = new BianGengToPresenter(this, this);
        // When nothing is cached, a fresh bean is used; its blank status is later defaulted to
        // "03" by initData.
        scheduleDetailBean = (ScheduleDetailBean) SPUtil.getObject(this, "szcd_app_type");
        if (scheduleDetailBean == null) {
            scheduleDetailBean = new ScheduleDetailBean();
        }
        // Entries without a path are dropped here, so they never reach the upload list built in
        // saveGyzxNextData.
        if (scheduleDetailBean.getAppDataList() != null) {
            for (ScheduleDetailBean.AppDataList item : scheduleDetailBean.getAppDataList()) {
                if (!SUtils.isBlank(item.getFilePath())) infoFiles.add(item);
            }
        }
        initAdapter();
        initData();
    }

    private void initData() {
        if (scheduleDetailBean != null) {
            // A blank status becomes "03", so a first visit opens with the chanquan radio checked
            // and the fashen_lin block shown.
            if (SUtils.isBlank(scheduleDetailBean.getApplicantStatus())) {
                scheduleDetailBean.setApplicantStatus("03");
            }
            // Falls back to the logged-in user's guid from MmKv only when the bean has none.
            if (SUtils.isBlank(scheduleDetailBean.getUserGuid())) {
                scheduleDetailBean.setUserGuid(MmKv.getInstance().getUserGuid());
            }
            // Both branches overwrite mobile and contact name with the logged-in user's phone and
            // name from MmKv; only the "03" branch also clears proName and proMobile.
            if ("03".equals(scheduleDetailBean.getApplicantStatus())) {
                //产权人
                user_jinban_ll.setVisibility(View.GONE);
                faSheLin.setVisibility(View.VISIBLE);
                scheduleDetailBean.setProName("");
                scheduleDetailBean.setProMobile("");
                scheduleDetailBean.setMobile(MmKv.getInstance().getPhone());
                scheduleDetailBean.setContactName(MmKv.getInstance().getUserName());
            } else {
                //经办人
                boolean isIdCard = SUtils.isBlank(scheduleDetailBean.getProIdcardType()) || "01".equals(scheduleDetailBean.getProIdcardType());
                card_rv.setVisibility(isIdCard ? View.GONE : View.VISIBLE);
                faSheLin.setVisibility(View.GONE);
                idcard_ll.setVisibility(isIdCard ? View.VISIBLE : View.GONE);
                user_jinban_ll.setVisibility(View.VISIBLE);
                scheduleDetailBean.setMobile(MmKv.getInstance().getPhone());
                scheduleDetailBean.setContactName(MmKv.getInstance().getUserName());
            }
            // Phone and name come from MmKv in both branches, so these labels always show the
            // logged-in user, whatever the status.
            gynxtPhone.setText(scheduleDetailBean.getMobile());
            gynxtName.setText(scheduleDetailBean.getContactName());
            jinbanrenJinbanren.setText(scheduleDetailBean.getContactName());
            if ("03".equals(scheduleDetailBean.getApplicantStatus())) {
                gynxtRadioChanquan.setChecked(true);
                gynxtRadioJinban.setChecked(false);
            } else {
                gynxtRadioJinban.setChecked(true);
                gynxtRadioChanquan.setChecked(false);
                // The pro fields are filled back only for a status other than "03"; the "03"
                // branch above has already blanked proName and proMobile.
                jinBanType.setText(scheduleDetailBean.getProIdcardTypeName());
                pro_name_et.setText(scheduleDetailBean.getProName());
                pro_number_et.setText(scheduleDetailBean.getProCertNo());
                pro_mobile_et.setText(scheduleDetailBean.getProMobile());
            }
            // Each stored file is decoded from Base64 to a local path by
            // BitmapUtil.base64ToImgPath. Files with code type "cdappzj" and channel "01" go to
            // cardList, and every "cdappgg" file goes to wtsList; any other code type is not
            // loaded.
            if (scheduleDetailBean.getFileList() != null && scheduleDetailBean.getFileList().size() > 0) {
                for (ScheduleDetailBean.ImageBean image : scheduleDetailBean.getFileList()) {
                    LogUtils.logE("getCodeType===" + image.getCodeType());
                    if ("cdappzj".equals(image.getCodeType()) && "01".equals(image.getFileChannelCode())) {
                        cardList.add(BitmapUtil.base64ToImgPath(image.getFileContent(), image.getFileName()));
                    }
                    if ("cdappgg".equals(image.getCodeType())) {
                        wtsList.add(BitmapUtil.base64ToImgPath(image.getFileContent(), image.getFileName()));
                    }
                }
                if (cardList.size() > 0) {
                    // Here only an exact "01" takes the scan-image branch; a blank type sends the
                    // restored images to cardAdapter. With one restored entry, only the front is
                    // shown and idBackPath stays null; with two or more, the first two become
                    // front and back.
                    if ("01".equals(scheduleDetailBean.getProIdcardType())) {
                        idFrontPath = cardList.get(0);
                        if (cardList.size() == 1) {
                            GlideUtil.loadImage(mContext, cardList.get(0), jinBanZheMia);
                        } else {
                            idBackPath = cardList.get(1);
                            GlideUtil.loadImage(mContext, cardList.get(0), jinBanZheMia);
                            GlideUtil.loadImage(mContext, cardList.get(1), jinBaFanMia);
                        }
                    } else {
                        if (cardAdapter != null && cardList.size() > 0) {
                            cardAdapter.setList(cardList);
                        }
                    }
                }
                // wtsAdapter was built in initAdapter, so the restored list is shown unless it is
                // empty.
                if (wtsAdapter != null && wtsList.size() > 0) {
                    wtsAdapter.setList(wtsList);
                }
            }
        }
    }

    private void initAdapter() {
        //委托书
        FullyGridLayoutManager mGridLayoutManager = new FullyGridLayoutManager(this, 3, OrientationHelper.VERTICAL, false);
        jinbanRecycle.setLayoutManager(mGridLayoutManager);
        // The adapter's add callback calls showPop(0), which targets Constant.WEITUO_CODE and
        // limits the picker to the remaining slots.
        wtsAdapter = new GridImagePathAdapter(this, () -> showPop(0));
        // Two images at most, matching the 2 minus current size that showPop passes to the picker.
        wtsAdapter.setSelectMax(2);
        jinbanRecycle.setAdapter(wtsAdapter);
        wtsAdapter.setOnItemClickListener((position, v) -> {
            // Restored images come first in wtsList, so positions are shifted by their count to
            // index localWtsList. The preview runs only for images picked in this session.
            int localPos = position - (wtsList.size() - localWtsList.size());
            if (localPos >= 0 && localPos < localWtsList.size()) {
                LocalMedia media = localWtsList.get(localPos);
                // Media types other than the three handled below fall through the switch with no
                // preview.
                int mediaType = PictureMimeType.getMimeType(media.getMimeType());
                LogUtils.logE("mediaType=========" + mediaType);
                switch (mediaType) {
                    case 1:
                        // 预览图片 可自定长按保存路径
                        PictureSelector.create(GyxzNextActivity.this).externalPicturePreview(localPos, localWtsList);
                        break;
                    case 2:
                        // 预览视频
                        PictureSelector.create(GyxzNextActivity.this).externalPictureVideo(media.getPath());
                        break;
                    case 3:
                        // 预览音频
                        PictureSelector.create(GyxzNextActivity.this).externalPictureAudio(media.getPath());
                        break;
                }
            }
        });

        //证件或产权
        FullyGridLayoutManager mGridLayout = new FullyGridLayoutManager(this, 3, OrientationHelper.VERTICAL, false);
        card_rv.setLayoutManager(mGridLayout);
        // showPop(2) routes picker results to Constant.CARD_CODE, which appends to cardList.
        cardAdapter = new GridImagePathAdapter(this, () -> showPop(2));
        cardAdapter.setSelectMax(2);
        card_rv.setAdapter(cardAdapter);
    }

    @OnClick({R.id.gynxt_next, R.id.gynxt_check, R.id.send_msg, R.id.gynxt_radio_chanquan, R.id.gynxt_radio_jinban,
            R.id.jinban_type, R.id.jinban_zhengmian, R.id.jinba_fanmian, R.id.tv_pdfshow})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Flips isCheck and swaps the check icon; the next button gets the same background
            // color in both branches.
            case R.id.gynxt_check:
                if (!isCheck) {
                    isCheck = true;
                    gynxtNext.setBackgroundColor(Color.parseColor("#f56c64"));
                    gynxtCheck.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.checkture, 0, 0, 0);
                } else {
                    isCheck = false;
                    gynxtNext.setBackgroundColor(Color.parseColor("#f56c64"));
                    gynxtCheck.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.check, 0, 0, 0);
                }
                break;
            case R.id.gynxt_next:
                // isFastClick drops rapid repeat taps, so one press does not start two uploads.
                if (AppUtil.isFastClick()) return;
                // pdfFilePath is set only when PDFActivity returns with data, so the contract must
                // first be opened through tv_pdfshow.
                if (SUtils.isBlank(pdfFilePath)) {
                    showText("请阅读并确认高压居民生活供电合同");
                    return;
                }
                // Passing checkSchduleData is the only other condition before the bean is filled
                // in and the upload starts.
                if (checkSchduleData()) {
                    saveGyzxNextData();
                }
                break;
            // Only the status code and the visible block change; fields already entered and images
            // already picked are kept and are still sent on submit.
            case R.id.gynxt_radio_chanquan:
                user_jinban_ll.setVisibility(View.GONE);
                faSheLin.setVisibility(View.VISIBLE);
                scheduleDetailBean.setApplicantStatus("03");
                break;
            case R.id.gynxt_radio_jinban:
                faSheLin.setVisibility(View.GONE);
                user_jinban_ll.setVisibility(View.VISIBLE);
                scheduleDetailBean.setApplicantStatus("02");
                break;
            case R.id.send_msg:
                if (AppUtil.isFastClick()) return;
                // The presenter sends the request; the reply arrives in sendMsgSucc, which fills
                // gynxtCode.
                bianGengToPresenter.sendMsg();
                new SendMsgDelay(this, sendMsg);
                break;
            case R.id.jinba_fanmian:
                if (AppUtil.isFastClick()) return;
                // ChooseCardType.getCardId needs a chosen type code to configure the scanner.
                if (SUtils.isBlank(scheduleDetailBean.getProIdcardType())) {
                    showText("请选择产权人身份证证件类型");
                    return;
                }
                // The request code given here decides the scanner's flag and is the code
                // onActivityResult later receives, so it tells the front result from the back.
                jumpIntelligenceScanActivity(Constant.CARD_BACK_CODE, scheduleDetailBean.getProIdcardType());
                break;
            case R.id.jinban_type:
                // The type list is requested with the code "cdappzj". The callback stores the
                // chosen name and code, then discards all certificate images, because they are
                // sent under the type code as their fileEmploi.
                bianGengToPresenter.getP_CODE("cdappzj", "身份证件类型", (typeStr, codeID, index) -> {
                    scheduleDetailBean.setProIdcardTypeName(typeStr);
                    scheduleDetailBean.setProIdcardType(codeID);
                    jinBanType.setText(typeStr);
                    cardList.clear();
                    idFrontPath = null;
                    idBackPath = null;
                    cardAdapter.setList(cardList);
                    // Switches between the two-side scan layout for "01" and the picker grid for
                    // any other code.
                    if ("01".equals(codeID)) {// 身份证
                        card_rv.setVisibility(View.GONE);
                        idcard_ll.setVisibility(View.VISIBLE);
                    } else {
                        idcard_ll.setVisibility(View.GONE);
                        card_rv.setVisibility(View.VISIBLE);
                    }
                });
                break;
            case R.id.jinban_zhengmian:
                if (AppUtil.isFastClick()) return;
                if (SUtils.isBlank(scheduleDetailBean.getProIdcardType())) {
                    showText("请选择产权人身份证证件类型");
                    return;
                }
                // Same check as for the back side: a type must be chosen before the scanner can be
                // configured.
                jumpIntelligenceScanActivity(Constant.CARD_FRONT_CODE, scheduleDetailBean.getProIdcardType());
                break;
            case R.id.tv_pdfshow:
                // The request uses fixed values for seType, type, code and service code; the reply
                // comes back in getPdfSucc.
                pdfPresenter = new PdfLoadingPresenter(this, this);
                PdfReqBean.DataInfo dataInfo = new PdfReqBean.DataInfo();
                PdfReqBean pdfReqBean = new PdfReqBean();
                dataInfo.setSeType("01");
                dataInfo.setType("03");
                dataInfo.setCode("XY29");
                dataInfo.setName("");
                pdfReqBean.setData(dataInfo);
                pdfReqBean.setServiceCode("szcdAppService38");
                pdfPresenter.getPdf(pdfReqBean);
                break;
            default:
                break;
        }
    }

    private boolean checkSchduleData() {
        // Only the verification code is checked here; the pro name, number and mobile fields are
        // sent as they are.
        if (SUtils.isBlank(Objects.requireNonNull(gynxtCode.getText()).toString())) {
            showText("验证码不能为空");
            return false;
        }
        return true;
    }

    private void saveGyzxNextData() {
        // gynxtName was filled in initData with the logged-in user's name, so legalRerson takes
        // that value.
        scheduleDetailBean.setLegalRerson(gynxtName.getText().toString());
        scheduleDetailBean.setProName(Objects.requireNonNull(pro_name_et.getText()).toString());
        scheduleDetailBean.setProMobile(Objects.requireNonNull(pro_mobile_et.getText()).toString());
        scheduleDetailBean.setProCertNo(Objects.requireNonNull(pro_number_et.getText()).toString());// 证件号码
        // A new list is built on every press from the info page's files, so a retry after a failed
        // upload does not reuse entries from an earlier attempt.
        List<ScheduleDetailBean.AppDataList> appLists = new ArrayList<>(infoFiles);
        // Every wts path, restored or picked, is tagged with AppConfig.weituo_type.
        if (wtsList.size() > 0) {
            for (String path : wtsList) {
                ScheduleDetailBean.AppDataList wtsList = new ScheduleDetailBean.AppDataList();
                wtsList.setFileEmploi(AppConfig.weituo_type);
                wtsList.setFilePath(path);
                appLists.add(wtsList);
            }
        }
        // Each card path is tagged with the current ProIdcardType. Example: a scanned front and
        // back under "01" add two entries, both tagged "01".
        if (cardList.size() > 0) {
            for (String path : cardList) {
                ScheduleDetailBean.AppDataList cardLists = new ScheduleDetailBean.AppDataList();
                cardLists.setFileEmploi(scheduleDetailBean.getProIdcardType());
                cardLists.setFilePath(path);
                appLists.add(cardLists);
            }
        }
        // The contract PDF is added as one more entry tagged AppConfig.gy_type.
        if (!SUtils.isBlank(pdfFilePath)) {
            ScheduleDetailBean.AppDataList cardLists = new ScheduleDetailBean.AppDataList();
            cardLists.setFileEmploi(AppConfig.gy_type);
            cardLists.setFilePath(pdfFilePath);
            appLists.add(cardLists);
        }
        // Example: one info file, two wts images, two card images and the PDF give six entries for
        // postImgData. Because the next button requires a PDF path, the list is never empty when
        // reached from there.
        if (appLists != null && appLists.size() > 0) {
            bianGengToPresenter.postImgData(appLists);
        } else {
            postUploadData(scheduleDetailBean);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 2001 is the request code used when getPdfSucc opens PDFActivity; a result with data
        // stores the PDF path and sets the check state.
        if (requestCode == 2001 && resultCode == RESULT_OK && data != null) {
            pdfFilePath = data.getStringExtra("pdfFilePath");
            LogUtils.logE("gy-pdfFilePath==" + pdfFilePath);
            isCheck = true;
            gynxtNext.setBackgroundColor(Color.parseColor("#f56c64"));
            gynxtCheck.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.checkture, 0, 0, 0);
        }
        // Result code 222 from the same request only sets the check state; pdfFilePath is left
        // unchanged.
        if (requestCode == 2001 && resultCode == 222) {
            isCheck = true;
            gynxtCheck.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.checkture, 0, 0, 0);
        }
        // All cases below need RESULT_OK and data; request 2001 reaches the default branch and
        // changes nothing further.
        if (resultCode != RESULT_OK || data == null) return;
        switch (requestCode) {
            // Both scan codes share one path, and requestCode is passed on so cameraScanSucess
            // knows which side was scanned.
            case Constant.CARD_FRONT_CODE:
            case Constant.CARD_BACK_CODE:
                // 身份证扫描
                Bundle resultbundle = data.getBundleExtra("resultbundle");
                // A missing result bundle is handled as a failed recognition.
                if (resultbundle != null) {
                    cameraScanSucess(resultbundle, requestCode);
                } else {
                    // 识别失败
                    String error = data.getStringExtra("error");
                    String strpicpath = data.getStringExtra("strpicpath");
                    cameraScanError(error, strpicpath);
                }
                break;
            case Constant.CARD_CODE:
                List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                for (LocalMedia media : localMedia) {
                    // The picker runs with compress(true), so the compressed path is used whenever
                    // the media reports it was compressed.
                    String path = media.isCompressed() ? media.getCompressPath() : media.getPath();
                    cardList.add(path);
                }
                cardAdapter.setList(cardList);
                break;
            case Constant.WEITUO_CODE:
                List<LocalMedia> wtsLocal = PictureSelector.obtainMultipleResult(data);
                // The same media are added to localWtsList in the same order as their paths in
                // wtsList, which keeps the preview offset in initAdapter correct.
                localWtsList.addAll(wtsLocal);
                for (LocalMedia media : wtsLocal) {
                    String path = media.isCompressed() ? media.getCompressPath() : media.getPath();
                    wtsList.add(path);
                }
                wtsAdapter.setList(wtsList);
                break;
            default:
                break;
        }
    }

    /**
     * Only fileEmploi and fileId are copied from each returned image into a new list, which
     * replaces the bean's AppDataList before the form is posted.
     */
    @Override
    public void postImgDataSucc(List<ImgBackBean.ImageData> list) {
        List<ScheduleDetailBean.AppDataList> appDataList = new ArrayList<>();
        for (ImgBackBean.ImageData image : list) {
            ScheduleDetailBean.AppDataList imgList = new ScheduleDetailBean.AppDataList();
            imgList.setFileEmploi(image.getFileemploi());
            imgList.setFileId(image.getFileId());
            appDataList.add(imgList);
        }
        scheduleDetailBean.setAppDataList(appDataList);
        postUploadData(scheduleDetailBean);
    }

    private void postUploadData(ScheduleDetailBean scheduleDetailBean) {
        // uploadParam is created in onCreate, so this check passes once the activity is set up.
        if (uploadParam != null) {
            // consNo and fileList are cleared before sending; fileList held the Base64 content
            // that initData already turned into local paths.
            scheduleDetailBean.setConsNo(null);
            scheduleDetailBean.setFileList(null);
            uploadParam.setData(scheduleDetailBean);
            uploadParam.setServiceCode("szcdAppService18");
            bianGengToPresenter.postUploadData(uploadParam);
        }
    }

    /**
     * The local PDF is deleted, the cached bean is removed so a later visit starts from an empty
     * bean, and TabActivity starts with the task cleared, which drops this screen and its back
     * stack.
     */
    @Override
    public void postUploadDataSucc(String msgStr) {
        showText(msgStr);
        System.out.println("高压pdf文件地址：" + pdfFilePath);
        File pdfFile = new File(pdfFilePath);
        if (pdfFile.exists()) {
            pdfFile.delete();
        }
        SPUtil.remove(this, "szcd_app_type");
        Intent intent = new Intent(this, TabActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * Needed by PdfLoadingContract.View; nothing is done with the reply here.
     */
    @Override
    public void sendPdfSucc(String msgStr) {

    }

    /**
     * Only the first returned entry is used; an empty or null list does nothing.
     */
    @Override
    public void getPdfSucc(List<PdfListData> pdfList) {
        if (pdfList != null && pdfList.size() > 0) {
            DbUtils.reNameDb("PDF_db");
            PdfListData pdfListData = pdfList.get(0);
            String ftpName = pdfListData.getFtpName();
            // The local copy is named from ftpName plus ".pdf" inside FileUtils.getPdfDir, the
            // same place the download below writes to.
            File file = new File(FileUtils.getPdfDir(this), ftpName + ".pdf");
            String ftpCode = pdfListData.getFtpCode();
            // 转义单引号，避免拼接进查询条件时破坏语句
            String safeFtpCode = String.valueOf(ftpCode).replace("'", "''");
            // The LIKE pattern also matches stored rows whose ftpCode merely contains this code;
            // only the first match is compared below.
            List<?> lists = DbUtils.selectByWhere(this, PdfListData.class, "ftpCode like '%" + safeFtpCode + "%'");
            String ftpVersion = pdfListData.getFtpVersion();
            if (lists.size() > 0) {
                // The cached file is reused only when it exists and its stored version equals the
                // server's. For example, stored "2" against server "3" downloads again.
                // PDFActivity is opened with request 2001, whose result onActivityResult handles.
                if (file.exists() && ftpVersion.equals(((PdfListData) lists.get(0)).getFtpVersion())) {
                    toGetPermissions();
                    Intent intent = new Intent(this, PDFActivity.class);
                    intent.putExtra("title", ftpName);
                    intent.putExtra("type", "1");
                    startActivityForResult(intent, 2001);
                } else {
                    // Downloads to the same directory and file name that the check above looks
                    // for.
                    OkHttpUtils.get().url(pdfListData.getFtpUarl()).tag(this)//网络请求的url
                            .build()
                            .execute(new DownloadFileCallBack(FileUtils.getPdfDir(this), ftpName + ".pdf", this, pdfListData, ftpName, this, "1"));
                }
            } else {
                // With no stored row there is no version to compare, so the file is always
                // downloaded.
                OkHttpUtils.get().url(pdfListData.getFtpUarl()).tag(this)//网络请求的url
                        .build()
                        .execute(new DownloadFileCallBack(FileUtils.getPdfDir(this), ftpName + ".pdf", this, pdfListData, ftpName, this, "1"));
            }
        }
    }

    // ************** 以下为证件识别处理 ****************************************
    public void jumpIntelligenceScanActivity(int result, String thirdDocCode) {
        // 设置识别证件类型
        CardOcrRecogConfigure.getInstance()
                .initLanguage(3)
                .setnMainId(ChooseCardType.getCardId(thirdDocCode))
                .setnSubID(SharedPreferencesHelper.getInt(getApplicationContext(),
                        "nSubID", 0))
                .setFlag(result == Constant.CARD_FRONT_CODE ? 1 : 2)//界面样式选择宏
                // 设置证件矫正
                .setnCropType(1)
                // 是否保存全版图
                .setSaveFullPic(true)
                // 是否保存切边图
                .setSaveCut(true)
                // 是否保存头像切图（大陆身份证有效）
                .setSaveHeadPic(true)
                // 是否获取泰国二维码(仅泰国二维码有效，使用此功能后getMotifyCard接口会失效)
                .setOpenGetThaiFeatureFuction(false)
                // 设置是否获取对齐头像的全貌图(大陆身份证有效)
                .setOpenIDCopyFuction(true)
                // 泰国身份证二维码是否保存jpeg格式图片
                .setThaiCodeJpgPath(false)
                .setSetIDCardRejectType(true)
                .setSavePath(new DefaultPicSavePath(this));// 设置图片保存路径
        // The configuration singleton is set above before launch: the main id comes from
        // ChooseCardType for the chosen type code, the sub id from SharedPreferencesHelper with 0
        // as default, and the flag is 1 for front requests and 2 for any other. The result code is
        // also the request code, so onActivityResult knows which side was scanned.
        Intent intent = new Intent(this, CardsCameraActivity.class);
        startActivityForResult(intent, result);
    }

    /**
     * 显示popupwindow
     */
    private void showPop(int requestCode) {
        // A new popup and view are inflated on each call, and the popupWindow field is replaced
        // with the new one.
        View view = View.inflate(this, R.layout.layout_bottom_dialog, null);
        TextView tvAlbum = view.findViewById(R.id.tv_album);
        TextView tvCamera = view.findViewById(R.id.tv_camera);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);

        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        popupWindow.setBackgroundDrawable(dw);
        //true:触摸弹窗以外的区域，弹窗消失，这个配置需要和setBackgroundDrawable一起使用
        popupWindow.setOutsideTouchable(true);
        //获取焦点
        popupWindow.setFocusable(true);

        //设置背景半透明
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The activity window is dimmed to 0.5 alpha; the dismiss listener restores it to 1.0, so
        // every way of closing the popup undims the screen.
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        //popupWindow消失响应
        popupWindow.setOnDismissListener(() -> {
            WindowManager.LayoutParams lp1 = getWindow().getAttributes();
            lp1.alpha = 1.0f;
            getWindow().setAttributes(lp1);
        });
        //设置popupwindow的动画
        popupWindow.setAnimationStyle(R.style.main_menu_photo_anim);
        //界面展示的位置，view是你想设置在哪个view下面，0，0是x轴y轴的偏移量。
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        // Constant.requestCode and Constant.maxSelect are static and shared. They are set when the
        // popup opens and read when a button is pressed. Example: with one wts image present,
        // maxSelect becomes 2 - 1 = 1. Any other requestCode leaves both values as they were.
        if (requestCode == 0) {
            Constant.requestCode = Constant.WEITUO_CODE;
            Constant.maxSelect = 2 - wtsList.size();
        } else if (requestCode == 2) {
            Constant.requestCode = Constant.CARD_CODE;
            Constant.maxSelect = 2 - cardList.size();
        }
        // Each button, cancel included, closes the popup first, which also restores the window
        // alpha.
        View.OnClickListener listener = v -> {
            closePopupWindow();
            switch (v.getId()) {
                case R.id.tv_album:
                    // Gallery selection is limited to between one image and the remaining slot
                    // count, and the result goes back with the stored request code.
                    PictureSelector.create(GyxzNextActivity.this)
                            .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                            .compress(true)
                            .maxSelectNum(Constant.maxSelect) // 最大选择数
                            .minSelectNum(1)// 最小选择数
                            .imageSpanCount(4)// 展示列数
                            .selectionMode(PictureConfig.MULTIPLE)
                            .forResult(Constant.requestCode);
                    break;
                case R.id.tv_camera:
                    // The camera path sets no maximum count; its result arrives under the same
                    // stored request code.
                    PictureSelector.create(GyxzNextActivity.this).openCamera(PictureMimeType.ofImage())// 全部.ofAll()、图片、视频.ofVideo()、音频.ofAudio()
                            .compress(true)
                            .forResult(Constant.requestCode);
                    break;
                default:
                    break;
            }
        };
        tvAlbum.setOnClickListener(listener);
        tvCamera.setOnClickListener(listener);
        tvCancel.setOnClickListener(listener);
    }

    /**
     * 关闭popWindow
     */
    public void closePopupWindow() {
        // The checks make repeat calls harmless; dismissing fires the listener set in showPop,
        // which restores the window alpha.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    private void cameraScanSucess(Bundle bundle, int index) {
        // Index 1 of this array is the image path used for display and for cardList below.
        String[] filepathArr = bundle.getStringArray("picpath");

        if (filepathArr == null) {
            return;
        }

        // If either the paths or the recognition result is missing, nothing is updated and no
        // image is shown.
        ResultMessage resultMessage = (ResultMessage) bundle
                .getSerializable("resultMessage");
        if (resultMessage == null) {
            return;
        }
        // The comma-separated text produced here is split below to fill the form fields.
        String strResult = ManageIDCardRecogResult
                .managerSucessRecogResult(resultMessage);//目前需要的结果在二维码下面
        // The same Glide options are used for both sides: center crop, a color placeholder, and
        // caching of all disk data.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.color.color_f6)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // Each scan stores its side, and cardList is rebuilt in the order front, back, whichever
        // side is scanned first.
        if (index == Constant.CARD_FRONT_CODE) {
            Glide.with(this)
                    .load(filepathArr[1])
                    .apply(options)
                    .into(jinBanZheMia);
            cardList.clear();
            String filePath = filepathArr[1];
            idFrontPath = filePath;
            cardList.add(filePath);//正面图片
            // With the back already scanned, cardList becomes front then back; otherwise it holds
            // only the front and the back image resets to its placeholder.
            if (idBackPath != null) {
                cardList.add(idBackPath);
            } else {
                jinBaFanMia.setImageResource(R.mipmap.card_back);
            }
            // The name and number are read from fixed positions in the comma-separated result and
            // from fixed prefix lengths. A result with fewer fields or shorter entries leaves the
            // fields unfilled.
            String[] strs = strResult.split(",");
            // Example: if field 1 is nine characters long, its last six become the name, and field
            // 6 loses its first seven characters to give the number.
            if (strs.length > 6 && strs[1].length() >= 3 && strs[6].length() >= 7) {
                pro_name_et.setText(strs[1].substring(3));// 姓名
                pro_number_et.setText(strs[6].substring(7));//证件号码
            }

        } else if (index == Constant.CARD_BACK_CODE) {
            Glide.with(this)
                    .load(filepathArr[1])
                    .apply(options)
                    .into(jinBaFanMia);
            String filePath = filepathArr[1];
            idBackPath = filePath;
            cardList.clear();
            // Without a front scan, cardList holds only the back path.
            if (idFrontPath != null) {
                cardList.add(idFrontPath);
            }
            cardList.add(filePath);//反面图片
            String[] strs = strResult.split(",");
            // Fields 3 and 4, after their first five characters, become the certificate start and
            // end dates on the bean. A result with five or fewer fields, or shorter entries,
            // leaves the dates unchanged.
            if (strs.length > 4 && strs[3].length() >= 5 && strs[4].length() >= 5) {
                scheduleDetailBean.setCertEffectDate(strs[3].substring(5));//证件有效期开始日期
                scheduleDetailBean.setCertExpireDate(strs[4].substring(5));//证件有效期结束日期
            }
        }

    }

    /**
     * Opens ShowResultActivity with the error text as "exception" and the scanner's image path as
     * "fullPagePath"; the form is not changed.
     */
    private void cameraScanError(String error, String filename) {
        //识别失败
        Intent intent = new Intent(GyxzNextActivity.this,
                ShowResultActivity.class);
        intent.putExtra("exception", error);
        intent.putExtra("fullPagePath", filename);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // The popup is dismissed before the activity goes away so its window is not left attached.
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
        if (bianGengToPresenter != null) {
            // The presenter is cleared and set to null before super.onDestroy runs.
            bianGengToPresenter.clear();
            bianGengToPresenter = null;
        }
        super.onDestroy();
    }

    /**
     * The reply is parsed as JSON and its "verificationCode" value is placed in gynxtCode, the
     * field checkSchduleData requires. If parsing fails, the stack trace is printed and the field
     * is left as it was.
     */
    @Override
    public void sendMsgSucc(String msgStr) {
        try {
            JSONObject json = new JSONObject(msgStr);
            gynxtCode.setText(json.getString("verificationCode"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
