/*
 * Screen that inflates source_info and binds its views: a title, a toolbar, three plain View
 * fields and three groups of TextViews prefixed gd, ji and by, each group followed by a
 * LinearLayout. onCreate sets the content view before binding because the binding searches the
 * window's view tree. Taps on all three LinearLayouts reach onViewClicked, which branches on the
 * tapped view's id.
 */
package com.dalneto.czdl.feature.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalneto.czdl.R;
import com.dalneto.czdl.base.BaseActivity;

//电源信息（消费编号）

public class UserEleInfoConsNoActivity extends BaseActivity {

    /**
     * Every field below must exist in source_info with a matching type, or binding throws when the
     * screen opens.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.view_dianyuan)
    View viewDianyuan;
    @BindView(R.id.view_jiliang)
    View viewJiliang;
    @BindView(R.id.view_bianya)
    View viewBianya;
    @BindView(R.id.gd_xianlu)
    TextView gdXianlu;
    @BindView(R.id.gd_gongdiandianya)
    TextView gdGongdiandianya;
    @BindView(R.id.gd_dianyuanxiangshu)
    TextView gdDianyuanxiangshu;
    @BindView(R.id.gd_dianyuanxingzhi)
    TextView gdDianyuanxingzhi;
    @BindView(R.id.gd_gongdianrongliang)
    TextView gdGongdianrongliang;
    @BindView(R.id.layout_gongdiandianyuan)
    LinearLayout layoutGongdiandianyuan;
    @BindView(R.id.ji_shebeiname)
    TextView jiShebeiname;
    @BindView(R.id.ji_huganqijuhao)
    TextView jiHuganqijuhao;
    @BindView(R.id.ji_leibie)
    TextView jiLeibie;
    @BindView(R.id.ji_dianyabianbi)
    TextView jiDianyabianbi;
    @BindView(R.id.ji_dianliubianbi)
    TextView jiDianliubianbi;
    @BindView(R.id.ji_anzhuangriqi)
    TextView jiAnzhuangriqi;
    @BindView(R.id.ji_leixing)
    TextView jiLeixing;
    @BindView(R.id.ji_xinghao)
    TextView jiXinghao;
    @BindView(R.id.ji_changjia)
    TextView jiChangjia;
    @BindView(R.id.layou_jiliangdian)
    LinearLayout layouJiliangdian;
    @BindView(R.id.by_shebeimingchen)
    TextView byShebeimingchen;
    @BindView(R.id.by_shebeileixing)
    TextView byShebeileixing;
    @BindView(R.id.by_mingpaiyonglaing)
    TextView byMingpaiyonglaing;
    @BindView(R.id.by_xinghao)
    TextView byXinghao;
    @BindView(R.id.by_changjiamingchen)
    TextView byChangjiamingchen;
    @BindView(R.id.by_chuchangbianhao)
    TextView byChuchangbianhao;
    @BindView(R.id.by_chuchangriqi)
    TextView byChuchangriqi;
    @BindView(R.id.by_zhubeixingzhi)
    TextView byZhubeixingzhi;
    @BindView(R.id.by_anzahungdizhi)
    TextView byAnzahungdizhi;
    @BindView(R.id.by_anzahungriqi)
    TextView byAnzahungriqi;
    @BindView(R.id.by_shouciyunxinriqi)
    TextView byShouciyunxinriqi;
    @BindView(R.id.by_dianyadengji)
    TextView byDianyadengji;
    @BindView(R.id.by_yunxingzhaungtai)
    TextView byYunxingzhaungtai;
    @BindView(R.id.layout_bianyaqi)
    LinearLayout layoutBianyaqi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.source_info);
        // Must come after setContentView so the lookups under the decor view find the inflated
        // views.
        ButterKnife.bind(this);
    }

    /**
     * One handler serves all three section layouts; the binding passes in the tapped view, so
     * getId selects the case.
     */
    @OnClick({R.id.layout_gongdiandianyuan, R.id.layout_bianyaqi, R.id.layou_jiliangdian})
    public void onViewClicked(View view) {
        // Case labels must be constant expressions, so this switch depends on the R ids being
        // final constants.
        switch (view.getId()) {
            case R.id.layout_gongdiandianyuan:
                break;
            case R.id.layout_bianyaqi:
                break;
            case R.id.layou_jiliangdian:
                break;
         }
    }
}
