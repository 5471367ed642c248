/*
 * First step of a new high-voltage connection request: it collects a company name, a company
 * entity type with up to six proof photos, a property proof type with up to six photos, and tax
 * details entered on NaShuiRenActivity. The draft request is a ScheduleDetailBean stored in SPUtil
 * under Constant.AppType; it is loaded on create, written back before leaving for the tax page or
 * the next step, and reloaded when the tax page returns. Photo paths live in companyList and
 * proList, which the two grid adapters display. Choosing a type opens the presenter's code picker,
 * and adding a photo opens a bottom sheet that starts PictureSelector, whose result is appended in
 * onActivityResult.
 */
package com.dalneto.czdl.feature.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welmenix.util.AppUtil;
import com.dalneto.czdl.R;
import com.dalneto.czdl.base.BaseActivity;
import com.dalneto.czdl.base.Constant;
import com.dalneto.czdl.bean.RunCapBean;
import com.dalneto.czdl.bean.ScheduleDetailBean;
import com.dalneto.czdl.feature.adapter.GridImagePathAdapter;
import com.dalneto.czdl.net.contract.PublicContract;
import com.dalneto.czdl.net.presenter.PublicPresenter;
import com.dalneto.czdl.utils.BitmapUtil;
import com.dalneto.czdl.utils.SUtils;
import com.dalneto.czdl.utils.sp.SPUtil;
import com.dalneto.czdl.view.AutoEditText;
import com.dalneto.czdl.view.FullyGridLayoutManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 高压新装第一步：企业名称、企业主体类型及证明照片、产权证明类型及照片、纳税信息（NaShuiRenActivity），
 * 存入SPUtil中的申请单（照片以路径放在appDataList）后进入GyxzNextActivity
 */
