/*
 * Drives a name-change application screen that takes its draft data from a saved
 * ScheduleDetailBean and lets the user pick the applicant mode, identity card type and supporting
 * photos. The draft is read in onCreate, shown by initData, edited through click handlers and
 * picker or card-scan results, and then checked by checkSchduleData. saveSchduleData either
 * uploads the image paths through BianGengToPresenter and waits for postImgDataSucc, or goes
 * straight to postUploadData. The three path lists and their LocalMedia lists are the shared state
 * that every step reads and changes. showPop hands the request code and selection limit to the
 * picker through static Constant fields.
 */
package com.dalneto.czdl.feature.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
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
 * @apiNote 更名
 */
public class GengMingActivity extends BaseActivity implements BianGengToContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.user_jinban_ll)
    LinearLayout user_jinban_ll;
    @BindView(R.id.radio_pro)
    RadioButton radio_pro;
    @BindView(R.id.radio_jingban)
    RadioButton radio_jingban;
    @BindView(R.id.jinbanren_rl)
    RelativeLayout jinbanren_rl;
    @BindView(R.id.jinbanren_phone)
    TextView jinbanren_phone;
    @BindView(R.id.jinbanren_jinbanren)
    TextView jinbanrenJinbanren;

    @BindView(R.id.jinban_type)
    TextView jinbanType;
    @BindView(R.id.name_rl)
    RelativeLayout name_rl;
    @BindView(R.id.name_et)
    AutoEditText name_et;
    @BindView(R.id.number_rl)
    RelativeLayout number_rl;
    @BindView(R.id.mobile_rl)
    RelativeLayout mobile_rl;
    @BindView(R.id.jingban_phone_tv)
    TextView  jingban_phone_tv;
    @BindView(R.id.code_et)
    AutoEditText code_et;
    @BindView(R.id.pro_name_et)
    AutoEditText pro_name_et;
    @BindView(R.id.pro_number_et)
    AutoEditText pro_number_et;
    @BindView(R.id.pro_mobile_et)
    AutoEditText pro_mobile_et;

    @BindView(R.id.card_rv)
    RecyclerView card_rv;
    @BindView(R.id.wts_ll)
    LinearLayout wts_ll;
    @BindView(R.id.jinban_zhengmian)
    ImageView jinbanZhengmian;
    @BindView(R.id.jinba_fanmian)
    ImageView jinbaFanmian;
    @BindView(R.id.idcard_ll)
    LinearLayout idcard_ll;
    @BindView(R.id.gmzm_rv)
    RecyclerView gmzm_rv;
    @BindView(R.id.jinban_recycle)
    RecyclerView jinban_recycle;
    @BindView(R.id.send_msg_tv)
    TextView send_msg_tv;
    @BindView(R.id.pro_name_rl)
    RelativeLayout pro_name_rl;

    /**
     * Path lists hold every image shown in each grid: first the images restored from the draft as
     * base64-decoded files, then any picked or scanned in this session. saveSchduleData uploads
     * exactly these paths.
     */
    private final List<String> cardList = new ArrayList<>();
    private final List<String> gmZmList = new ArrayList<>();
    private final List<String> wtsList = new ArrayList<>();
    /**
     * Hold only the LocalMedia picked in this session, appended in the same order as their paths.
     * Restored images therefore form a prefix of each path list that has no LocalMedia, which is
     * the offset that the item click handlers subtract.
     */
    private final  List<LocalMedia> localGmZmList=new ArrayList<>();
    private final List<LocalMedia> localWtsList=new ArrayList<>();
    private final List<LocalMedia> localCardList=new ArrayList<>();

    private BianGengToPresenter bianGengToPresenter;
    /**
     * Request codes 111 and 222 go back to the card scanner, and 444, 555 and 666 go back to the
     * picture picker. onActivityResult routes results on these values, so they must stay distinct.
     */
    private static final int TAKE_ZJ_ZHENGMAIN_IDCARD_REQUESTCODE = 111;
    private static final int TAKE_ZJ_FANMAIN_IDCARD_REQUESTCODE = 222;
    private static final int PRO_CARD_REQUESTCODE = 444;
    private static final int GMZM_REQUESTCODE = 555;
    private static final int WTS_REQUESTCODE = 666;
    private GridImagePathAdapter gmzmAdapter;
    private GridImagePathAdapter cardAdapter;
    private GridImagePathAdapter wtsAdapter;
    /**
     * Draft that every step reads and writes; after onCreate it is never null.
     */
    private ScheduleDetailBean scheduleDetailBean;
    /**
     * Holds the open photo-source popup so closePopupWindow can dismiss it; it is null when
     * nothing is showing.
     */
    private PopupWindow pop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gengming);
        ButterKnife.bind(this);
        tvTitle.setText("更名");
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(view -> finish());
        user_jinban_ll.setVisibility(View.VISIBLE);
        bianGengToPresenter = new BianGengToPresenter(this, this);
        //取到预约数据
        scheduleDetailBean = (ScheduleDetailBean) SPUtil.getObject(this, "szcd_app_type");
        // With no saved draft the screen starts from an empty bean, and initData then fills in the
        // defaults.
        if (scheduleDetailBean == null) {
            scheduleDetailBean = new ScheduleDetailBean();
        }
        // initAdapter must run before initData, because initData pushes the restored images into
        // adapters that initAdapter creates.
        initAdapter();
        initData();
    }

    private void initData() {
        if (scheduleDetailBean != null) {
            // The user guid, name and phone always come from MmKv, so values stored in the draft
            // for these are replaced.
            scheduleDetailBean.setUserGuid(MmKv.getInstance().getUserGuid());
            // A blank status defaults to "01", which is the mode shown with radio_pro checked, the
            // contact rows hidden and the owner fields taken from the logged-in user.
            if (SUtils.isBlank(scheduleDetailBean.getApplicantStatus())) {
                scheduleDetailBean.setApplicantStatus("01");
            }

            if ("01".equals(scheduleDetailBean.getApplicantStatus())) {
                name_rl.setVisibility(View.GONE);
                number_rl.setVisibility(View.GONE);
                mobile_rl.setVisibility(View.GONE);
                pro_name_rl.setVisibility(View.VISIBLE);
                wts_ll.setVisibility(View.GONE);
                jinbanren_rl.setVisibility(View.GONE);
                scheduleDetailBean.setProName(MmKv.getInstance().getUserName());
                scheduleDetailBean.setContactName(MmKv.getInstance().getUserName());
                scheduleDetailBean.setMobile(MmKv.getInstance().getPhone());
                scheduleDetailBean.setProMobile(MmKv.getInstance().getPhone());
            } else {
                // A blank card type counts the same as "01": the two fixed front and back image
                // views are shown in place of the picker grid.
                boolean isIdCard = SUtils.isBlank(scheduleDetailBean.getProIdcardType()) || "01".equals(scheduleDetailBean.getProIdcardType());
                card_rv.setVisibility(isIdCard ? View.GONE : View.VISIBLE);
                idcard_ll.setVisibility(isIdCard ? View.VISIBLE : View.GONE);
                name_rl.setVisibility(View.VISIBLE);
                number_rl.setVisibility(View.VISIBLE);
                mobile_rl.setVisibility(View.VISIBLE);
                pro_name_rl.setVisibility(View.GONE);
                wts_ll.setVisibility(View.VISIBLE);
                jinbanren_rl.setVisibility(View.VISIBLE);
                scheduleDetailBean.setMobile(MmKv.getInstance().getPhone());
                scheduleDetailBean.setContactName(MmKv.getInstance().getUserName());
            }
            // The form is filled only after the mode branch above has set the contact and mobile
            // values, so these views show what was just assigned.
            jinbanType.setText(scheduleDetailBean.getProIdcardTypeName());
            name_et.setText(scheduleDetailBean.getContactName());
            jingban_phone_tv.setText(scheduleDetailBean.getMobile());
            jinbanrenJinbanren.setText(scheduleDetailBean.getContactName());

            // The owner edit texts are filled only in status "02"; in "01" they keep whatever the
            // layout gives them.
            if ("01".equals(scheduleDetailBean.getApplicantStatus())) {
                radio_pro.setChecked(true);
                radio_jingban.setChecked(false);
            } else {
                radio_jingban.setChecked(true);
                radio_pro.setChecked(false);
                pro_name_et.setText(scheduleDetailBean.getProName());
                pro_number_et.setText(scheduleDetailBean.getProCertNo());
                pro_mobile_et.setText(scheduleDetailBean.getProMobile());
            }
            //展示已上传的图片
            if (scheduleDetailBean.getFileList() != null && scheduleDetailBean.getFileList().size() > 0) {
                // Sorts the stored files by code type and channel code. A "cdappzj" file with
                // channel "01" goes to the card list, and a "cdappgg" file goes to the name-proof
                // list for channel "70" or to the authorisation list for "21". Every other file is
                // ignored.
                for (ScheduleDetailBean.ImageBean b : scheduleDetailBean.getFileList()) {
                    LogUtils.logE("getCodeType===" + b.getCodeType());
                    if ("cdappzj".equals(b.getCodeType()) && "01".equals(b.getFileChannelCode())) {
                        cardList.add(BitmapUtil.base64ToImgPath(b.getFileContent(), b.getFileName()));
                    }
                    if ("cdappgg".equals(b.getCodeType())) {
                        if ("70".equals(b.getFileChannelCode())) {
                            gmZmList.add(BitmapUtil.base64ToImgPath(b.getFileContent(), b.getFileName()));
                        }
                        if ("21".equals(b.getFileChannelCode())) {
                            wtsList.add(BitmapUtil.base64ToImgPath(b.getFileContent(), b.getFileName()));
                        }
                    }
                }
                //更新图片
                if (cardList.size() > 0) {
                    // Only card type "01" uses the fixed views, with the first path shown as the
                    // front and the second as the back. Every other type shows the restored cards
                    // in the grid adapter.
                    if ("01".equals(scheduleDetailBean.getProIdcardType())) {
                        if (cardList.size() == 1) {
                            GlideUtil.loadImage(mContext, cardList.get(0), jinbanZhengmian);
                        } else {
                            GlideUtil.loadImage(mContext, cardList.get(0), jinbanZhengmian);
                            GlideUtil.loadImage(mContext, cardList.get(1), jinbaFanmian);
                        }
                    } else {
                        if (cardAdapter != null) {
                            cardAdapter.setList(cardList);
                        }
                    }
                }
                // Adapters get a list only when something was restored, so an empty draft leaves
                // them as initAdapter set them up.
                if (gmzmAdapter != null) {
                    if (gmZmList.size() > 0) {
                        gmzmAdapter.setList(gmZmList);
                    }
                }

                if (wtsAdapter != null) {
                    if (wtsList.size() > 0) {
                        wtsAdapter.setList(wtsList);
                    }
                }
            }
        }

    }

    private void initAdapter() {
        //更名证明
        FullyGridLayoutManager fullyGridLayoutManager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        // Name-proof grid: three columns and up to six images. Its add button opens the popup with
        // type 0.
        gmzm_rv.setLayoutManager(fullyGridLayoutManager);
        gmzmAdapter = new GridImagePathAdapter(this, () -> showPop(0));
        gmzmAdapter.setSelectMax(6);
        gmzm_rv.setAdapter(gmzmAdapter);
        //查看图片
        gmzmAdapter.setOnItemClickListener((position, v) -> getPhoto(localGmZmList,position - (gmZmList.size() - localGmZmList.size())));

        // Authorisation grid: three columns and at most two images. Its add button opens the popup
        // with type 1.
        FullyGridLayoutManager fullyGridLayoutManager2 = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        jinban_recycle.setLayoutManager(fullyGridLayoutManager2);
        //委托书adapter
        wtsAdapter = new GridImagePathAdapter(this, ()-> showPop(1));
        wtsAdapter.setSelectMax(2);
        jinban_recycle.setAdapter(wtsAdapter);
        // Adapter positions count restored images first, so the offset turns a position into an
        // index in the LocalMedia list. For example, with 3 paths of which 1 was picked, position
        // 2 maps to 2 - (3 - 1) = 0. A tap on a restored image gives a negative index, which
        // getPhoto ignores.
        wtsAdapter.setOnItemClickListener((position, v) -> getPhoto(this.localWtsList,position - (wtsList.size() - localWtsList.size())));

        //非自然人证件
        FullyGridLayoutManager fullyGridLayoutManager3 = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        card_rv.setLayoutManager(fullyGridLayoutManager3);
        //证件adapter
        cardAdapter = new GridImagePathAdapter(this, ()-> showPop(2));
        // Card grid for card types other than "01": at most two images, and its add button opens
        // the popup with type 2.
        cardAdapter.setSelectMax(2);
        card_rv.setAdapter(cardAdapter);
        cardAdapter.setOnItemClickListener((position, v) -> getPhoto(this.localCardList,position - (cardList.size() - localCardList.size())));
    }

    /**
     * One handler covers the submit button, the code request, both card scan images, the two mode
     * radios and the card type selector, switching on the view id.
     */
    @OnClick({R.id.send_msg_tv, R.id.jinba_fanmian, R.id.jinban_zhengmian, R.id.radio_jingban, R.id.radio_pro, R.id.jinban_type, R.id.dyxz_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dyxz_next:
                // Fast repeat taps are dropped so that one press cannot run the save and upload
                // sequence twice.
                if (AppUtil.isFastClick()) {
                    return;
                }
                // Validation runs first, and saving starts only when every check passes; each
                // failed check has already shown its own message.
                if (checkSchduleData()) {
                    saveSchduleData();
                }
                break;
            case R.id.send_msg_tv:
                //获取验证码
                bianGengToPresenter.sendMsg();
                // The SendMsgDelay is built on send_msg_tv right after the request is issued,
                // without waiting for sendMsgSucc.
                new SendMsgDelay(this, send_msg_tv);
                break;
            case R.id.jinba_fanmian:
                if (AppUtil.isFastClick()) {
                    return;
                }
                // The scanner setup needs the card type to choose a main id, so a scan is refused
                // until a type has been selected.
                if (SUtils.isBlank(scheduleDetailBean.getProIdcardType())) {
                    showText("请选择产权人身份证证件类型");
                    return;
                }
                jumpIntelligenceScanActivity(TAKE_ZJ_FANMAIN_IDCARD_REQUESTCODE,scheduleDetailBean.getProIdcardType());
                break;
            case R.id.jinban_zhengmian:
                if (AppUtil.isFastClick()) {
                    return;
                }
                if (SUtils.isBlank(scheduleDetailBean.getProIdcardType())) {
                    showText("请选择产权人身份证证件类型");
                    return;
                }
                jumpIntelligenceScanActivity(TAKE_ZJ_ZHENGMAIN_IDCARD_REQUESTCODE,scheduleDetailBean.getProIdcardType());

                break;
            // Opens the presenter's picker for the "cdappzj" code list. The callback receives the
            // chosen name, code and index.
            case R.id.jinban_type:
                //身份证证件类型
                bianGengToPresenter.getP_CODE("cdappzj", "身份证件类型", (typeName, typeCode, index) -> {
                    scheduleDetailBean.setProIdcardTypeName(typeName);
                    scheduleDetailBean.setProIdcardType(typeCode);
                    jinbanType.setText(typeName);
                    // Changing the type throws away every card image, both paths and LocalMedia,
                    // because images taken for the old type no longer fit. The layout then
                    // switches between the fixed views for "01" and the grid for any other code.
                    cardList.clear();
                    localCardList.clear();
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
            // Switches to status "02" and shows the contact, mobile and authorisation sections.
            // Only visibility and status change; fields already typed are kept.
            case R.id.radio_jingban:
                name_rl.setVisibility(View.VISIBLE);
                number_rl.setVisibility(View.VISIBLE);
                mobile_rl.setVisibility(View.VISIBLE);
                pro_name_rl.setVisibility(View.GONE);
                wts_ll.setVisibility(View.VISIBLE);
                jinbanren_rl.setVisibility(View.VISIBLE);
                scheduleDetailBean.setApplicantStatus("02");
                break;
            // Switches back to status "01", which hides the contact and authorisation sections.
            // Images already in wtsList stay in the list and are still uploaded by
            // saveSchduleData.
            case R.id.radio_pro:
                name_rl.setVisibility(View.GONE);
                number_rl.setVisibility(View.GONE);
                mobile_rl.setVisibility(View.GONE);
                wts_ll.setVisibility(View.GONE);
                jinbanren_rl.setVisibility(View.GONE);
                pro_name_rl.setVisibility(View.VISIBLE);
                scheduleDetailBean.setApplicantStatus("01");
                break;
            default:
                break;
        }
    }

    private boolean checkSchduleData() {
        if (gmZmList.size() == 0) {
            showText("请上传变更或过户证明照片");
            return false;
        }
        // Both grids and both scans feed cardList, so at least two card images are needed
        // whichever card type is in use.
        if (cardList.size() < 2) {
            showText("请拍摄身份证照片");
            return false;
        }
        // In status "02" the certificate number is read from the edit text. In "01" it is the bean
        // value, which only a front scan sets. For example, an "01" applicant who has not scanned
        // a front face fails here.
        String certNo = "02".equals(scheduleDetailBean.getApplicantStatus())
                ? Objects.requireNonNull(pro_number_et.getText()).toString() : scheduleDetailBean.getProCertNo();
        if (SUtils.isBlank(certNo)) {
            showText("证件号码不能为空");
            return false;
        }

        // The authorisation photo is needed only in status "02"; in "01" the check always passes
        // once the card number is present.
        if ("02".equals(scheduleDetailBean.getApplicantStatus())) {
            if (wtsList.size() == 0) {
                showText("请拍摄委托书照片");
                return false;
            }

        }
        return true;
    }

    private void saveSchduleData() {
        if (scheduleDetailBean != null) {
            // The bean is brought up to date from the current mode just before upload: in "01" the
            // owner and contact names both become the MmKv user name.
            if ("01".equals(scheduleDetailBean.getApplicantStatus())) {
                String nameEdit = MmKv.getInstance().getUserName();
                scheduleDetailBean.setProName(nameEdit);
                scheduleDetailBean.setContactName(nameEdit);
            } else {
                // In "02" the contact stays the logged-in user, while the owner name, number and
                // mobile come from the three owner edit texts.
                String nameEdit = MmKv.getInstance().getUserName();
                scheduleDetailBean.setContactName(nameEdit);
                nameEdit = Objects.requireNonNull(pro_name_et.getText()).toString();
                scheduleDetailBean.setProName(nameEdit);
                scheduleDetailBean.setProCertNo(Objects.requireNonNull(pro_number_et.getText()).toString());
                scheduleDetailBean.setProMobile(Objects.requireNonNull(pro_mobile_et.getText()).toString());
            }
        }
        //上传图片
        List<ScheduleDetailBean.AppDataList> appDataListList = new ArrayList<>();
        // Upload entries are built in a fixed order, name proofs, then authorisations, then cards.
        // Each is tagged with a purpose code: the two AppConfig types, or the card type code for
        // card images.
        if (gmZmList.size() > 0) {
            for (String s : gmZmList) {
                ScheduleDetailBean.AppDataList ap = new ScheduleDetailBean.AppDataList();
                ap.setFileEmploi(AppConfig.gmzm_type);
                ap.setFilePath(s);
                appDataListList.add(ap);
            }
        }
        if (wtsList.size() > 0) {
            for (String s : wtsList) {
                ScheduleDetailBean.AppDataList ap = new ScheduleDetailBean.AppDataList();
                ap.setFileEmploi(AppConfig.weituo_type);
                ap.setFilePath(s);
                appDataListList.add(ap);
            }
        }
        if (cardList.size() > 0) {
            for (String s : cardList) {
                ScheduleDetailBean.AppDataList ap = new ScheduleDetailBean.AppDataList();
                ap.setFileEmploi(scheduleDetailBean.getProIdcardType());
                ap.setFilePath(s);
                appDataListList.add(ap);
            }
        }

        // With images present, the submit carries on in postImgDataSucc once the presenter reports
        // the uploads. With none, postUploadData is sent at once with a null image list.
        if (appDataListList.size() > 0) {
            bianGengToPresenter.postImgData(appDataListList);
        } else {
            postUploadData(scheduleDetailBean, null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled activity or one with no data changes nothing, so earlier images stay as they
        // were.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case TAKE_ZJ_ZHENGMAIN_IDCARD_REQUESTCODE:
                case TAKE_ZJ_FANMAIN_IDCARD_REQUESTCODE:
                    // The scanner sends back a "resultbundle" on success. Without it the error
                    // code and full-page image path are passed on to the error screen.
                    Bundle bundle = data.getBundleExtra("resultbundle");
                    if (bundle != null) {
                        cameraScanSucess(bundle, requestCode);
                    } else {
                        String errorCode = data.getStringExtra("error");
                        String fullPagePath = data.getStringExtra("strpicpath");
                        cameraScanError(errorCode, fullPagePath);
                    }
                    break;
                case GMZM_REQUESTCODE:
                    // 图片、视频、音频选择结果回调
                    List<LocalMedia> selectGmList = PictureSelector.obtainMultipleResult(data);
                    // LocalMedia and paths are appended together in the same order, which keeps
                    // the restored-prefix offset used by the grid click handlers correct.
                    localGmZmList.addAll(selectGmList);
                    // 例如 LocalMedia 里面返回三种path
                    for (LocalMedia media :selectGmList) {
                        String path = "";
                        // A compressed image is uploaded from its compressed path, and otherwise
                        // the original path is used. Every picker here is opened with compression
                        // on.
                        if (media.isCompressed()) {
                            path = media.getCompressPath();
                        } else {
                            path = media.getPath();
                        }
                        gmZmList.add(path);
                    }
                    // The adapter gets the whole path list again so that restored and new images
                    // show together.
                    gmzmAdapter.setList(gmZmList);
                    break;
                case WTS_REQUESTCODE:
                    // 图片、视频、音频选择结果回调
                    List<LocalMedia> selectList2 = PictureSelector.obtainMultipleResult(data);
                    // Same append-and-refresh as the name-proof case, this time for the
                    // authorisation grid.
                    localWtsList.addAll(selectList2);
                    // 例如 LocalMedia 里面返回三种path
                    for (LocalMedia media :selectList2) {
                        String path = "";
                        if (media.isCompressed()) {
                            path = media.getCompressPath();
                        } else {
                            path = media.getPath();
                        }
                        wtsList.add(path);
                    }
                    wtsAdapter.setList(wtsList);
                    break;
                case PRO_CARD_REQUESTCODE:
                    // 图片、视频、音频选择结果回调
                    List<LocalMedia> selectList3 = PictureSelector.obtainMultipleResult(data);
                    // Same append-and-refresh as the name-proof case, for the card grid. Scanned
                    // card images are also in cardList but have no LocalMedia here.
                    localCardList.addAll(selectList3);
                    // 例如 LocalMedia 里面返回三种path
                    for (LocalMedia media :selectList3) {
                        String path = "";
                        if (media.isCompressed()) {
                            path = media.getCompressPath();
                        } else {
                            path = media.getPath();
                        }
                        cardList.add(path);
                    }
                    cardAdapter.setList(cardList);
                    break;
                default:
                    break;
            }

        }
    }

    /**
     * Turns each uploaded image reply into an upload entry carrying only its purpose code and file
     * id, then submits the form with those entries.
     */
    @Override
    public void postImgDataSucc(List<ImgBackBean.ImageData> d) {
        List<ScheduleDetailBean.AppDataList> imgList = new ArrayList<>();
        for (ImgBackBean.ImageData ig : d) {
            ScheduleDetailBean.AppDataList app = new ScheduleDetailBean.AppDataList();
            app.setFileEmploi(ig.getFileemploi());
            app.setFileId(ig.getFileId());
            imgList.add(app);
        }
        postUploadData(scheduleDetailBean, imgList);
    }

    private void postUploadData(ScheduleDetailBean d, List<ScheduleDetailBean.AppDataList> img) {
        // The stored base64 file list is dropped from the bean, so the form is sent with only the
        // new appDataList. Here the bean is the draft itself, so this changes shared state.
        d.setFileList(null);
        d.setAppDataList(img);
        ScheUploadParam p = new ScheUploadParam();
        p.setServiceCode("szcdAppService18");
        p.setData(d);
        bianGengToPresenter.postUploadData(p);
    }

    @Override
    public void postUploadDataSucc(String d) {
        showText(d);
        // After a successful submit the saved draft is removed so the next visit starts fresh. The
        // tab screen then restarts on a cleared task, which closes this screen and any others.
        SPUtil.remove(this, "szcd_app_type");
        Intent intent = new Intent(this, TabActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void sendMsgSucc(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // Fills the code field from the "verificationCode" member of the reply; if the JSON
            // cannot be parsed the field stays unchanged.
            code_et.setText(jsonObject.getString("verificationCode"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 拍照识别身份证
     * requestcod 111 征件 正面 ， 222 ：征件  反面
     */
    public void jumpIntelligenceScanActivity(int requestcod,String cardtype) {
        // Sets up the shared scanner configuration just before the scan is started. The main id
        // comes from the selected card type and the sub id from the stored "nSubID", which
        // defaults to 0. The flag is 1 for a front request (111) and 2 for any other request.
        CardOcrRecogConfigure.getInstance().initLanguage(3).setnMainId(ChooseCardType.getCardId(cardtype)).
                setnSubID(SharedPreferencesHelper.getInt(getApplicationContext(), "nSubID", 0)).
                setFlag(requestcod == TAKE_ZJ_ZHENGMAIN_IDCARD_REQUESTCODE ? 1 : 2).setnCropType(1)
                .setSaveFullPic(true)             //是否保存全图
                .setSaveCut(true)             //是否保存截图
                .setSaveHeadPic(true)         //是否保存头像
                .setOpenGetThaiFeatureFuction(false)    //设置是否开启泰国国徽信息提取功能
                .setOpenIDCopyFuction(true)
                .setThaiCodeJpgPath(false)
                .setSetIDCardRejectType(true)
                .setSavePath(new DefaultPicSavePath(this));
        // The scanner activity reads the configuration set above, so it must be started only after
        // that call chain has run.
        Intent it = new Intent(this, CardsCameraActivity.class);
        startActivityForResult(it, requestcod);
    }

    /**
     * 显示pop，从相册选择照片或者相机拍照
     */
    private void showPop(int type) {
        // Builds a bottom sheet with album, camera and cancel choices for whichever grid asked for
        // it.
        View bottomView = View.inflate(this, R.layout.layout_bottom_dialog, null);
        TextView mAlbum = bottomView.findViewById(R.id.tv_album);
        TextView mCamera = bottomView.findViewById(R.id.tv_camera);
        TextView mCancel = bottomView.findViewById(R.id.tv_cancel);

        // The popup fills the width and wraps its height (-1 and -2 are MATCH_PARENT and
        // WRAP_CONTENT). A transparent background together with outside touch lets a tap outside
        // the sheet dismiss it.
        pop = new PopupWindow(bottomView, -1, -2);
        pop.setBackgroundDrawable(new ColorDrawable(0));
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);

        // The window is dimmed to half alpha while the popup is open. The dismiss listener
        // restores full alpha however the popup closes.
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
        // Room left in the grid becomes the picker limit. For example, with 2 name proofs already
        // chosen the limit is 6 - 2 = 4. The request code and limit are kept in static Constant
        // fields that the click listener reads later.
        if(type==0){
            Constant.requestCode=GMZM_REQUESTCODE;
            Constant.maxSelect=6-gmZmList.size();
        }else if(type==1){
            Constant.requestCode=WTS_REQUESTCODE;
            Constant.maxSelect=2-wtsList.size();
        } else if(type==2){
            Constant.requestCode=PRO_CARD_REQUESTCODE;
            Constant.maxSelect=2-cardList.size();
        }

        // Each choice closes the popup first, so the dim is removed before the picker opens;
        // cancel only closes it.
        View.OnClickListener listener = v -> {
            closePopupWindow();
            switch (v.getId()) {
                case R.id.tv_album:
                    PictureSelector.create(this)
                            .openGallery(PictureMimeType.ofImage())
                            .compress(true)// 是否压缩
                            .maxSelectNum(Constant.maxSelect)
                            .minSelectNum(1)// 最小选择数量
                            .imageSpanCount(4)// 每行显示个数
                            .selectionMode(PictureConfig.MULTIPLE)// >单选PictureConfig.SINGLE,多选
                            .forResult(Constant.requestCode);

                    break;
                // The camera path takes a single compressed photo and returns under the same
                // request code as the album path, so onActivityResult handles both the same way.
                case R.id.tv_camera:
                    // 单独拍照
                    PictureSelector.create(this)
                            .openCamera(PictureMimeType.ofImage())// 单独拍照，也可录像或也可音频 看你传入的类型是图片or视频
                            .compress(true)// 是否压缩
                            .forResult(Constant.requestCode);
                    break;
                case R.id.tv_cancel:
                    break;
                default:
                    break;
            }
        };
        mAlbum.setOnClickListener(listener);
        mCamera.setOnClickListener(listener);
        mCancel.setOnClickListener(listener);
    }

    /**
     * 关闭pop
     */
    public void closePopupWindow() {
        // The field is cleared after the dismiss, so a second call, or one made when no popup is
        // showing, does nothing.
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    /**
     * 识别成功之后回调
     * @param resultBundle
     * @param requestCode
     */
    private void cameraScanSucess(Bundle resultBundle, int requestCode) {

        // Returns without changes when the bundle has no image paths or no recognition message.
        // The image shown and stored is always the second entry of the path array.
        String[] picpath = resultBundle.getStringArray("picpath");
        if (picpath == null)
            return;

        ResultMessage msg = (ResultMessage) resultBundle
                .getSerializable("resultMessage");
        if (msg == null)
            return;

        // The recognition result comes back as one comma-separated string, and the fields below
        // are read from it by fixed position with a fixed-length prefix removed.
        String cardInfo = ManageIDCardRecogResult
                .managerSucessRecogResult(msg);
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.color.color_f6)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // A front scan clears cardList, so the front path always sits at index 0 and any earlier
        // back image is dropped. The back view is reset to its placeholder, so the back must be
        // scanned again after the front.
        if (requestCode ==  TAKE_ZJ_ZHENGMAIN_IDCARD_REQUESTCODE) {
            Glide.with(this).load(picpath[1]).apply(options).into(jinbanZhengmian);
            cardList.clear();
            String filePath = picpath[1];
            cardList.add(filePath);
            jinbaFanmian.setImageResource(R.mipmap.card_back);
            // The owner name and certificate number taken from the front are written to both the
            // bean and the edit texts. checkSchduleData and saveSchduleData read these values.
            String[] split = cardInfo.split(",");
            String proName = split[1].substring(3);
            scheduleDetailBean.setProName(proName);
            pro_name_et.setText(proName);
            String proCertNo = split[6].substring(7);
            scheduleDetailBean.setProCertNo(proCertNo);
            pro_number_et.setText(proCertNo);
        } else if (requestCode == TAKE_ZJ_FANMAIN_IDCARD_REQUESTCODE) {
            // A back scan replaces index 1 when two entries already exist and appends otherwise.
            // If the list is empty it lands at index 0, and a later front scan clears it, so the
            // front has to be scanned first.
            Glide.with(this).load(picpath[1]).apply(options).into(jinbaFanmian);
            String filePath = picpath[1];
            if (cardList.size() > 1) {
                cardList.set(1, filePath);
            } else {
                cardList.add(filePath);
            }
            // The back scan sets only the certificate effective and expiry dates on the bean,
            // which go to the server with the rest of the form.
            String[] split = cardInfo.split(",");
            String certEffectDate = split[3].substring(5);
            String certExpireDate = split[4].substring(5);
            scheduleDetailBean.setCertEffectDate(certEffectDate);
            scheduleDetailBean.setCertExpireDate(certExpireDate);
        }

    }

    /**
     * 识别失败回调
     * @param codeString
     * @param fullPagePath
     */
    private void cameraScanError(String codeString,
                                 String fullPagePath) {
        // Failure goes to ShowResultActivity with the scanner's error code and full-page image
        // path; this screen's lists are not changed.
        Intent _it = new Intent(this, ShowResultActivity.class);
        _it.putExtra("fullPagePath", fullPagePath);
        _it.putExtra("exception" ,codeString);
        startActivity(_it);
    }

    //查看图片
    private void getPhoto( List<LocalMedia>selectList, int position) {
        // Ignores out-of-range indexes, including the negative ones that the grid handlers produce
        // for restored images that have no LocalMedia.
        if (selectList == null || position < 0 || position >= selectList.size()) {
            return;
        }
        LocalMedia media = selectList.get(position);
        // The numeric type from PictureMimeType chooses image preview (1), video playback (2) or
        // audio playback (3); any other value does nothing.
        int mimeType = PictureMimeType.getMimeType(media.getMimeType());
        LogUtils.logE("mediaType=========" + mimeType);
        switch (mimeType) {
            case 1:
                // 预览图片 可自定长按保存路径
                PictureSelector.create(this).externalPicturePreview(position, selectList);
                break;
            case 2:
                // 预览视频
                PictureSelector.create(this).externalPictureVideo(media.getPath());
                break;
            case 3:
                // 预览音频
                PictureSelector.create(this).externalPictureAudio(media.getPath());
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The presenter is cleared and released before the base class is destroyed, so later
        // callbacks are not delivered to this finished screen.
        if (bianGengToPresenter != null) {
            bianGengToPresenter.clear();
            bianGengToPresenter = null;
        }
        super.onDestroy();
    }

}
