/*
 * Shows a transfer supply code passed in the transCodeBean extra. The level picks the label and
 * background: "1" green, "2" yellow, and any other value, null included, red. The remaining bean
 * fields are listed as text.
 */
package com.dalneto.czdl.feature.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalneto.czdl.R;
import com.dalneto.czdl.base.BaseActivity;
import com.dalneto.czdl.bean.TransCodeBean;

//转供码展示页面：显示TransCodeActivity传来的transCodeBean，等级1绿码、2黄码、3红码
public class TransRedGreCodeActivity extends BaseActivity {
    @BindView(R.id.title_tv) TextView title_tv;
    @BindView(R.id.back_iv) ImageView back_iv;
    @BindView(R.id.code_tv) TextView code_tv;    //转供码
    @BindView(R.id.code_no_tv) TextView code_no_tv;    //转供码编号
    @BindView(R.id.info_tv) TextView info_tv;    //查询信息

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trans_red_gre_code);
        ButterKnife.bind(this);

        title_tv.setText("转供码");
        back_iv.setOnClickListener(v -> finish());

        // The extra must be present; a missing bean makes the first getCodeLevel call throw.
        TransCodeBean bean = (TransCodeBean) getIntent().getSerializableExtra("transCodeBean");
        // String constant first, so a null level falls through to red instead of throwing.
        if ("1".equals(bean.getCodeLevel())) {
            code_tv.setText("绿码");
            code_tv.setBackgroundResource(R.color.transcode_green);
        } else if ("2".equals(bean.getCodeLevel())) {
            code_tv.setText("黄码");
            code_tv.setBackgroundResource(R.color.transcode_yellow);
        } else {
            code_tv.setText("红码");
            code_tv.setBackgroundResource(R.color.transcode_red);
        }
        code_no_tv.setText("编号：" + bean.getCodeId());
        // String concatenation prints an absent field as "null" rather than skipping the line.
        String info = "商户名称：" + bean.getMerchantName()
                + "\n用电地址：" + bean.getMerchantAddress()
                + "\n手机号码：" + bean.getPhoneNumber()
                + "\n供电户名：" + bean.getMainConsName()
                + "\n供电户号：" + bean.getConsNo()
                + "\n供电地址：" + bean.getElecAddr()
                + "\n用电月份：" + bean.getQueryMonth()
                + "\n当月电量：" + bean.getPersonalPower() + "千瓦时"
                + "\n当月电费：" + bean.getEnergyCharge() + "元"
                + "\n对比月份：" + bean.getComparisonMonth()
                + "\n对比电量：" + bean.getComparisoPower() + "千瓦时"
                + "\n对比电费：" + bean.getComparisoCharge() + "元"
                + "\n生成时间：" + bean.getCreationTime();
        info_tv.setText(info);
    }
}
