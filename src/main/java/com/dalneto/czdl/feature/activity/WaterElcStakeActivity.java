/*
 * Collects a water and electricity installation application, checks it, and sends it with the
 * stored user guid to WaterAndElcPrenter under service code szcdAppService27. The reply arrives in
 * getUrlSucc, which opens the reply's url field in H5showActivity. 下一步 validates the form through
 * checkData before sending. 查看 sends only the user guid and does not read the form. Contact name
 * and phone start from the logged-in user stored in MmKv and stay editable, and the presenter
 * lives from onCreate until it is cleared and dropped in onDestroy.
 */
package com.dalneto.czdl.feature.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.welmenix.util.AppUtil;
import com.welmenix.util.MmKv;
import com.dalneto.czdl.R;
import com.dalneto.czdl.base.BaseActivity;
import com.dalneto.czdl.bean.WaterAndElcBean;
import com.dalneto.czdl.net.contract.WaterAndElcContract;
import com.dalneto.czdl.net.presenter.WaterAndElcPrenter;
import com.dalneto.czdl.utils.DateUtil;
import com.dalneto.czdl.utils.SUtils;
import com.dalneto.czdl.view.AutoEditText;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 水电联合报桩：填写报装信息后，随szcdAppService27提交并打开其水电联合报装（网厅）页面；查看不填写直接打开
 */
public class WaterElcStakeActivity extends BaseActivity implements WaterAndElcContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Shows the date picked through DateUtil; checkData requires it, and getUrl sends its text as
     * bookTime.
     */
    @BindView(R.id.dyxz_time)
    TextView dyxzTime;
    /**
     * Holds the label chosen in the type picker; getUrl sends that label text itself as appType,
     * not an index.
     */
    @BindView(R.id.dyxz_type)
    TextView dyxzType;
    @BindView(R.id.ll_area_elc_or_water)
    LinearLayout llArea;
    @BindView(R.id.dyxz_next)
    Button dyxzNext;
    @BindView(R.id.dyxz_see)
    Button dyxzSee;
    /**
     * The hints of these inputs double as the messages checkData shows when one of them is left
     * blank.
     */
    @BindView(R.id.apply_unit_ed)
    AutoEditText applyunitEd;
    @BindView(R.id.credit_code_et)
    AutoEditText creditcodeEt;
    @BindView(R.id.dyxz_icard_et)
    AutoEditText dyxzicardEt;
    @BindView(R.id.dyxz_addr_et)
    AutoEditText dyxzaddrEt;
    @BindView(R.id.contact_name_et)
    AutoEditText contactnameEt;
    @BindView(R.id.contact_phone_et)
    AutoEditText contactphoneEt;
    @BindView(R.id.project_code_et)
    AutoEditText projectcodeEt;

    private WaterAndElcPrenter prenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_water_elc_stake);
        ButterKnife.bind(this);
        tvTitle.setText("水电联合报桩");
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(view -> finish());
        // The activity is passed as both arguments; as the contract's View it is where getUrlSucc
        // is delivered.
        prenter = new WaterAndElcPrenter(this, this);
        contactnameEt.setText(MmKv.getInstance().getUserName());
        contactphoneEt.setText(MmKv.getInstance().getPhone());
    }

    @OnClick({R.id.dyxz_time, R.id.dyxz_type, R.id.dyxz_next, R.id.dyxz_see})
    public void onViewClicked(View view) {
        // When AppUtil.isFastClick reports true the tap is dropped, whichever of the four buttons
        // it hit.
        if (AppUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.dyxz_time:
                DateUtil.onYearMonthDayPicker(this, date -> dyxzTime.setText(date));
                break;
            case R.id.dyxz_type:
                // The picker's options1 indexes this list, so the label shown and sent always
                // comes from the entry the user picked.
                List<String> types = Arrays.asList("用电报装", "用水报装", "水电联合报装");
                OptionsPickerView<String> picker = new OptionsPickerView.Builder(this,
                        (options1, options2, options3, v) -> dyxzType.setText(types.get(options1)))
                        .setTitleText("请选择报装类型").build();
                picker.setPicker(types);
                picker.show();
                break;
            case R.id.dyxz_next:
                if (checkData()) {
                    getUrl(true);
                }
                break;
            case R.id.dyxz_see:
                getUrl(false);
                break;
            default:
                break;
        }
    }

    /**
     * Checks the fields in array order and stops at the first blank one, showing that field's hint
     * as the message. For example, with both the type and the booking time empty only the type
     * hint appears, because dyxzType comes first. The phone format is tested only once every field
     * is non-blank.
     */
    private boolean checkData() {
        TextView[] fields = {dyxzType, applyunitEd, creditcodeEt, dyxzicardEt, dyxzaddrEt, contactnameEt, contactphoneEt, projectcodeEt, dyxzTime};
        for (TextView field : fields) {
            if (SUtils.isBlank(field.getText().toString())) {
                showText(field.getHint().toString());
                return false;
            }
        }
        if (!SUtils.checkMobilePhone(contactphoneEt.getText().toString())) {
            showText("请输入正确的联系电话");
            return false;
        }
        return true;
    }

    /**
     * withForm: 下一步 sends the checked form with the user, 查看 the user alone.
     */
    private void getUrl(boolean withForm) {
        // When withForm is false only the user guid is set on the data, and the form fields stay
        // unset.
        WaterAndElcBean bean = new WaterAndElcBean();
        WaterAndElcBean.Datee data = new WaterAndElcBean.Datee();
        data.setUserGuid(MmKv.getInstance().getUserGuid());
        if (withForm) {
            data.setAppType(dyxzType.getText().toString());
            data.setApplyUnit(applyunitEd.getText().toString());
            data.setCreditCode(creditcodeEt.getText().toString());
            data.setCertNo(dyxzicardEt.getText().toString());
            data.setElecAddr(dyxzaddrEt.getText().toString());
            data.setContactName(contactnameEt.getText().toString());
            data.setContactPhone(contactphoneEt.getText().toString());
            data.setProjectCode(projectcodeEt.getText().toString());
            data.setBookTime(dyxzTime.getText().toString());
        }
        // Both buttons use this one service code; the presenter's answer comes back through
        // getUrlSucc.
        bean.setServiceCode("szcdAppService27");
        bean.setData(data);
        prenter.getUrl(bean);
    }

    @Override
    public void getUrlSucc(String data) {
        // The reply is parsed as a JSON object and its url string is opened under a fixed title. A
        // reply that is not JSON or has no url throws JSONException, and only a toast is shown.
        try {
            Intent intent = new Intent(this, H5showActivity.class);
            intent.putExtra("bannerUrl", new JSONObject(data).getString("url"));
            intent.putExtra("bannerName", "水电联合报桩");
            startActivity(intent);
        } catch (JSONException e) {
            showText("暂无办理页面");
        }
    }

    @Override
    protected void onDestroy() {
        // The presenter is cleared and its reference dropped before super.onDestroy, so the
        // activity no longer holds it.
        if (prenter != null) {
            prenter.clear();
            prenter = null;
        }
        super.onDestroy();
    }
}
