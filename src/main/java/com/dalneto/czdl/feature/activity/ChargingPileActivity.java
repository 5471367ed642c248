/*
 * Runs a charging-pile application form that resumes a saved draft, gathers photos and identity
 * scans, requires a contract PDF and submits everything in two network steps. onCreate loads the
 * draft ScheduleDetailBean stored under "szcd_app_type", initAdapter builds five photo grids, and
 * initData fills the form and grids from that bean. Photos enter through showPop and
 * onActivityResult, which keep parallel path lists and LocalMedia lists, and the static
 * Constant.requestCode links the two steps. On submit, checkSchduleData validates and postImgData
 * uploads the files. postImgDataSucc then posts the whole bean, and postAllDataSucc deletes the
 * draft and returns to TabActivity.
 */
package com.dalneto.czdl.feature.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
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
import com.yanzhenjie.permission.AndPermission;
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

/**
 * 充电桩报桩页面
 */
public class ChargingPileActivity extends BaseActivity implements UserDyxzContract.View,
        PdfLoadingContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.car_user)
    RadioButton carUser;
    @BindView(R.id.operator_user)
    RadioButton operatorUser;
    @BindView(R.id.dyxz_check)
    TextView dyxzCheck;
    @BindView(R.id.pile_commit)
    Button pileCommit;
    /**
     * Grid of picked certificate photos, shown only when the chosen identity type is not "01";
     * idcard_ll with its front and back scan views takes its place for "01" or a blank type.
     */
    @BindView(R.id.card_rv)
    RecyclerView card_rv;
    @BindView(R.id.tv_pdfshow)
    TextView tvPdfShow;
    @BindView(R.id.user_car_use_type)
    TextView userCarUseType;
    /**
     * Shown in car-user mode (status "04") and hidden in the other mode, where user_jinban_ll
     * takes its place.
     */
    @BindView(R.id.ll_userChanquan)
    LinearLayout userChanquan;
    @BindView(R.id.user_jinban_ll)
    LinearLayout user_jinban_ll;
    @BindView(R.id.user_name_tv)
    TextView user_name_tv;
    @BindView(R.id.user_phone_tv)
    TextView user_phone_tv;
    @BindView(R.id.jinban_type)
    TextView jinbanType;
    @BindView(R.id.jinban_recycle)
    RecyclerView jingban_rv;
    @BindView(R.id.jinban_zhengmian)
    ImageView jinbanZhengmian;
    @BindView(R.id.jinba_fanmian)
    ImageView jinbaFanmian;
    @BindView(R.id.jinbanren_jinbanren)
    TextView jinbanrenJinbanren;
    @BindView(R.id.chewei)
    TextView chewei;
    @BindView(R.id.chewei_rv)
    RecyclerView chewei_rv;
    @BindView(R.id.wuye)
    TextView wuye;
    @BindView(R.id.wuye_rv)
    RecyclerView wuye_rv;
    /**
     * Holds the SMS code; sendMsgDataSucc fills it from the server reply, and in "04" mode its
     * text is verified before any upload starts.
     */
    @BindView(R.id.code_et)
    AutoEditText code_et;
    @BindView(R.id.pro_name_et)
    AutoEditText pro_name_et;
    @BindView(R.id.pro_number_et)
    AutoEditText pro_number_et;
    @BindView(R.id.pro_mobile_et)
    AutoEditText pro_mobile_et;
    @BindView(R.id.gouche_rv)
    RecyclerView gouche_rv;
    @BindView(R.id.user_chanzhenPhoto)
    TextView userChanzhenPhoto;
    @BindView(R.id.idcard_ll)
    LinearLayout idcard_ll;
    @BindView(R.id.send_msg_tv)
    TextView sendMsgTv;
    @BindView(R.id.user_cheweiPhoto)
    TextView userCheweiPhoto;

    /**
     * Reused for each launch (scanner, error view, home screen), so it only holds the last intent
     * built.
     */
    private Intent intent;
    /**
     * The single bottom chooser; closePopupWindow and onDestroy dismiss it and set it to null.
     */
    private PopupWindow popupWindow;
    /**
     * Set only when the PDF screen returns for request 2001; submit refuses to run while it is
     * blank, postImgData adds it as the last upload entry, and postAllDataSucc deletes the file.
     */
    private String pdfFilePath;

    /**
     * LocalMedia entries exist only for photos picked in this session, while the matching path
     * lists also hold draft-restored paths, so each path list can be longer than its LocalMedia
     * list.
     */
    private final List<LocalMedia> localWuyeList = new ArrayList<>();
    private final List<LocalMedia> localCheweiList = new ArrayList<>();
    private final List<LocalMedia> localGoucheList = new ArrayList<>();
    private final List<LocalMedia> localWeituoList = new ArrayList<>();
    /**
     * These path lists are what the grids display and what postImgData uploads; each list gets its
     * own fileEmploi tag there.
     */
    private final List<String> cardList = new ArrayList<>();
    private final List<String> wuyeList = new ArrayList<>();
    private final List<String> cheweiList = new ArrayList<>();
    private final List<String> goucheList = new ArrayList<>();
    private final List<String> wtsList = new ArrayList<>();
    /**
     * Tracks the agreement tick; submit tests pdfFilePath rather than this flag.
     */
    private boolean isCheck = false;
    private UserDyxzPresenter dyxzPresenter;
    /**
     * The draft being edited; every step writes into it, and postImgDataSucc sends it as the final
     * payload.
     */
    private ScheduleDetailBean scheduleDetailBean;
    private GridImagePathAdapter wuyeAdapter;
    private GridImagePathAdapter cheweiAdapter;
    private GridImagePathAdapter goucheAdapter;
    private GridImagePathAdapter wtsAdapter;
    private GridImagePathAdapter cardAdapter;
    /**
     * Built anew each time the contract link is tapped.
     */
    private PdfLoadingPresenter pdfPresenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_charging_pile);
        // Binding must come before any bound view is touched, as initAdapter and initData do next.
        ButterKnife.bind(this);
        tvTitle.setText("充电桩报桩");
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(view -> finish());
        dyxzPresenter = new UserDyxzPresenter(this,this);
        // Resumes the draft saved under this key; a fresh bean is used when none exists, so later
        // code can call its getters without null checks.
        scheduleDetailBean = (ScheduleDetailBean) SPUtil.getObject(this,"szcd_app_type");
        if(scheduleDetailBean==null){
            scheduleDetailBean = new ScheduleDetailBean();
        }

        // Adapters must exist before initData, which pushes restored images into them; in the
        // reverse order the null checks would silently skip the restored photos.
        initAdapter();
        initData();

    }

    /**
     * Fills defaults and binds the draft to the views. A blank status becomes "04" and a blank
     * user guid comes from MmKv. In "04" mode the logged-in name and phone fill both the holder
     * and contact fields. Any other status shows the agent section and, for a blank or "01"
     * identity type, the front/back scan views instead of the certificate grid.
     */
    private void initData() {
        if(scheduleDetailBean!=null){
            if(SUtils.isBlank(scheduleDetailBean.getApplicantStatus())){
                scheduleDetailBean.setApplicantStatus("04");

            }
            if(SUtils.isBlank(scheduleDetailBean.getUserGuid())){
                scheduleDetailBean.setUserGuid(MmKv.getInstance().getUserGuid());
            }
            if("04".equals(scheduleDetailBean.getApplicantStatus())){
                user_jinban_ll.setVisibility(View.GONE);
                userChanquan.setVisibility(View.VISIBLE);
                scheduleDetailBean.setProName(MmKv.getInstance().getUserName());
                scheduleDetailBean.setContactName(MmKv.getInstance().getUserName());
                scheduleDetailBean.setMobile(MmKv.getInstance().getPhone());
                scheduleDetailBean.setProMobile(MmKv.getInstance().getPhone());
            }else {
                boolean isIdCard = SUtils.isBlank(scheduleDetailBean.getProIdcardType()) || "01".equals(scheduleDetailBean.getProIdcardType());
                card_rv.setVisibility(isIdCard ? View.GONE : View.VISIBLE);
                userChanquan.setVisibility(View.GONE);
                idcard_ll.setVisibility(isIdCard ? View.VISIBLE : View.GONE);
                user_jinban_ll.setVisibility(View.VISIBLE);
                scheduleDetailBean.setContactName(MmKv.getInstance().getUserName());
                scheduleDetailBean.setMobile(MmKv.getInstance().getPhone());
            }
            userCarUseType.setText(scheduleDetailBean.getProTypeName());
            user_phone_tv.setText(scheduleDetailBean.getMobile());
            user_name_tv.setText(scheduleDetailBean.getContactName());
            jinbanrenJinbanren.setText(scheduleDetailBean.getContactName());

            if("04".equals(scheduleDetailBean.getApplicantStatus())){
                carUser.setChecked(true);
                operatorUser.setChecked(false);
            }else {
                operatorUser.setChecked(true);
                carUser.setChecked(false);
                jinbanType.setText(scheduleDetailBean.getProIdcardTypeName());
                pro_name_et.setText(scheduleDetailBean.getProName());
                pro_number_et.setText(scheduleDetailBean.getProCertNo());
                pro_mobile_et.setText(scheduleDetailBean.getProMobile());
            }

            // Each stored file arrives as base64; BitmapUtil writes it back to a local image and
            // the path is sorted by codeType. A codeType matching none of the five is dropped, and
            // "cdappzj" files count only with channel code "01".
            if(scheduleDetailBean.getFileList()!=null&&scheduleDetailBean.getFileList().size()>0){
                for (ScheduleDetailBean.ImageBean bean:scheduleDetailBean.getFileList()){
                    LogUtils.logE("getCodeType==="+bean.getCodeType());
                    if("cdappzj".equals(bean.getCodeType())&&"01".equals(bean.getFileChannelCode())){
                        cardList.add(BitmapUtil.base64ToImgPath(bean.getFileContent(),bean.getFileName()));;
                    }
                    if("cdappcdzwy".equals(bean.getCodeType())){
                        wuyeList.add(BitmapUtil.base64ToImgPath(bean.getFileContent(),bean.getFileName()));;
                    }
                    if("cdappcdz".equals(bean.getCodeType())){
                        cheweiList.add(BitmapUtil.base64ToImgPath(bean.getFileContent(),bean.getFileName()));;
                    }
                    if("cdappcdzgczm".equals(bean.getCodeType())){
                        goucheList.add(BitmapUtil.base64ToImgPath(bean.getFileContent(),bean.getFileName()));;
                    }
                    if("cdappgg".equals(bean.getCodeType())){
                        wtsList.add(BitmapUtil.base64ToImgPath(bean.getFileContent(),bean.getFileName()));;
                    }
                }
                // For type "01" the first path goes to the front view and the second to the back
                // view; with a single path only the front is shown, while other types fill the
                // certificate grid.
                if(cardList.size()>0) {
                    if ("01".equals(scheduleDetailBean.getProIdcardType())) {
                        if (cardList.size() == 1) {
                            GlideUtil.loadImage(mContext, cardList.get(0), jinbanZhengmian);
                        } else {
                            GlideUtil.loadImage(mContext, cardList.get(0), jinbanZhengmian);
                            GlideUtil.loadImage(mContext, cardList.get(1), jinbaFanmian);
                        }
                    }else{
                        if (cardAdapter != null && cardList.size() > 0) {
                            cardAdapter.setList(cardList);
                        }
                    }
                }
                if (wuyeAdapter != null && wuyeList.size() > 0) {
                    wuyeAdapter.setList(wuyeList);
                }
                if (cheweiAdapter != null && cheweiList.size() > 0) {
                    cheweiAdapter.setList(cheweiList);
                }
                if (goucheAdapter != null && goucheList.size() > 0) {
                    goucheAdapter.setList(goucheList);
                }
                if (wtsAdapter != null && wtsList.size() > 0) {
                    wtsAdapter.setList(wtsList);
                }
            }

        }

    }


    /**
     * Builds five three-column grids capped at six photos for property, parking and purchase
     * proofs and at two for the entrusted and certificate grids. Tapping an item maps the grid
     * position to the LocalMedia list by subtracting the count of restored paths. For example, 2
     * restored plus 3 picked gives 5 paths and 3 LocalMedia, so position 3 maps to 1, the second
     * picked photo, and position 0 maps to -2, which getPhoto ignores.
     */
    private void initAdapter() {
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this,3,
                GridLayoutManager.VERTICAL,false);
        wuye_rv.setLayoutManager(manager);
        wuyeAdapter = new GridImagePathAdapter(this, onAddPicClickListener);
        wuyeAdapter.setSelectMax(6);
        wuye_rv.setAdapter(wuyeAdapter);

        wuyeAdapter.setOnItemClickListener((position, v) -> getPhoto(localWuyeList,position - (wuyeList.size() - localWuyeList.size())));

        FullyGridLayoutManager manager1 = new FullyGridLayoutManager(this,3,
                GridLayoutManager.VERTICAL,false);
        chewei_rv.setLayoutManager(manager1);
        cheweiAdapter = new GridImagePathAdapter(this, onAddPicClickListener2);
        cheweiAdapter.setSelectMax(6);
        chewei_rv.setAdapter(cheweiAdapter);

        cheweiAdapter.setOnItemClickListener((position, v) -> getPhoto(localCheweiList,position - (cheweiList.size() - localCheweiList.size())));

        FullyGridLayoutManager manager2 = new FullyGridLayoutManager(this,3,
                GridLayoutManager.VERTICAL,false);
        gouche_rv.setLayoutManager(manager2);
        goucheAdapter = new GridImagePathAdapter(this, onAddPicClickListener4);
        goucheAdapter.setSelectMax(6);
        gouche_rv.setAdapter(goucheAdapter);

        goucheAdapter.setOnItemClickListener((position, v) -> getPhoto(localGoucheList,position - (goucheList.size() - localGoucheList.size())));

        FullyGridLayoutManager manager3 = new FullyGridLayoutManager(this,3,
                GridLayoutManager.VERTICAL,false);
        jingban_rv.setLayoutManager(manager3);
        wtsAdapter = new GridImagePathAdapter(this, onAddPicClickListener3);
        wtsAdapter.setSelectMax(2);
        jingban_rv.setAdapter(wtsAdapter);

        wtsAdapter.setOnItemClickListener((position, v) -> getPhoto(localWeituoList,position - (wtsList.size() - localWeituoList.size())));

        FullyGridLayoutManager manager4 = new FullyGridLayoutManager(this,3,
                GridLayoutManager.VERTICAL,false);
        card_rv.setLayoutManager(manager4);
        // Unlike the other grids, adding a certificate photo opens the chooser directly without a
        // runtime permission request.
        cardAdapter = new GridImagePathAdapter(this, () -> showPop(3));
        cardAdapter.setSelectMax(2);
        card_rv.setAdapter(cardAdapter);
    }

    /**
     * 点击事件
     *
     * @param view
     */
    @OnClick({R.id.pile_commit,R.id.car_user,R.id.operator_user,R.id.jinban_type,R.id.jinban_zhengmian,R.id.car_type_ll,
            R.id.jinba_fanmian,R.id.dyxz_check,R.id.tv_pdfshow,R.id.send_msg_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            // Switching mode changes only section visibility and the status code; photo lists and
            // entered fields are kept.
            case R.id.car_user:
                user_jinban_ll.setVisibility(View.GONE);
                userChanquan.setVisibility(View.VISIBLE);
                scheduleDetailBean.setApplicantStatus("04");
                break;
            // Status "02" is the one checkSchduleData tests for its extra requirements, while
            // initData treats any status other than "04" as this mode.
            case R.id.operator_user:
                userChanquan.setVisibility(View.GONE);
                user_jinban_ll.setVisibility(View.VISIBLE);
                scheduleDetailBean.setApplicantStatus("02");
                break;
            // Submit order: drop rapid repeat taps, require the contract PDF, validate, then copy
            // the form into the bean. In "04" mode the code is verified first and
            // verificationCodeSucc starts the upload; in other modes the upload starts at once.
            case R.id.pile_commit:
                if(AppUtil.isFastClick()){
                    return;
                }
                if(SUtils.isBlank(pdfFilePath)){
                    showText("请阅读并确认充电桩报桩供电合同");
                    return;
                }
                if(checkSchduleData()){
                    saveScheduleData();
                    if("04".equals(scheduleDetailBean.getApplicantStatus())){
                        dyxzPresenter.verificationCode(Objects.requireNonNull(code_et.getText()).toString());
                    }else{
                        postImgData();
                    }
                }
                break;
            case R.id.car_type_ll:
                if(AppUtil.isFastClick()){
                    return;
                }
                // Type 1 tells pCodeDataSucc that the picked code is the car-use proof type.
                dyxzPresenter.getPCodeData("cdappcdz","车辆使用证明类型",1);
                break;
            case R.id.jinban_type:
                if(AppUtil.isFastClick()){
                    return;
                }
                // Type 2 tells pCodeDataSucc that the picked code is the holder's identity type.
                dyxzPresenter.getPCodeData("cdappzj","身份证件类型",2);
                break;
            case R.id.jinban_zhengmian:
                if(AppUtil.isFastClick())
                    return;
                // The scanner needs a chosen identity type, checked here through the label text,
                // and the bean's type code then selects the card id for recognition.
                if(!SUtils.isBlank(jinbanType.getText().toString())){
                    jumpIntelligenceScanActivity(Constant.CARD_FRONT_CODE,scheduleDetailBean.getProIdcardType());
                }else{
                    showText("请选择产权人身份证件类型");
                }
                break;
            case R.id.jinba_fanmian:
                if(AppUtil.isFastClick())
                    return;
                if(!SUtils.isBlank(jinbanType.getText().toString())){
                    jumpIntelligenceScanActivity(Constant.CARD_BACK_CODE,scheduleDetailBean.getProIdcardType());
                }else{
                    showText("请选择产权人身份证件类型");
                }
                break;
                //点击打开pdf阅读模式
            case R.id.tv_pdfshow:
                if(AppUtil.isFastClick()){
                    return;
                }
                // The request fields identify the contract to fetch; getPdfSucc receives the
                // listing and either opens a cached copy or downloads it.
                pdfPresenter = new PdfLoadingPresenter(this,this);
                PdfReqBean.DataInfo dataInfo = new PdfReqBean.DataInfo();
                PdfReqBean pdfReqBean = new PdfReqBean();
                dataInfo.setSeType("01");
                dataInfo.setType("03");
                dataInfo.setCode("XY30");
                dataInfo.setName("");
                pdfReqBean.setData(dataInfo);
                pdfReqBean.setServiceCode("szcdAppService38");
                pdfPresenter.getPdf(pdfReqBean);
                break;
            case R.id.dyxz_check:
                // Flips the tick flag and swaps the checkbox icon between ticked and unticked.
                if(!isCheck){
                    isCheck = true;
                    pileCommit.setBackgroundColor(Color.parseColor("#f56c64"));
                    dyxzCheck.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.checkture,0,0,0);
                }else{
                    isCheck = false;
                    pileCommit.setBackgroundColor(Color.parseColor("#f56c64"));
                    dyxzCheck.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.check,0,0,0);
                }
                break;
            case R.id.send_msg_tv:
                if(AppUtil.isFastClick()){
                    return;
                }
                // The countdown on the send button starts on every accepted tap, whether or not a
                // presenter exists to send the message.
                if(dyxzPresenter!=null) {
                    dyxzPresenter.sendMsgData();
                }
                new SendMsgDelay(mContext,sendMsgTv);
                break;
        }
    }

    /**
     * 校验信息
     * @return
     */
    private boolean checkSchduleData() {
        // Checks run in order, and the first failure shows its message and stops. The proof type,
        // purchase photos and code are needed in every mode, while property and parking photos,
        // identity type and holder name are needed only for "02". For example, a "04" application
        // with no property photo still passes.
        if(scheduleDetailBean==null){
            return false;
        }
        if(SUtils.isBlank(scheduleDetailBean.getProType())){
            showText("车辆使用证明类型不能为空");
            return false;
        }
        if("02".equals(scheduleDetailBean.getApplicantStatus())){
            if(wuyeList.size()==0){
                showText("上传物业许可证明照片不能为空");
                return false;
            }
            if(cheweiList.size()==0){
                showText("上传车位使用证明照片不能为空");
                return false;
            }
            if(SUtils.isBlank(scheduleDetailBean.getProIdcardType())){
                showText("产权人身份证件类型不能为空");
                return false;
            }
            if(SUtils.isBlank(Objects.requireNonNull(pro_name_et.getText()).toString())){
                showText("产权人姓名不能为空");
                return false;
            }

        }

        if(goucheList.size()==0){
            showText("上传购车证明照片不能为空");
            return false;
        }
        if(SUtils.isBlank(Objects.requireNonNull(code_et.getText()).toString())){
            showText("验证码不能为空");
            return false;
        }
        return true;
    }
    /**
     * Appends "(充电桩)" to the names before upload. In "04" mode both names are rebuilt from MmKv on
     * each call. In other modes the holder name comes from its field and gains the suffix only if
     * it does not already contain "充电桩", so a name typed with the suffix is not doubled. It runs
     * both at submit and again in postImgDataSucc.
     */
    private void saveScheduleData() {
        if(scheduleDetailBean!=null){
            if("04".equals(scheduleDetailBean.getApplicantStatus())){
                String proName = MmKv.getInstance().getUserName()+"(充电桩)";
                scheduleDetailBean.setProName(proName);
                scheduleDetailBean.setContactName(proName);
            }else{
                String contactName = MmKv.getInstance().getUserName()+"(充电桩)";
                scheduleDetailBean.setContactName(contactName);
                String name = Objects.requireNonNull(pro_name_et.getText()).toString().trim();
                if(!name.contains("充电桩")){
                    name +="(充电桩)";
                }
                scheduleDetailBean.setProName(name);
                scheduleDetailBean.setProCertNo(Objects.requireNonNull(pro_number_et.getText()).toString());
                scheduleDetailBean.setProMobile(Objects.requireNonNull(pro_mobile_et.getText()).toString());
            }
        }
    }
    @Override
    public void pCodeDataSucc(CodeDataBean.dataList dataList,int type) {
        // Parking photos are tagged with the proof type in postImgData, so changing the type
        // clears them and their LocalMedia to keep tags consistent.
        if(type==1){
            scheduleDetailBean.setProTypeName(dataList.getCodeName());
            scheduleDetailBean.setProType(dataList.getCodeValue());
            userCarUseType.setText(dataList.getCodeName());
            cheweiList.clear();
            localCheweiList.clear();
            cheweiAdapter.setList(cheweiList);
        }else if(type==2){
            // A new identity type discards earlier certificate images and switches between the
            // scan views for "01" and the grid for any other type.
            scheduleDetailBean.setProIdcardTypeName(dataList.getCodeName());
            scheduleDetailBean.setProIdcardType(dataList.getCodeValue());
            jinbanType.setText(dataList.getCodeName());
            cardList.clear();
            cardAdapter.setList(cardList);
            if("01".equals(dataList.getCodeValue())){
                card_rv.setVisibility(View.GONE);
                idcard_ll.setVisibility(View.VISIBLE);
            }else{
                idcard_ll.setVisibility(View.GONE);
                card_rv.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void postImgDataSucc(List<ImgBackBean.ImageData> imageDatas) {
        // Replaces the local-path entries with the ids and fileEmploi the server returned for each
        // uploaded file.
        List<ScheduleDetailBean.AppDataList> appDataList = new ArrayList<>();
        for (ImgBackBean.ImageData data:imageDatas){
            ScheduleDetailBean.AppDataList appDataList1 = new ScheduleDetailBean.AppDataList();
            appDataList1.setFileEmploi(data.getFileemploi());
            appDataList1.setFileId(data.getFileId());
            appDataList.add(appDataList1);
        }
        scheduleDetailBean.setAppDataList(appDataList);
        saveScheduleData();
        // The draft's base64 file list and consNo are cleared so that they are not posted again
        // with the new file ids.
        scheduleDetailBean.setConsNo(null);
        scheduleDetailBean.setFileList(null);
        ScheUploadParam scheUploadParam = new ScheUploadParam();
        scheUploadParam.setServiceCode("szcdAppService18");
        scheUploadParam.setData(scheduleDetailBean);
        dyxzPresenter.postAllData(scheUploadParam);
    }

    @Override
    public void postAllDataSucc(String s) {
        // After the final post the contract PDF file is deleted, the draft key is removed so the
        // next visit starts empty, and the home screen opens as a new task with the back stack
        // cleared.
        showText(s);
        System.out.println("充电桩pdf文件地址："+pdfFilePath);
        File pdfFile = new File(pdfFilePath);
        if(pdfFile.exists()){
            pdfFile.delete();
        }
        SPUtil.remove(this,"szcd_app_type");
        intent = new Intent(this, TabActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void sendMsgDataSucc(String s) {
        // Expects a JSON object with "verificationCode"; if the reply cannot be parsed, the stack
        // trace is printed and the field keeps its text.
        try {
            JSONObject object = new JSONObject(s);
            code_et.setText(object.getString("verificationCode"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void verificationCodeSucc() {
        // Reached after the code check passes; "04" mode uploads at once, and other modes also
        // need a proof type.
        if("04".equals(scheduleDetailBean.getApplicantStatus())){
            postImgData();
        }else {
            if(!SUtils.isBlank(scheduleDetailBean.getProType())) {
                postImgData();
            }else{
                showText("请选择产权人身份证件类型");
            }
        }
    }

    private void postImgData() {
        // Builds one entry per path in a fixed order: property, parking, purchase, entrusted,
        // certificate, then the PDF. Parking entries take the bean's proof type as fileEmploi and
        // the rest take AppConfig tags. For example, one property photo, two purchase photos and
        // the PDF give four entries.
        List<ScheduleDetailBean.AppDataList> appDataList = new ArrayList<>();
        if(wuyeList.size()>0){
            for(String path:wuyeList){
                ScheduleDetailBean.AppDataList appDataList1 = new ScheduleDetailBean.AppDataList();
                appDataList1.setFileEmploi(AppConfig.wuye_type);
                appDataList1.setFilePath(path);
                appDataList.add(appDataList1);
            }

        }
        if(cheweiList.size()>0){
            for(String path:cheweiList){
                ScheduleDetailBean.AppDataList appDataList1 = new ScheduleDetailBean.AppDataList();
                appDataList1.setFileEmploi(scheduleDetailBean.getProType());
                appDataList1.setFilePath(path);
                appDataList.add(appDataList1);
            }

        }
        if(goucheList.size()>0){
            for(String path:goucheList){
                ScheduleDetailBean.AppDataList appDataList1 = new ScheduleDetailBean.AppDataList();
                appDataList1.setFileEmploi(AppConfig.gczm_type);
                appDataList1.setFilePath(path);
                appDataList.add(appDataList1);
            }

        }
        if(wtsList.size()>0){
            for(String path:wtsList){
                ScheduleDetailBean.AppDataList appDataList1 = new ScheduleDetailBean.AppDataList();
                appDataList1.setFileEmploi(AppConfig.weituo_type);
                appDataList1.setFilePath(path);
                appDataList.add(appDataList1);
            }

        }
        if(cardList.size()>0){
            for(String path:cardList){
                ScheduleDetailBean.AppDataList appDataList1 = new ScheduleDetailBean.AppDataList();
                appDataList1.setFileEmploi(AppConfig.idcard_type);
                appDataList1.setFilePath(path);
                appDataList.add(appDataList1);
            }

        }
        if(!SUtils.isBlank(pdfFilePath)){
            ScheduleDetailBean.AppDataList appDataList1 = new ScheduleDetailBean.AppDataList();
            appDataList1.setFileEmploi(AppConfig.cdz_type);
            appDataList1.setFilePath(pdfFilePath);
            appDataList.add(appDataList1);
        }
        dyxzPresenter.postImgData(appDataList);
    }
    /**
     * 上传物业许可证明照片
     */
    private final GridImagePathAdapter.onAddPicClickListener onAddPicClickListener = new GridImagePathAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // Property photos need storage and camera permissions and also require a car-use proof
            // type to be chosen before the chooser opens.
            AndPermission.with(mContext).runtime().permission("android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.READ_EXTERNAL_STORAGE","android.permission.CAMERA").onGranted(
                            permissions -> {
                                if(!SUtils.isBlank(userCarUseType.getText().toString())){
                                    showPop(0);
                                }else{
                                    showText("请选择车辆使用证明类型");
                                }
                            }).onDenied(permissions -> showText("拒绝")).start();

        }
    };
    /**
     * Parking-photo add: after permissions are granted, opens the chooser as type 1.
     */
    private final GridImagePathAdapter.onAddPicClickListener onAddPicClickListener2 = () -> AndPermission.with(mContext).runtime()
            .permission("android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE","android.permission.CAMERA").onGranted(permissions -> {
        showPop(1);
    }).onDenied(permissions -> showText("拒绝")).start();

    /**
     * Entrusted-document add: after permissions are granted, opens the chooser as type 2, capped
     * at two images.
     */
    private final GridImagePathAdapter.onAddPicClickListener onAddPicClickListener3 = () -> AndPermission.with(mContext).runtime()
            .permission("android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE","android.permission.CAMERA").onGranted(permissions -> {
        showPop(2);
    }).onDenied(permissions -> showText("拒绝")).start();
    /**
     * Purchase-proof add: after permissions are granted, opens the chooser as type 4.
     */
    private final GridImagePathAdapter.onAddPicClickListener onAddPicClickListener4 = () -> AndPermission.with(mContext).runtime()
            .permission("android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE","android.permission.CAMERA").onGranted(permissions -> {
        showPop(4);
    }).onDenied(permissions -> showText("拒绝")).start();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<LocalMedia> list;
        // The PDF screen returns its local path on RESULT_OK, which unlocks submit and ticks the
        // agreement.
        if(requestCode==2001){
            if(resultCode==RESULT_OK){
                if(data!=null) {
                    pdfFilePath = data.getStringExtra("pdfFilePath");
                    LogUtils.logE("cdz-pdfFilePath=="+pdfFilePath);
                    isCheck = true;
                    pileCommit.setBackgroundColor(Color.parseColor("#f56c64"));
                    dyxzCheck.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.checkture,0,0,0);
                }
            }
        }
        // Result 222 on this request only ticks the box; with no path stored, submit stays
        // blocked.
        if(requestCode==2001&&resultCode==222){
            isCheck = true;
            dyxzCheck.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.checkture,0,0,0);
        }
        // Picker request codes 333, 777, 778, 666 and 444 are the values that showPop stores in
        // Constant.requestCode. Each one must stay paired with its own list and adapter here.
        if(resultCode==RESULT_OK){
            if(data!=null) {
                switch (requestCode){
                    // Front and back scans share handling; a result bundle means recognition
                    // succeeded, and otherwise the error text and full-page path go to the error
                    // screen.
                    case Constant.CARD_FRONT_CODE:
                    case Constant.CARD_BACK_CODE:
                        //证件识别结果
                        Bundle bundle = data.getBundleExtra("resultbundle");
                        if (null != bundle) {
                            cameraScanSucess(bundle, requestCode);
                        } else {
                            String exception = data.getStringExtra("error");
                            String fullPagePath = data.getStringExtra("strpicpath");
                            cameraScanError(exception, fullPagePath);
                        }
                        break;
                    // Picker results append to both lists, taking the compressed path when
                    // compression ran; the adapter receives the whole path list again.
                    case Constant.WUYE_CODE:
                        list = PictureSelector.obtainMultipleResult(data);
                        localWuyeList.addAll(list);
                        for (LocalMedia media : list) {
                            String path;
                            if (media.isCompressed()) {
                                path = media.getCompressPath();
                            } else {
                                path = media.getPath();
                            }
                            wuyeList.add(path);
                        }
                        wuyeAdapter.setList(wuyeList);
                        break;
                    case Constant.CHEWEI_CODE:
                        list = PictureSelector.obtainMultipleResult(data);
                        localCheweiList.addAll(list);
                        for (LocalMedia media : list) {
                            String path;
                            if (media.isCompressed()) {
                                path = media.getCompressPath();
                            } else {
                                path = media.getPath();
                            }
                            cheweiList.add(path);
                        }
                        cheweiAdapter.setList(cheweiList);
                        break;
                    case Constant.GOUCHE_CODE:
                        list = PictureSelector.obtainMultipleResult(data);
                        localGoucheList.addAll(list);
                        for (LocalMedia media : list) {
                            String path;
                            if (media.isCompressed()) {
                                path = media.getCompressPath();
                            } else {
                                path = media.getPath();
                            }
                            goucheList.add(path);
                        }
                        goucheAdapter.setList(goucheList);
                        break;
                    case Constant.WEITUO_CODE:
                        list = PictureSelector.obtainMultipleResult(data);
                        localWeituoList.addAll(list);
                        for (LocalMedia media : list) {
                            String path;
                            if (media.isCompressed()) {
                                path = media.getCompressPath();
                            } else {
                                path = media.getPath();
                            }
                            LogUtils.logE("path=="+path);
                            wtsList.add(path);
                        }
                        wtsAdapter.setList(wtsList);
                        break;
                    // Certificate picks keep only paths, so tapping those grid items has no
                    // preview handler.
                    case Constant.CARD_CODE:
                        list = PictureSelector.obtainMultipleResult(data);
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
    }

    /**
     * 一：跳转界面
     */

    public void jumpIntelligenceScanActivity(int requestCode,String proIdcardType) {
        // Sets up the recognition SDK's shared configuration before the camera opens: flag 1 for
        // the front scan and 2 for the back, with the sub id read from preferences (default 0).
        // The request code returned later decides front or back handling in onActivityResult.
        CardOcrRecogConfigure.getInstance()
                .initLanguage(3)
                .setnMainId(ChooseCardType.getCardId(proIdcardType))
                .setnSubID(SharedPreferencesHelper.getInt(getApplicationContext(), "nSubID", 0))
                .setFlag(requestCode==Constant.CARD_FRONT_CODE?1:2)
                .setnCropType(1)
                .setSaveFullPic(true)
                .setSaveCut(true)
                .setSaveHeadPic(true)
                .setOpenGetThaiFeatureFuction(false)
                .setOpenIDCopyFuction(true)
                .setThaiCodeJpgPath(false)
                .setSetIDCardRejectType(true)
                .setSavePath(new DefaultPicSavePath(this))
        ;

        intent = new Intent(this, CardsCameraActivity.class);

        startActivityForResult(intent, requestCode);
    }
    /**
     * 二：拍照界面、相册选择界面扫描成功
     *
     * @param bundle
     */
    private void cameraScanSucess(Bundle bundle,int requestCode) {
        // Returns without change when the bundle lacks the picture path array or the recognition
        // message. The image at index 1 of the path array is shown and stored.
        String resultMessage="";
        String[] path = bundle.getStringArray("picpath");
        if (null == path) {
            return;
        }

        ResultMessage message = (ResultMessage) bundle.getSerializable("resultMessage");
        if (null == message) {
            return;
        }
        resultMessage= ManageIDCardRecogResult.managerSucessRecogResult(message);
        RequestOptions options = new RequestOptions().centerCrop().placeholder(R.color.color_f6).diskCacheStrategy(DiskCacheStrategy.ALL);
        // The front scan, request 111, restarts cardList with its single image and resets the back
        // preview. The back scan, 222, adds its image or replaces an earlier back, so scanning front
        // then back leaves cardList as [front, back].
        if(requestCode==Constant.CARD_FRONT_CODE){
            Glide.with(this).load(path[1]).apply(options).into(jinbanZhengmian);
            cardList.clear();
            cardList.add(path[1]);
            jinbaFanmian.setImageResource(R.mipmap.card_back);

            // This parsing depends on the fixed layout of the recognition text. The name is taken
            // from field 1 after a 3-character prefix, and the certificate number from field 6
            // after a 7-character prefix. A shorter result is not parsed.
            String[] results = resultMessage.split(",");
            if (results.length > 6 && results[1].length() >= 3 && results[6].length() >= 7) {
                pro_name_et.setText(results[1].substring(3));
                pro_number_et.setText(results[6].substring(7));
                scheduleDetailBean.setProName(results[1].substring(3));
                scheduleDetailBean.setProCertNo(results[6].substring(7));
            }

        }else if(requestCode==Constant.CARD_BACK_CODE){
            Glide.with(this).load(path[1]).apply(options).into(jinbaFanmian);
            if (cardList.size() > 1) {
                cardList.set(1, path[1]);
            } else {
                cardList.add(path[1]);
            }
            // The back scan's validity dates come from fields 3 and 4 after a 5-character prefix,
            // and a shorter result leaves the dates unset.
            String[] results = resultMessage.split(",");
            if (results.length > 4 && results[3].length() >= 5 && results[4].length() >= 5) {
                scheduleDetailBean.setCertEffectDate(results[3].substring(5));
                scheduleDetailBean.setCertExpireDate(results[4].substring(5));
            }
        }

    }

    /**
     * 三:拍照界面、相册选择界面扫描失败
     *
     */
    private void cameraScanError(String exception, String fullPagePath) {
        // Shows the scanner's error text and the captured page on a separate screen.
        intent = new Intent(this, ShowResultActivity.class);
        intent.putExtra("fullPagePath",fullPagePath);
        intent.putExtra("exception",exception);
        startActivity(intent);
    }

    /**
     * Opens a full-width, wrap-height bottom chooser and dims the window to half opacity until it
     * closes. Each type stores its request code and the remaining room in shared static fields.
     * For example, with 4 property photos type 0 allows 6 - 4 = 2 more, and a type outside 0 to 4
     * leaves the previous values in place.
     */
    private void showPop(int type) {
        View bottomView = View.inflate(this, R.layout.layout_bottom_dialog, null);
        TextView mAlbum = bottomView.findViewById(R.id.tv_album);
        TextView mCamera = bottomView.findViewById(R.id.tv_camera);
        TextView mCancel = bottomView.findViewById(R.id.tv_cancel);
        popupWindow = new PopupWindow(bottomView, -1, -2);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        // Restores full opacity however the popup closes, including outside taps.
        popupWindow.setOnDismissListener(() -> {
            WindowManager.LayoutParams lp1 = getWindow().getAttributes();
            lp1.alpha = 1.0f;
            getWindow().setAttributes(lp1);
        });
        popupWindow.setAnimationStyle(R.style.main_menu_photo_anim);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        if(type==0){
            Constant.requestCode = Constant.WUYE_CODE;
            Constant.maxSelect = 6-wuyeList.size();
        }else if(type==1){
            Constant.requestCode = Constant.CHEWEI_CODE;
            Constant.maxSelect = 6-cheweiList.size();
        }else if(type==2){
            Constant.requestCode = Constant.WEITUO_CODE;
            Constant.maxSelect = 2-wtsList.size();
        }else if(type==3){
            Constant.requestCode = Constant.CARD_CODE;
            Constant.maxSelect = 2-cardList.size();
        }else if(type==4){
            Constant.requestCode = Constant.GOUCHE_CODE;
            Constant.maxSelect = 6-goucheList.size();
        }
        // Each button closes the popup first; the album picks between one and maxSelect compressed
        // images, and the camera takes one, both returning under the stored request code.
        View.OnClickListener mClick = v -> {
            closePopupWindow();
            switch (v.getId()) {
                case R.id.tv_album:
                    PictureSelector.create(ChargingPileActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .compress(true)
                            .maxSelectNum(Constant.maxSelect)
                            .minSelectNum(1)
                            .imageSpanCount(4)
                            .selectionMode(PictureConfig.MULTIPLE)
                            .forResult(Constant.requestCode);
                    break;
                case R.id.tv_camera:
                    PictureSelector.create(ChargingPileActivity.this)
                            .openCamera(PictureMimeType.ofImage())
                            .compress(true)
                            .forResult(Constant.requestCode);
                    break;
                case R.id.tv_cancel:
                    break;
                default:
                    break;
            }
        };
        mAlbum.setOnClickListener(mClick);
        mCamera.setOnClickListener(mClick);
        mCancel.setOnClickListener(mClick);
    }

    /**
     * 关闭pop
     */
    public void closePopupWindow() {
        // Only acts while the popup is showing; a dismissed popup stays referenced until
        // onDestroy.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }


    /**
     * Opens a preview matching the media type, with images browsed from the tapped position within
     * the LocalMedia list.
     */
    private void getPhoto(List<LocalMedia> list,int position) {
        // The position indexes the LocalMedia list, not the path list. Items restored from a draft
        // have no LocalMedia entry, so a tap on them is ignored.
        if (list != null && position >= 0 && position < list.size()) {
            LocalMedia media = list.get(position);
            int mediaType = PictureMimeType.getMimeType(media.getMimeType());
            LogUtils.logE("mediaType========="+mediaType);
            switch (mediaType) {
                case PictureConfig.TYPE_IMAGE:
                    // 预览图片
                    PictureSelector.create(ChargingPileActivity.this).externalPicturePreview(position, list);
                    break;
                case PictureConfig.TYPE_VIDEO:
                    // 预览视频
                    PictureSelector.create(ChargingPileActivity.this).externalPictureVideo(media.getPath());
                    break;
                case PictureConfig.TYPE_AUDIO:
                    // 预览音频
                    PictureSelector.create(ChargingPileActivity.this).externalPictureAudio(media.getPath());
                    break;
                default:
                    break;
            }
        }
    }
    @Override
    protected void onDestroy() {
        // The popup is dismissed and the presenter cleared before the activity goes away, so no
        // window or callback outlives it.
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
        if(dyxzPresenter!=null){
            dyxzPresenter.clear();
            dyxzPresenter = null;
        }
        super.onDestroy();
    }

    @Override
    public void getPdfSucc(List<PdfListData> dataList) {
        // Uses only the first listing entry. A local record matched by ftpCode with the same
        // version, plus an existing file, opens the PDF screen for request 2001; otherwise the
        // file is downloaded again under "<name>.pdf".
        if(dataList!=null&&dataList.size()>0){
            DbUtils.reNameDb("PDF_db");
            PdfListData data =  dataList.get(0);
            String name = data.getFtpName();
            File pdfFile = new File(FileUtils.getPdfDir(this),name+".pdf");
            String code = data.getFtpCode();
            // The code is embedded in a LIKE pattern, so quotes in it are doubled first.
            List<?> list = DbUtils.selectByWhere(this,PdfListData.class,"ftpCode like '%"+escapeSqlLiteral(code)+"%'");
            String version = data.getFtpVersion();
            if(list.size()>0){
                if(pdfFile.exists()&&version.equals((((PdfListData) list.get(0)).getFtpVersion()))){
                    //打开pdf
                    toGetPermissions();
                    Intent pdfIntent = new Intent(this, PDFActivity.class);
                    pdfIntent.putExtra("title",name);
                    pdfIntent.putExtra("type","2");
                    startActivityForResult(pdfIntent,2001);
                }else {
                    OkHttpUtils
                            .get()
                            .url(data.getFtpUarl())
                            .tag(this)
                            .build()
                            .execute(new DownloadFileCallBack(FileUtils.getPdfDir(this),
                                    name+".pdf", this,
                                    data,name,this,"2"));
                }
            }else {
                OkHttpUtils
                        .get()
                        .url(data.getFtpUarl())
                        .tag(this)
                        .build()
                        .execute(new DownloadFileCallBack(FileUtils.getPdfDir(this),
                                name+".pdf", this,
                                data,name,this,"2"));
            }

        }
    }

    @Override
    public void sendPdfSucc(String code) {

    }

    /**
     * Doubles each single quote so the value can sit inside a quoted SQL literal, as in a'b
     * becoming a''b; null stays null.
     */
    private static String escapeSqlLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }
}
