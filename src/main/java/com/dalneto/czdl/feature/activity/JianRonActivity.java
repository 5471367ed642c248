/*
 * Drives a mobile application form in which the account holder proves ownership of a power
 * account, either as the owner or through an agent, and then submits it. onCreate reads a
 * BianGenBean from the launching intent; initView uses its ConsSortCode to show either the
 * individual or the enterprise layout, and InitData wires two photo grids. Picker callbacks put
 * the readable label into a view and the matching code into the shared bgAllBeanData. Photo picks
 * and ID-card scans come back through onActivityResult. On submit, checkData gates save, which
 * uploads any images first; PostImgSucc then attaches the returned file ids and sends the whole
 * form, and UploadSuccess restarts TabActivity.
 */
package com.dalneto.czdl.feature.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.PersistableBundle;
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
import com.welmenix.sm.StringUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dalneto.czdl.R;
import com.dalneto.czdl.base.BaseActivity;
import com.dalneto.czdl.bean.BgAllBean;
import com.dalneto.czdl.bean.BianGenBean;
import com.dalneto.czdl.bean.GyUploadBean;
import com.dalneto.czdl.bean.ImgBackBean;
import com.dalneto.czdl.bean.PdfListData;
import com.dalneto.czdl.bean.PdfReqBean;
import com.dalneto.czdl.bean.ResultBean;
import com.dalneto.czdl.bean.RunCapBean;
import com.dalneto.czdl.event.PickerViewListen;
import com.dalneto.czdl.feature.adapter.GridImageAdapter;
import com.dalneto.czdl.net.DownloadFileCallBack;
import com.dalneto.czdl.net.contract.PdfLoadingContract;
import com.dalneto.czdl.net.contract.PublicContract;
import com.dalneto.czdl.net.presenter.PdfLoadingPresenter;
import com.dalneto.czdl.net.presenter.PublicPresenter;
import com.dalneto.czdl.utils.ChooseCardType;
import com.dalneto.czdl.utils.CzdlConfig;
import com.dalneto.czdl.utils.FileUtils;
import com.dalneto.czdl.utils.StringUtlis;
import com.dalneto.czdl.utils.dbUtil;
import com.dalneto.czdl.view.FullyGridLayoutManager;
import com.dalneto.czdl.view.SendMsgDelay;
import com.google.android.material.appbar.AppBarLayout;
import com.kernal.passportreader.sdk.CardsCameraActivity;
import com.kernal.passportreader.sdk.utils.DefaultPicSavePath;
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
import kernal.idcard.camera.CardOcrRecogConfigure;
import kernal.idcard.camera.SharedPreferencesHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class JianRonActivity extends BaseActivity implements PublicContract.View , PdfLoadingContract.View {
    @BindView(R.id.action_bar)
    AppBarLayout actionBar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_setting)
    ImageView imgSetting;
    @BindView(R.id.qiye_type)//企业
    TextView qiyeType;
    @BindView(R.id.qiye)//企业布局
    ConstraintLayout qiye;
    @BindView(R.id.geren)//个人布局
    ConstraintLayout geren;
    @BindView(R.id.chanquan_type)//个人
    TextView chanquanType;
    @BindView(R.id.chanzhen)//事主身份证明照片
            TextView chanzhen;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.user_phone)
    TextView userPhone;
    @BindView(R.id.user_chanzhentype)
    TextView userChanzhentype;
    @BindView(R.id.user_chanzhenPhoto)//身份证明照片上传说明
            TextView userChanzhenPhoto;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_pdfshow)
    TextView tvPdfshow;
    @BindView(R.id.jinban_type)
    TextView jinbanType;
    @BindView(R.id.jinbanren_name)
    TextView jinbanrenName;
    @BindView(R.id.jinbanren_number)
    TextView jinbanrenNumber;
    @BindView(R.id.jinban_zhengmian)
    ImageView jinbanZhengmian;
    @BindView(R.id.jinba_fanmian)
    ImageView jinbaFanmian;
    @BindView(R.id.jinban_recycle)
    RecyclerView jinban_weituorecyle;
    @BindView(R.id.jinbanren_phone)
    EditText jinbanrenPhone;
    @BindView(R.id.send_msg)
    TextView sendMsg;
    @BindView(R.id.user_code)
    EditText userCode;
    @BindView(R.id.dyxz_check)
    TextView dyxzCheck;
    @BindView(R.id.dyxz_next)
    Button dyxzNext;
    @BindView(R.id.user_chanquan)
    ConstraintLayout userChanquan;
    @BindView(R.id.user_jinban)
    LinearLayout userJinban;
    @BindView(R.id.gaoyan_qiyename)
    TextView gaoyanQiyename;
    @BindView(R.id.gaya_qiya)
    ConstraintLayout gayaQiya;
    @BindView(R.id.jinbanren_jinbanren)
    TextView jinbanrenJinbanren;
    @BindView(R.id.userdyxz_radio_chanquan)
    RadioButton userdyxzRadioChanquan;
    @BindView(R.id.userdyxz_radio_jinban)
    RadioButton userdyxzRadioJinban;

    /**
     * Proof-of-ownership photos behind the first grid. onActivityResult appends to this list in
     * place, save reads it, and it also sets how many more may be picked (6 minus its size).
     */
    private List<LocalMedia> selectList = new ArrayList();
    /**
     * Photos behind the second grid, capped at 2. save tags each of them with
     * CzdlConfig.weituotype.
     */
    private List<LocalMedia> selectList2 = new ArrayList();
    /**
     * Set by showPop and read later by the popup's click listener, so the gallery or camera result
     * is sent back under the code of the grid that opened the popup.
     */
    int requestCode = 0;
    /**
     * How many more images the gallery may return. It is worked out in showPop from the free slots
     * left in the chosen grid.
     */
    int maxselect = 1;
    private PdfLoadingPresenter presenter2;

    private GridImageAdapter adapter;
    private GridImageAdapter adapter2;
    private PopupWindow pop;
    /**
     * Holds the PDF record being downloaded and is passed to DownloadFileCallBack together with
     * the file name.
     */
    private PdfListData savePdfListData;
    private PublicPresenter persenter;
    /**
     * Record passed in from the previous screen. Its title, ConsSortCode and consumer details feed
     * the layout choice and the submitted form.
     */
    private BianGenBean bianGenBean;
    /**
     * Builds up the submission across the whole screen: picker codes are written as the user
     * chooses, and save fills in the rest just before upload.
     */
    private BgAllBean.Data bgAllBeanData;
    /**
     * Paths of the scanned ID-card front and back images, filled by CameraScanSucess. An empty
     * string means not yet scanned. checkData and save compare both paths together.
     */
    private String Front_Path = "";
    private String Back_Path = "";
    private String tempTitle = "";
    /**
     * These are passed as the startActivityForResult request codes for the scanner and as the
     * showPop code. onActivityResult and CameraScanSucess use them to tell front from back.
     */
    public static final int CARD_FRONT = 111;//前照面代表值
    public static final  int CARD_BACK = 222;//反照面代表值
    /**
     * True while the owner radio is selected and false for the agent radio. It decides which block
     * onActivityResult shows again and whether checkData asks for the agent's ID fields.
     */
    private boolean isvcode = true;
    /**
     * Code of the chosen ID-card type from the jinban_type picker, handed to ChooseCardType when
     * the scanner is launched.
     */
    private String cardType = "";

    /**
     * Both presenters get this activity as their view, so network results come back through the
     * PostImgSucc, UploadSuccess, sendMsgSucc and getPdfSucc callbacks. The intent must carry a
     * BianGenBean under the key "BianGenBean", because the title, initView and save read it
     * without a null check.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gaoyanjianron_layout);
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        persenter = new PublicPresenter(this, this);
        presenter2 = new PdfLoadingPresenter(this, this);
        Intent intent = getIntent();
        if(intent!=null){
            bianGenBean = (BianGenBean) intent.getSerializableExtra("BianGenBean");
        }
        bgAllBeanData = new BgAllBean.Data();
        tvTitle.setText(bianGenBean.getTypeSort());
        initView();
        InitData();
    }

    /**
     * ConsSortCode "03" shows the individual block and hides the enterprise block; any other code
     * does the reverse. Either way the enterprise-name row stays hidden, the owner section starts
     * visible with the agent section hidden (matching isvcode = true), and the name and phone come
     * from the stored mmKv profile.
     */
    private void initView() {
        if(bianGenBean.getConsSortCode().equals("03")){
            gayaQiya.setVisibility(View.GONE);
            userChanzhenPhoto.setText("最多可上传6张照片");
            chanzhen.setText("上传产权证件照片");
            qiye.setVisibility(View.GONE);
            geren.setVisibility(View.VISIBLE);
        }else{
            gayaQiya.setVisibility(View.GONE);
            userChanzhenPhoto.setText("最多可上传6张照片");
            chanzhen.setText("企业主体证明照片");
            qiye.setVisibility(View.VISIBLE);
            geren.setVisibility(View.GONE);
        }
                userName.setText(mmKv.getInstance().getUserName());
                userPhone.setText(mmKv.getInstance().getPhone());
                jinbanrenJinbanren.setText(mmKv.getInstance().getUserName());
                userChanquan.setVisibility(View.VISIBLE);
                userJinban.setVisibility(View.GONE);

    }

    /**
     * Two three-column grids share the same setup: the first is limited to 6 images and tied to
     * selectList, the second to 2 images and tied to selectList2. Each adapter holds the list
     * itself, so appending to the list and notifying the adapter refreshes the grid.
     */
    private void InitData() {

        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(6);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // A tap previews the item by media type: 1 opens the image previewer on the whole
                // list at that position, 2 plays a video and 3 plays audio from the item's path.
                // Other values do nothing.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getPictureType();
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case 1:
                            PictureSelector.create(JianRonActivity.this).externalPicturePreview(position, selectList);
                            break;
                        case 2:
                            PictureSelector.create(JianRonActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            PictureSelector.create(JianRonActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });

        FullyGridLayoutManager manager2 = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        jinban_weituorecyle.setLayoutManager(manager2);
        adapter2 = new GridImageAdapter(this, onAddPicClickListener2);
        adapter2.setList(selectList2);
        adapter2.setSelectMax(2);
        jinban_weituorecyle.setAdapter(adapter2);
        adapter2.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Same preview dispatch as the first grid, but over selectList2.
                if (selectList2.size() > 0) {
                    LocalMedia media = selectList2.get(position);
                    String pictureType = media.getPictureType();
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case 1:
                            PictureSelector.create(JianRonActivity.this).externalPicturePreview(position, selectList2);
                            break;
                        case 2:
                            PictureSelector.create(JianRonActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            PictureSelector.create(JianRonActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });
    }

    /**
     * The add tile of the first grid first asks for external-storage write permission. Once it is
     * granted, the source popup opens (code 0) only if a proof type has already been picked; if
     * not, a toast asks for one. A refusal shows a short toast.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            RxPermissions rxPermission = new RxPermissions(JianRonActivity.this);
            rxPermission.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) {
                            if (permission.granted) {
                                if(!StringUtlis.isBlank(userChanzhentype.getText().toString())){
                                    showPop(0);
                                }else {
                                    showToast("请选择产权证明类型");
                                }
                            } else {
                                Toast.makeText(JianRonActivity.this,"拒绝",Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        }
    };

    /**
     * The add tile of the second grid works the same way, but it needs the ID-card type from
     * jinban_type and opens the popup with code 1.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener2 = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            RxPermissions rxPermission = new RxPermissions(JianRonActivity.this);
            rxPermission.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) {
                            if (permission.granted) {
                                if(!StringUtlis.isBlank(jinbanType.getText().toString())){
                                    showPop(1);
                                }else {
                                    showToast("请选择产权人身份证件类型");
                                }
                            } else {
                                Toast.makeText(JianRonActivity.this,"拒绝",Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        }
    };

    /**
     * True means the agreement box is ticked. It starts true, each tap on dyxz_check flips it, and
     * the submit button acts only while it is true.
     */
    boolean isCheck = true;
    /**
     * One handler serves every clickable control. Picker cases store the label in the view and the
     * code in bgAllBeanData through the PickerViewListen callback. The two radio cases switch
     * between the owner and agent sections and set isvcode.
     */
    @OnClick({R.id.jinban_type, R.id.jinban_zhengmian, R.id.jinba_fanmian, R.id.qiye_type, R.id.tv_pdfshow, R.id.user_chanzhentype, R.id.send_msg, R.id.dyxz_check, R.id.dyxz_next,R.id.userdyxz_radio_chanquan, R.id.userdyxz_radio_jinban})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.qiye_type://企业
                persenter.getP_CODE(CzdlConfig.cdappqy, "企业主体类型", new PickerViewListen() {
                    @Override
                    public void PickerViewText(String text, String vcode, int pos) {
                        qiyeType.setText(text);
                        bgAllBeanData.setCompanyType(vcode);
                    }
                });
                break;
            case R.id.userdyxz_radio_chanquan:
                isvcode = true;
                userChanquan.setVisibility(View.VISIBLE);
                userJinban.setVisibility(View.GONE);
                break;
            case R.id.userdyxz_radio_jinban:
                isvcode = false;
                userJinban.setVisibility(View.VISIBLE);
                userChanquan.setVisibility(View.GONE);
                break;
            case R.id.user_chanzhentype://事主证明类型
                persenter.getP_CODE(CzdlConfig.cdappcq, "产权证明类型", new PickerViewListen() {
                    @Override
                    public void PickerViewText(String text, String vcode, int pos) {
                        userChanzhentype.setText(text);
                        bgAllBeanData.setProType(vcode);
                    }
                });
                break;
            case R.id.jinban_type://经办人身份证件类型
                persenter.getP_CODE(CzdlConfig.cdappzj, "产权人身份证件类型", new PickerViewListen() {
                    @Override
                    public void PickerViewText(String text, String vcode, int pos) {
                        jinbanType.setText(text);
                        bgAllBeanData.setProIdcardType(vcode);
                        cardType = vcode;
                    }
                });
                break;
            case R.id.jinban_zhengmian://经办人证件照片正面
                if (!AppUtil.isFastClick()) {
                    // The scanner is configured from the chosen card type, so it is blocked until
                    // a type code exists. isFastClick drops rapid repeat taps so the camera does
                    // not start twice.
                    if(StringUtlis.isBlank(bgAllBeanData.getProIdcardType())) {
                        showToast("请选择产权人身份证证件类型");
                    }else{
                        jumpIntelligenceScanActivity(CARD_FRONT, cardType);
                    }
                }
                break;
            case R.id.jinba_fanmian://经办人证件照片反面
                if (!AppUtil.isFastClick()) {
                    if(StringUtlis.isBlank(bgAllBeanData.getProIdcardType())) {
                        showToast("请选择产权人身份证证件类型");
                    }else{
                        jumpIntelligenceScanActivity(CARD_BACK, cardType); }

                }
                break;
            //发送短信验证码
            case R.id.send_msg:
                // The request goes through the presenter. The code that comes back fills userCode
                // in sendMsgSucc, and SendMsgDelay gets the send button.
                persenter.sendMsg();
                new SendMsgDelay(JianRonActivity.this,sendMsg);
                break;
            case R.id.tv_pdfshow:
                // Asks for the agreement PDF with fixed service, type and code values. The list
                // arrives in getPdfSucc, which opens a cached copy or downloads a new one.
                PdfReqBean pdfReqBean = new PdfReqBean();
                PdfReqBean.DataInfo dataInfo = new PdfReqBean.DataInfo();
                pdfReqBean.setServiceCode("szcdAppService38");
                dataInfo.setSeType("02");
                dataInfo.setType("03");
                dataInfo.setName("");
                dataInfo.setCode("XY03");
                pdfReqBean.setData(dataInfo);
                presenter2.getPdf(pdfReqBean);
                 break;
            case R.id.dyxz_check://勾选同意
                Drawable drawable;
                // When the box is unticked, this shows the ticked icon; when it is ticked, it
                // shows the plain icon. The flag flips after the icon is chosen. setBounds is
                // needed because setCompoundDrawables draws nothing for a drawable with no bounds.
                if (!isCheck) {
                    drawable = getResources().getDrawable(R.mipmap.checkture);
                    dyxzNext.setBackgroundColor(Color.parseColor("#f56c64"));
                }else{
                    dyxzNext.setBackgroundColor(Color.parseColor("#f56c64"));
                    drawable = getResources().getDrawable(R.mipmap.check);
                }
                isCheck = !isCheck;
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                dyxzCheck.setCompoundDrawables(drawable, null, null, null);
                break;
            case R.id.dyxz_next://下一步提交
                if(isCheck){
                    if (!AppUtil.isFastClick()) {
                        if (checkData()) {
                            save();
                        }
                    }
                }
                break;

        }
    }

    /**
     * Checks run in screen order and stop at the first failure, which shows a toast and returns
     * false. Fields are checked only when their view is visible, or, for the agent fields, when
     * isvcode is false. The verification code is always required.
     */
    private boolean checkData() {
        boolean b = false;
        if(qiyeType.getVisibility() == View.VISIBLE){
            if (StringUtil.isEmpty(qiyeType.getText().toString())) {
                showToast( "企业主体类型为空");
                return b;
            }
        }
        if(userChanzhentype.getVisibility() == View.VISIBLE) {
            if (StringUtil.isEmpty(userChanzhentype.getText().toString())) {
                showToast( "产权证明类型类型为空");
                return b;
            }
        }

        if(recyclerView.getVisibility() == View.VISIBLE) {
            if (selectList.size() == 0) {
                showToast( "上传产权证件照片为空");
                return b;
            }
        }

        if(qiye.getVisibility() == View.VISIBLE) {
            if (StringUtil.isEmpty(qiyeType.getText().toString())) {
                showToast( "企业名称为空");
                return b;
            }
        }

        if(!isvcode) {
            if (StringUtil.isEmpty(jinbanType.getText().toString())) {
                showToast( "产权人身份证件类型为空");
                return b;
            }
        }

        if(!isvcode) {
            if (StringUtil.isEmpty(jinbanrenName.getText().toString())) {
                showToast( "身份证姓名不能为空");
                return b;
            }
        }

        if(!isvcode) {
            if (StringUtil.isEmpty(jinbanrenNumber.getText().toString())) {
                showToast( "身份证号码不能为空");
                return b;
            }
        }

        // The two scan paths must be both filled or both empty; a single scanned side is rejected.
        // For example, front scanned and back empty gives false != true, so the toast appears.
        if (!isvcode && StringUtlis.isBlank(Front_Path) != StringUtlis.isBlank(Back_Path)) {
            showToast( "请扫描身份证正反面照片");
            return b;
        }

        if (StringUtil.isEmpty(userCode.getText().toString())) {
            showToast( "验证码不能为空");
            return b;
        }
        b = true;
        return b;
    }

    /**
     * 提交数据
     */
    private void save() {
        // Copies the remaining form values from bianGenBean and the views into bgAllBeanData, then
        // builds one image list. That list holds proof photos, then second-grid photos, then both
        // ID-card scans (only when both exist), each tagged with a type code.
        bgAllBeanData.setAppTypeCode(bianGenBean.getTypeSortCode());
        bgAllBeanData.setAppTypeName(bianGenBean.getTypeSort());
        bgAllBeanData.setUserGuid(mmKv.getInstance().getUserGuid());
        // Applicant status: for ConsSortCode "03" or "02" it is "02" when the agent radio is
        // checked and "01" otherwise. For any other code, the agent radio still gives "02", but
        // otherwise the ConsSortCode itself is sent, so code "01" with the owner radio gives "01".
        if(bianGenBean.getConsSortCode().equals("03")){
            bgAllBeanData.setApplicantStatus(userdyxzRadioJinban.isChecked()?"02":"01");
        }else{
            if (bianGenBean.getConsSortCode().equals("02")) {
                bgAllBeanData.setApplicantStatus(userdyxzRadioJinban.isChecked()?"02":"01");
            } else {
                bgAllBeanData.setApplicantStatus(userdyxzRadioJinban.isChecked()?"02":bianGenBean.getConsSortCode());
            }
        }

        // The owner name comes from the scanned ID card when the agent radio is checked, and from
        // the logged-in profile name otherwise.
        if(userdyxzRadioJinban.isChecked()){
            bgAllBeanData.setProName(jinbanrenName.getText().toString());
        }else {
            bgAllBeanData.setProName(userName.getText().toString());
        }

        bgAllBeanData.setProCertNo(jinbanrenNumber.getText().toString());
        bgAllBeanData.setProMobile(jinbanrenPhone.getText().toString());
        bgAllBeanData.setContactName(mmKv.getInstance().getUserName());
        bgAllBeanData.setMobile(mmKv.getInstance().getPhone());
        bgAllBeanData.setConsNo(bianGenBean.getConsNo());
        bgAllBeanData.setConsName(bianGenBean.getConsName());
        bgAllBeanData.setElecAddr(bianGenBean.getElecAddr());
        bgAllBeanData.setOrgnRunCap(bianGenBean.getOrgnRunCap());
        bgAllBeanData.setCapRunCap(bianGenBean.getCapRunCap());
        bgAllBeanData.settRunCap(bianGenBean.gettRunCap());
        bgAllBeanData.setBgnDate(bianGenBean.getBgnDate());
        bgAllBeanData.setEndDate(bianGenBean.getEndDate());
        bgAllBeanData.setApplyRemark(bianGenBean.getApplyRemark());
        bgAllBeanData.setOrgnRunCap(bianGenBean.getOrgnRunCap());
        bgAllBeanData.setCapRunCap(bianGenBean.getCapRunCap());
        bgAllBeanData.settRunCap(bianGenBean.gettRunCap());
        bgAllBeanData.setAcceptTime(bianGenBean.getAcceptTime());
        bgAllBeanData.setAddBillType(bianGenBean.getAddBillType());
        bgAllBeanData.setVatName(bianGenBean.getVatName());
        bgAllBeanData.setUsci(bianGenBean.getUsci());
        bgAllBeanData.setBankName(bianGenBean.getBankName());
        bgAllBeanData.setBankCode(bianGenBean.getBankCode());
        bgAllBeanData.setBankAcct(bianGenBean.getBankAcct());
        bgAllBeanData.setRegAddr(bianGenBean.getRegAddr());
        bgAllBeanData.setTaxpayerTel(bianGenBean.getTaxpayerTel());
        bgAllBeanData.setEffectDate(bianGenBean.getEffectDate());


        List<GyUploadBean.ImgLists> lists = new ArrayList<>();

        for(int i = 0; i<selectList.size(); i++){
            GyUploadBean.ImgLists lists1 = new GyUploadBean.ImgLists();
            // Proof photos are tagged with the proof-type code on the individual layout ("03") and
            // with the enterprise-type code otherwise, matching the picker shown there.
            if (bianGenBean.getConsSortCode().equals("03")) {
                lists1.setFileemploi(bgAllBeanData.getProType());
            } else {
                lists1.setFileemploi(bgAllBeanData.getCompanyType());
            }
            lists1.setFilepath(selectList.get(i).getPath());
            lists.add(lists1);
        }

        for(int i = 0; i<selectList2.size(); i++){
            GyUploadBean.ImgLists lists1 = new GyUploadBean.ImgLists();
            lists1.setFileemploi(CzdlConfig.weituotype);
            lists1.setFilepath(selectList2.get(i).getPath());
            lists.add(lists1);
        }


        if (!StringUtlis.isBlank(Front_Path) && !StringUtlis.isBlank(Back_Path)) {
            GyUploadBean.ImgLists lists2 = new GyUploadBean.ImgLists();
            lists2.setFilepath(Front_Path);
            lists2.setFileemploi(bgAllBeanData.getProIdcardType());
            lists.add(lists2);
            GyUploadBean.ImgLists lists3 = new GyUploadBean.ImgLists();
            lists3.setFilepath(Back_Path);
            lists3.setFileemploi(bgAllBeanData.getProIdcardType());
            lists.add(lists3);
        }



        // When there are images, the form is sent only after the upload succeeds, through
        // PostImgSucc, so the returned file ids can be attached. With no images, the form goes
        // straight to the same "szcdAppService18" upload. Both paths show the progress dialog,
        // which UploadSuccess dismisses.
        if (lists.size() > 0) {
            persenter.PostImg(lists);
            showDialog();
        } else {
            BgAllBean bgAllBean = new BgAllBean();
            bgAllBean.setData(bgAllBeanData);
            bgAllBean.setServiceCode("szcdAppService18");
            persenter.UploadAllData(bgAllBean);
            showDialog();
        }
    }

    /**
     * The bottom sheet spans the full width (-1 is MATCH_PARENT) and wraps its height (-2 is
     * WRAP_CONTENT). A transparent background plus outside-touchable and focusable lets a tap
     * outside close it. The window is dimmed to half alpha while it is open, and the dismiss
     * listener restores full alpha.
     */
    private void showPop(int code) {
        View bottomView = View.inflate(this, R.layout.layout_bottom_dialog, null);
        TextView mAlbum = bottomView.findViewById(R.id.tv_album);
        TextView mCamera = bottomView.findViewById(R.id.tv_camera);
        TextView mCancel = bottomView.findViewById(R.id.tv_cancel);

        pop = new PopupWindow(bottomView, -1, -2);
        pop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        pop.setOutsideTouchable(true);
        pop.setFocusable(true);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });
        pop.setAnimationStyle(R.style.main_menu_photo_anim);
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        // Picks the result code and how many images the gallery may return. Code 0 gives 888 and 6
        // minus the current count, so with 2 photos already picked, 4 more are allowed. Code 1
        // gives 999 and 2 minus its count. The card codes allow one image. Any other code leaves
        // the previous values in place.
        if (code == 0) {
            requestCode = 888;
            maxselect = 6 - selectList.size();
        } else if (code == 1) {
            requestCode = 999;
            maxselect = 2 - selectList2.size();
        }else if(code == CARD_FRONT){
            requestCode = CARD_FRONT;
            maxselect = 1;
        }else if(code == CARD_BACK){
            requestCode = CARD_BACK;
            maxselect = 1;
        }
        // Album opens a multi-select image gallery limited to maxselect, and camera takes one
        // compressed photo; both return under requestCode. Every button, cancel included, then
        // closes the popup.
        View.OnClickListener mPopListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.tv_album://相册
                        PictureSelector.create(JianRonActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .compress(true)
                                .maxSelectNum(maxselect)
                                .minSelectNum(1)
                                .imageSpanCount(4)
                                .selectionMode(PictureConfig.MULTIPLE)
                                .forResult(requestCode);
                        break;
                    case R.id.tv_camera://拍照
                        PictureSelector.create(JianRonActivity.this)
                                .openCamera(PictureMimeType.ofImage())
                                .compress(true)
                                .forResult(requestCode);
                        break;
                }
                closePopupWindow();
            }
        };
        mAlbum.setOnClickListener(mPopListener);
        mCamera.setOnClickListener(mPopListener);
        mCancel.setOnClickListener(mPopListener);
    }

    /**
     * Clearing pop after dismissal means the next showPop always builds a fresh window. A popup
     * that is already hidden is left alone.
     */
    public void closePopupWindow() {
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    /**
     * Second step of a submit that has images. Each returned file id is paired with its type tag,
     * attached to bgAllBeanData, and the full form is then sent under "szcdAppService18".
     */
    @Override
    public void PostImgSucc(List<ImgBackBean.ImgsBackList> backLists) {
        List<BgAllBean.AppDataListss> dataLists = new ArrayList<>();
        for (int i = 0; i < backLists.size(); i++) {
            BgAllBean.AppDataListss dataLists1 = new BgAllBean.AppDataListss();
            dataLists1.setFileId(backLists.get(i).getFileId());
            dataLists1.setFileemploi(backLists.get(i).getFileemploi());
            dataLists.add(dataLists1);
        }

        BgAllBean bgAllBean = new BgAllBean();
        bgAllBeanData.setAppDataListss(dataLists);
        bgAllBean.setData(bgAllBeanData);
        bgAllBean.setServiceCode("szcdAppService18");
        persenter.UploadAllData(bgAllBean);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK with FLAG_ACTIVITY_CLEAR_TASK clears the current task, so TabActivity
     * becomes its only screen and back does not return to this form.
     */
    @Override
    public void UploadSuccess() {
        dismissDialog();
        showToast("上传成功");
        Intent intent = new Intent(JianRonActivity.this,TabActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * Reads "verificationCode" from the JSON reply into the code field. If the body cannot be
     * parsed, the stack trace is printed and the field keeps its text.
     */
    @Override
    public void sendMsgSucc(String s) {
        try {
            JSONObject object = new JSONObject(s);
            userCode.setText(object.getString("verificationCode"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);
        // Only successful results are handled. The owner or agent section is shown again to match
        // isvcode before the result is sent on by request code.
        if (resultCode == RESULT_OK) {
            if(isvcode){
                userChanquan.setVisibility(View.VISIBLE);
                userJinban.setVisibility(View.GONE);
            }else{
                userChanquan.setVisibility(View.GONE);
                userJinban.setVisibility(View.VISIBLE);
            }
            switch (reqCode) {
                //选择照片图片
                case 888:
                    // The returned media are appended rather than replacing the list, which is why
                    // showPop limits each pick to the slots still free.
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    this.selectList.addAll(selectList);
                    adapter.setList(this.selectList);
                    adapter.notifyDataSetChanged();
                    break;
                case 999:
                    List<LocalMedia> selectList2 = PictureSelector.obtainMultipleResult(data);
                    this.selectList2.addAll(selectList2);
                    adapter2.setList(this.selectList2);
                    adapter2.notifyDataSetChanged();
                    break;
                case CARD_FRONT:
                case CARD_BACK:
                    // The scanner returns its data in a "resultbundle" extra on success. If that
                    // is missing, the "error" text and the "strpicpath" image path go to
                    // CameraScanError.
                    Bundle bundle = data.getBundleExtra("resultbundle");
                    if (bundle != null) {
                        CameraScanSucess(bundle,reqCode);
                    } else {
                        String exception = data.getStringExtra("error");
                        String fullpic = data.getStringExtra("strpicpath");
                        CameraScanError(exception, fullpic);
                    }
                    break;
            }
        }
    }
    @Override
    protected void onStop() {
        super.onStop();
    }


    /**
     * 跳转到正反面扫描界面
     */
    public void jumpIntelligenceScanActivity(int nFlg, String cardType) {

        // Sets up the shared scanner configuration before launching the scanner. The main type
        // comes from ChooseCardType for the chosen code, the sub-type comes from the "nSubID"
        // preference (default 0), and the side flag is 1 for CARD_FRONT and 2 for anything else.
        // Full, cropped and head images are saved.
        CardOcrRecogConfigure.getInstance().initLanguage(getApplicationContext()).setnMainId(ChooseCardType.getCardId(cardType)).setnSubID(SharedPreferencesHelper.getInt(getApplicationContext(), "nSubID", 0))
                .setFlag(nFlg == CARD_FRONT ? 1 : 2).setnCropType(1).setSaveFullPic(true).setSaveCut(true)
                .setSaveHeadPic(true).setOpenGetThaiFeatureFuction(false)
                .setOpenIDCopyFuction(true).setThaiCodeJpgPath(false)
                .setSetIDCardRejectType(true).setSavePath(new DefaultPicSavePath(this, false));
        Intent camera_it = new Intent(this, CardsCameraActivity.class);
        // Using the side constant as the request code routes the result to the CARD_FRONT or
        // CARD_BACK case in onActivityResult.
        startActivityForResult(camera_it, nFlg);
    }

    //相机扫描成功
    private void CameraScanSucess(Bundle bundle,int flag) {
        // The bundle carries the recognition result under "resultMessage" and image paths under
        // "picpath". Index 1 of the paths is the one shown and kept for upload.
        ResultMessage iDCardResult = (ResultMessage) bundle.getSerializable("resultMessage");
        String[] picpath = bundle.getStringArray("picpath");

        String result_msg_sucess = ManageIDCardRecogResult.managerSucessRecogResult(iDCardResult);
        try {
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.color.color_f6)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);

            if(flag == CARD_FRONT) {
                Glide.with(this).load(picpath[1]).apply(options).into(jinbanZhengmian);
                Front_Path = picpath[1];
                //解析出文字信息
                String[] s = result_msg_sucess.split(",");
                jinbanrenName.setText(s[1].substring(3));
                jinbanrenNumber.setText(s[6].substring(7));
            }else if(flag == CARD_BACK) {
                Glide.with(this).load(picpath[1]).apply(options).into(jinbaFanmian);
                Back_Path = picpath[1];
                String[] s = result_msg_sucess.split(",");
            }
        } catch (Exception e) {
            e.printStackTrace();
            showToast("证件识别失败，请重新扫描");
        }
    }
    /**
     * Passes the scanner's error text and full-page image path to ShowResultActivity. Any
     * exception while starting it is swallowed.
     */
    private void CameraScanError(String exception, String fullpic) {
        try {
            Intent it = new Intent(this,ShowResultActivity.class);
            it.putExtra("exception", exception);
            it.putExtra("fullPagePath", fullpic);
            startActivity(it);
        } catch (Exception e) {
        }
    }

    /**
     * Saves the picker labels and codes, the scanned name and number, and the photo list into one
     * ResultBean under "ResultBean". This override takes the two-argument form with a
     * PersistableBundle.
     */
    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        ResultBean resultBean = new ResultBean();
        resultBean.setCompanyName(qiyeType.getText().toString());
        resultBean.setCompanyValue(bgAllBeanData.getCompanyType());
        resultBean.setProUserName(userChanzhentype.getText().toString());
        resultBean.setProUserValue(bgAllBeanData.getProType());
        resultBean.setProTypeName(jinbanType.getText().toString());
        resultBean.setProTypeValue(bgAllBeanData.getProIdcardType());
        resultBean.setProName(jinbanrenName.getText().toString());
        resultBean.setProCertNo(jinbanrenNumber.getText().toString());
        resultBean.setProRecyDataList(selectList);
        resultBean.setWeituoDataList(selectList);
        outState.putSerializable("ResultBean",resultBean);
        super.onSaveInstanceState(outState, outPersistentState);
    }

    /**
     * Puts back only the enterprise-type and proof-type labels and codes and the scanned name and
     * number. Photos, scan paths and the ID-card type are not restored here.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        ResultBean resultBean = new ResultBean();
        resultBean = (ResultBean) savedInstanceState.getSerializable("ResultBean");
        if (resultBean != null) {
            qiyeType.setText(resultBean.getCompanyName());
            bgAllBeanData.setCompanyType(resultBean.getCompanyValue());
            userChanzhentype.setText(resultBean.getProUserName());
            bgAllBeanData.setProType(resultBean.getProUserValue());
            jinbanrenName.setText(resultBean.getProName());
            jinbanrenNumber.setText(resultBean.getProCertNo());
        }
    }

    /**
     * Only the first entry is used, and an empty list does nothing. The local PDF opens directly
     * only when a matching database record exists, the file is on disk, and its version equals the
     * server's; every other case downloads the file through DownloadFileCallBack under the same
     * name.
     */
    @Override
    public void getPdfSucc(List<PdfListData> list) {
        if (list.size() > 0) {
            dbUtil.reNameDb("PDF_db");
            tempTitle =  list.get(0).getFtpName();
            File file = new File(FileUtils.getPdfDir(mContext), tempTitle+".pdf");
            String Code = list.get(0).getFtpCode();
            // Single quotes in the code are doubled so the value can sit inside the quoted LIKE
            // clause. For example, the code A'B becomes A''B. A null code is matched as the text
            // "null".
            String codeLiteral = Code == null ? "null" : Code.replace("'", "''");
            List<?> pdfDataList = dbUtil.selectByWhere(this, PdfListData.class, "ftpCode like '%"+codeLiteral+"%'");
            String pdfVoersion = list.get(0).getFtpVersion();
            if(pdfDataList.size() > 0){
                if(file.exists()){
                    if(pdfVoersion.equals(((PdfListData) pdfDataList.get(0)).getFtpVersion())){
                        Intent intent = new Intent(JianRonActivity.this, PDFActivity.class);
                        intent.putExtra("title", tempTitle);
                        startActivity(intent);
                    }else {
                        savePdfListData = list.get(0);
                        OkHttpUtils.get(list.get(0).getFtpUarl())
                                .tag(this)
                                .execute(new DownloadFileCallBack(FileUtils.getPdfDir(mContext), tempTitle+".pdf", this, savePdfListData, tempTitle,this));
                    }
                }else{
                    savePdfListData = list.get(0);
                    OkHttpUtils.get(list.get(0).getFtpUarl())
                            .tag(this)
                            .execute(new DownloadFileCallBack(FileUtils.getPdfDir(mContext), tempTitle+".pdf", this, savePdfListData, tempTitle,this));
                }
            }else{
                savePdfListData = list.get(0);
                OkHttpUtils.get(list.get(0).getFtpUarl())
                        .tag(this)
                        .execute(new DownloadFileCallBack(FileUtils.getPdfDir(mContext), tempTitle+".pdf", this, savePdfListData, tempTitle,this));
            }
        }
    }

    /**
     * Required by the view contract; a run-capacity result is ignored on this screen.
     */
    @Override
    public void RunCapSuccess(RunCapBean runCapBean) {

    }
}
