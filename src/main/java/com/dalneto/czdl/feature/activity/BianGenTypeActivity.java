/*
 * Shows one of several change-request forms for an electricity account, chosen by the numeric type
 * in the BianGenBean passed in the launching intent, and sends the chosen request onward. initView
 * picks the form, sets the document code used to fetch the notice PDF, and asks the presenters for
 * the running capacity or the current query password. The presenters answer through callbacks that
 * fill fields, open or download the PDF, or return to TabActivity. Text watchers set up in iniData
 * keep the derived capacity fields in step with what the user types. The next button only runs
 * Next() once isCheck is true; Next() checks the form for the current type and then either
 * forwards the updated bean to another screen, uploads directly (type 4) or submits a password
 * change (type 8).
 */
package com.dalneto.czdl.feature.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welmenix.net.mmKv;
import com.dalneto.czdl.R;
import com.dalneto.czdl.base.BaseActivity;
import com.dalneto.czdl.bean.BgAllBean;
import com.dalneto.czdl.bean.BianGenBean;
import com.dalneto.czdl.bean.ConsNoBean;
import com.dalneto.czdl.bean.EleUserBean;
import com.dalneto.czdl.bean.ImgBackBean;
import com.dalneto.czdl.bean.PdfListData;
import com.dalneto.czdl.bean.PdfReqBean;
import com.dalneto.czdl.bean.RunCapBean;
import com.dalneto.czdl.event.PickerViewListen;
import com.dalneto.czdl.event.YearMonthDayListener;
import com.dalneto.czdl.net.DownloadFileCallBack;
import com.dalneto.czdl.net.contract.PdfLoadingContract;
import com.dalneto.czdl.net.contract.PublicContract;
import com.dalneto.czdl.net.contract.UpdatePsdContract;
import com.dalneto.czdl.net.presenter.PdfLoadingPresenter;
import com.dalneto.czdl.net.presenter.PublicPresenter;
import com.dalneto.czdl.net.presenter.UpdatePsdPresenter;
import com.dalneto.czdl.utils.CzdlConfig;
import com.dalneto.czdl.utils.DateUtil;
import com.dalneto.czdl.utils.FileUtils;
import com.dalneto.czdl.utils.StringUtlis;
import com.dalneto.czdl.utils.dbUtil;
import com.dalneto.czdl.utils.sm.StringUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.request.GetRequest;