public class GyxzInfoActivity extends BaseActivity implements PublicContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.comp_type_tv)
    TextView comp_type_tv;
    @BindView(R.id.company_rv)
    RecyclerView company_rv;
    @BindView(R.id.pro_rv)
    RecyclerView pro_rv;
    @BindView(R.id.qyname_et)
    AutoEditText qyNameEt;
    @BindView(R.id.pro_typename_tv)
    TextView pro_typename_tv;
    @BindView(R.id.nsr_info_tv)
    TextView nsr_info_tv;

    private PublicPresenter publicPresenter;
    /**
     * The shared draft request; NaShuiRenActivity and GyxzNextActivity read and write the same
     * stored copy.
     */
    private ScheduleDetailBean scheduleDetailBean;
    private GridImagePathAdapter companyAdapter;
    private GridImagePathAdapter proAdapter;
    /**
     * Local paths of the company proof photos, kept in step with companyAdapter through setList
     * after every change.
     */
    private final List<String> companyList = new ArrayList<>();
    private final List<String> proList = new ArrayList<>();
    /**
     * Kept in a field so onDestroy can dismiss a sheet that is still showing and avoid leaking its
     * window.
     */
    private PopupWindow popupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gyxz_info);
        ButterKnife.bind(this);
        tvTitle.setText("高压新装");
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(view -> finish());
        publicPresenter = new PublicPresenter(this, this);
        // Reusing the stored draft lets the user leave and come back without losing entries; a new
        // empty bean is used when nothing has been stored yet.
        scheduleDetailBean = (ScheduleDetailBean) SPUtil.getObject(this, Constant.AppType);
        if (scheduleDetailBean == null) {
            scheduleDetailBean = new ScheduleDetailBean();
        }
        // Must come before initData, which calls setList on the adapters created here.
        initAdapter();
        initData();
    }

    private void initData() {
        qyNameEt.setText(scheduleDetailBean.getCompanyName());
        comp_type_tv.setText(scheduleDetailBean.getCompanyTypeName());
        pro_typename_tv.setText(scheduleDetailBean.getProTypeName());
        showNsrInfo();
        // 再次申办：已上传的证明照片随申请单以base64返回
        if (scheduleDetailBean.getFileList() != null) {
            // Attachments whose codeType is neither value shown below are skipped; each kept
            // attachment is written out as a local image and its path is added to its list.
            for (ScheduleDetailBean.ImageBean image : scheduleDetailBean.getFileList()) {
                if ("cdappqy".equals(image.getCodeType())) {
                    companyList.add(BitmapUtil.base64ToImgPath(image.getFileContent(), image.getFileName()));
                }
                if ("cdappcq".equals(image.getCodeType())) {
                    proList.add(BitmapUtil.base64ToImgPath(image.getFileContent(), image.getFileName()));
                }
            }
            companyAdapter.setList(companyList);
            proAdapter.setList(proList);
        }
    }

    private void showNsrInfo() {
        nsr_info_tv.setText(scheduleDetailBean.getVatName());
    }

    private void initAdapter() {
        company_rv.setLayoutManager(new FullyGridLayoutManager(this, 3, OrientationHelper.VERTICAL, false));
        // The adapter's add callback asks for a type first, because each saved photo is tagged
        // with that type code in saveData.
        companyAdapter = new GridImagePathAdapter(this, () -> {
            if (SUtils.isBlank(scheduleDetailBean.getCompanyType())) {
                showText("请选择企业主体类型");
            } else {
                // The picker is limited to the free slots: with 2 photos already listed, up to 4
                // more can be chosen, for a total of 6.
                showPop(Constant.COMPANY_CODE, 6 - companyList.size());
            }
        });
        companyAdapter.setSelectMax(6);
        companyAdapter.setList(companyList);
        company_rv.setAdapter(companyAdapter);

        pro_rv.setLayoutManager(new FullyGridLayoutManager(this, 3, OrientationHelper.VERTICAL, false));
        proAdapter = new GridImagePathAdapter(this, () -> {
            if (SUtils.isBlank(scheduleDetailBean.getProType())) {
                showText("请选择产权证明类型");
            } else {
                showPop(Constant.CQZ_CODE, 6 - proList.size());
            }
        });
        proAdapter.setSelectMax(6);
        proAdapter.setList(proList);
        pro_rv.setAdapter(proAdapter);
    }

    @OnClick({R.id.zhuti_type_rl, R.id.qyzt_rl, R.id.nsr_info_rl, R.id.gyinfo_next})
    public void onViewClicked(View view) {
        // The fast-click guard covers all four buttons, so a double tap cannot open a picker or a
        // page twice.
        if (AppUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.zhuti_type_rl:
                // The callback stores both the display name and the code value; the code is what
                // saveData attaches to each photo and what checkData tests.
                publicPresenter.getPcodeData(Constant.AppQyType, "企业主体类型", (codeName, codeValue, position) -> {
                    scheduleDetailBean.setCompanyTypeName(codeName);
                    scheduleDetailBean.setCompanyType(codeValue);
                    comp_type_tv.setText(codeName);
                    // 证明照片按类型上传，换类型后重新选择
                    companyList.clear();
                    companyAdapter.setList(companyList);
                });
                break;
            case R.id.qyzt_rl:
                publicPresenter.getPcodeData(Constant.AppCqType, "产权证明类型", (codeName, codeValue, position) -> {
                    scheduleDetailBean.setProTypeName(codeName);
                    scheduleDetailBean.setProType(codeValue);
                    pro_typename_tv.setText(codeName);
                    proList.clear();
                    proAdapter.setList(proList);
                });
                break;
            case R.id.nsr_info_rl:
                // 纳税信息页读写同一份申请单，先存下本页已填内容
                saveData();
                startActivityForResult(new Intent(this, NaShuiRenActivity.class), Constant.NSR_INFO_CODE);
                break;
            case R.id.gyinfo_next:
                // Proceeds only when every required part is present, saving the draft first so the
                // next page reads the current entries.
                if (checkData()) {
                    saveData();
                    startActivity(new Intent(this, GyxzNextActivity.class));
                }
                break;
            default:
                break;
        }
    }

    private boolean checkData() {
        // Checks run in page order and stop at the first gap, so only one message shows per tap.
        if (SUtils.isBlank(Objects.requireNonNull(qyNameEt.getText()).toString())) {
            showText("请输入企业名称");
        } else if (SUtils.isBlank(scheduleDetailBean.getCompanyType())) {
            showText("请选择企业主体类型");
        } else if (companyList.isEmpty()) {
            showText("请上传企业主体证明照片");
        } else if (SUtils.isBlank(scheduleDetailBean.getProType())) {
            showText("请选择产权证明类型");
        } else if (proList.isEmpty()) {
            showText("请上传产权证明照片");
        } else if (SUtils.isBlank(scheduleDetailBean.getVatName())) {
            showText("请填写纳税信息");
        } else {
            return true;
        }
        return false;
    }

    /**
     * 照片以本地路径放入appDataList，GyxzNextActivity追加其余附件后一起上传
     */
    private void saveData() {
        // The company name is trimmed when saved, although checkData tests the untrimmed text.
        scheduleDetailBean.setCompanyName(Objects.requireNonNull(qyNameEt.getText()).toString().trim());
        // appDataList is rebuilt from scratch on every save, so photos removed from the grids do
        // not persist. For example, 2 company and 1 property photo give 3 entries, the first two
        // tagged with the company type code.
        List<ScheduleDetailBean.AppDataList> appDataList = new ArrayList<>();
        for (String path : companyList) {
            ScheduleDetailBean.AppDataList item = new ScheduleDetailBean.AppDataList();
            item.setFileEmploi(scheduleDetailBean.getCompanyType());
            item.setFilePath(path);
            appDataList.add(item);
        }
        for (String path : proList) {
            ScheduleDetailBean.AppDataList item = new ScheduleDetailBean.AppDataList();
            item.setFileEmploi(scheduleDetailBean.getProType());
            item.setFilePath(path);
            appDataList.add(item);
        }
        scheduleDetailBean.setAppDataList(appDataList);
        // Overwrites the stored draft that the other pages of this flow load.
        SPUtil.putObject(this, Constant.AppType, scheduleDetailBean);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or tax page leaves both the lists and the draft unchanged.
        if (resultCode != RESULT_OK) return;
        if (requestCode == Constant.NSR_INFO_CODE) {
            // The tax page saved its changes to the stored copy, so that copy replaces the
            // in-memory bean; if nothing is stored, the current bean is kept.
            ScheduleDetailBean saved = (ScheduleDetailBean) SPUtil.getObject(this, Constant.AppType);
            if (saved != null) {
                scheduleDetailBean = saved;
            }
            showNsrInfo();
        } else if (data != null && (requestCode == Constant.COMPANY_CODE || requestCode == Constant.CQZ_CODE)) {
            // The request code selects both the list to append to and, below, the adapter to
            // refresh.
            List<String> list = requestCode == Constant.COMPANY_CODE ? companyList : proList;
            for (LocalMedia media : PictureSelector.obtainMultipleResult(data)) {
                // The compressed file is preferred when the picker produced one, otherwise the
                // original path is used.
                list.add(media.isCompressed() ? media.getCompressPath() : media.getPath());
            }
            (requestCode == Constant.COMPANY_CODE ? companyAdapter : proAdapter).setList(list);
        }
    }

    private void showPop(int requestCode, int maxSelect) {
        View bottomView = View.inflate(this, R.layout.layout_bottom_dialog, null);
        // Full width and content height, shown at the bottom of the window.
        popupWindow = new PopupWindow(bottomView, -1, -2);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the activity behind the sheet; the dismiss listener restores full opacity however
        // the sheet is closed.
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        popupWindow.setOnDismissListener(() -> {
            WindowManager.LayoutParams lp1 = getWindow().getAttributes();
            lp1.alpha = 1.0f;
            getWindow().setAttributes(lp1);
        });
        popupWindow.setAnimationStyle(R.style.main_menu_photo_anim);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        View.OnClickListener mClick = v -> {
            // Every option closes the sheet first, so Cancel needs no branch of its own.
            popupWindow.dismiss();
            if (v.getId() == R.id.tv_album) {
                // Gallery mode allows multiple picks, from one up to the free slots passed in; the
                // camera branch below takes a single photo with no limit set.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .compress(true)
                        .maxSelectNum(maxSelect)
                        .minSelectNum(1)
                        .imageSpanCount(4)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .forResult(requestCode);
            } else if (v.getId() == R.id.tv_camera) {
                PictureSelector.create(this)
                        .openCamera(PictureMimeType.ofImage())
                        .compress(true)
                        .forResult(requestCode);
            }
        };
        bottomView.findViewById(R.id.tv_album).setOnClickListener(mClick);
        bottomView.findViewById(R.id.tv_camera).setOnClickListener(mClick);
        bottomView.findViewById(R.id.tv_cancel).setOnClickListener(mClick);
    }

    @Override
    public void runCapSuccess(RunCapBean data) {

    }

    @Override
    public void postUploadDataSucc(String message) {

    }

    @Override
    protected void onDestroy() {
        // Dismissing here avoids a window leak if the sheet is still open when the activity is
        // destroyed.
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
        if (publicPresenter != null) {
            publicPresenter.clear();
            publicPresenter = null;
        }
        super.onDestroy();
    }
}
