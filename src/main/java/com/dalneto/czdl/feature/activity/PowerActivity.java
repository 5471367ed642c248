/*
 * Shows the details of one power supply, taken from the Serializable "psList" extra, in five text
 * fields under a toolbar with a back button. All the data is read once in onCreate, after the
 * views are bound.
 */
package com.dalneto.czdl.feature.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalneto.czdl.R;
import com.dalneto.czdl.base.BaseActivity;
import com.dalneto.czdl.bean.UserElecInfoBean;

public class PowerActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.power_no)
    TextView powerNo;
    @BindView(R.id.power_nature)
    TextView powerNature;
    @BindView(R.id.power_type)
    TextView powerType;
    @BindView(R.id.service_voltage)
    TextView serviceVoltage;
    @BindView(R.id.service_capacity)
    TextView serviceCapacity;

    private UserElecInfoBean.PsList psList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_power);
        ButterKnife.bind(this);

        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(view -> finish());

        tvTitle.setText("供电电源");

        Intent intent = getIntent();
        if (intent != null) {
            // The extra must hold a UserElecInfoBean.PsList, or the cast throws
            // ClassCastException.
            psList = (UserElecInfoBean.PsList) intent.getSerializableExtra("psList");
        }

        // Each getter fills one view. The pairs go by the order written here, not by matching
        // names: powerNo shows the phase code and powerType the type code.
        powerNo.setText(psList.getPhaseCode());
        powerNature.setText(psList.getPsAttr());
        powerType.setText(psList.getTypeCode());
        serviceVoltage.setText(psList.getPsVolt());
        serviceCapacity.setText(psList.getPsCap());
    }
}
