/*
 * Collects a transfer application as a draft and submits it in two network steps. A saved
 * ScheduleDetailBean draft is restored in onCreate, and its base64 files are written out as image
 * paths. The form then shows either the owner layout or the agent layout, whose ID section depends
 * on the ID type. Photos come from the picture selector, routed through shared request codes set
 * in showPop, or from the ID card OCR scanner, and land in path lists that are both displayed and
 * uploaded. On submit the paths are validated and uploaded through the presenter, and
 * postImgDataSucc turns the returned file ids into the final application sent by postUploadData.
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
 * Acts as the presenter's view: BianGengToPresenter reports finished requests through
 * postImgDataSucc, postUploadDataSucc and sendMsgSucc.
 */
public class GuoHuActivity extends BaseActivity implements BianGengToContract.View {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.pro_type_tv)
    TextView pro_type_tv;
    @BindView(R.id.pro_rv)
    RecyclerView pro_rv;
    @BindView(R.id.radio_pro)
    RadioButton radio_pro;
    @BindView(R.id.radio_jingban)
    RadioButton radio_jingban;
    @BindView(R.id.user_jinban_ll)
    LinearLayout user_jinban_ll;
    @BindView(R.id.jinban_type)
    TextView jinbanType;
    @BindView(R.id.pro_name_et)
    AutoEditText pro_name_et;
    @BindView(R.id.pro_number_et)
    AutoEditText pro_number_et;
    @BindView(R.id.pro_mobile_et)
    AutoEditText pro_mobile_et;
    @BindView(R.id.send_msg_tv)
    TextView send_msg_tv;
    @BindView(R.id.code_et)
    AutoEditText code_et;
    @BindView(R.id.jinban_recycle)
    RecyclerView jinban_recycle;
    @BindView(R.id.jinbanren_jinbanren)
    TextView jinbanrenJinbanren;//经办人姓名
    @BindView(R.id.jingban_phone_tv)
    TextView jingban_phone_tv;//经办人手机号
    @BindView(R.id.jinbanren_phone)
    TextView jinbanren_phone;
    @BindView(R.id.card_rv)
    RecyclerView card_rv;
    @BindView(R.id.idcard_ll)
    LinearLayout idcard_ll;
    @BindView(R.id.name_et)
    AutoEditText name_et;
    @BindView(R.id.jinba_fanmian)
    ImageView jinbaFanmian;
    @BindView(R.id.jinban_zhengmian)
    ImageView jinbanZhengmian;
    @BindView(R.id.pro_name_rl)
    RelativeLayout pro_name_rl;


    /**
     * Created in onCreate and cleared and nulled in onDestroy; every network call and code-list
     * picker on this screen goes through it.
     */
    private BianGengToPresenter bianGengToPresenter;

    /**
     * The three adapters show the proof, commission and ID photo grids; each one is fed its
     * matching path list through setList after every change.
     */
    private GridImagePathAdapter proAdapter;
    private GridImagePathAdapter wtsAdapter;
    private GridImagePathAdapter cardAdapter;
    /**
     * Holds the front ID image at index 0 and the back at index 1 once both sides are scanned;
     * saveSchduleData uploads every entry in list order.
     */
    private final List<String> cardList = new ArrayList<>();
    /**
     * Path lists hold every image shown and uploaded for a section: restored draft files, scanner
     * crops and picker results alike.
     */
    private final List<String> proList = new ArrayList<>();
    private final List<String> wtsList = new ArrayList<>();

    /**
     * LocalMedia lists hold only picker results, appended in the same order as their paths, so
     * paths restored from the draft sit ahead of them and make adapter positions larger than local
     * indexes; the item click handlers subtract that difference.
     */
    private final List<LocalMedia> localProList = new ArrayList<>();
    private final List<LocalMedia> localWtsList = new ArrayList<>();
    private final List<LocalMedia> localCardList = new ArrayList<>();

    /**
     * The chooser that is currently open; showPop replaces it on every call and closePopupWindow
     * nulls it after dismissing.
     */
    private PopupWindow pop;
    /**
     * The application being edited, loaded from SPUtil under "szcd_app_type"; the form writes into
     * it directly and the same object is sent as the request data.
     */
    private ScheduleDetailBean scheduleDetailBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guohu);
        // Binding must happen before any view field is touched below.
        ButterKnife.bind(this);

        tvTitle.setText("过户");
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(v -> finish());

        bianGengToPresenter = new BianGengToPresenter(this, this);

        // A missing draft gives a blank bean, so later code can call its setters without null
        // checks.
        scheduleDetailBean = (ScheduleDetailBean) SPUtil.getObject(this, "szcd_app_type");
        if (scheduleDetailBean == null) {
            scheduleDetailBean = new ScheduleDetailBean();
        }
        // Adapters are created first because initData pushes restored paths into them and skips a
        // null adapter; in the other order the restored photos would be silently left out of the
        // grids.
        initAdapter();
        initData();

    }

    /**
     * 初始化业务预约数据
     */
    private void initData() {
        if (scheduleDetailBean != null) {
            // The current user's guid is stamped on every load, overriding whatever the draft
            // carried.
            scheduleDetailBean.setUserGuid(MmKv.getInstance().getUserGuid());
            // A draft with no applicant status falls into the "01" branch, so the owner layout is
            // the default.
            if (SUtils.isBlank(scheduleDetailBean.getApplicantStatus())) {
                scheduleDetailBean.setApplicantStatus("01");
            }

            // In the "01" branch both owner and contact fields come from the logged-in user; in
            // the other branch only the contact fields do, and the owner fields keep their draft
            // values.
            if ("01".equals(scheduleDetailBean.getApplicantStatus())) {
                user_jinban_ll.setVisibility(View.GONE);
                pro_name_rl.setVisibility(View.VISIBLE);
                scheduleDetailBean.setProName(MmKv.getInstance().getUserName());
                scheduleDetailBean.setContactName(MmKv.getInstance().getUserName());
                scheduleDetailBean.setMobile(MmKv.getInstance().getPhone());
                scheduleDetailBean.setProMobile(MmKv.getInstance().getPhone());

            } else {
                // A blank ID type counts the same as "01": the two fixed scan images are shown
                // instead of the photo grid.
                boolean isIdCard = SUtils.isBlank(scheduleDetailBean.getProIdcardType()) || "01".equals(scheduleDetailBean.getProIdcardType());
                card_rv.setVisibility(isIdCard ? View.GONE : View.VISIBLE);
                pro_name_rl.setVisibility(View.GONE);
                idcard_ll.setVisibility(isIdCard ? View.VISIBLE : View.GONE);
                user_jinban_ll.setVisibility(View.VISIBLE);
                scheduleDetailBean.setMobile(MmKv.getInstance().getPhone());
                scheduleDetailBean.setContactName(MmKv.getInstance().getUserName());
            }

            pro_type_tv.setText(scheduleDetailBean.getProTypeName());
            name_et.setText(scheduleDetailBean.getContactName());
            jingban_phone_tv.setText(scheduleDetailBean.getMobile());
            jinbanrenJinbanren.setText(scheduleDetailBean.getContactName());

            if ("01".equals(scheduleDetailBean.getApplicantStatus())) {
                radio_pro.setChecked(true);
                radio_jingban.setChecked(false);
            } else {
                radio_jingban.setChecked(true);
                radio_pro.setChecked(false);
                // Only the agent layout refills the owner's editable fields from the draft.
                jinbanType.setText(scheduleDetailBean.getProIdcardTypeName());
                pro_name_et.setText(scheduleDetailBean.getProName());
                pro_number_et.setText(scheduleDetailBean.getProCertNo());
                pro_mobile_et.setText(scheduleDetailBean.getProMobile());

            }

            // Each stored file is decoded from base64 to a local path and sorted by codeType into
            // the three path lists; files with any other codeType are ignored.
            if (scheduleDetailBean.getFileList() != null && scheduleDetailBean.getFileList().size() > 0) {
                for (ScheduleDetailBean.ImageBean imageBean : scheduleDetailBean.getFileList()) {
                    LogUtils.logE("getCodeType===" + imageBean.getCodeType());
                    // ID files must also carry channel code "01"; a "cdappzj" file with any other
                    // channel code is dropped.
                    if ("cdappzj".equals(imageBean.getCodeType()) && "01".equals(imageBean.getFileChannelCode())) {
                        String jinban_path = BitmapUtil.base64ToImgPath(imageBean.getFileContent(), imageBean.getFileName());
                        cardList.add(jinban_path);
                    }

                    if ("cdappcq".equals(imageBean.getCodeType())) {
                        String pro_path = BitmapUtil.base64ToImgPath(imageBean.getFileContent(), imageBean.getFileName());
                        proList.add(pro_path);
                    }

                    if ("cdappgg".equals(imageBean.getCodeType())) {
                        String wts_path = BitmapUtil.base64ToImgPath(imageBean.getFileContent(), imageBean.getFileName());
                        wtsList.add(wts_path);
                    }

                }

                if (cardList.size() > 0) {
                    // For type "01" the first restored path goes to the front image and the second
                    // to the back; any further paths stay in cardList but are not shown. For other
                    // types the whole list goes to the grid.
                    if ("01".equals(scheduleDetailBean.getProIdcardType())){
                        if (cardList.size()==1){
                            GlideUtil.loadImage(mContext,cardList.get(0),jinbanZhengmian);
                        }else {
                            GlideUtil.loadImage(mContext,cardList.get(0),jinbanZhengmian);
                            GlideUtil.loadImage(mContext,cardList.get(1),jinbaFanmian);
                        }
                    }else {
                        if (cardAdapter != null) {
                            cardAdapter.setList(cardList);
                        }
                    }

                }

                if (proAdapter != null && proList.size() > 0) {
                    proAdapter.setList(proList);
                }


                if (wtsAdapter != null && wtsList.size() > 0) {
                    wtsAdapter.setList(wtsList);
                }

            }

        }
    }

    private void initAdapter() {
        // Each grid has three columns; its add tile calls showPop with 0, 1 or 2, which picks the
        // request code and the remaining slot count for that section.
        FullyGridLayoutManager layoutManager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        pro_rv.setLayoutManager(layoutManager);
        proAdapter = new GridImagePathAdapter(this, () -> showPop(0));
        // The cap of 6 matches the 6 that showPop uses to compute the remaining gallery slots, so
        // the two must change together.
        proAdapter.setSelectMax(6);
        pro_rv.setAdapter(proAdapter);
        // Example: two restored paths plus three picked photos give proList size 5 and
        // localProList size 3, so tapping position 3 previews local index 1; tapping a restored
        // item gives a negative index, which getPhoto ignores.
        proAdapter.setOnItemClickListener((position, v) -> getPhoto(localProList, position - (proList.size() - localProList.size())));

        FullyGridLayoutManager jinbanlayoutManager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        jinban_recycle.setLayoutManager(jinbanlayoutManager);
        wtsAdapter = new GridImagePathAdapter(this, () -> showPop(1));
        // The cap of 2 matches showPop's 2 - wtsList.size().
        wtsAdapter.setSelectMax(2);
        jinban_recycle.setAdapter(wtsAdapter);
        wtsAdapter.setOnItemClickListener(((position, v) -> getPhoto(localWtsList, position - (wtsList.size() - localWtsList.size()))));

        FullyGridLayoutManager cardlayoutManager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        card_rv.setLayoutManager(cardlayoutManager);
        cardAdapter = new GridImagePathAdapter(this, () -> showPop(2));
        cardAdapter.setSelectMax(2);
        card_rv.setAdapter(cardAdapter);
        // Same offset mapping as the proof grid, computed from cardList and localCardList.
        cardAdapter.setOnItemClickListener(((position, v) -> getPhoto(localCardList, position - (cardList.size() - localCardList.size()))));
    }

    @OnClick({R.id.pro_prove_rl, R.id.radio_pro, R.id.radio_jingban, R.id.send_msg_tv, R.id.jinba_fanmian, R.id.jinban_zhengmian, R.id.jinban_type, R.id.dyxz_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //上传证明文件：产权证/备案证明
            case R.id.pro_prove_rl:
                // Opens the code list of proof types; the callback receives the display name in
                // str1 and the code in str2.
                bianGengToPresenter.getP_CODE("cdappcq", "产权证明类型", (str1, str2, typeId) -> {
                    scheduleDetailBean.setProTypeName(str1);
                    scheduleDetailBean.setProType(str2);
                    pro_type_tv.setText(str1);
                    // Existing proof photos are discarded because saveSchduleData tags every proof
                    // path with the current proType, so old photos would otherwise be uploaded
                    // under the new type.
                    proList.clear();
                    localProList.clear();
                    proAdapter.setList(proList);
                });
                break;

            //产权人
            case R.id.radio_pro:
                user_jinban_ll.setVisibility(View.GONE);
                pro_name_rl.setVisibility(View.VISIBLE);
                // Only the stored status changes here; checkSchduleData and saveSchduleData both
                // branch on this value.
                scheduleDetailBean.setApplicantStatus("01");
                break;

            //经办人
            case R.id.radio_jingban:
                pro_name_rl.setVisibility(View.GONE);
                user_jinban_ll.setVisibility(View.VISIBLE);
                scheduleDetailBean.setApplicantStatus("02");
                break;

            //发送验证码
            case R.id.send_msg_tv:
                // The request and the countdown start together, and the countdown runs whatever
                // the outcome; a returned code is filled in by sendMsgSucc.
                bianGengToPresenter.sendMsg();
                //验证码倒计时
                new SendMsgDelay(this, send_msg_tv);
                break;

            //证件反面
            case R.id.jinba_fanmian:
                // isFastClick drops repeated taps; the ID type must be chosen first because
                // jumpIntelligenceScanActivity derives the scanner's main id from it.
                if (AppUtil.isFastClick()) {
                    return;
                }else {
                    if (SUtils.isBlank(scheduleDetailBean.getProIdcardType())){
                        showText("请选择产权人身份证证件类型");
                        return;
                    }
                }
                // The back-side code is passed as the request code, so onActivityResult knows
                // which side was scanned.
                jumpIntelligenceScanActivity(Constant.CARD_BACK_CODE, scheduleDetailBean.getProIdcardType());

                break;

            //证件正面
            case R.id.jinban_zhengmian:
                if (AppUtil.isFastClick()) {
                    return;
                }else {
                    if (SUtils.isBlank(scheduleDetailBean.getProIdcardType())){
                        showText("请选择产权人身份证证件类型");
                        return;
                    }
                }
                jumpIntelligenceScanActivity(Constant.CARD_FRONT_CODE, scheduleDetailBean.getProIdcardType());
                break;

            case R.id.jinban_type:
                // A new ID type empties cardList because old photos would be uploaded tagged with
                // the new type; "01" then shows the two fixed scan slots, and any other type shows
                // the grid.
                bianGengToPresenter.getP_CODE("cdappzj", "身份证件类型", (str1, str2, typeId) -> {
                    scheduleDetailBean.setProIdcardTypeName(str1);
                    scheduleDetailBean.setProIdcardType(str2);
                    jinbanType.setText(str1);
                    cardList.clear();
                    cardAdapter.setList(cardList);

                    if ("01".equals(str2)) {
                        card_rv.setVisibility(View.GONE);
                        idcard_ll.setVisibility(View.VISIBLE);
                    } else {
                        idcard_ll.setVisibility(View.GONE);
                        card_rv.setVisibility(View.VISIBLE);
                    }
                });
                break;

            //申请
            case R.id.dyxz_next:
                //防快速点击
                if (AppUtil.isFastClick()) {
                    return;
                }

                // The upload starts only when every required item is present; otherwise
                // checkSchduleData has already shown the reason.
                if (checkSchduleData()) {
                    saveSchduleData();
                }

                break;
        }
    }

    private boolean checkSchduleData() {
        // Proof photos are required for both roles; the remaining checks apply only when the
        // status is "02".
        if (proList.size() == 0) {
            showText("请上传产权人证明照片");
            return false;
        }
        if ("02".equals(scheduleDetailBean.getApplicantStatus())) {//非产权人
            // Two ID images are needed, for example front and back scans; one scanned side alone
            // fails here.
            if (cardList.size()<2){
                showText("请拍摄身份证照片");
                return false;
            }


            // Only the certificate number is checked; the owner name and mobile may be left empty.
            if (SUtils.isBlank(Objects.requireNonNull(pro_number_et.getText()).toString())) {
                showText("证件号码不能为空");
                return false;
            }

            if (wtsList.size() == 0) {
                showText("请拍摄委托书照片");
                return false;
            }

        }
        return true;
    }

    /**
     * 保存业务数据，准备上传
     */
    private void saveSchduleData() {
        if (scheduleDetailBean != null) {
            // In the "01" branch the owner fields are rewritten from the logged-in user. In the
            // other branch they come from the edit texts, so manual edits made after a scan win
            // over the OCR values.
            if ("01".equals(scheduleDetailBean.getApplicantStatus())) {//产权人
                String s = MmKv.getInstance().getUserName();
                scheduleDetailBean.setProName(s);
                scheduleDetailBean.setContactName(s);
            } else {//非产权人
                String user = MmKv.getInstance().getUserName();
                scheduleDetailBean.setContactName(user);
                String name = Objects.requireNonNull(pro_name_et.getText()).toString();
                scheduleDetailBean.setProName(name);
                scheduleDetailBean.setProCertNo(Objects.requireNonNull(pro_number_et.getText()).toString());
                scheduleDetailBean.setProMobile(Objects.requireNonNull(pro_mobile_et.getText()).toString());
            }

        }
        // Entries are added in the order proof, commission, ID, each with a local path and its
        // type code in fileEmploi; for example, 2 proof and 2 ID photos give 4 entries.
        List<ScheduleDetailBean.AppDataList> appDataLists = new ArrayList<>();
        if (proList.size() > 0) {
            for (String str : proList) {
                ScheduleDetailBean.AppDataList appData = new ScheduleDetailBean.AppDataList();
                appData.setFileEmploi(scheduleDetailBean.getProType());
                appData.setFilePath(str);
                appDataLists.add(appData);
            }
        }

        if (wtsList.size() > 0) {
            for (String str : wtsList) {
                ScheduleDetailBean.AppDataList appData = new ScheduleDetailBean.AppDataList();
                appData.setFileEmploi(AppConfig.weituo_type);
                appData.setFilePath(str);
                appDataLists.add(appData);
            }
        }

        if (cardList.size() > 0) {
            for (String str : cardList) {
                ScheduleDetailBean.AppDataList appData = new ScheduleDetailBean.AppDataList();
                // ID images are tagged with the chosen ID type code rather than a fixed file type.
                appData.setFileEmploi(scheduleDetailBean.getProIdcardType());
                appData.setFilePath(str);
                appDataLists.add(appData);
            }
        }

        // With files, the submission continues in postImgDataSucc once the presenter reports
        // success; without them, the application goes out at once with no file list.
        if (appDataLists.size() > 0) {
            bianGengToPresenter.postImgData(appDataLists);
        } else {
            postUploadData(scheduleDetailBean, null);
        }

    }


    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty results are ignored, leaving all lists unchanged.
        if (resultCode == RESULT_OK && data != null) {
            List<LocalMedia> list;
            switch (requestCode) {
                case Constant.CARD_FRONT_CODE:
                case Constant.CARD_BACK_CODE:
                    // The scanner returns its results in "resultbundle"; when that is absent, the
                    // "error" and "strpicpath" extras go to cameraScanError instead.
                    Bundle b = data.getBundleExtra("resultbundle");
                    if (b != null) {
                        cameraScanSucess(b, requestCode);
                    } else {
                        String strError = data.getStringExtra("error");
                        String strPicpath = data.getStringExtra("strpicpath");
                        cameraScanError(strError, strPicpath);
                    }
                    break;

                //产权证明
                case 555:
                    // Results for the proof grid, whose request code showPop sets to 555. Each
                    // media item is appended to both lists in the same order, using the compressed
                    // path when one exists, since the picker is opened with compression on.
                    list = PictureSelector.obtainMultipleResult(data);
                    localProList.addAll(list);
                    for (LocalMedia media : list) {
                        String path;
                        if (media.isCompressed()) {
                            path = media.getCompressPath();
                        } else {
                            path = media.getPath();
                        }
                        proList.add(path);
                    }
                    proAdapter.setList(proList);

                    break;

                //拍摄委托书
                case Constant.WEITUO_CODE:
                    // Same handling for commission photos, keeping wtsList and localWtsList in
                    // step.
                    list = PictureSelector.obtainMultipleResult(data);
                    localWtsList.addAll(list);
                    for (LocalMedia media : list) {
                        String path;
                        if (media.isCompressed()) {
                            path = media.getCompressPath();
                        } else {
                            path = media.getPath();
                        }
                        wtsList.add(path);
                    }

                    wtsAdapter.setList(wtsList);

                    break;

                case Constant.CARD_CODE:
                    // Picker results for the ID grid; scanner results arrive through the front and
                    // back codes instead.
                    list = PictureSelector.obtainMultipleResult(data);
                    localCardList.addAll(list);
                    for (LocalMedia media : list) {
                        String path;
                        if (media.isCompressed()) {
                            path = media.getCompressPath();
                        } else {
                            path = media.getPath();
                        }
                        cardList.add(path);
                    }

                    cardAdapter.setList(cardList);

                    break;
            }
        }
    }

    @Override
    public void postImgDataSucc(List<ImgBackBean.ImageData> str) {
        // The server reply is reduced to a type code and file id per file; local paths are
        // dropped, so the final request refers to files only by id.
        List<ScheduleDetailBean.AppDataList> list = new ArrayList<>();
        for (ImgBackBean.ImageData imgStr : str) {
            ScheduleDetailBean.AppDataList appData = new ScheduleDetailBean.AppDataList();
            appData.setFileEmploi(imgStr.getFileemploi());
            appData.setFileId(imgStr.getFileId());
            list.add(appData);
        }
        postUploadData(scheduleDetailBean, list);
    }

    /**
     * 上传申请信息
     */
    private void postUploadData(ScheduleDetailBean scheduleDetailBean, List<ScheduleDetailBean.AppDataList> fileLists) {
        // Clearing fileList keeps the base64 contents restored from the draft out of the request;
        // appDataList then carries the new references or null.
        scheduleDetailBean.setFileList(null);
        scheduleDetailBean.setAppDataList(fileLists);

        ScheUploadParam scheUploadParam = new ScheUploadParam();
        scheUploadParam.setServiceCode("szcdAppService18");
        scheUploadParam.setData(scheduleDetailBean);
        bianGengToPresenter.postUploadData(scheUploadParam);
    }

    @Override
    public void postUploadDataSucc(String str) {
        showText(str);
        // The draft is removed only after the server accepts the application, so a failed submit
        // leaves it in place for the next visit.
        SPUtil.remove(this, "szcd_app_type");
        Intent intent = new Intent(this, TabActivity.class);
        // NEW_TASK together with CLEAR_TASK finishes this activity and the rest of the stack,
        // leaving TabActivity as the only screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void sendMsgSucc(String str) {
        try {
            // The reply is parsed as JSON and its "verificationCode" is put into the code field; a
            // malformed reply only logs the stack trace and leaves the field as it was.
            JSONObject jsonObject = new JSONObject(str);
            String code = jsonObject.getString("verificationCode");
            code_et.setText(code);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * 识别控制
     *
     * @param scan_req_code 识别代号
     * @param mcardType     证件ID
     */
    public void jumpIntelligenceScanActivity(int scan_req_code, String mcardType) {
        // The OCR options live on a shared singleton, so they are set again for every scan before
        // the camera starts. The flag is 1 for the front request code and 2 otherwise, and nSubID
        // falls back to 0 when nothing is stored.
        CardOcrRecogConfigure.getInstance()
                .initLanguage(3)
                .setnMainId(ChooseCardType.getCardId(mcardType))
                .setnSubID(SharedPreferencesHelper.getInt(getApplicationContext(), "nSubID", 0))
                .setFlag(scan_req_code == Constant.CARD_FRONT_CODE ? 1 : 2)//1正面2反面
                .setnCropType(1)//保存类型  1 : 标准图片   2:全幅图片
                .setSaveFullPic(true)//识别结果是否保存全幅图
                .setSaveCut(true)//识别结果是否保存切边图
                .setSaveHeadPic(true)//识别结果是否保存证件头像
                .setOpenGetThaiFeatureFuction(false)//设置是否提取泰国证件的特征值
                .setOpenIDCopyFuction(true)
                .setThaiCodeJpgPath(false)
                .setSetIDCardRejectType(true) // true 文字面朝上 false文字不需要朝上
                .setSavePath(new DefaultPicSavePath(this));

        Intent intent_CardsCameraActivity = new Intent(this, CardsCameraActivity.class);
        // The same request code comes back to onActivityResult, which selects front or back
        // handling from it.
        startActivityForResult(intent_CardsCameraActivity, scan_req_code);
    }

    /**
     * 显示popupWindows
     */
    private void showPop(int type) {
        View inflate = View.inflate(this, R.layout.layout_bottom_dialog, null);
        TextView openAlbum = inflate.findViewById(R.id.tv_album);
        TextView openCamera = inflate.findViewById(R.id.tv_camera);
        TextView cancel = inflate.findViewById(R.id.tv_cancel);
        // Being focusable and touchable outside, the chooser closes on an outside tap or Back,
        // which also triggers the dismiss listener below.
        pop = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);

        //手机屏幕透明度 0.0 ~ 1.0
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // The window is dimmed while the chooser is open; the dismiss listener restores alpha to 1
        // however the chooser is closed.
        attributes.alpha = 0.5f;
        getWindow().setAttributes(attributes);

        pop.setOnDismissListener(() -> {
            WindowManager.LayoutParams attributes1 = getWindow().getAttributes();
            attributes1.alpha = 1f;
            getWindow().setAttributes(attributes1);
        });

        pop.setAnimationStyle(R.style.main_menu_photo_anim);
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        // The request code and slot count go into shared static fields that the option buttons
        // read later. The remaining slots are the grid cap minus the photos already held; for
        // example, 4 proof photos leave 6 - 4 = 2.
        if (type == 0) {
            Constant.requestCode = 555;
            Constant.maxSelect = 6 - proList.size();
        } else if (type == 1) {
            Constant.requestCode = Constant.WEITUO_CODE;
            Constant.maxSelect = 2 - wtsList.size();
        } else if (type == 2) {
            Constant.requestCode = Constant.CARD_CODE;
            Constant.maxSelect = 2 - cardList.size();
        }

        // Every button closes the chooser first; cancel matches no case, so closing is all it
        // does.
        View.OnClickListener listener = v -> {
            closePopupWindow();
            switch (v.getId()) {

                // The camera returns one photo under the stored request code; no slot limit is
                // passed on this path.
                case R.id.tv_camera:
                    PictureSelector.create(this)
                            .openCamera(PictureMimeType.ofImage())
                            .compress(true)
                            .forResult(Constant.requestCode);
                    break;
                case R.id.tv_album:
                    PictureSelector.create(this)
                            .openGallery(PictureMimeType.ofImage())
                            .compress(true)
                            .maxSelectNum(Constant.maxSelect)
                            .minSelectNum(1)
                            .imageSpanCount(4)
                            .selectionMode(PictureConfig.MULTIPLE)
                            .forResult(Constant.requestCode);
                    break;

            }
        };
        openAlbum.setOnClickListener(listener);
        openCamera.setOnClickListener(listener);
        cancel.setOnClickListener(listener);
    }

    /**
     * Nulling the field after dismissal makes repeated calls harmless.
     */
    public void closePopupWindow() {
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }


    /**
     * 识别成功后 展示结果
     */
    private void cameraScanSucess(Bundle bundle, int requestCode) {

        // Both the picture paths and the recognition result are required; if either is missing,
        // the scan is ignored and the lists stay unchanged.
        String[] strFileName = bundle.getStringArray("picpath");
        if (strFileName == null) {
            return;
        }
        ResultMessage res = (ResultMessage) bundle.getSerializable("resultMessage");
        if (res == null) {
            return;
        }
        String msg = ManageIDCardRecogResult.managerSucessRecogResult(res);

        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.color.color_f6)
                .diskCacheStrategy(DiskCacheStrategy.ALL);


        // A front scan restarts the pair: cardList is cleared to hold only the new front at index
        // 0, and the back slot shows its placeholder again, so the back must be scanned again
        // after a new front.
        if (requestCode == Constant.CARD_FRONT_CODE) {//正面
            Glide.with(this).load(strFileName[1]).apply(options).into(jinbanZhengmian);
            cardList.clear();
            String img = strFileName[1];
            cardList.add(img);

            jinbaFanmian.setImageResource(R.mipmap.card_back);

            // Name and certificate number are cut from fixed comma-separated positions and prefix
            // lengths of the recognition text, so this needs at least seven fields in that layout.
            String[] list = msg.split(",");
            String xingming = list[1].substring(3);
            scheduleDetailBean.setProName(xingming);
            pro_name_et.setText(xingming);

            String number = list[6].substring(7);
            scheduleDetailBean.setProCertNo(number);
            pro_number_et.setText(number);


        } else if (requestCode == Constant.CARD_BACK_CODE) {//反面

            Glide.with(this).load(strFileName[1]).apply(options).into(jinbaFanmian);
            String img = strFileName[1];
            // Trimming to one entry keeps the front at index 0 and replaces any earlier back; for
            // example, [front, oldBack] becomes [front, newBack], while with an empty list the
            // back ends up at index 0.
            while (cardList.size() > 1) {
                cardList.remove(cardList.size() - 1);
            }
            cardList.add(img);

            // The effective and expiry dates come from fixed positions in the back's recognition
            // text and are stored only on the bean, not shown in the form.
            String[] list = msg.split(",");

            scheduleDetailBean.setCertEffectDate(list[3].substring(5));

            scheduleDetailBean.setCertExpireDate(list[4].substring(5));


        }

    }

    /**
     * 识别失败后 展示结果
     */
    private void cameraScanError(String strError, String strPicpath) {
        // A failed scan opens a separate screen with the full-page picture path and the error
        // text; nothing is added to cardList.
        Intent intent = new Intent(this, ShowResultActivity.class);
        intent.putExtra("fullPagePath", strPicpath);
        intent.putExtra("exception", strError);
        this.startActivity(intent);
    }


    /**
     * 查看图片
     */
    private void getPhoto(List<LocalMedia> selectList, int position) {
        // The bounds check drops taps on items that have no LocalMedia, such as restored draft
        // files, which produce a negative index.
        if (selectList != null && position >= 0 && position < selectList.size()) {
            LocalMedia media = selectList.get(position);
            int mediaType = PictureMimeType.getMimeType(media.getMimeType());
            LogUtils.logE("mediaType=========" + mediaType);
            // Images open the picture preview at the same index in the list, while video and audio
            // open their own players by path; any other type does nothing.
            switch (mediaType) {
                case 1:
                    PictureSelector.create(this).externalPicturePreview(position, selectList);
                    break;
                case 2:
                    PictureSelector.create(this).externalPictureVideo(media.getPath());
                    break;
                case 3:
                    PictureSelector.create(this).externalPictureAudio(media.getPath());
                    break;
            }
        }
    }


    @Override
    protected void onDestroy() {
        if (bianGengToPresenter != null) {
            bianGengToPresenter.clear();
            bianGengToPresenter = null;
        }
        super.onDestroy();
    }
}