import java.io.File;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BianGenTypeActivity extends BaseActivity implements PublicContract.View, PdfLoadingContract.View,UpdatePsdContract.View {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.action_bar)
    AppBarLayout actionBar;
    @BindView(R.id.img_setting)
    ImageView imgSetting;
    @BindView(R.id.bconsName)
    TextView bconsName;
    @BindView(R.id.bconsNo)
    TextView bconsNo;
    @BindView(R.id.bconsAddr)
    TextView bconsAddr;
    @BindView(R.id.shengqin)
    TextView shengqin;
    @BindView(R.id.ll_must_know)
    LinearLayout llMustKnow;
    @BindView(R.id.tv_word_total)
    TextView tvWordTotal;
    @BindView(R.id.biangen_genminType)
    TextView biangenGenminType;
    @BindView(R.id.biangen_xuzhi)
    TextView biangen_xuzhi;
    @BindView(R.id.biangen_check)
    TextView biangenCheck;
    @BindView(R.id.biangen_next)
    Button biangenNext;
    @BindView(R.id.shenqin_yuanyin)
    EditText shenqinyuanyin;
    @BindView(R.id.shenqin_number)
    TextView shenqinnumber;
    @BindView(R.id.strat_time)
    TextView stratTime;
    @BindView(R.id.end_time)
    TextView endTime;
    @BindView(R.id.newRuncap)
    TextView newRuncap;
    @BindView(R.id.pasuecap)
    EditText pasuecap;
    @BindView(R.id.dyxz_cap)
    TextView dyxzCap;


    @BindView(R.id.nashuiren_layout)
    LinearLayout nashuiren_layout;
    @BindView(R.id.nashuiren_radio_pu)
    RadioButton nashuirenradiopu;
    @BindView(R.id.nashuiren_radio_zhuan)
    RadioButton nashuirenradiozhuan;
    @BindView(R.id.nashuiren_zengname)
    EditText nashuirenzengname;
    @BindView(R.id.nashuiren_daima)
    EditText nashuirendaima;
    @BindView(R.id.nashuiren_yinhang)
    TextView nashuirenyinhang;
    @BindView(R.id.nashuiren_yinhangnumber)
    EditText nashuirenyinhangnumber;
    @BindView(R.id.nashuiren_zhuceAddr)
    EditText nashuirenzhuceAddr;
    @BindView(R.id.nashuiren_phone)
    EditText nashuirenphone;
    @BindView(R.id.nashuiren_time)
    TextView nashuirentime;


    @BindView(R.id.jianrong)
    LinearLayout jianrong_layout;
    @BindView(R.id.jianrong_genminType)
    TextView jianronggenminType;

    @BindView(R.id.genming)
    ConstraintLayout genming_layout;

    @BindView(R.id.shenqin_layout)
    ConstraintLayout shenqin_layout;

    @BindView(R.id.huifu_shenqincap)
    EditText   huifushenqincap;//申请恢复容量

    @BindView(R.id.huifu_time)
    TextView   huifutime;//预约时间

    @BindView(R.id.huifu_layout)
    LinearLayout   huifu_layout;

    @BindView(R.id.huifu_newRuncap)
    TextView   huifunewRuncap;//运行容量

    @BindView(R.id.huifu_kecap)
    TextView  huifukecap;//可恢复容量

    @BindView(R.id.huifu_houcap)
    TextView  huifuhoucap;  // 变更后容量

    @BindView(R.id.zengrong_layout)
    LinearLayout zengrong_layout;// 整个增容布局

    @BindView(R.id.zengrong_newRuncap)
    EditText  zengrongnewRuncap; //输入运行容量

    @BindView(R.id.zengrong_zengjiacap)
    EditText zengrongzengjiacap; // 输入增加容量

    @BindView(R.id.zengrong_houcap)
    EditText zengronghoucap; //变更后容量

    @BindView(R.id.zengrong_time)
    TextView zengrongtime;

    @BindView(R.id.mima_layout)
    LinearLayout  mima_layout;//密码布局

    @BindView(R.id.mima_Runmima)
    TextView mimaRunmima;

    @BindView(R.id.mima_new)
    EditText  mimanew;
    PublicPresenter publicPresenter;
    /**
     * Whether the user has ticked the agreement to the notice; the next button refuses to proceed
     * while it is false. Type 8 sets it to true at start because that form hides the notice row,
     * so it cannot be ticked.
     */
    boolean isCheck = false;
    /**
     * The PDF list entry being downloaded, handed to DownloadFileCallBack with the target file
     * name.
     */
    private PdfListData savePdfListData;
    /**
     * The ftpName of the first returned PDF entry, used both as the file name (with ".pdf"
     * appended) and as the title passed to PDFActivity.
     */
    private String tempTitle = "";
    /**
     * One request object and its data are reused for every notice download: initView and the type
     * picker change the code on the shared dataInfo, and getPdf sends whatever code was set last.
     */
    PdfReqBean pdfReqBean = new PdfReqBean();
    PdfReqBean.DataInfo dataInfo = new PdfReqBean.DataInfo();
    private PdfLoadingPresenter presenter2;
    private BianGenBean bianGenBean;
    private UpdatePsdPresenter presenter3;
    /**
     * Tells updatePsdSucc how to read the next password response: true means it answers the
     * initial lookup, false means it answers a submission. Next() sets it to false for type 8, and
     * nothing shown sets it back, so every later response takes the submission branch.
     */
    private boolean psw_search_or_submit = true;
    /**
     * True from the moment the type 8 lookup is sent until its response arrives, so Next() cannot
     * submit before the old-password field has been filled.
     */
    private boolean psw_lookup_pending = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.biangentype_layout);
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Each presenter gets this activity both as the context and as the view that receives its
        // callbacks: the public one for capacity, pickers and uploads, the second for notice PDFs,
        // the third for password lookup and update.
        publicPresenter = new PublicPresenter(this, this);
        presenter2 = new PdfLoadingPresenter(this, this);
        presenter3 = new UpdatePsdPresenter(this,this);

        Intent intent = getIntent();

        if (getIntent() != null) {
            // The bean comes from the "BianGenBean" extra. initView reads it straight away, so
            // callers must always supply it.
            bianGenBean = (BianGenBean) intent.getSerializableExtra("BianGenBean");

        }
        // initView runs before iniData; that order lets initView send the capacity request before
        // the watchers exist, but the answer comes back through RunCapSuccess and so does pass
        // through the watchers.
        initView(bianGenBean);
        iniData();

    }

    /**
     * Attaches watchers that derive values as the user types; every derived field is cleared when
     * its input becomes blank.
     */
    private void iniData() {
        shenqinyuanyin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the live character count of the application reason.
                shenqinnumber.setText(String.valueOf(s.length()));
            }
        });

        pasuecap.addTextChangedListener(new TextWatcher() { // 暂停容量
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Remaining capacity = running capacity − paused capacity. For example, running
                // 100 and paused 30 show 70. A pause of 120 gives −20, so the input is cleared and
                // a toast explains why.
                if (!StringUtlis.isBlank(newRuncap.getText().toString()) && !StringUtlis.isBlank(s.toString())) {
                    int i = Integer.valueOf(newRuncap.getText().toString()) - Integer.valueOf(s.toString());
                   if (i<0){
                       // The listener is removed around setText because setting the text from
                       // inside afterTextChanged would otherwise call this watcher again and
                       // recurse.
                       pasuecap.removeTextChangedListener(this);
                       pasuecap.setText("");
                       showToast("暂停容量不能大于运行容量");
                       pasuecap.addTextChangedListener(this);
                   }else{
                       pasuecap.removeTextChangedListener(this);
                       dyxzCap.setText(String.valueOf(i));
                       pasuecap.setText(s.toString());
                       pasuecap.addTextChangedListener(this);
                       // setText moves the cursor back to the start, so it is placed back at the
                       // end of the typed digits.
                       pasuecap.setSelection(s.length());
                   }
                }

                if (StringUtlis.isBlank(s.toString())) {
                    dyxzCap.setText("");
                }
            }
        });


        huifushenqincap.addTextChangedListener(new TextWatcher() { // 恢复容量
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The requested recovery may not exceed the recoverable capacity shown in
                // huifukecap. For example, with 20 recoverable, a request of 25 gives 5 > 0 and is
                // rejected; a request of 15 is accepted.
                if (!StringUtlis.isBlank(huifukecap.getText().toString()) && !StringUtlis.isBlank(s.toString())) {
                    int i = Integer.valueOf(s.toString()) - Integer.valueOf(huifukecap.getText().toString());
                    if (i> 0){
                        huifushenqincap.removeTextChangedListener(this);
                        huifushenqincap.setText("");
                        showToast("申请恢复容量不能大于可恢复容量");
                        huifushenqincap.addTextChangedListener(this);
                    }else{
                        // Capacity after the change = requested recovery + current running
                        // capacity. For example, a request of 15 on a running capacity of 80 gives
                        // 95.
                        i = Integer.valueOf(s.toString()) + Integer.valueOf(huifunewRuncap.getText().toString());
                        huifushenqincap.removeTextChangedListener(this);
                        huifuhoucap.setText(String.valueOf(i));
                        huifushenqincap.setText(s.toString());
                        huifushenqincap.addTextChangedListener(this);
                        huifushenqincap.setSelection(s.length());
                    }
                }

                if (StringUtlis.isBlank(s.toString())) {
                    huifuhoucap.setText("");
                }
            }
        });

        zengrongnewRuncap.addTextChangedListener(new TextWatcher() {// 运行容量
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Capacity after the change = running capacity + added capacity. This watcher and
                // the one on the added-capacity field compute the same sum, so editing either
                // input refreshes the result. For example, 100 + 50 gives 150.
                if (!StringUtlis.isBlank(zengrongzengjiacap.getText().toString()) && !StringUtlis.isBlank(s.toString())) {
                    int i = Integer.valueOf(zengrongzengjiacap.getText().toString())+Integer.valueOf(s.toString());
                    zengronghoucap.setText(String.valueOf(i));
                }

                if (StringUtlis.isBlank(s.toString())) {
                    zengronghoucap.setText("");
                }
            }
        });

        zengrongzengjiacap.addTextChangedListener(new TextWatcher() {// 增容
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Runs only when both inputs are present; until then the previous total, if any,
                // stays shown unless this field becomes blank.
                if (!StringUtlis.isBlank(zengrongnewRuncap.getText().toString()) && !StringUtlis.isBlank(s.toString())) {
                    int i = Integer.valueOf(s.toString())+Integer.valueOf(zengrongnewRuncap.getText().toString());
                    zengronghoucap.setText(String.valueOf(i));
                }

                if (StringUtlis.isBlank(s.toString())) {
                    zengronghoucap.setText("");
                }
            }
        });


    }

    /**
     * Shows the account header, then switches on the numeric type: it shows that type's layout,
     * sets the title and notice name, and puts the notice document code into pdfReqBean. Types
     * other than 1, 2, 3, 4, 6, 7 and 8 match no case, so no layout is shown and pdfReqBean gets
     * no data.
     */
    private void initView(BianGenBean bianGenBean) {
        bconsName.setText(bianGenBean.getConsName());
        bconsNo.setText("用户号：" + bianGenBean.getConsNo());
        bconsAddr.setText(bianGenBean.getElecAddr());

        // Service code, seType, type and name are the same for every form; only the code set in
        // each case differs.
        pdfReqBean.setServiceCode("szcdAppService38");
        dataInfo.setSeType("02");
        dataInfo.setType("03");
        dataInfo.setName("");
        switch (Integer.parseInt(bianGenBean.getType())) {

            case 1: //更名过户
                tvTitle.setText("更名/过户");
                biangen_xuzhi.setText("《更名/过户业务办理须知》");
                genming_layout.setVisibility(View.VISIBLE);
                // The starting code assumes a rename (更名). Consumer sort "01" selects XY11 and any
                // other selects XY08, matching the rename branch of the type picker.
                if (bianGenBean.getConsSortCode().equals("01")){
                    dataInfo.setCode("XY11");
                }else{
                    dataInfo.setCode("XY08");

                }
                pdfReqBean.setData(dataInfo);
                break;
            case 2: // 暂停容量
                tvTitle.setText("暂停/减容");
                ConsNoBean.Data data3 = new ConsNoBean.Data();
                data3.setConsNo(bianGenBean.getConsNo());
                // Asks for the current running capacity; RunCapSuccess writes it into newRuncap,
                // which the pause-capacity watcher subtracts from.
                publicPresenter.getRunCap(data3);
                // Both branches, and the line after the notice text, set the same code XY25, so
                // the consumer sort makes no difference here.
                if (bianGenBean.getConsSortCode().equals("01")){
                    dataInfo.setCode("XY25");
                }else{
                    dataInfo.setCode("XY25");

                }
                biangen_xuzhi.setText("《暂停（暂停恢复）业务办理须知》");
                jianrong_layout.setVisibility(View.VISIBLE);
                dataInfo.setCode("XY25");
                pdfReqBean.setData(dataInfo);
                break;
            case 3: // 申请校验
                tvTitle.setText("申请校验");
                biangen_xuzhi.setText("《申请校验业务办理须知》");
                shenqin_layout.setVisibility(View.VISIBLE);
                dataInfo.setCode("XY27");
                pdfReqBean.setData(dataInfo);
                break;
            case 4: //容量恢复
                ConsNoBean.Data data00 = new ConsNoBean.Data();
                data00.setConsNo(bianGenBean.getConsNo());
                // The capacity answer fills the running capacity and recoverable capacity of this
                // form, which the recovery watcher relies on.
                publicPresenter.getRunCap(data00);

                tvTitle.setText("容量恢复");
                biangen_xuzhi.setText("《容量恢复业务办理须知》");
                // The button reads "提交" (submit) because Next() uploads this type directly instead
                // of opening another screen.
                biangenNext.setText("提交");
                huifu_layout.setVisibility(View.VISIBLE);
                dataInfo.setCode("XY25");
                pdfReqBean.setData(dataInfo);
                break;
            case 7: // 纳税人变更
                tvTitle.setText("纳税人变更");
                biangen_xuzhi.setText("《纳税人变更业务办理须知》");
                nashuiren_layout.setVisibility(View.VISIBLE);
                dataInfo.setCode("XY26");
                pdfReqBean.setData(dataInfo);
                break;
            case 6: // 增容
                ConsNoBean.Data data0 = new ConsNoBean.Data();
                data0.setConsNo(bianGenBean.getConsNo());
                // The running capacity is prefilled into the editable field, which also triggers
                // its sum watcher.
                publicPresenter.getRunCap(data0);

                tvTitle.setText("增容");
                biangen_xuzhi.setText("《增容业务办理须知》");
                zengrong_layout.setVisibility(View.VISIBLE);
                if (bianGenBean.getConsSortCode().equals("01")){
                    dataInfo.setCode("XY05");

                }else{
                    dataInfo.setCode("XY03");
                }
                pdfReqBean.setData(dataInfo);
                break;
            case 8: // 密码修改
                // The notice row is hidden for this type, so isCheck is set to true and the button
                // colour set here, allowing submission without a tick.
                isCheck = true;
                llMustKnow.setVisibility(View.GONE);
                biangenNext.setBackgroundColor(Color.parseColor("#f56c64"));
                biangenNext.setClickable(true);

                ConsNoBean.Data data1 = new ConsNoBean.Data();
                data1.setConsNo(bianGenBean.getConsNo());
                publicPresenter.getRunCap(data1);
                tvTitle.setText("用户查询密码修改");
                biangen_xuzhi.setText("《用户查询密码修改业务办理须知》");
                mima_layout.setVisibility(View.VISIBLE);
                dataInfo.setCode("XY25");
                pdfReqBean.setData(dataInfo);
                biangenNext.setText("提交");


                // Lookup request: typeCode "0" with the stored account number and user id; the
                // answer lands in updatePsdSucc, which shows the current password.
                EleUserBean eleUserBean = new EleUserBean();
                EleUserBean.DataBean dataBean = new EleUserBean.DataBean();
                eleUserBean.setServiceCode("szcdAppService42");
                dataBean.setTypeCode("0");
                dataBean.setConsNo(mmKv.getInstance().getConsNo());
                dataBean.setUserGuid(mmKv.getInstance().getUserGuid());
                eleUserBean.setData(dataBean);
                // Set before the request goes out, so the response (handled in updatePsdSucc)
                // always finds it set and clears it.
                psw_lookup_pending = true;
                presenter3.updatePsd(eleUserBean); // 初始化获取用户密码
                break;

        }

    }

    /**
     * Handles all the tap targets of the form. Pickers write their result both into the visible
     * field and into bianGenBean, which Next() later reads.
     */
    @OnClick({R.id.biangen_genminType, R.id.biangen_xuzhi, R.id.biangen_check, R.id.biangen_next, R.id.strat_time, R.id.end_time,
            R.id.nashuiren_time, R.id.nashuiren_yinhang, R.id.jianrong_genminType, R.id.huifu_time, R.id.zengrong_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.biangen_genminType:// 选择更名过户的业务类型
                publicPresenter.getP_CODE(CzdlConfig.cdappgmgh, "请选择业务类型", new PickerViewListen() {
                    @Override
                    public void PickerViewText(String text, String code, int position) {
                        biangenGenminType.setText(text);
                        // Storing typeSort here is what lets Next() proceed for type 1, since it
                        // refuses an empty typeSort.
                        bianGenBean.setTypeSort(text);
                        bianGenBean.setTypeSortCode(code);
                        // The document code depends on both choices: rename gives XY11 for
                        // consumer sort "01" and XY08 otherwise; any other choice (transfer) gives
                        // XY10 for "01" and XY09 otherwise.
                        if ("更名".equals(text)) {
                            if ( bianGenBean.getConsSortCode().equals("01")){
                                dataInfo.setCode("XY11");
                            }else{
                                dataInfo.setCode("XY08");

                            }

                        } else {
                            if ( bianGenBean.getConsSortCode().equals("01")){
                                dataInfo.setCode("XY10");
                            }else{
                                dataInfo.setCode("XY09");

                            }
                        }
                        pdfReqBean.setData(dataInfo);
                    }
                });
                break;
            case R.id.jianrong_genminType: //减容 暂停类型
                publicPresenter.getP_CODE(CzdlConfig.cdappztjr, "请选择业务类型", new PickerViewListen() {
                    @Override
                    public void PickerViewText(String text, String code, int position) {
                        jianronggenminType.setText(text);
                        // Storing typeSort here is what lets Next() proceed for type 2.
                        bianGenBean.setTypeSort(text);
                        bianGenBean.setTypeSortCode(code);
                    }
                });
                break;
            case R.id.biangen_xuzhi: // 点击下载变更须知
                // For type 1 the notice is only fetched after a rename or transfer has been
                // picked, since the picker settles the document code; other types fetch at once
                // with the code from initView.
                int i = Integer.parseInt(bianGenBean.getType());
                if (i == 1) {
                    if (StringUtil.isEmpty(biangenGenminType.getText().toString())) {
                        showToast("请选择更名或者过户");
                    } else {
                        presenter2.getPdf(pdfReqBean);
                    }
                } else {
                    presenter2.getPdf(pdfReqBean);
                }

                break;
            case R.id.strat_time:
                DateUtil.onYearMonthDayPicker(BianGenTypeActivity.this, new YearMonthDayListener() {
                    @Override
                    public void Pickedtext(String str) {
                        // A start date is accepted only when differentDays(start, end) is
                        // positive, so a start on the same day as, or after, the end is rejected.
                        // With no end chosen yet any start is accepted.
                        if (!StringUtil.isEmpty(endTime.getText().toString())) {
                            int i = DateUtil.differentDays(str, endTime.getText().toString());
                            if (i > 0) {
                                stratTime.setText(str);
                            } else {
                                showToast("开始时间应该在结束时间之前");
                            }
                        } else {
                            stratTime.setText(str);
                        }

                    }
                });

                break;
            case R.id.end_time:
                DateUtil.onYearMonthDayPicker(BianGenTypeActivity.this, new YearMonthDayListener() {
                    @Override
                    public void Pickedtext(String str) {
                        if (!StringUtil.isEmpty(stratTime.getText().toString())) {
                            // The mirror rule for the end date: it is accepted only when
                            // differentDays(start, end) is positive, or at once when no start has
                            // been chosen.
                            int i = DateUtil.differentDays(stratTime.getText().toString(), str);
                            if (i > 0) {
                                endTime.setText(str);
                            } else {
                                showToast("结束时间应该在开始时间之后");
                            }
                        } else {
                            endTime.setText(str);
                        }

                    }
                });

                break;
            case R.id.nashuiren_time:
                DateUtil.onYearMonthDayPicker(BianGenTypeActivity.this, new YearMonthDayListener() {
                    @Override
                    public void Pickedtext(String str) {
                        nashuirentime.setText(str);
                    }
                });

                break;
            case R.id.nashuiren_yinhang:
                publicPresenter.getP_CODE(CzdlConfig.cdappyh, "请选择开户银行", new PickerViewListen() {
                    @Override
                    public void PickerViewText(String text, String code, int position) {
                        nashuirenyinhang.setText(text);
                        // Both bank name and code are kept on the bean; Next() type 7 later
                        // overwrites the name from this field's text.
                        bianGenBean.setBankName(text);
                        bianGenBean.setBankCode(code);

                    }
                });
                break;
            case R.id.biangen_check: // 点击同意须知
                Drawable drawable;
                // Both branches set the same button colour; only the tick icon differs, chosen
                // from the state before the toggle.
                if (!isCheck) {
                    drawable = getResources().getDrawable(R.mipmap.checkture);
                    biangenNext.setBackgroundColor(Color.parseColor("#f56c64"));
                } else {
                    biangenNext.setBackgroundColor(Color.parseColor("#f56c64"));
                    drawable = getResources().getDrawable(R.mipmap.check);
                }

                isCheck = !isCheck;
                // setCompoundDrawables draws using the drawable's own bounds, so bounds must be
                // set first or the icon does not appear at its proper size.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                biangenCheck.setCompoundDrawables(drawable, null, null, null);
                break;
            case R.id.biangen_next: // 下一步
                if (isCheck) {
                    Next();
                } else {
                    showToast("请勾选办理须知");
                }
                break;
            case R.id.huifu_time: // 选择预约时间
                DateUtil.onYearMonthDayPicker(BianGenTypeActivity.this, new YearMonthDayListener() {
                    @Override
                    public void Pickedtext(String str) {
                        huifutime.setText(str);
                    }
                });

                break;
            case R.id.zengrong_time: // 选择预约时间
                DateUtil.onYearMonthDayPicker(BianGenTypeActivity.this, new YearMonthDayListener() {
                    @Override
                    public void Pickedtext(String str) {
                        zengrongtime.setText(str);
                    }
                });

                break;
        }
    }

    /**
     * Checks and packages the form for the current type. Types 1, 2, 3, 6 and 7 copy the fields
     * into bianGenBean and start another screen with it. Type 4 uploads through publicPresenter,
     * which calls UploadSuccess. Type 8 sends the password change, which calls updatePsdSucc. Each
     * check shows a toast for the first missing field and stops there.
     */
    private void Next() {
        int i = Integer.parseInt(bianGenBean.getType());
        switch (i) {
            case 1: // 更名 页面
                if (StringUtil.isEmpty(bianGenBean.getTypeSort())) {
                    showText("请选择业务类型");
                    return;
                }

                Intent intent = new Intent(BianGenTypeActivity.this, genmingActivity.class);
                intent.putExtra("BianGenBean", bianGenBean);
                startActivity(intent);
                break;
            case 2: //暂停
                if (StringUtil.isEmpty(bianGenBean.getTypeSort())) {
                    showText("请选择业务类型");
                    return;
                }

                // Type 2 copies running, paused and remaining capacity and both dates without
                // checking them; only the business type is required.
                bianGenBean.setOrgnRunCap(newRuncap.getText().toString());
                bianGenBean.setCapRunCap(pasuecap.getText().toString());
                bianGenBean.settRunCap(dyxzCap.getText().toString());
                bianGenBean.setBgnDate(stratTime.getText().toString());
                bianGenBean.setEndDate(endTime.getText().toString());


                Intent intent1 = new Intent(BianGenTypeActivity.this, JianRonActivity.class);
                intent1.putExtra("BianGenBean", bianGenBean);
                startActivity(intent1);
                break;


            case 3:
                // Type 3 uses the fixed type code "304" and requires a non-blank reason.
                bianGenBean.setTypeSortCode("304");
                bianGenBean.setTypeSort("申请校验");
                bianGenBean.setApplyRemark(shenqinyuanyin.getText().toString());
                if (StringUtlis.isBlank(bianGenBean.getApplyRemark())) {
                    showToast("请填写申请原因");
                    return;
                }

                Intent intent3 = new Intent(BianGenTypeActivity.this, JianRonActivity.class);
                intent3.putExtra("BianGenBean", bianGenBean);
                startActivity(intent3);
                break;

            case 4: // 容量恢复
                bianGenBean.setTypeSort("容量恢复");
                // The recovery request combines the form values with the stored user id, phone and
                // user name. It is checked in this order: recoverable capacity, then requested
                // capacity, then appointment time.
                BgAllBean.Data data_jiarong = new BgAllBean.Data();
                data_jiarong.setAppTypeCode("202");
                data_jiarong.setAppTypeName("容量恢复");
                data_jiarong.setUserGuid(mmKv.getInstance().getUserGuid());
                data_jiarong.setMobile(mmKv.getInstance().getPhone());
                data_jiarong.setConsName(bianGenBean.getConsName());
                data_jiarong.setConsNo(bianGenBean.getConsNo());
                data_jiarong.setContactName(mmKv.getInstance().getUserName());
                data_jiarong.setElecAddr(bianGenBean.getElecAddr());
                data_jiarong.setOrgnRunCap(huifunewRuncap.getText().toString());
                data_jiarong.setCapRunCap(huifukecap.getText().toString());
                data_jiarong.setApplyResumeCap(huifushenqincap.getText().toString());
                data_jiarong.setChangeRunCap(huifuhoucap.getText().toString());
                data_jiarong.setAcceptTime(huifutime.getText().toString());
                if (StringUtlis.isBlank(data_jiarong.getCapRunCap())) {
                    showToast("可恢复容量不能为空");
                } else if (StringUtlis.isBlank(data_jiarong.getApplyResumeCap())) {
                    showToast("申请恢复容量不能为空");

                } else if (StringUtlis.isBlank(data_jiarong.getAcceptTime())) {
                    showToast("请选择预约办理时间");
                } else {
                    BgAllBean bgAllBean4 = new BgAllBean();
                    bgAllBean4.setData(data_jiarong);
                    bgAllBean4.setServiceCode("szcdAppService18");
                    publicPresenter.UploadAllData(bgAllBean4);
                }


                break;

            case 6: //增容
                // The change type follows the consumer sort: "01" gives 111 (high voltage), "02"
                // gives 110 (low-voltage non-resident), "03" gives 109 (low-voltage resident). Any
                // other sort leaves typeSortCode and typeSort as they were.
                if (bianGenBean.getConsSortCode().equals("01")){
                    bianGenBean.setTypeSortCode("111");
                    bianGenBean.setTypeSort("高压增容");
                }else if (bianGenBean.getConsSortCode().equals("02")){
                    bianGenBean.setTypeSortCode("110");
                    bianGenBean.setTypeSort("低压非居民增容");
                }else if (bianGenBean.getConsSortCode().equals("03")){
                    bianGenBean.setTypeSortCode("109");
                    bianGenBean.setTypeSort("低压居民增容"); }


                bianGenBean.setOrgnRunCap(zengrongnewRuncap.getText().toString());
                bianGenBean.setCapRunCap(zengrongzengjiacap.getText().toString());
                bianGenBean.settRunCap(zengronghoucap.getText().toString());
                bianGenBean.setAcceptTime(zengrongtime.getText().toString());


                // The resulting capacity is sent but not checked; running capacity, added capacity
                // and appointment time must be filled.
                if (StringUtlis.isBlank(bianGenBean.getOrgnRunCap())) {
                    showToast("请输入运行容量");

                }else if (StringUtlis.isBlank(bianGenBean.getCapRunCap())) {
                    showToast("请输入增加容量");

                }else if (StringUtlis.isBlank(bianGenBean.getAcceptTime())) {
                    showToast("请选择预约时间");

                }else{
                    Intent intent2 = new Intent(BianGenTypeActivity.this, JianRonActivity.class);
                    intent2.putExtra("BianGenBean", bianGenBean);
                    startActivity(intent2);
                }

                break;
            case 7: // 纳税人变更
                bianGenBean.setTypeSortCode("221");
                bianGenBean.setTypeSort("纳税人变更");
                // Bill type is "02" when the special VAT radio button is checked and "01" in every
                // other case, including when neither is checked.
                bianGenBean.setAddBillType(!nashuirenradiozhuan.isChecked() ? "01" :"02"); // 02 增值税专用 01 增值税普通
                bianGenBean.setVatName(nashuirenzengname.getText().toString());
                bianGenBean.setUsci(nashuirendaima.getText().toString());
                bianGenBean.setBankName(nashuirenyinhang.getText().toString());
                bianGenBean.setBankAcct(nashuirenyinhangnumber.getText().toString());
                bianGenBean.setRegAddr(nashuirenzhuceAddr.getText().toString());
                bianGenBean.setTaxpayerTel(nashuirenphone.getText().toString());
                bianGenBean.setEffectDate(nashuirentime.getText().toString());

                if (StringUtlis.isBlank(bianGenBean.getVatName())) {
                    showToast("请输入增值税名称");
                }else if (StringUtlis.isBlank(bianGenBean.getUsci())){
                    showToast("请输入统一社会信用代码");
                }else if (StringUtlis.isBlank(bianGenBean.getBankName())){
                    showToast("请选择银行");
                }else if (StringUtlis.isBlank(bianGenBean.getBankAcct())){
                    showToast("请输入银行账户");
                }else if (StringUtlis.isBlank(bianGenBean.getRegAddr())){
                    showToast("请输入注册地址");
                }else if (StringUtlis.isBlank(bianGenBean.getTaxpayerTel())){
                    showToast("请输入联系电话");
                }else if (StringUtlis.isBlank(bianGenBean.getEffectDate())){
                    showToast("请选择开始起征日期");
                }else{
                    Intent intent4 = new Intent(BianGenTypeActivity.this, JianRonActivity.class);
                    intent4.putExtra("BianGenBean", bianGenBean);
                    startActivity(intent4);
                }


                break;
            case 8: // 密码修改
                // Refuses to submit until the lookup answer has filled the old-password field.
                if (psw_lookup_pending) {
                    showToast("正在获取原密码，请稍候");
                    return;
                }

                EleUserBean eleUserBean = new EleUserBean();
                EleUserBean.DataBean dataBean = new EleUserBean.DataBean();
                eleUserBean.setServiceCode("szcdAppService42");
                // typeCode "1" marks a change; the old password is whatever the lookup put into
                // mimaRunmima.
                dataBean.setTypeCode("1");
                dataBean.setConsNo(mmKv.getInstance().getConsNo());
                dataBean.setOldPassword(mimaRunmima.getText().toString());
                dataBean.setNewPassword(mimanew.getText().toString());
                eleUserBean.setData(dataBean);
                presenter3.updatePsd(eleUserBean); // 提交新密码

                // Switches updatePsdSucc to its submission branch, so the answer to this request
                // shows success and leaves the screen.
                psw_search_or_submit = false;



                break;
        }
    }

    /**
     * Called after the type 4 upload. CLEAR_TASK together with NEW_TASK discards the current task,
     * so the back button cannot return to the finished form.
     */
    @Override
    public void UploadSuccess() {
        showToast("上传成功");
        Intent intent = new Intent(BianGenTypeActivity.this, TabActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Part of the presenter view contracts; image and message results have no effect on this
     * screen.
     */
    @Override
    public void PostImgSucc(List<ImgBackBean.ImgsBackList> imgsBackLists) {

    }

    @Override
    public void sendMsgSucc(String msg) {

    }



    /**
     * One answer fills the capacity fields of the pause, recovery and capacity-increase forms,
     * whichever is shown. Recoverable capacity = contract capacity − running capacity; for
     * example, contract 100 and running 80 give 20.
     */
    @Override
    public void RunCapSuccess(RunCapBean msg) {
        newRuncap.setText(msg.getRunCap());
        huifunewRuncap.setText(msg.getRunCap());
        huifukecap.setText(String.valueOf(Integer.valueOf(msg.getContractCap())-Integer.valueOf(msg.getRunCap())));
        zengrongnewRuncap.setText(msg.getRunCap());
    }

    @Override
    public void getPdfSucc(List<PdfListData> pdfListDatas) {
        // Only the first entry is used; an empty list does nothing.
        if (pdfListDatas.size() > 0) {
            dbUtil.reNameDb("PDF_db");
            tempTitle = pdfListDatas.get(0).getFtpName();
            File _file = new File(FileUtils.getPdfDir(mContext), tempTitle + ".pdf");
            String ftpCode = pdfListDatas.get(0).getFtpCode();
            // Cached records are found with a LIKE '%code%' match, so a stored code that contains
            // this one as a substring also matches; the first match's version is compared.
            List<PdfListData> dataList2 = dbUtil.selectByWhere(BianGenTypeActivity.this, PdfListData.class, "ftpCode like '%" + escapeSqlLiteral(ftpCode) + "%'");
            String ftpVersion = pdfListDatas.get(0).getFtpVersion();
            if (dataList2.size() > 0) { // 已经下载过
                // The cached file is opened only when it exists on disk and its stored version
                // equals the server's version. Otherwise it is downloaded again under the same
                // name, which replaces the outdated copy.
                if (_file.exists() && ftpVersion.equals(dataList2.get(0).getFtpVersion())) { // 存在并且版本相同就直接打开。
                    Intent intent = new Intent(BianGenTypeActivity.this, PDFActivity.class);
                    intent.putExtra("title", tempTitle);
                    startActivity(intent);
                } else {
                    savePdfListData = pdfListDatas.get(0);
                    GetRequest request = OkHttpUtils.get(pdfListDatas.get(0).getFtpUarl());
                    // The request is tagged with this activity; the callback receives the
                    // directory, file name, entry and title so it can save the file and record it.
                    request.tag(this).execute(new DownloadFileCallBack(FileUtils.getPdfDir(mContext), tempTitle + ".pdf", mContext, savePdfListData,tempTitle,this));
                }
            } else {
                savePdfListData = pdfListDatas.get(0);
                GetRequest request = OkHttpUtils.get(pdfListDatas.get(0).getFtpUarl());
                request.tag(this).execute(new DownloadFileCallBack(FileUtils.getPdfDir(mContext), tempTitle + ".pdf", mContext, savePdfListData,tempTitle, this));
            }
        }
    }

    /**
     * Doubles each single quote so the value stays inside the quoted SQL literal; for example, a'b
     * becomes a''b. String.valueOf turns null into "null". Only quotes are changed, so % and _
     * keep their LIKE meaning.
     */
    private static String escapeSqlLiteral(String value) {
        return String.valueOf(value).replace("'", "''");
    }

    @Override
    public void updatePsdSucc(String json) {
        // The pending flag is cleared before parsing, so submission becomes possible even if the
        // JSON lacks "password"; in that case the error is printed and the field stays as it was.
        if (psw_search_or_submit){
            psw_lookup_pending = false;
            try {
                JSONObject object = new JSONObject(json);
                mimaRunmima.setText(object.getString("password"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else{
            // After a successful submission the task is cleared and TabActivity opened, as in
            // UploadSuccess.
            showToast("提交成功");
            Intent intent = new Intent(BianGenTypeActivity.this, TabActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);

        }
    }
}
