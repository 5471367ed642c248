/*
 * Shows a form for one kind of change request on the current electricity account and turns the
 * user's input into either a saved request for the next screen or a direct submission. The request
 * starts as a ScheduleDetailBean read from SPUtil under "szcd_app_type", and its type string ("1"
 * to "8") decides which layout section is shown, which notice PDF code is set and how
 * saveSchduleData validates. TextWatchers keep the derived capacity fields up to date as the user
 * types. The presenters answer through this class's View callbacks: run capacity fills the
 * capacity sections, the PDF list opens or downloads the notice, and password replies drive the
 * password-change flow. scheduleDetailBean, dataInfo, pdfReqBean and the isCheck and password
 * flags are shared by all of these paths.
 */
package com.dalneto.czdl.feature.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welmenix.util.LogUtils;
import com.welmenix.util.MmKv;
import com.dalneto.czdl.R;
import com.dalneto.czdl.base.BaseActivity;
import com.dalneto.czdl.bean.ConsNoBean;
import com.dalneto.czdl.bean.EleUserBean;
import com.dalneto.czdl.bean.PdfListData;
import com.dalneto.czdl.bean.PdfReqBean;
import com.dalneto.czdl.bean.RunCapBean;
import com.dalneto.czdl.bean.ScheduleDetailBean;
import com.dalneto.czdl.net.cdhttp.DownloadFileCallBack;
import com.dalneto.czdl.net.contract.PdfLoadingContract;
import com.dalneto.czdl.net.contract.PublicContract;
import com.dalneto.czdl.net.contract.UpdatePsdContract;
import com.dalneto.czdl.net.presenter.PdfLoadingPresenter;
import com.dalneto.czdl.net.presenter.PublicPresenter;
import com.dalneto.czdl.net.presenter.UpdatePsdPresenter;
import com.dalneto.czdl.param.ScheUploadParam;
import com.dalneto.czdl.utils.DateUtil;
import com.dalneto.czdl.utils.DbUtils;
import com.dalneto.czdl.utils.FileUtils;
import com.dalneto.czdl.utils.KBoardUtil;
import com.dalneto.czdl.utils.SUtils;
import com.dalneto.czdl.utils.ToastUtil;
import com.dalneto.czdl.utils.sp.SPUtil;
import com.dalneto.czdl.view.AutoEditText;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 变更预约页面展示
 */
public class BianGengTypeActivity extends BaseActivity implements PublicContract.View, PdfLoadingContract.View, UpdatePsdContract.View {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Tapping this link fetches the notice PDF described by pdfReqBean. initData sets its title
     * for each request type.
     */
    @BindView(R.id.biangen_xuzhi)
    TextView biangen_xuzhi;

    @BindView(R.id.biangen_next)
    Button biangenNext;
    /**
     * Tapping this toggles isCheck, which onViewClicked requires before it will save.
     */
    @BindView(R.id.biangen_check)
    TextView biangenCheck;
    /**
     * Holds the acknowledgement row. It is hidden for the password type, which sets isCheck to
     * true up front.
     */
    @BindView(R.id.ll_must_know)
    LinearLayout llMustKnow;
    @BindView(R.id.bconsName)
    TextView bconsName;
    @BindView(R.id.bconsNo)
    TextView bconsNo;
    @BindView(R.id.bconsAddr)
    TextView bconsAddr;

    /**
     * Rename/transfer row. Tapping it opens a code picker that also picks the notice PDF code.
     */
    @BindView(R.id.genming_rl)
    RelativeLayout genming_rl;
    //更名过户
    @BindView(R.id.gm_type_tv)
    TextView gm_type_tv;
    //申请校验
    @BindView(R.id.shenqin_layout)
    LinearLayout shenqin_layout;
    /**
     * Application reason. initViews mirrors its length into shenqinnumber.
     */
    @BindView(R.id.shenqin_yuanyin)
    AutoEditText shenqinyuanyin;
    @BindView(R.id.shenqin_number)
    TextView shenqinnumber;
    @BindView(R.id.shengqin)
    TextView shengqin;

    //容量恢复
    @BindView(R.id.huifu_layout)
    LinearLayout huifu_layout;
    /**
     * Recoverable capacity. runCapSuccess sets it to contract capacity minus run capacity, and
     * huifuWatcher uses it as the upper limit.
     */
    @BindView(R.id.huifu_kecap_tv)
    TextView huifu_kecap_tv;
    /**
     * Current run capacity. huifuWatcher adds it to the requested amount.
     */
    @BindView(R.id.huifu_newRuncap_tv)
    TextView huifu_newRuncap_tv;
    /**
     * Requested amount to restore. huifuWatcher checks it.
     */
    @BindView(R.id.huifu_sqcap_et)
    AutoEditText huifu_sqcap_et;
    /**
     * Capacity after restoring, computed as the requested amount plus run capacity.
     */
    @BindView(R.id.huifu_houcap_tv)
    TextView huifu_houcap_tv;
    @BindView(R.id.huifu_time)
    TextView huifutime;


