/*
 * Shows one metering point, passed in the MpList extra, with three tabs that share one ListView.
 * The meter tab shows getDnList through ElectricMeterAdapter, and the inductor tab shows getHgList
 * through MutualInductorAdapter. The check-details tab gives the whole MpList to
 * CheckDetailAdapter. onCreate reads the extra, titles the page with the point's name, then calls
 * onClick with the first tab's view so the page opens on the meter list.
 */
package com.dalneto.czdl.feature.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalneto.czdl.R;
import com.dalneto.czdl.base.BaseActivity;
import com.dalneto.czdl.bean.UserElecInfoBean;
import com.dalneto.czdl.feature.adapter.CheckDetailAdapter;
import com.dalneto.czdl.feature.adapter.ElectricMeterAdapter;
import com.dalneto.czdl.feature.adapter.MutualInductorAdapter;

/**
 * 计量点：一个计量点的电能表、互感器和核查明细
 */
public class MeasureActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.lv_elc_meter)
    ImageView lvElcMeter;
    @BindView(R.id.lv_mutal_inductor)
    ImageView lvMutalInductor;
    @BindView(R.id.lv_check_details)
    ImageView lvCheckDetails;
    @BindView(R.id.lv_electricmeter)
    ListView lvElectricmeter;

    /**
     * Deserialized from the intent in onCreate; every tab reads its data from it.
     */
    private UserElecInfoBean.MpList mpList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_measure);
        ButterKnife.bind(this);

        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(view -> finish());

        Intent intent = getIntent();
        if (intent != null) {
            mpList = (UserElecInfoBean.MpList) intent.getSerializableExtra("MpList");
        }
        tvTitle.setText(mpList.getMpName());
        // Routes the meter tab's view through the same handler a tap uses, so the icons and list
        // start in that tab's state.
        onClick(findViewById(R.id.ll_elc_meter));
    }

    @OnClick({R.id.ll_elc_meter, R.id.ll_mutal_inductor, R.id.ll_check_details})
    public void onClick(View view) {
        // Each icon is coloured only when its tab's id matches the clicked view and is grey
        // otherwise; e.g. clicking ll_check_details greys the meter and inductor icons and colours
        // the check-details one.
        lvElcMeter.setImageResource(view.getId() == R.id.ll_elc_meter ? R.mipmap.elc_meter : R.mipmap.elc_meter_grey);
        lvMutalInductor.setImageResource(view.getId() == R.id.ll_mutal_inductor ? R.mipmap.mutual_inductor : R.mipmap.mutual_inductor_grey);
        lvCheckDetails.setImageResource(view.getId() == R.id.ll_check_details ? R.mipmap.check_details : R.mipmap.check_details_grey);
        // A new adapter is built on every click and replaces the list's contents, so switching
        // back to a tab rebuilds its rows from mpList.
        switch (view.getId()) {
            case R.id.ll_elc_meter:
                lvElectricmeter.setAdapter(new ElectricMeterAdapter(this, mpList.getDnList()));
                break;
            case R.id.ll_mutal_inductor:
                lvElectricmeter.setAdapter(new MutualInductorAdapter(this, mpList.getHgList()));
                break;
            case R.id.ll_check_details:
                lvElectricmeter.setAdapter(new CheckDetailAdapter(this, mpList));
                break;
        }
    }
}
