/*
 * Reads the order left by the previous screen from SPUtil under Constant.AppType, fills the form
 * from it and from MmKv, and collects three photo groups (property proof, authorization letter,
 * ID) as path lists. Submission runs in two stages: saveSchduleData sends local paths through
 * postImgData, then postImgDataSucc turns the returned file ids into the order's appDataList and
 * postUploadData sends the whole order; on success the stored order is removed and the app
 * restarts at TabActivity. Photo picking goes through a bottom popup that records its target group
 * in the static Constant.requestCode and Constant.maxSelect, and results come back in
 * onActivityResult keyed by that code. ID front and back scans come from CardsCameraActivity,
 * whose recognition text fills the name, number and validity dates.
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
 * 变更用电第二步（暂停/减容、申请校验、纳税人变更）：产权证明、申请人、证件、委托书、验证码，上传后提交
 */
public class BianGengToActivity extends BaseActivity implements BianGengToContract.View {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.prove_type_tv)
    TextView prove_type_tv;
    @BindView(R.id.prove_tv)
    TextView prove_tv;
    @BindView(R.id.pro_type_tv)
    TextView pro_type_tv;
    @BindView(R.id.pro_rv)
    RecyclerView pro_rv;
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
     * The order shared with the previous screen, edited in place until submission.
     */
    private ScheduleDetailBean scheduleDetailBean;
    private GridImagePathAdapter cardAdapter; //证件照片
    private GridImagePathAdapter proAdapter; //产权证明
    private GridImagePathAdapter wtsAdapter; //委托书
    /**
     * Paths to show and upload for each group; they may begin with images restored from an earlier
     * application, followed by newly picked ones.
     */
    private final List<String> cardList = new ArrayList<>();
    private final List<String> proList = new ArrayList<>();
    private final List<String> wtsList = new ArrayList<>();
    /**
     * Only the current bottom popup; closePopupWindow nulls it after dismissing.
     */
    private PopupWindow pop;
    /**
     * Only media picked in this session, so each path list is longer than its media list by the
     * number of restored images; the grid click handlers rely on that gap.
     */
    private final List<LocalMedia> localCardList = new ArrayList<>();
    private final List<LocalMedia> localProList = new ArrayList<>();
    private final List<LocalMedia> localWtsList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_biangeng_to);
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(view -> finish());
        bianGengToPresenter = new BianGengToPresenter(this, this);
        // A missing order falls back to an empty bean so the screen still opens; initData then
        // fills defaults.
        scheduleDetailBean = (ScheduleDetailBean) SPUtil.getObject(this, Constant.AppType);
        if (scheduleDetailBean == null) {
            scheduleDetailBean = new ScheduleDetailBean();
        }
        tvTitle.setText(scheduleDetailBean.getAppTypeName());
        // initAdapter must run before initData, because restoring earlier images hands lists to
        // the adapters it creates.
        initAdapter();
        initData();
    }

    private void initData() {
        // A blank applicant status becomes "01" and a blank user id is taken from MmKv, so the
        // rest of the screen always sees a status.
        if (SUtils.isBlank(scheduleDetailBean.getApplicantStatus())) {
            scheduleDetailBean.setApplicantStatus("01");
        }
        if (SUtils.isBlank(scheduleDetailBean.getUserGuid())) {
            scheduleDetailBean.setUserGuid(MmKv.getInstance().getUserGuid());
        }
        prove_type_tv.setText("产权证明类型");
        prove_tv.setText("上传产权证明照片");
        pro_type_tv.setText(scheduleDetailBean.getProTypeName());
        if ("01".equals(scheduleDetailBean.getApplicantStatus())) {//产权所有人
            user_jinban_ll.setVisibility(View.GONE);
            pro_name_rl.setVisibility(View.VISIBLE);
            // The owner's name and phone come from MmKv, where BianGengActivity may have stored
            // the name returned by the identity lookup; the same values fill both the owner and
            // contact fields.
            scheduleDetailBean.setProName(MmKv.getInstance().getUserName());
            scheduleDetailBean.setContactName(MmKv.getInstance().getUserName());
            scheduleDetailBean.setMobile(MmKv.getInstance().getPhone());
            scheduleDetailBean.setProMobile(MmKv.getInstance().getPhone());
        } else {//经办人
            // A blank ID type is treated like type "01", so the front and back image slots show
            // until another type is chosen.
            boolean isIdCard = SUtils.isBlank(scheduleDetailBean.getProIdcardType()) || "01".equals(scheduleDetailBean.getProIdcardType());
            card_rv.setVisibility(isIdCard ? View.GONE : View.VISIBLE);
            pro_name_rl.setVisibility(View.GONE);
            idcard_ll.setVisibility(isIdCard ? View.VISIBLE : View.GONE);
            user_jinban_ll.setVisibility(View.VISIBLE);
            // Only the contact side comes from MmKv here; the owner's name, number and phone stay
            // as saved and are shown in the edit fields below.
            scheduleDetailBean.setMobile(MmKv.getInstance().getPhone());
            scheduleDetailBean.setContactName(MmKv.getInstance().getUserName());
        }
        userPhone.setText(scheduleDetailBean.getMobile());
        userName.setText(scheduleDetailBean.getContactName());
        jinbanrenJinbanren.setText(scheduleDetailBean.getContactName());
        // Set after the field values so both buttons match the status whether it was saved or
        // defaulted.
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
        //再次申办时展示已上传的图片
        if (scheduleDetailBean.getFileList() != null && scheduleDetailBean.getFileList().size() > 0) {
            // Each restored image is sorted into a group by its code type; the proof and ID codes
            // are the ones passed to getP_CODE, and ID images are restored only when their channel
            // code is "01".
            for (ScheduleDetailBean.ImageBean imageBean : scheduleDetailBean.getFileList()) {
                if ("cdappzj".equals(imageBean.getCodeType()) && "01".equals(imageBean.getFileChannelCode())) {
                    cardList.add(BitmapUtil.base64ToImgPath(imageBean.getFileContent(), imageBean.getFileName()));
                }
                if ("cdappcq".equals(imageBean.getCodeType())) {
                    proList.add(BitmapUtil.base64ToImgPath(imageBean.getFileContent(), imageBean.getFileName()));
                }
                if ("cdappgg".equals(imageBean.getCodeType())) {
                    wtsList.add(BitmapUtil.base64ToImgPath(imageBean.getFileContent(), imageBean.getFileName()));
                }
            }
            if (cardList.size() > 0) {
                // With ID type "01" the first two paths go to the front and back image views; any
                // other type lists the paths in the grid.
                if ("01".equals(scheduleDetailBean.getProIdcardType())) {
                    GlideUtil.loadImage(mContext, cardList.get(0), jinbanZhengmian);
                    if (cardList.size() > 1) GlideUtil.loadImage(mContext, cardList.get(1), jinbaFanmian);
                } else {
                    cardAdapter.setList(cardList);
                }
            }
            if (proList.size() > 0) proAdapter.setList(proList);
            if (wtsList.size() > 0) wtsAdapter.setList(wtsList);
        }
    }

    private void initAdapter() {
        // Three grids of three columns; their caps of 6, 2 and 2 match the remaining counts
        // computed in showPop.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, 1, false);
        pro_rv.setLayoutManager(manager);
        proAdapter = new GridImagePathAdapter(this, () -> showPop(0));
        proAdapter.setSelectMax(6);
        pro_rv.setAdapter(proAdapter);
        // Converts a grid position to an index in the session media list. Example: 2 restored and
        // 3 picked proof images give proList 5 and localProList 3, so position 4 opens media 2,
        // while restored position 1 gives -1, which getPhoto ignores.
        proAdapter.setOnItemClickListener((position, v) -> getPhoto(localProList, position - (proList.size() - localProList.size())));

        FullyGridLayoutManager manager1 = new FullyGridLayoutManager(this, 3, 1, false);
        jingban_rv.setLayoutManager(manager1);
        wtsAdapter = new GridImagePathAdapter(this, () -> showPop(1));
        wtsAdapter.setSelectMax(2);
        jingban_rv.setAdapter(wtsAdapter);
        wtsAdapter.setOnItemClickListener((position, v) -> getPhoto(localWtsList, position - (wtsList.size() - localWtsList.size())));

        FullyGridLayoutManager manager2 = new FullyGridLayoutManager(this, 3, 1, false);
        card_rv.setLayoutManager(manager2);
        cardAdapter = new GridImagePathAdapter(this, () -> showPop(2));
        cardAdapter.setSelectMax(2);
        card_rv.setAdapter(cardAdapter);
        cardAdapter.setOnItemClickListener((position, v) -> getPhoto(localCardList, position - (cardList.size() - localCardList.size())));
    }

    @OnClick({R.id.send_msg_tv, R.id.pro_prove_rl, R.id.jinban_type, R.id.jinban_zhengmian, R.id.jinba_fanmian, R.id.radio_chanquan, R.id.radio_jingban, R.id.dyxz_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.send_msg_tv:
                // The reply reaches sendMsgSucc, which writes the received code into code_et.
                bianGengToPresenter.sendMsg();
                new SendMsgDelay(this, send_msg_tv);
                break;
            case R.id.pro_prove_rl://产权证明类型
                // The same code type string that initData uses to recognise restored proof images.
                bianGengToPresenter.getP_CODE("cdappcq", "产权证明类型", (value, key, type) -> {
                    scheduleDetailBean.setProTypeName(value);
                    scheduleDetailBean.setProType(key);
                    pro_type_tv.setText(value);
                    // Changing the proof type discards every proof photo, because saveSchduleData
                    // tags each proof image with the current proof type; old photos would
                    // otherwise be sent under the new type.
                    proList.clear();
                    localProList.clear();
                    proAdapter.setList(proList);
                });
                break;
            case R.id.jinban_type://证件类型
                bianGengToPresenter.getP_CODE("cdappzj", "身份证件类型", (value, key, type) -> {
                    scheduleDetailBean.setProIdcardTypeName(value);
                    scheduleDetailBean.setProIdcardType(key);
                    jinbanType.setText(value);
                    // Likewise clears the ID photos, since each is tagged with the ID type at
                    // submission and the display switches between the image pair and the grid.
                    cardList.clear();
                    localCardList.clear();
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
                // The fast-click guard stops a double tap from opening the scanner twice; an ID
                // type must exist because it selects the card kind for recognition.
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
            case R.id.radio_chanquan://产权所有人
                // Switching role only changes visibility and the status; fields typed for the
                // other role are kept, and the agent fields are read only when status is "02" at
                // submission.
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
                if (AppUtil.isFastClick()) return;
                // Validation runs before any upload, so a failed check sends nothing.
                if (checkSchduleData()) {
                    saveSchduleData();
                }
                break;
        }
    }

    private boolean checkSchduleData() {
        // The first failing check wins, giving one message at a time in this order: proof type,
        // proof photos, the three agent-only checks, then the code. The agent checks apply only to
        // status "02", so with "01" an empty name or number still passes, and the proof type is
        // judged by its label text, not the bean field.
        if (SUtils.isEmpty(pro_type_tv.getText().toString())) {
            showText("产权证明类型为空");
            return false;
        } else if (proList.size() == 0) {
            showText("请上传产权证明照片");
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
        // Only presence is checked; the letter and ID photo groups are never required here.
        return true;
    }

    private void saveSchduleData() {
        // Names are settled at submit time rather than when the radio changes, so the last chosen
        // role decides their source.
        if ("01".equals(scheduleDetailBean.getApplicantStatus())) {//产权所有人
            String proName = MmKv.getInstance().getUserName();
            scheduleDetailBean.setProName(proName);
            scheduleDetailBean.setContactName(proName);
        } else {//经办人
            scheduleDetailBean.setContactName(MmKv.getInstance().getUserName());
            scheduleDetailBean.setProName(Objects.requireNonNull(pro_name_et.getText()).toString());
            scheduleDetailBean.setProCertNo(Objects.requireNonNull(pro_number_et.getText()).toString());
            scheduleDetailBean.setProMobile(Objects.requireNonNull(pro_mobile_et.getText()).toString());
        }
        // Upload order is proof, letters, then ID images; each entry carries its local path and a
        // file kind: the proof type, AppConfig.weituo_type, or the ID type.
        List<ScheduleDetailBean.AppDataList> appDataList = new ArrayList<>();
        for (String imgPath : proList) {
            ScheduleDetailBean.AppDataList appData = new ScheduleDetailBean.AppDataList();
            appData.setFileEmploi(scheduleDetailBean.getProType());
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
        // Images go first; the order itself is sent only from postImgDataSucc, once file ids are
        // known.
        bianGengToPresenter.postImgData(appDataList);
    }

    private void postUploadData(List<ScheduleDetailBean.AppDataList> fileList) {
        // Dropping fileList removes the restored image contents from the payload, so the order
        // carries only the id-based appDataList.
        scheduleDetailBean.setFileList(null);
        scheduleDetailBean.setAppDataList(fileList);
        ScheUploadParam param = new ScheUploadParam();
        param.setServiceCode("szcdAppService18");
        param.setData(scheduleDetailBean);
        bianGengToPresenter.postUploadData(param);
    }

    @Override
    public void postImgDataSucc(List<ImgBackBean.ImageData> fileList) {
        // Rebuilds the list from the reply, keeping each file's kind and id but no path, in the
        // order the reply lists them.
        List<ScheduleDetailBean.AppDataList> appDataList = new ArrayList<>();
        for (ImgBackBean.ImageData file : fileList) {
            ScheduleDetailBean.AppDataList appData = new ScheduleDetailBean.AppDataList();
            appData.setFileEmploi(file.getFileemploi());
            appData.setFileId(file.getFileId());
            appDataList.add(appData);
        }
        postUploadData(appDataList);
    }

    @Override
    public void postUploadDataSucc(String appFormat) {
        showText(appFormat);
        // Removes the stored order so the next flow does not start from this one's data.
        SPUtil.remove(this, Constant.AppType);
        Intent intent = new Intent(this, TabActivity.class);
        // NEW_TASK with CLEAR_TASK empties the current task, so Back cannot return to this form or
        // the earlier steps.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void sendMsgSucc(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            // A reply without verificationCode or with malformed JSON only logs the stack trace
            // and leaves the field unchanged.
            code_et.setText(jsonObject.getString("verificationCode"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers and scans return without data and are ignored.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == Constant.CARD_FRONT_CODE || requestCode == Constant.CARD_BACK_CODE) {
            // The scanner puts its results in a bundle; without one, the error text and picture
            // path go to cameraScanError.
            Bundle bundle = data.getBundleExtra("resultbundle");
            if (bundle != null) {
                cameraScanSucess(bundle, requestCode);
            } else {
                cameraScanError(data.getStringExtra("error"), data.getStringExtra("strpicpath"));
            }
            return;
        }
        // Only the three picker request codes fall through; the mapping below sends 555 to the
        // proof group, WEITUO_CODE to the letters and CARD_CODE to the ID grid.
        if (requestCode != 555 && requestCode != Constant.WEITUO_CODE && requestCode != Constant.CARD_CODE) {
            return;
        }
        List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
        List<String> paths = requestCode == 555 ? proList : requestCode == Constant.WEITUO_CODE ? wtsList : cardList;
        List<LocalMedia> locals = requestCode == 555 ? localProList : requestCode == Constant.WEITUO_CODE ? localWtsList : localCardList;
        GridImagePathAdapter adapter = requestCode == 555 ? proAdapter : requestCode == Constant.WEITUO_CODE ? wtsAdapter : cardAdapter;
        // Media and paths are appended together, so a pick leaves the gap between the two lists
        // unchanged.
        locals.addAll(medias);
        for (LocalMedia media : medias) {
            // A compressed copy is preferred; otherwise the original path is kept.
            paths.add(media.isCompressed() ? media.getCompressPath() : media.getPath());
        }
        adapter.setList(paths);
    }

    private void showPop(int type) {
        View bottomView = View.inflate(this, R.layout.layout_bottom_dialog, null);
        TextView mAlbum = bottomView.findViewById(R.id.tv_album);
        TextView mCamera = bottomView.findViewById(R.id.tv_camera);
        TextView mCancel = bottomView.findViewById(R.id.tv_cancel);

        pop = new PopupWindow(bottomView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setBackgroundDrawable(new ColorDrawable(0)); //要为popWindow设置一个背景才有效
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        // 弹窗显示时调暗背景，关闭时恢复
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Since only the dismiss listener restores full alpha, any new way of closing the popup
        // must still call dismiss.
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        pop.setOnDismissListener(() -> {
            WindowManager.LayoutParams lp1 = getWindow().getAttributes();
            lp1.alpha = 1f;
            getWindow().setAttributes(lp1);
        });
        pop.setAnimationStyle(R.style.main_menu_photo_anim);
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        // The target group and remaining room are stored in static Constant fields before the user
        // chooses album or camera. Example: with 4 proof photos, maxSelect becomes 6 - 4 = 2.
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
        // Every button closes the popup first; cancel has no case, so it only closes.
        View.OnClickListener listener = v -> {
            closePopupWindow();
            switch (v.getId()) {
                case R.id.tv_album:
                    // The album allows 1 to maxSelect images; the camera path takes a single shot
                    // without a maxSelect limit.
                    PictureSelector.create(BianGengToActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .compress(true)
                            .maxSelectNum(Constant.maxSelect)
                            .minSelectNum(1)
                            .imageSpanCount(4)
                            .selectionMode(PictureConfig.MULTIPLE)
                            .forResult(Constant.requestCode);
                    break;
                case R.id.tv_camera:
                    PictureSelector.create(BianGengToActivity.this)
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
        // Dismissing fires the listener that restores the window alpha; nulling pop makes a second
        // call do nothing.
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    // ---------------------------------------------自定义拍照---------------------------------
    public void jumpIntelligenceScanActivity(int requestCode, final String idType) {
        // The recognizer is configured on the instance from getInstance before every launch, since
        // the flag and card id differ per call: flag 1 for the front code and 2 otherwise, the
        // card id from ChooseCardType for the chosen ID type, and the sub id from stored
        // preferences, defaulting to 0.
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

    private void cameraScanSucess(final Bundle bundle, int requestCode) {
        // A result missing either the picture paths or the recognition message is ignored.
        String[] strPicPathArray = bundle.getStringArray("picpath");
        ResultMessage returnRecogResMes = (ResultMessage) bundle.getSerializable("resultMessage");
        if (strPicPathArray == null || returnRecogResMes == null) {
            return;
        }
        String recogResult = ManageIDCardRecogResult.managerSucessRecogResult(returnRecogResMes);
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.color.color_f6)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // The recognition text is split on commas and read by position, so it depends on the field
        // order the recognizer produces.
        String[] split = recogResult.split(",");
        if (requestCode == Constant.CARD_FRONT_CODE) {//正面
            // The picture at index 1 of picpath is both shown and stored.
            Glide.with(this).load(strPicPathArray[1]).apply(options).into(jinbanZhengmian);
            // A new front starts a fresh pair: earlier card paths are dropped and the back view
            // returns to its placeholder, so the back must be scanned again.
            cardList.clear();
            cardList.add(strPicPathArray[1]);
            jinbaFanmian.setImageResource(R.mipmap.card_back);
            // Field 1 minus its first 3 characters fills the name, and field 6 minus its first 7
            // fills the number.
            pro_name_et.setText(split[1].substring(3));
            pro_number_et.setText(split[6].substring(7));
        } else {//反面
            Glide.with(this).load(strPicPathArray[1]).apply(options).into(jinbaFanmian);
            // The back replaces the second path when a pair exists; otherwise it is appended.
            if (cardList.size() > 1) {
                cardList.set(1, strPicPathArray[1]);
            } else {
                cardList.add(strPicPathArray[1]);
            }
            // Fields 3 and 4, each minus its first 5 characters, become the certificate's
            // effective and expiry dates.
            scheduleDetailBean.setCertEffectDate(split[3].substring(5));
            scheduleDetailBean.setCertExpireDate(split[4].substring(5));
        }
    }

    private void cameraScanError(String errorInfo, String strpicpath) {
        // Shows the error and the full-page picture in ShowResultActivity and leaves the form
        // unchanged.
        Intent intent = new Intent(this, ShowResultActivity.class);
        intent.putExtra("fullPagePath", strpicpath);
        intent.putExtra("exception", errorInfo);
        startActivity(intent);
    }

    private void getPhoto(List<LocalMedia> selectList, int position) {
        // Negative positions, which come from restored images, and out-of-range ones open nothing.
        if (selectList != null && position >= 0 && position < selectList.size()) {
            LocalMedia media = selectList.get(position);
            // The cases follow the calls: 1 previews images from the list, 2 plays a video and 3
            // plays audio from the media path.
            switch (PictureMimeType.getMimeType(media.getMimeType())) {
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
        // Clears the presenter and drops the reference before the base teardown.
        if (bianGengToPresenter != null) {
            bianGengToPresenter.clear();
            bianGengToPresenter = null;
        }
        super.onDestroy();
    }
}