    //减容暂停
    @BindView(R.id.jianrong_ll)
    LinearLayout jianrong_ll;
    /**
     * Capacity to pause. capWatcher subtracts it from newRuncap and writes the remainder to
     * dyxz_cap_tv.
     */
    @BindView(R.id.cap_runcap_et)
    AutoEditText cap_runcap_et;
    @BindView(R.id.dyxz_cap_tv)
    TextView dyxz_cap_tv;
    /**
     * Run capacity for the pause section. capWatcher reads it, and runCapSuccess overwrites it.
     */
    @BindView(R.id.newRuncap)
    TextView newRuncap;
    /**
     * End date. Its picker accepts a date only when the date comes after stratTime.
     */
    @BindView(R.id.end_time)
    TextView endTime;
    /**
     * Start date. Its picker accepts a date only when the date comes before endTime.
     */
    @BindView(R.id.strat_time)
    TextView stratTime;
    @BindView(R.id.jianrong_type_tv)
    TextView jianrong_type_tv;

    //变更增容
    @BindView(R.id.zengrong_layout)
    LinearLayout zengrong_layout;
    /**
     * Current capacity for an increase. A change here re-runs addCapWatcher so the total follows
     * it.
     */
    @BindView(R.id.zr_curcap_et)
    AutoEditText zr_curcap_et;
    /**
     * Added capacity. addCapWatcher sums it with zr_curcap_et into zr_houcap_et.
     */
    @BindView(R.id.zr_addcap_et)
    AutoEditText zr_addcap_et;
    @BindView(R.id.zr_houcap_et)
    AutoEditText zr_houcap_et;
    @BindView(R.id.zengrong_time)
    TextView zengrongtime;

    //纳税人变更
    @BindView(R.id.nashuiren_layout)
    LinearLayout nashuiren_layout;
    /**
     * Ordinary and special invoice choice. saveSchduleData stores it as "01" for radio_pu and "02"
     * otherwise.
     */
    @BindView(R.id.radio_pu)
    RadioButton radio_pu;
    @BindView(R.id.radio_zhuan)
    RadioButton radio_zhuan;
    @BindView(R.id.nashuiren_zengname)
    AutoEditText nashuiren_zengname;
    @BindView(R.id.nashuiren_daima)
    AutoEditText nashuiren_daima;
    /**
     * Bank name chosen from the "cdappyh" code list. The picker also stores the bank code on the
     * bean.
     */
    @BindView(R.id.nashuiren_yinhang)
    TextView nashuiren_yinhang;
    @BindView(R.id.nashuiren_yinhangnumber)
    AutoEditText nashuiren_yinhangnumber;
    @BindView(R.id.nashuiren_zhuceAddr)
    AutoEditText nashuiren_zhuceAddr;
    @BindView(R.id.nashuiren_phone)
    AutoEditText nashuiren_phone;
    @BindView(R.id.nashuiren_time)
    TextView nashuirentime;

    @BindView(R.id.mima_layout)
    LinearLayout mima_layout;
    /**
     * Shows the old password that the lookup reply sends to updatePsdSucc. The submission sends it
     * back as the old password.
     */
    @BindView(R.id.mima_Runmima)
    TextView mimaRunmima;
    @BindView(R.id.mima_new)
    AutoEditText mimanew;


    @BindView(R.id.tv_word_total)
    TextView tvWordTotal;
    /**
     * Reused for every screen change this activity starts.
     */
    private Intent intent;
    /**
     * Gate for the next button. It starts false, and initData makes it true for the password type.
     */
    private boolean isCheck = false;

    /**
     * The request being edited. Each flow that moves on writes it back under "szcd_app_type"
     * before leaving, except the capacity-restore type, which posts it directly.
     */
    private ScheduleDetailBean scheduleDetailBean;
    private PublicPresenter publicPresenter;
    private PdfLoadingPresenter pdfPresenter;
    private UpdatePsdPresenter psdPresenter;
    /**
     * Notice PDF request. initData and the rename/transfer picker replace its data with dataInfo
     * after changing the code.
     */
    private final PdfReqBean pdfReqBean = new PdfReqBean();
    /**
     * Only the code changes per type. seType, type and name are fixed in initData.
     */
    private final PdfReqBean.DataInfo dataInfo = new PdfReqBean.DataInfo();


