/*
 * Runs a form that collects a change application and submits it. The form asks for a subject or
 * property proof type with its photos, whether the applicant is the owner ("01") or an agent
 * ("02"), the owner's ID details and photos, and an SMS code. A draft ScheduleDetailBean is read
 * from preferences in onCreate, and initData copies it into the views and decodes its saved files
 * into three path lists: compList, wtsList and cardList. The lists then grow through the image
 * picker (onActivityResult) or the card-scanning camera (cameraScanSucess). On submit,
 * checkSchduleData validates and saveSchduleData builds file entries; when there are files, the
 * presenter uploads them and postImgDataSucc then calls postUploadData, and postUploadDataSucc
 * finally drops the stored draft and restarts TabActivity in a fresh task.
 */
package com.dalneto.czdl.feature.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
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
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kernal.idcard.android.ResultMessage;
import kernal.idcard.camera.CardOcrRecogConfigure;
import kernal.idcard.camera.SharedPreferencesHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the presenter's view, which reports back through postImgDataSucc, postUploadDataSucc
 * and sendMsgSucc.
 */
public class BianGengToZrActivity extends BaseActivity implements BianGengToContract.View {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.prove_type_tv)
    TextView prove_type_tv;
    @BindView(R.id.prove_tv)
    TextView prove_tv;
    @BindView(R.id.company_type_tv)
    TextView company_type_tv;
    @BindView(R.id.company_rv)
    RecyclerView company_rv;
    @BindView(R.id.jinban_recycle)
    RecyclerView jingban_rv;
    @BindView(R.id.radio_chanquan)
    RadioButton radio_chanquan;
    @BindView(R.id.radio_jingban)
    RadioButton radio_jingban;
    @BindView(R.id.user_jinban_ll)
    LinearLayout user_jinban_ll;
    @BindView(R.id.idcard_ll)
    LinearLayout idcard_ll;
    @BindView(R.id.pro_name_et)
    AutoEditText pro_name_et;
    @BindView(R.id.pro_number_et)
    AutoEditText pro_number_et;
    @BindView(R.id.pro_mobile_et)
    AutoEditText pro_mobile_et;
    @BindView(R.id.jinban_type)
    TextView jinbanType;
    @BindView(R.id.user_phone)
    TextView userPhone;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.jinbanren_jinbanren)
    TextView jinbanrenJinbanren;
    @BindView(R.id.code_et)
    AutoEditText code_et;
    @BindView(R.id.send_msg_tv)
    TextView send_msg_tv;
    @BindView(R.id.jinban_zhengmian)
    ImageView jinbanZhengmian;
    @BindView(R.id.jinba_fanmian)
    ImageView jinbaFanmian;
    @BindView(R.id.card_rv)
    RecyclerView card_rv;
    @BindView(R.id.pro_name_rl)
    RelativeLayout pro_name_rl;

    private BianGengToPresenter bianGengToPresenter;
    /**
     * The single draft that every handler mutates; postUploadData sends it whole, so any field set
     * here reaches the server.
     */
    private ScheduleDetailBean scheduleDetailBean;
    /**
     * Each adapter displays one of the path lists below and gets the list again after every change
     * through setList.
     */
    private GridImagePathAdapter cardAdapter; //证件照片
    private GridImagePathAdapter compAdapter;
    private GridImagePathAdapter wtsAdapter;
    /**
     * Local file paths. In ID-card mode, cardList index 0 is the front image and index 1 is the
     * back image.
     */
    private final List<String> cardList = new ArrayList<>();
    private final List<String> compList = new ArrayList<>();
    private final List<String> wtsList = new ArrayList<>();
    /**
     * The photo-source popup currently showing; closePopupWindow sets it back to null.
     */
    private PopupWindow pop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_biangeng_zr);
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(view -> finish());
        bianGengToPresenter = new BianGengToPresenter(this, this);
        // A missing draft falls back to an empty bean, so the getters below return null or blank
        // values and never hit a null bean.
        scheduleDetailBean = (ScheduleDetailBean) SPUtil.getObject(this, "szcd_app_type");
        if (scheduleDetailBean == null) {
            scheduleDetailBean = new ScheduleDetailBean();
        }
        tvTitle.setText(scheduleDetailBean.getAppTypeName());
        // Must run before initData, because initData hands the decoded lists to the adapters and
        // skips any adapter that is still null.
        initAdapter();
        initData();
    }

    private void initData() {
        if (scheduleDetailBean != null) {
            // A blank applicant status defaults to owner, which picks the owner layout and radio
            // button below.
            if (SUtils.isBlank(scheduleDetailBean.getApplicantStatus())) {
                scheduleDetailBean.setApplicantStatus("01");
            }
            if (SUtils.isBlank(scheduleDetailBean.getUserGuid())) {
                scheduleDetailBean.setUserGuid(MmKv.getInstance().getUserGuid());
            }
            // ConsSortCode "01" selects the enterprise wording and company type; any other value
            // selects the property-proof wording. The same test later decides which file code
            // fills compList and which type key saveSchduleData uses.
            if ("01".equals(scheduleDetailBean.getConsSortCode())) {
                prove_type_tv.setText("企业主体类型");
                prove_tv.setText("企业主体证明照片");
                company_type_tv.setText(scheduleDetailBean.getCompanyTypeName());
            } else {
                prove_type_tv.setText("产权证明类型");
                prove_tv.setText("上传产权证明照片");
                company_type_tv.setText(scheduleDetailBean.getProTypeName());
            }
            // Owner mode overwrites the saved names and mobiles with the logged-in user's stored
            // profile, so draft values for these fields are replaced.
            if ("01".equals(scheduleDetailBean.getApplicantStatus())) {//产权所有人
                user_jinban_ll.setVisibility(View.GONE);
                pro_name_rl.setVisibility(View.VISIBLE);
                scheduleDetailBean.setProName(MmKv.getInstance().getUserName());
                scheduleDetailBean.setContactName(MmKv.getInstance().getUserName());
                scheduleDetailBean.setMobile(MmKv.getInstance().getPhone());
                scheduleDetailBean.setProMobile(MmKv.getInstance().getPhone());
            } else {//经办人
                // A blank ID type counts as type "01". That case shows the two fixed front and
                // back slots instead of the photo grid.
                boolean isIdCard = SUtils.isBlank(scheduleDetailBean.getProIdcardType()) || "01".equals(scheduleDetailBean.getProIdcardType());
                card_rv.setVisibility(isIdCard ? View.GONE : View.VISIBLE);
                pro_name_rl.setVisibility(View.GONE);
                idcard_ll.setVisibility(isIdCard ? View.VISIBLE : View.GONE);
                user_jinban_ll.setVisibility(View.VISIBLE);
                scheduleDetailBean.setMobile(MmKv.getInstance().getPhone());
                scheduleDetailBean.setContactName(MmKv.getInstance().getUserName());
            }
            userPhone.setText(scheduleDetailBean.getMobile());
            userName.setText(scheduleDetailBean.getContactName());
            jinbanrenJinbanren.setText(scheduleDetailBean.getContactName());
            if ("01".equals(scheduleDetailBean.getApplicantStatus())) {
                radio_chanquan.setChecked(true);
                radio_jingban.setChecked(false);
            } else {
                radio_jingban.setChecked(true);
                radio_chanquan.setChecked(false);

                jinbanType.setText(scheduleDetailBean.getProIdcardTypeName());
                pro_name_et.setText(scheduleDetailBean.getProName());
                pro_number_et.setText(scheduleDetailBean.getProCertNo());
                pro_mobile_et.setText(scheduleDetailBean.getProMobile());
            }
            // Each saved file is decoded from base64 to a local path and sorted by code type. The
            // checks are independent ifs, so one file can match more than one list, and ID files
            // count only when FileChannelCode is "01".
            if (scheduleDetailBean.getFileList() != null && scheduleDetailBean.getFileList().size() > 0) {
                for (ScheduleDetailBean.ImageBean imageBean : scheduleDetailBean.getFileList()) {
                    LogUtils.logE("getCodeType===" + imageBean.getCodeType());
                    if ("cdappzj".equals(imageBean.getCodeType()) && "01".equals(imageBean.getFileChannelCode())) {
                        cardList.add(BitmapUtil.base64ToImgPath(imageBean.getFileContent(), imageBean.getFileName()));
                    }
                    if ("01".equals(scheduleDetailBean.getConsSortCode())) {
                        if ("cdappqy".equals(imageBean.getCodeType())) {
                            compList.add(BitmapUtil.base64ToImgPath(imageBean.getFileContent(), imageBean.getFileName()));
                        }
                    } else {
                        if ("cdappcq".equals(imageBean.getCodeType())) {
                            compList.add(BitmapUtil.base64ToImgPath(imageBean.getFileContent(), imageBean.getFileName()));
                        }
                    }

                    if ("cdappgg".equals(imageBean.getCodeType())) {
                        wtsList.add(BitmapUtil.base64ToImgPath(imageBean.getFileContent(), imageBean.getFileName()));
                    }
                }
                if (cardList != null && cardList.size() > 0) {
                    // Only an exact "01" loads into the two image views: the first path goes to
                    // the front view and the second, if present, to the back view. Any other type,
                    // blank included, goes to the grid adapter.
                    if ("01".equals(scheduleDetailBean.getProIdcardType())) {
                        if (cardList.size() == 1) {
                            GlideUtil.loadImage(mContext, cardList.get(0), jinbanZhengmian);
                        } else {
                            GlideUtil.loadImage(mContext, cardList.get(0), jinbanZhengmian);
                            GlideUtil.loadImage(mContext, cardList.get(1), jinbaFanmian);
                        }
                    } else {
                        if (cardAdapter != null) cardAdapter.setList(cardList);
                    }
                }
                // Adapters are refreshed only when their list is non-empty; an empty list leaves
                // the adapter as initAdapter created it.
                if (compAdapter != null && compList.size() > 0) compAdapter.setList(compList);
                if (wtsAdapter != null && wtsList.size() > 0) wtsAdapter.setList(wtsList);
            }
        }
    }

    private void initAdapter() {
        // Each grid gets its own layout manager, because a RecyclerView layout manager can be
        // attached to only one view.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, 1, false);
        company_rv.setLayoutManager(manager);
        // The add button opens the popup with type 0. showPop turns that type into a request code
        // and a remaining count, and it computes the count from the same limit of 6 set here, so
        // change both together.
        compAdapter = new GridImagePathAdapter(this, () -> showPop(0));
        compAdapter.setSelectMax(6);
        company_rv.setAdapter(compAdapter);
        // Tapping an item wraps the current paths as media entries and previews them from that
        // position.
        compAdapter.setOnItemClickListener((position, v) -> getPhoto(toLocalMediaList(compList), position));

        FullyGridLayoutManager manager1 = new FullyGridLayoutManager(this, 3, 1, false);
        jingban_rv.setLayoutManager(manager1);
        // Type 1 and a limit of 2 here must match the count computed in showPop.
        wtsAdapter = new GridImagePathAdapter(this, () -> showPop(1));
        wtsAdapter.setSelectMax(2);
        jingban_rv.setAdapter(wtsAdapter);
        wtsAdapter.setOnItemClickListener((position, v) -> getPhoto(toLocalMediaList(wtsList), position));

        FullyGridLayoutManager manager2 = new FullyGridLayoutManager(this, 3, 1, false);
        card_rv.setLayoutManager(manager2);
        // Type 2 with a limit of 2. This grid has no item-click preview.
        cardAdapter = new GridImagePathAdapter(this, () -> showPop(2));
        cardAdapter.setSelectMax(2);
        card_rv.setAdapter(cardAdapter);
    }

    @OnClick({R.id.send_msg_tv, R.id.comp_type_rl, R.id.jinban_type, R.id.jinban_zhengmian, R.id.jinba_fanmian, R.id.radio_chanquan, R.id.radio_jingban, R.id.dyxz_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.send_msg_tv:
                // The code itself comes back in sendMsgSucc. SendMsgDelay is handed the button
                // that started the request.
                bianGengToPresenter.sendMsg();
                new SendMsgDelay(this, send_msg_tv);
                break;
            case R.id.comp_type_rl:
                // A new proof type clears compList, because its photos were taken for the old
                // type. The chosen key becomes each photo's fileEmploi when saving.
                if ("01".equals(scheduleDetailBean.getConsSortCode())) {
                    bianGengToPresenter.getP_CODE("cdappqy", "企业主体类型", (value, key, type) -> {
                        scheduleDetailBean.setCompanyTypeName(value);
                        scheduleDetailBean.setCompanyType(key);
                        company_type_tv.setText(value);
                        compList.clear();
                        compAdapter.setList(compList);
                    });
                } else {
                    bianGengToPresenter.getP_CODE("cdappcq", "产权证明类型", (value, key, type) -> {
                        scheduleDetailBean.setProTypeName(value);
                        scheduleDetailBean.setProType(key);
                        company_type_tv.setText(value);
                        compList.clear();
                        compAdapter.setList(compList);
                    });
                }
                break;
            case R.id.jinban_type://证件类型
                // A new ID type clears the card photos and switches between the two fixed slots
                // (key "01") and the grid for every other type.
                bianGengToPresenter.getP_CODE("cdappzj", "身份证件类型", (value, key, type) -> {
                    scheduleDetailBean.setProIdcardTypeName(value);
                    scheduleDetailBean.setProIdcardType(key);
                    jinbanType.setText(value);
                    cardList.clear();
                    cardAdapter.setList(cardList);
                    if ("01".equals(key)) {//身份证
                        card_rv.setVisibility(View.GONE);
                        idcard_ll.setVisibility(View.VISIBLE);
                    } else {
                        idcard_ll.setVisibility(View.GONE);
                        card_rv.setVisibility(View.VISIBLE);
                    }
                });
                break;
            case R.id.jinban_zhengmian://正面(人像面)
                // The fast-click guard stops a second scanner launch. The type check is needed
                // because jumpIntelligenceScanActivity maps the type to the scanner's card id.
                if (AppUtil.isFastClick()) return;
                if (SUtils.isBlank(scheduleDetailBean.getProIdcardType())) {
                    showText("请选择产权人身份证证件类型");
                    return;
                }
                jumpIntelligenceScanActivity(Constant.CARD_FRONT_CODE, scheduleDetailBean.getProIdcardType());
                break;
            case R.id.jinba_fanmian://反面
                if (AppUtil.isFastClick()) return;
                if (SUtils.isBlank(scheduleDetailBean.getProIdcardType())) {
                    showText("请选择产权人身份证证件类型");
                    return;
                }
                jumpIntelligenceScanActivity(Constant.CARD_BACK_CODE, scheduleDetailBean.getProIdcardType());
                break;
            // Only the status and the visibility of these two sections change here; the card slot
            // or grid visibility chosen earlier stays as it is.
            case R.id.radio_chanquan://产权所有人
                user_jinban_ll.setVisibility(View.GONE);
                pro_name_rl.setVisibility(View.VISIBLE);
                scheduleDetailBean.setApplicantStatus("01");
                break;
            case R.id.radio_jingban://经办人
                pro_name_rl.setVisibility(View.GONE);
                user_jinban_ll.setVisibility(View.VISIBLE);
                scheduleDetailBean.setApplicantStatus("02");
                break;
            case R.id.dyxz_next:
                // The fast-click guard stops a double submission; nothing is saved unless every
                // check passes.
                if (AppUtil.isFastClick()) return;
                if (checkSchduleData()) {
                    saveSchduleData();
                }
                break;
        }
    }

    /**
     * Checks run in order and stop at the first failure, which shows a message and returns false.
     * The type and photo checks apply only while their views are visible, the agent fields only
     * when the status is "02", and the SMS code always.
     */
    private boolean checkSchduleData() {
        if (company_type_tv.getVisibility() == View.VISIBLE && SUtils.isEmpty(company_type_tv.getText().toString())) {
            if ("01".equals(scheduleDetailBean.getConsSortCode())) {
                showText("企业主体类型为空");
            } else {
                showText("产权证明类型为空");
            }
            return false;
        } else if (company_rv.getVisibility() == View.VISIBLE && compList.size() == 0) {
            if ("01".equals(scheduleDetailBean.getConsSortCode())) {
                showText("请上传企业主体证明照片");
            } else {
                showText("请上传产权证明照片");
            }
            return false;
        } else if ("02".equals(scheduleDetailBean.getApplicantStatus()) && SUtils.isEmpty(jinbanType.getText().toString())) {
            showText("产权人身份证件类型为空");
            return false;
        } else if ("02".equals(scheduleDetailBean.getApplicantStatus()) && SUtils.isEmpty(Objects.requireNonNull(pro_name_et.getText()).toString())) {
            showText("身份证姓名不能为空");
            return false;
        } else if ("02".equals(scheduleDetailBean.getApplicantStatus()) && SUtils.isEmpty(Objects.requireNonNull(pro_number_et.getText()).toString())) {
            showText("身份证号码不能为空");
            return false;
        } else if (SUtils.isEmpty(Objects.requireNonNull(code_et.getText()).toString())) {
            showText("验证码不能为空");
            return false;
        }
        return true;
    }

    /**
     * Names are refreshed from current input before building the request. An owner gets the
     * logged-in name for both the owner and the contact; an agent becomes the contact, while the
     * typed fields supply the owner's name, ID number and mobile.
     */
    private void saveSchduleData() {
        if (scheduleDetailBean != null) {
            if ("01".equals(scheduleDetailBean.getApplicantStatus())) {//产权所有人
                String proName = MmKv.getInstance().getUserName();
                scheduleDetailBean.setProName(proName);//产权人姓名
                scheduleDetailBean.setContactName(proName);//联系人姓名
            } else {//经办人
                String contactName = MmKv.getInstance().getUserName();
                scheduleDetailBean.setContactName(contactName);//联系人姓名
                String proName = Objects.requireNonNull(pro_name_et.getText()).toString();
                scheduleDetailBean.setProName(proName);//产权人姓名
                scheduleDetailBean.setProCertNo(Objects.requireNonNull(pro_number_et.getText()).toString());
                scheduleDetailBean.setProMobile(Objects.requireNonNull(pro_mobile_et.getText()).toString());
            }
        }
        // Builds one entry per local path, each tagged with the type key it belongs to, in this
        // order: compList, then wtsList, then cardList. Example: two proof photos, one wts photo
        // and two card photos give five entries tagged proof type, proof type, weituo_type, ID
        // type, ID type.
        List<ScheduleDetailBean.AppDataList> appDataList = new ArrayList<>();
        for (String imgPath : compList) {
            ScheduleDetailBean.AppDataList appData = new ScheduleDetailBean.AppDataList();
            if ("01".equals(scheduleDetailBean.getConsSortCode())) {
                appData.setFileEmploi(scheduleDetailBean.getCompanyType());
            } else {
                appData.setFileEmploi(scheduleDetailBean.getProType());
            }
            appData.setFilePath(imgPath);
            appDataList.add(appData);
        }
        for (String imgPath : wtsList) {
            ScheduleDetailBean.AppDataList appData = new ScheduleDetailBean.AppDataList();
            appData.setFileEmploi(AppConfig.weituo_type);
            appData.setFilePath(imgPath);
            appDataList.add(appData);
        }
        for (String imgPath : cardList) {
            ScheduleDetailBean.AppDataList appData = new ScheduleDetailBean.AppDataList();
            appData.setFileEmploi(scheduleDetailBean.getProIdcardType());
            appData.setFilePath(imgPath);
            appDataList.add(appData);
        }
        // With files, the presenter uploads them first and postImgDataSucc carries on. Without
        // files, the draft is posted at once with a null file list.
        if (appDataList.size() > 0) {
            bianGengToPresenter.postImgData(appDataList);
        } else {
            postUploadData(scheduleDetailBean, null);
        }
    }

    private void postUploadData(ScheduleDetailBean scheduleDetailBean, List<ScheduleDetailBean.AppDataList> fileList) {
        // Clears the files the draft was loaded with, so only appDataList describes attachments in
        // the posted data.
        scheduleDetailBean.setFileList(null);
        scheduleDetailBean.setAppDataList(fileList);
        ScheUploadParam param = new ScheUploadParam();
        param.setServiceCode("szcdAppService18");
        param.setData(scheduleDetailBean);
        bianGengToPresenter.postUploadData(param);
    }

    @Override
    public void postImgDataSucc(List<ImgBackBean.ImageData> fileList) {
        // Builds a fresh list from the server's reply, holding file ids and types instead of the
        // local paths sent for upload.
        List<ScheduleDetailBean.AppDataList> appDataList = new ArrayList<>();
        for (ImgBackBean.ImageData file : fileList) {
            ScheduleDetailBean.AppDataList appData = new ScheduleDetailBean.AppDataList();
            appData.setFileEmploi(file.getFileemploi());
            appData.setFileId(file.getFileId());
            appDataList.add(appData);
        }
        postUploadData(scheduleDetailBean, appDataList);
    }

    @Override
    public void postUploadDataSucc(String appFormat) {
        // Removing the stored draft makes the next visit start empty. The task-clearing flags drop
        // this screen and everything under it.
        showText(appFormat);
        SPUtil.remove(this, "szcd_app_type");
        Intent intent = new Intent(this, TabActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void sendMsgSucc(String json) {
        try {
            // Expects a JSON object with a verificationCode field and fills the code box with it;
            // a missing field or bad JSON is caught and printed, and the box keeps its text.
            JSONObject jsonObject = new JSONObject(json);
            String verificationCode = jsonObject.getString("verificationCode");
            code_et.setText(verificationCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results or results without data are ignored.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                // Both scan sides share this branch. A result bundle means recognition succeeded;
                // otherwise the error text and picture path go to ShowResultActivity.
                case Constant.CARD_FRONT_CODE:
                case Constant.CARD_BACK_CODE:
                    Bundle bundle = data.getBundleExtra("resultbundle");
                    if (bundle != null) {
                        cameraScanSucess(bundle, requestCode);
                    } else {
                        String errorInfo = data.getStringExtra("error");
                        String strpicpath = data.getStringExtra("strpicpath");
                        cameraScanError(errorInfo, strpicpath);
                    }
                    break;
                case Constant.COMPANY_CODE:
                    // This local list hides the field of the same name, hence this.compList below.
                    // New picks are appended, never replaced, and the compressed path is preferred
                    // because the picker is opened with compress(true).
                    List<LocalMedia> compList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : compList) {
                        String path;
                        if (media.isCompressed()) {
                            path = media.getCompressPath();
                        } else {
                            path = media.getPath();
                        }
                        this.compList.add(path);
                    }
                    compAdapter.setList(this.compList);
                    break;
                case Constant.WEITUO_CODE:
                    List<LocalMedia> wtsList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : wtsList) {
                        String path;
                        if (media.isCompressed()) {
                            path = media.getCompressPath();
                        } else {
                            path = media.getPath();
                        }
                        this.wtsList.add(path);
                    }
                    wtsAdapter.setList(this.wtsList);
                    break;
                case Constant.CARD_CODE:
                    List<LocalMedia> cardList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : cardList) {
                        String path;
                        if (media.isCompressed()) {
                            path = media.getCompressPath();
                        } else {
                            path = media.getPath();
                        }
                        this.cardList.add(path);
                    }
                    cardAdapter.setList(this.cardList);
                    break;
            }
        }
    }

    /**
     * Builds a new bottom popup on every call and dims the window to half opacity until it is
     * dismissed.
     */
    private void showPop(int type) {
        View bottomView = View.inflate(this, R.layout.layout_bottom_dialog, null);
        TextView mAlbum = bottomView.findViewById(R.id.tv_album);
        TextView mCamera = bottomView.findViewById(R.id.tv_camera);
        TextView mCancel = bottomView.findViewById(R.id.tv_cancel);

        pop = new PopupWindow(bottomView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The popup is given a transparent background, as the original comment says it needs one
        // to work.
        pop.setBackgroundDrawable(new ColorDrawable(0)); //要为popWindow设置一个背景才有效
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        // 弹窗显示时调暗背景，关闭时恢复
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        pop.setOnDismissListener(() -> {
            WindowManager.LayoutParams lp1 = getWindow().getAttributes();
            lp1.alpha = 1f;
            getWindow().setAttributes(lp1);
        });
        pop.setAnimationStyle(R.style.main_menu_photo_anim);
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        // Constant.requestCode and Constant.maxSelect are static, so the album and camera handlers
        // read whatever was stored last. Example: with 2 proof photos, type 0 sets COMPANY_CODE
        // and maxSelect 6 - 2 = 4.
        if (type == 0) {
            Constant.requestCode = Constant.COMPANY_CODE;
            Constant.maxSelect = 6 - compList.size();
        } else if (type == 1) {
            Constant.requestCode = Constant.WEITUO_CODE;
            Constant.maxSelect = 2 - wtsList.size();
        } else if (type == 2) {
            Constant.requestCode = Constant.CARD_CODE;
            Constant.maxSelect = 2 - cardList.size();
        }
        // All three buttons close the popup first, so Cancel does nothing more. The camera path
        // ignores maxSelect and adds one photo per shot.
        View.OnClickListener listener = v -> {
            closePopupWindow();
            switch (v.getId()) {
                case R.id.tv_album:
                    PictureSelector.create(BianGengToZrActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .compress(true)
                            .maxSelectNum(Constant.maxSelect)
                            .minSelectNum(1)
                            .imageSpanCount(4)
                            .selectionMode(PictureConfig.MULTIPLE)
                            .forResult(Constant.requestCode);
                    break;
                case R.id.tv_camera:
                    PictureSelector.create(BianGengToZrActivity.this)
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

    public void closePopupWindow() {
        // Setting pop to null after dismissing lets the next showPop start with no leftover
        // reference.
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    // ---------------------------------------------自定义拍照---------------------------------
    public void jumpIntelligenceScanActivity(int requestCode, final String idType) {
        // Configures the shared recognition settings before launching the camera. The flag is 1
        // for the front request code and 2 for anything else, and the sub id is read from
        // preferences with 0 as the default.
        CardOcrRecogConfigure.getInstance()
                .initLanguage(3)
                .setnMainId(ChooseCardType.getCardId(idType))
                .setnSubID(SharedPreferencesHelper.getInt(getApplicationContext(), "nSubID", 0))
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
     * Returns silently when either the picture paths or the recognition result is missing, leaving
     * the images and lists unchanged.
     */
    private void cameraScanSucess(final Bundle bundle, int requestCode) {
        String[] strPicPathArray = bundle.getStringArray("picpath");
        if (null == strPicPathArray) {
            return;
        }

        ResultMessage returnRecogResMes = (ResultMessage) bundle.getSerializable("resultMessage");
        if (returnRecogResMes == null) {
            return;
        }

        String recogResult = ManageIDCardRecogResult.managerSucessRecogResult(returnRecogResMes);
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.color.color_f6)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // A front scan clears cardList so the front is at index 0. It also resets the back view to
        // its placeholder, since any earlier back path was just removed.
        if (requestCode == Constant.CARD_FRONT_CODE) {//正面
            Glide.with(this).load(strPicPathArray[1]).apply(options).into(jinbanZhengmian);
            cardList.clear();
            String s = strPicPathArray[1];
            cardList.add(s);
            jinbaFanmian.setImageResource(R.mipmap.card_back);

            // Needs at least seven comma-separated fields. Field 1 supplies the name and field 6
            // the number, each with a fixed-length prefix cut off.
            String[] split = recogResult.split(",");
            pro_name_et.setText(split[1].substring(3));
            pro_number_et.setText(split[6].substring(7));
        } else if (requestCode == Constant.CARD_BACK_CODE) {//反面
            Glide.with(this).load(strPicPathArray[1]).apply(options).into(jinbaFanmian);
            String s = strPicPathArray[1];
            // Index 1 is replaced if it exists; otherwise the path is appended. If the back is
            // scanned first, it sits at index 0, and a later front scan clears it.
            if (cardList.size() > 1) {
                cardList.set(1, s);
            } else {
                cardList.add(s);
            }
        }

    }

    private void cameraScanError(String errorInfo, String strpicpath) {
        // Shows the scanner's error and the full-page picture path in a separate screen; cardList
        // is not touched.
        Intent intent = new Intent(this, ShowResultActivity.class);
        intent.putExtra("fullPagePath", strpicpath);
        intent.putExtra("exception", errorInfo);
        startActivity(intent);
    }

    private void getPhoto(List<LocalMedia> selectList, int position) {
        // position must be a valid index in selectList. The MIME type picks an image, video or
        // audio preview, and any other value does nothing.
        if (selectList != null && selectList.size() > 0) {
            LocalMedia media = selectList.get(position);
            String pictureType = media.getMimeType();
            int mediaType = PictureMimeType.getMimeType(pictureType);
            LogUtils.logE("mediaType=========" + mediaType);
            switch (mediaType) {
                case 1:
                    // 预览图片
                    PictureSelector.create(BianGengToZrActivity.this).externalPicturePreview(position, selectList);
                    break;
                case 2:
                    // 预览视频
                    PictureSelector.create(BianGengToZrActivity.this).externalPictureVideo(media.getPath());
                    break;
                case 3:
                    // 预览音频
                    PictureSelector.create(BianGengToZrActivity.this).externalPictureAudio(media.getPath());
                    break;
            }
        }
    }

    private List<LocalMedia> toLocalMediaList(List<String> paths) {
        List<LocalMedia> mediaList = new ArrayList<>();
        for (String path : paths) {
            // Every path is labelled image/jpeg, whatever the real file type is.
            mediaList.add(new LocalMedia(path, "image/jpeg", null));
        }
        return mediaList;
    }

    @Override
    protected void onDestroy() {
        // Clears the presenter before super.onDestroy so callbacks stop reaching this screen.
        if (bianGengToPresenter != null) {
            bianGengToPresenter.clear();
            bianGengToPresenter = null;
        }
        super.onDestroy();
    }
}