    /**
     * While true, updatePsdSucc treats a reply as the old-password lookup. saveSchduleData sets it
     * to false just before submitting, and nothing sets it back.
     */
    private boolean psw_search_or_submit = true;
    /**
     * Set to true when the lookup is sent and cleared only in the lookup branch of updatePsdSucc.
     * While it is set, the password submission is refused.
     */
    private boolean psw_lookup_pending = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_biangeng_type);
        // Binding has to follow setContentView, because the @BindView fields stay null until this
        // call and everything below uses them.
        ButterKnife.bind(this);

        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(v -> finish());
        // Every type section starts hidden, and initData then shows the one that matches the
        // request type.
        genming_rl.setVisibility(View.GONE);
        shenqin_layout.setVisibility(View.GONE);
        huifu_layout.setVisibility(View.GONE);
        jianrong_ll.setVisibility(View.GONE);
        zengrong_layout.setVisibility(View.GONE);
        nashuiren_layout.setVisibility(View.GONE);
        // Each presenter gets this activity as its View, so its results come back through the
        // callbacks below.
        publicPresenter = new PublicPresenter(this, this);
        pdfPresenter = new PdfLoadingPresenter(this, this);
        psdPresenter = new UpdatePsdPresenter(this, this);
        // If nothing is stored under the key, an empty bean is used, and initData then defaults
        // its type to "1".
        scheduleDetailBean = (ScheduleDetailBean) SPUtil.getObject(this, "szcd_app_type");
        if (scheduleDetailBean == null) {
            scheduleDetailBean = new ScheduleDetailBean();
        }
        // initViews attaches the watchers before initData calls setText, so restored values
        // already produce their derived fields.
        initViews();
        initData();
    }

    private void initData() {
        bconsName.setText("用户名：" + scheduleDetailBean.getConsName());
        bconsNo.setText("用电户号：" + scheduleDetailBean.getConsNo());
        bconsAddr.setText("用电地址：" + scheduleDetailBean.getElecAddr());
        // These dataInfo values stay fixed for every type. The switch below sets only the code.
        dataInfo.setSeType("02");
        dataInfo.setType("03");
        dataInfo.setName("");
        pdfReqBean.setServiceCode("szcdAppService38");

        // A blank type falls back to rename/transfer. This also keeps a null type away from the
        // string switch below.
        if (SUtils.isBlank(scheduleDetailBean.getType()))
            scheduleDetailBean.setType("1");

        // A type string with no matching case, such as "5", shows no section and never puts
        // dataInfo into pdfReqBean.
        switch (scheduleDetailBean.getType()) {
            case "1":   //更名过户
                tvTitle.setText("更名/过户");
                genming_rl.setVisibility(View.VISIBLE);
                biangen_xuzhi.setText("《更名/过户业务办理须知》");
                gm_type_tv.setText(scheduleDetailBean.getAppTypeName());
                // Only consumer category "01" gets the first code. Any other value, null included,
                // gets the second.
                if ("01".equals(scheduleDetailBean.getConsSortCode())) {
                    dataInfo.setCode("XY11");
                } else {
                    dataInfo.setCode("XY08");
                }
                pdfReqBean.setData(dataInfo);
                break;
            case "2":  // 减容暂停
                tvTitle.setText("暂停/减容");
                jianrong_ll.setVisibility(View.VISIBLE);
                biangen_xuzhi.setText("《暂停（暂停恢复）业务办理须知》");
                jianrong_type_tv.setText(scheduleDetailBean.getAppTypeName());
                // Run capacity is filled before the stored paused amount is set, so capWatcher can
                // compute the remainder right away. For example, run 100 and paused 30 gives 70.
                newRuncap.setText(scheduleDetailBean.getOrgnRunCap());
                cap_runcap_et.addTextChangedListener(capWatcher);
                cap_runcap_et.setText(scheduleDetailBean.getCapRunCap());
                dataInfo.setCode("XY25");
                pdfReqBean.setData(dataInfo);
                ConsNoBean.Data data = new ConsNoBean.Data();
                data.setConsNo(scheduleDetailBean.getConsNo());
                // Fetched asynchronously. runCapSuccess later replaces newRuncap with the server
                // value.
                publicPresenter.getRunCapData(data);
                break;
            case "3":   // 申请校验
                tvTitle.setText("申请校验");
                shenqin_layout.setVisibility(View.VISIBLE);
                biangen_xuzhi.setText("《申请校验业务办理须知》");
                shenqinyuanyin.setText(scheduleDetailBean.getApplyRemark());
                dataInfo.setCode("XY27");
                pdfReqBean.setData(dataInfo);
                break;
            case "4":  // 容量恢复
                tvTitle.setText("容量恢复");
                huifu_layout.setVisibility(View.VISIBLE);
                biangen_xuzhi.setText("《容量恢复业务办理须知》");
                biangenNext.setText("提交");
                // This stored value is only shown until runCapSuccess replaces it with contract
                // capacity minus run capacity.
                huifu_kecap_tv.setText(scheduleDetailBean.getCapRunCap());
                dataInfo.setCode("XY25");
                pdfReqBean.setData(dataInfo);
                ConsNoBean.Data data1 = new ConsNoBean.Data();
                data1.setConsNo(scheduleDetailBean.getConsNo());
                publicPresenter.getRunCapData(data1);
                break;
            case "6":  // 变更增容
                tvTitle.setText("增容");
                biangen_xuzhi.setText("《增容业务办理须知》");
                zengrong_layout.setVisibility(View.VISIBLE);
                // Current capacity is set before the added amount so addCapWatcher can sum them.
                // For example, 50 plus 20 shows 70.
                zr_curcap_et.setText(scheduleDetailBean.getOrgnRunCap());
                zr_addcap_et.addTextChangedListener(addCapWatcher);
                zr_addcap_et.setText(scheduleDetailBean.getCapRunCap());
                if ("01".equals(scheduleDetailBean.getConsSortCode())) {
                    dataInfo.setCode("XY05");
                } else {
                    dataInfo.setCode("XY03");
                }
                pdfReqBean.setData(dataInfo);
                ConsNoBean.Data data2 = new ConsNoBean.Data();
                data2.setConsNo(scheduleDetailBean.getConsNo());
                publicPresenter.getRunCapData(data2);
                break;
            case "7":  // 纳税人变更
                tvTitle.setText("纳税人变更");
                nashuiren_layout.setVisibility(View.VISIBLE);
                biangen_xuzhi.setText("《纳税人变更业务办理须知》");
                // "01" selects the ordinary invoice option, and any other value, null included,
                // selects the special one.
                if ("01".equals(scheduleDetailBean.getAddBillType())) {  //增值税发票种类
                    radio_pu.setChecked(true);
                    radio_zhuan.setChecked(false);
                } else {
                    radio_pu.setChecked(false);
                    radio_zhuan.setChecked(true);
                }

                nashuiren_zengname.setText(scheduleDetailBean.getVatName()); //增值税名称
                nashuiren_daima.setText(scheduleDetailBean.getUsci());  //统一代码
                nashuiren_yinhang.setText(scheduleDetailBean.getBankName());  //开户银行
                nashuiren_yinhangnumber.setText(scheduleDetailBean.getBankAcct());  //银行账号
                nashuiren_zhuceAddr.setText(scheduleDetailBean.getRegAddr());//注册地址
                nashuiren_phone.setText(scheduleDetailBean.getTaxpayerTel());  //电话
                nashuirentime.setText(scheduleDetailBean.getEffectDate());  //开始时间

                dataInfo.setCode("XY26");
                pdfReqBean.setData(dataInfo);
                break;

            case "8":  //用户查询密码修改
                // The acknowledgement row is hidden for this type, so the next button must work
                // without it.
                isCheck = true;       //变更信息校验无校验环节
                tvTitle.setText("用户查询密码修改");
                mima_layout.setVisibility(View.VISIBLE);
                biangen_xuzhi.setText("《用户查询密码修改业务办理须知》");
                biangenNext.setText("提交");
                llMustKnow.setVisibility(View.GONE);
                biangenNext.setBackgroundColor(Color.parseColor("#f56c64"));
                dataInfo.setCode("XY25");
                pdfReqBean.setData(dataInfo);

                ConsNoBean.Data data3 = new ConsNoBean.Data();
                data3.setConsNo(scheduleDetailBean.getConsNo());
                // Run capacity is also requested here. runCapSuccess fills the capacity views even
                // though their sections stay hidden.
                publicPresenter.getRunCapData(data3);

                EleUserBean userBean = new EleUserBean();
                EleUserBean.DataBean dataBean = new EleUserBean.DataBean();
                userBean.setServiceCode("szcdAppService42");
                dataBean.setTypeCode("0");
                dataBean.setConsNo(scheduleDetailBean.getConsNo());
                dataBean.setUserGuid(MmKv.getInstance().getUserGuid());
                userBean.setData(dataBean);
                // Set before the request goes out, so a tap on submit while the lookup is in
                // flight is refused.
                psw_lookup_pending = true;
                // typeCode "0" asks for the current password. psw_search_or_submit is still true,
                // so updatePsdSucc shows the reply in mimaRunmima.
                psdPresenter.updatePsd(userBean);
                break;
        }
    }

    private void initViews() {

        shenqinyuanyin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the number of characters, so clearing the field resets it to
                // 0.
                shenqinnumber.setText(String.valueOf(s.length()));
            }
        });

        cap_runcap_et.addTextChangedListener(capWatcher);
        huifu_sqcap_et.addTextChangedListener(huifuWatcher);
        zr_addcap_et.addTextChangedListener(addCapWatcher);
        // Any change to current capacity recomputes the total from the added field's current text,
        // so the total follows edits to either field.
        zr_curcap_et.addTextChangedListener(new TextWatcher() {// 运行容量
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                addCapWatcher.afterTextChanged(zr_addcap_et.getText());
            }
        });
    }

    @OnClick({R.id.biangen_xuzhi, R.id.biangen_next, R.id.biangen_check, R.id.end_time, R.id.strat_time,
            R.id.huifu_time, R.id.zengrong_time, R.id.jianrong_type_tv, R.id.nashuiren_yinhang, R.id.nashuiren_time,
            R.id.genming_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.biangen_check:  //我已知悉注意事项
                // The icon is chosen from the state before the flip: an unchecked state shows
                // checkture and then becomes true.
                if (isCheck) {
                    biangenNext.setBackgroundColor(Color.parseColor("#f56c64"));
                    biangenCheck.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.check, 0, 0, 0);
                } else {
                    biangenNext.setBackgroundColor(Color.parseColor("#f56c64"));
                    biangenCheck.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.checkture, 0, 0, 0);
                }
                isCheck = !isCheck;
                break;
            case R.id.biangen_next:
                KBoardUtil.hideSoftKeyboard(this);
                // saveSchduleData runs only after the notice has been acknowledged, or right away
                // for the password type.
                if (!isCheck) {
                    showText("请勾选业务办理须知");
                } else {
                    saveSchduleData();
                }
                break;
            case R.id.biangen_xuzhi:
                // Rename/transfer needs a chosen label first, because the PDF code depends on that
                // choice. Other types fetch straight away.
                if ("1".equals(scheduleDetailBean.getType())) {
                    if (SUtils.isEmpty(gm_type_tv.getText().toString())) {
                        ToastUtil.toastShow(mContext, "请选择更名或者过户");
                    } else {
                        pdfPresenter.getPdf(pdfReqBean);
                    }
                } else {
                    pdfPresenter.getPdf(pdfReqBean);
                }
                break;
            case R.id.strat_time:   //开始时间
                KBoardUtil.hideSoftKeyboard(this);
                // A start date is accepted only when DateUtil.differentDays(start, end) is
                // positive. If no end date has been set, any start date is accepted.
                DateUtil.onYearMonthDayPicker(this, result -> {
                    //开始时间
                    if (!SUtils.isEmpty(endTime.getText().toString())) {
                        if (DateUtil.differentDays(result, endTime.getText().toString()) > 0) {
                            stratTime.setText(result);
                        } else {
                            ToastUtil.toastShow(mContext, "开始时间应该在结束时间之前");
                        }
                    } else {
                        stratTime.setText(result);
                    }
                });

                break;
            case R.id.end_time:   //结束时间
                KBoardUtil.hideSoftKeyboard(this);
                // This mirrors the start-date check with the arguments in the same order, so both
                // pickers keep the start date strictly before the end date.
                DateUtil.onYearMonthDayPicker(this, result -> {
                    if (!SUtils.isEmpty(stratTime.getText().toString())) {
                        if (DateUtil.differentDays(stratTime.getText().toString(), result) > 0) {
                            endTime.setText(result);
                        } else {
                            ToastUtil.toastShow(mContext, "结束时间应该在开始时间之后");
                        }
                    } else {
                        endTime.setText(result);
                    }
                });
                break;
            case R.id.huifu_time:      //预约时间
                KBoardUtil.hideSoftKeyboard(this);
                // The restore, increase and taxpayer pickers write the chosen date without any
                // ordering check.
                DateUtil.onYearMonthDayPicker(this, result -> huifutime.setText(result));
                break;
            case R.id.zengrong_time:   //变更增容  变更时间
                KBoardUtil.hideSoftKeyboard(this);
                DateUtil.onYearMonthDayPicker(this, result -> zengrongtime.setText(result));
                break;
            case R.id.nashuiren_time:  //纳税人变更
                KBoardUtil.hideSoftKeyboard(this);
                DateUtil.onYearMonthDayPicker(this, result -> nashuirentime.setText(result));
                break;
            case R.id.jianrong_type_tv:  //业务类型
                KBoardUtil.hideSoftKeyboard(this);
                // The chosen name and code both go on the bean. The pause flow in saveSchduleData
                // checks the name.
                publicPresenter.getPcodeData("cdappztjr", "请选择业务类型", (val, tcode, pos) -> {
                    jianrong_type_tv.setText(val);
                    scheduleDetailBean.setAppTypeName(val);
                    scheduleDetailBean.setAppTypeCode(tcode);
                });
                break;
            case R.id.genming_rl:   //过户更名
                // The label and code both go on the bean. saveSchduleData checks the code before
                // going on, and the label decides which screen opens.
                publicPresenter.getPcodeData("cdappgmgh", "请选择业务类型", (val, tcode, pos) -> {
                    gm_type_tv.setText(val);
                    scheduleDetailBean.setAppTypeName(val);
                    scheduleDetailBean.setAppTypeCode(tcode);
                    // Any value other than "更名" is treated as transfer, both for the PDF code here
                    // and for the target screen in saveSchduleData. A null consumer category
                    // takes the non-"01" code.
                    if ("更名".equals(val)) {
                        if ("01".equals(scheduleDetailBean.getConsSortCode())) {
                            dataInfo.setCode("XY11");
                        } else {
                            dataInfo.setCode("XY08");
                        }
                    } else {
                        if ("01".equals(scheduleDetailBean.getConsSortCode())) {
                            dataInfo.setCode("XY10");
                        } else {
                            dataInfo.setCode("XY09");
                        }
                    }
                    pdfReqBean.setData(dataInfo);
                });
                break;
            case R.id.nashuiren_yinhang: //纳税人变更-开户银行
                KBoardUtil.hideSoftKeyboard(this);
                // The bank code is stored only on the bean. On save, the bank name is read back
                // from the TextView.
                publicPresenter.getPcodeData("cdappyh", "请选择开户银行", (val, tcode, pos) -> {
                    nashuiren_yinhang.setText(val);
                    scheduleDetailBean.setBankName(val);
                    scheduleDetailBean.setBankCode(tcode);
                });
                break;
        }
    }

    //保存业务订单数据
    private void saveSchduleData() {
        // Each case copies the form into scheduleDetailBean, returns at the first failed check
        // with a message, and only then saves or submits. The bean in memory keeps the copied
        // values even when a check fails.
        switch (scheduleDetailBean.getType()) {
            case "1":   //更名过户
                // This case checks the code, not the label, so a label without a picked code still
                // counts as unchosen.
                if (SUtils.isEmpty(scheduleDetailBean.getAppTypeCode())) {
                    showText("请选择业务类型");
                    return;
                }
                LogUtils.logE("getAppTypeCode==" + scheduleDetailBean.getAppTypeCode());
                // The bean is stored before navigating, so the key holds the chosen
                // rename/transfer type when the next screen starts.
                SPUtil.putObject(mContext, "szcd_app_type", scheduleDetailBean);
                // The label chooses the screen: only "更名" opens GengMingActivity, and any other
                // label opens GuoHuActivity.
                if ("更名".equals(scheduleDetailBean.getAppTypeName())) {
                    intent = new Intent(this, GengMingActivity.class);
                } else {
                    intent = new Intent(this, GuoHuActivity.class);
                }
                startActivity(intent);
                break;
            case "2":   // 减容暂停
                if (SUtils.isEmpty(scheduleDetailBean.getAppTypeName())) {
                    showText("请选择业务类型");
                    return;
                }

                // All pause fields are copied first. The date checks then read them back from the
                // bean.
                scheduleDetailBean.setCapRunCap(Objects.requireNonNull(cap_runcap_et.getText()).toString());
                scheduleDetailBean.setOrgnRunCap(newRuncap.getText().toString());
                scheduleDetailBean.settRunCap(dyxz_cap_tv.getText().toString());
                scheduleDetailBean.setBgnDate(stratTime.getText().toString());
                scheduleDetailBean.setEndDate(endTime.getText().toString());
                if (SUtils.isBlank(scheduleDetailBean.getBgnDate())) {
                    showText("请选择开始时间");
                    return;
                }
                if (SUtils.isBlank(scheduleDetailBean.getEndDate())) {
                    showText("请选择结束时间");
                    return;
                }
                SPUtil.putObject(mContext, "szcd_app_type", scheduleDetailBean);
                intent = new Intent(this, BianGengToActivity.class);
                startActivity(intent);
                break;
            case "3":   //申请校验
                // Fixed code and name for this type. The only user input is the reason, which must
                // not be blank.
                scheduleDetailBean.setAppTypeCode("304");
                scheduleDetailBean.setAppTypeName("申请校验");
                scheduleDetailBean.setApplyRemark(Objects.requireNonNull(shenqinyuanyin.getText()).toString());
                if (SUtils.isBlank(scheduleDetailBean.getApplyRemark())) {
                    showText("请填写申请原因");
                    return;
                }
                SPUtil.putObject(mContext, "szcd_app_type", scheduleDetailBean);
                intent = new Intent(this, BianGengToActivity.class);
                startActivity(intent);
                break;
            case "4":  //容量恢复  提交
                // This type submits straight to the server instead of moving to another screen.
                // Contact details come from MmKv, and the reply arrives in postUploadDataSucc.
                scheduleDetailBean.setAppTypeCode("202");
                scheduleDetailBean.setAppTypeName("容量恢复");
                scheduleDetailBean.setMobile(MmKv.getInstance().getPhone());
                scheduleDetailBean.setUserGuid(MmKv.getInstance().getUserGuid());
                scheduleDetailBean.setContactName(MmKv.getInstance().getUserName());
                scheduleDetailBean.setCapRunCap(huifu_kecap_tv.getText().toString());
                scheduleDetailBean.setOrgnRunCap(huifu_newRuncap_tv.getText().toString());
                scheduleDetailBean.setApplyResumeCap(Objects.requireNonNull(huifu_sqcap_et.getText()).toString());
                scheduleDetailBean.setChangeRunCap(huifu_houcap_tv.getText().toString());
                scheduleDetailBean.setAcceptTime(huifutime.getText().toString());

                if (SUtils.isBlank(scheduleDetailBean.getCapRunCap())) {
                    showText("可恢复容量不能为空");
                    return;
                }
                if (SUtils.isBlank(scheduleDetailBean.getApplyResumeCap())) {
                    showText("申请恢复容量不能为空");
                    return;
                }
                if (SUtils.isBlank(scheduleDetailBean.getAcceptTime())) {
                    showText("请选择预约办理时间");
                    return;
                }

                ScheUploadParam param = new ScheUploadParam();
                param.setData(scheduleDetailBean);
                param.setServiceCode("szcdAppService18");
                publicPresenter.postUploadAllData(param);
                break;
            case "6":  // 变更增容
                // The consumer category picks the code and name. A category other than "01", "02"
                // or "03" leaves any earlier values unchanged.
                switch (scheduleDetailBean.getConsSortCode()) {
                    case "01":   //高压增容
                        scheduleDetailBean.setAppTypeCode("111");
                        scheduleDetailBean.setAppTypeName("高压增容");
                        break;
                    case "02":  //低压非居民增容
                        scheduleDetailBean.setAppTypeCode("110");
                        scheduleDetailBean.setAppTypeName("低压非居民增容");
                        break;
                    case "03":  //低压居民增容
                        scheduleDetailBean.setAppTypeCode("109");
                        scheduleDetailBean.setAppTypeName("低压居民增容");
                        break;
                }
                scheduleDetailBean.setOrgnRunCap(Objects.requireNonNull(zr_curcap_et.getText()).toString());
                scheduleDetailBean.setCapRunCap(Objects.requireNonNull(zr_addcap_et.getText()).toString());
                scheduleDetailBean.settRunCap(Objects.requireNonNull(zr_houcap_et.getText()).toString());
                scheduleDetailBean.setAcceptTime(zengrongtime.getText().toString());

                // Only the first missing field is reported. The computed total is not checked.
                if (SUtils.isBlank(scheduleDetailBean.getOrgnRunCap())) {
                    showText("请输入运行容量");
                    return;
                } else if (SUtils.isBlank(scheduleDetailBean.getCapRunCap())) {
                    showText("请输入增加容量");
                    return;
                } else if (SUtils.isBlank(scheduleDetailBean.getAcceptTime())) {
                    showText("请选择预约时间");
                    return;
                }

                SPUtil.putObject(mContext, "szcd_app_type", scheduleDetailBean);
                intent = new Intent(mContext, BianGengToZrActivity.class);
                startActivity(intent);
                break;
            case "7":  // 纳税人变更
                scheduleDetailBean.setAppTypeCode("221");
                scheduleDetailBean.setAppTypeName("纳税人变更");
                // Same coding that initData reads back: "01" for ordinary and "02" for special.
                scheduleDetailBean.setAddBillType(radio_pu.isChecked() ? "01" : "02");
                scheduleDetailBean.setVatName(Objects.requireNonNull(nashuiren_zengname.getText()).toString());
                scheduleDetailBean.setUsci(Objects.requireNonNull(nashuiren_daima.getText()).toString());
                scheduleDetailBean.setBankName(nashuiren_yinhang.getText().toString());
                scheduleDetailBean.setBankAcct(Objects.requireNonNull(nashuiren_yinhangnumber.getText()).toString());
                scheduleDetailBean.setRegAddr(Objects.requireNonNull(nashuiren_zhuceAddr.getText()).toString());
                scheduleDetailBean.setTaxpayerTel(Objects.requireNonNull(nashuiren_phone.getText()).toString());
                scheduleDetailBean.setEffectDate(nashuirentime.getText().toString());
                // The checks run in the order the form shows, and each one stops at the first
                // blank field.
                if (SUtils.isBlank(scheduleDetailBean.getVatName())) {
                    showText("请输入增值税名称");
                    return;
                } else if (SUtils.isBlank(scheduleDetailBean.getUsci())) {
                    showText("请输入统一社会信用代码");
                    return;
                } else if (SUtils.isBlank(scheduleDetailBean.getBankName())) {
                    showText("请选择银行");
                    return;
                } else if (SUtils.isBlank(scheduleDetailBean.getBankAcct())) {
                    showText("请输入银行账户");
                    return;
                } else if (SUtils.isBlank(scheduleDetailBean.getRegAddr())) {
                    showText("请输入注册地址");
                    return;
                } else if (SUtils.isBlank(scheduleDetailBean.getTaxpayerTel())) {
                    showText("请输入联系电话");
                    return;
                } else if (SUtils.isBlank(scheduleDetailBean.getEffectDate())) {
                    showText("请选择开始起征日期");
                    return;
                }
                SPUtil.putObject(mContext, "szcd_app_type", scheduleDetailBean);
                intent = new Intent(mContext, BianGengToActivity.class);
                startActivity(intent);
                break;
            case "8":   //密码修改
                // The old password has to arrive first, because it is sent with the submission.
                if (psw_lookup_pending) {
                    showText("正在获取原密码，请稍候");
                    return;
                }
                // Flipped before sending so the next updatePsdSucc is handled as the submission
                // reply. typeCode "1" sends the old and new password together.
                psw_search_or_submit = false;
                EleUserBean userBean = new EleUserBean();
                EleUserBean.DataBean dataBean = new EleUserBean.DataBean();
                dataBean.setTypeCode("1");//密码得修改
                dataBean.setUserGuid(MmKv.getInstance().getUserGuid());
                dataBean.setConsNo(scheduleDetailBean.getConsNo());
                dataBean.setOldPassword(mimaRunmima.getText().toString());
                dataBean.setNewPassword(Objects.requireNonNull(mimanew.getText()).toString());
                dataBean.setUserGuid(MmKv.getInstance().getUserGuid());
                userBean.setData(dataBean);
                userBean.setServiceCode("szcdAppService42");
                psdPresenter.updatePsd(userBean);
                break;
        }
    }


    @Override
    public void postUploadDataSucc(String resultText) {
        // The server text is shown, then TabActivity becomes the root of a new task, clearing this
        // screen and everything beneath it.
        showText(resultText);
        intent = new Intent(this, TabActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void sendPdfSucc(String result) {

    }

    @Override
    public void runCapSuccess(RunCapBean runCapBean) {
        // The same reply fills the pause, increase and restore sections whatever the request type.
        newRuncap.setText(runCapBean.getRunCap());
        zr_curcap_et.setText(runCapBean.getRunCap());   //增容界面
        huifu_newRuncap_tv.setText(runCapBean.getRunCap());
        // Recoverable capacity is contract capacity minus run capacity. For example, contract 200
        // and run 150 gives 50.
        huifu_kecap_tv.setText(String.valueOf(Integer.parseInt(runCapBean.getContractCap()) - Integer.parseInt(runCapBean.getRunCap())));
        // The stored requested amount is set again after the new limits arrive, so huifuWatcher
        // checks it against the fresh recoverable value.
        huifu_sqcap_et.addTextChangedListener(huifuWatcher);
        huifu_sqcap_et.setText(scheduleDetailBean.getApplyResumeCap());
    }

    @Override
    public void getPdfSucc(List<PdfListData> pdfListData) {
        // An empty list does nothing. Otherwise only the first entry is used.
        if (pdfListData.size() > 0) {
            DbUtils.reNameDb("PDF_db");
            String title = pdfListData.get(0).getFtpName();
            File mPdfFile = new File(FileUtils.getPdfDir(this), title + ".pdf");
            String ftpCode = pdfListData.get(0).getFtpCode();
            // 转义单引号，避免拼接进查询条件时破坏语句
            String safeFtpCode = String.valueOf(ftpCode).replace("'", "''");
            // Finds local records whose ftpCode contains the returned code.
            List<?> mPdfDatas = DbUtils.selectByWhere(this, PdfListData.class, "ftpCode like '%" + safeFtpCode + "%'");
            String pdfListVersion = pdfListData.get(0).getFtpVersion();
            // The cached file opens only when a matching record exists, the file is present and
            // the record's version equals the server's. Any other case downloads the file again
            // under the same name.
            if (mPdfDatas.size() > 0) {
                if (mPdfFile.exists() && pdfListVersion.equals(((PdfListData) mPdfDatas.get(0)).getFtpVersion())) {
                    toGetPermissions();
                    intent = new Intent(this, PDFActivity.class);
                    intent.putExtra("title", title);
                    startActivity(intent);
                } else {
                    PdfListData item = pdfListData.get(0);
                    // DownloadFileCallBack saves the file as title.pdf in the PDF directory and
                    // receives the list entry and title.
                    OkHttpUtils.get()
                            .url(pdfListData.get(0).getFtpUarl())
                            .tag(this)
                            .build()
                            .execute(new DownloadFileCallBack(FileUtils.getPdfDir(this), title + ".pdf", this, item, title, this, ""));
                }
            } else {
                PdfListData item = pdfListData.get(0);
                // A code with no local record always downloads, even if a file with that title is
                // already in the directory.
                OkHttpUtils.get()
                        .url(pdfListData.get(0).getFtpUarl())
                        .tag(this)
                        .build()
                        .execute(new DownloadFileCallBack(FileUtils.getPdfDir(this), title + ".pdf", this, item, title, this, ""));
            }
        }
    }

    @Override
    public void updatePsdSucc(String result) {
        // Lookup branch: pending is cleared before parsing, so even a reply without a readable
        // "password" field still unblocks submission.
        if (psw_search_or_submit) {
            psw_lookup_pending = false;
            try {
                JSONObject jsonObject = new JSONObject(result);
                mimaRunmima.setText(jsonObject.getString("password"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            showText("提交成功");
            // The stored request is removed only here, on a successful password change, before
            // returning to a fresh TabActivity task.
            SPUtil.remove(this, "szcd_app_type");
            intent = new Intent(this, TabActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                    Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }

    }

    /**
     * 校验申请恢复容量
     */
    private final TextWatcher huifuWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // A blank request clears the result. If the recoverable value is blank, nothing is
            // computed.
            if (SUtils.isBlank(s.toString())) {
                huifu_houcap_tv.setText("");
            } else {
                String kehuifu_cap = huifu_kecap_tv.getText().toString().trim();
                if (!SUtils.isBlank(kehuifu_cap)) {
                    // The request must not exceed the recoverable capacity. For example, with
                    // recoverable 50 and run 150, entering 30 gives a difference of -20 and a
                    // result of 180, while entering 60 gives 10 and clears the field.
                    int diff_result = Integer.parseInt(s.toString()) - Integer.parseInt(kehuifu_cap);
                    // The watcher detaches itself so that setText below does not call it again,
                    // and both branches reattach it.
                    huifu_sqcap_et.removeTextChangedListener(this);
                    if (diff_result > 0) {
                        huifu_sqcap_et.setText("");
                        huifu_sqcap_et.addTextChangedListener(this);
                        showText("申请恢复容量不能大于可恢复容量");
                    } else {
                        int reCap = 0;
                        String runCap = huifu_newRuncap_tv.getText().toString();
                        if (!SUtils.isBlank(runCap)) {
                            reCap = Integer.parseInt(s.toString()) + Integer.parseInt(runCap);
                        } else {
                            reCap = Integer.parseInt(s.toString());
                        }
                        huifu_houcap_tv.setText(String.valueOf(reCap));
                        // Moves the cursor to the end of the text after each accepted edit.
                        huifu_sqcap_et.setSelection(s.length());
                        huifu_sqcap_et.addTextChangedListener(this);
                    }
                }
            }

        }
    };

    /**
     * 校验暂停容量
     */
    private final TextWatcher capWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // A blank paused amount clears the remainder. A blank run capacity leaves it
            // unchanged.
            if (SUtils.isBlank(s.toString()))
                dyxz_cap_tv.setText("");
            else {
                String runCap = newRuncap.getText().toString().trim();
                if (!SUtils.isBlank(runCap)) {
                    // The difference is run capacity minus paused capacity. For example, run 100
                    // and paused 120 gives -20, so the field is cleared, while paused 30 gives 70.
                    int diff_result = Integer.parseInt(runCap) - Integer.parseInt(s.toString());
                    // The listener is removed around this field's own setText so clearing it does
                    // not call the watcher again.
                    cap_runcap_et.removeTextChangedListener(this);
                    if (diff_result < 0) {
                        cap_runcap_et.setText("");
                        cap_runcap_et.addTextChangedListener(this);
                        showText("暂停容量不能大于运行容量");
                    } else {
                        dyxz_cap_tv.setText(String.valueOf(diff_result));
                        cap_runcap_et.setSelection(s.length());
                        cap_runcap_et.addTextChangedListener(this);
                    }
                }

            }
        }
    };
    private final TextWatcher addCapWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Writes only to zr_houcap_et, which has no watcher, so this watcher does not need to
            // detach itself. There is no upper limit on the added amount.
            if (SUtils.isBlank(s.toString())) {
                zr_houcap_et.setText("");
            } else {
                String curCap = Objects.requireNonNull(zr_curcap_et.getText()).toString().trim();
                if (!SUtils.isBlank(curCap)) {
                    // Total after the increase is added plus current. For example, 20 plus 50
                    // gives 70.
                    int houCap = Integer.parseInt(s.toString()) + Integer.parseInt(curCap);
                    zr_houcap_et.setText(String.valueOf(houCap));
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        // The null checks cover an activity destroyed before onCreate assigned the presenters.
        // Each one is cleared before super.onDestroy.
        if (publicPresenter != null) {
            publicPresenter.clear();
        }
        if (pdfPresenter != null) {
            pdfPresenter.clear();
        }
        if (psdPresenter != null) {
            psdPresenter.clear();
        }
        super.onDestroy();
    }
}
