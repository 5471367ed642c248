/*
 * Connects UserEleInfoConsNoActivity's fields to views in its window and routes clicks on the
 * three section LinearLayouts to onViewClicked; unbind undoes both. Plain View fields use
 * findRequiredView, typed fields use findRequiredViewAsType, and any failure raises
 * IllegalStateException with the quoted field description. Each clickable layout is looked up
 * once, cast, stored in a binder field and given a debounced listener that passes the tapped view
 * through, so the activity can tell the layouts apart by id. unbind first detaches the activity,
 * nulls every bound field, then clears the three listeners through the stored references.
 */
package com.dalneto.czdl.feature.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalneto.czdl.R;

public class UserEleInfoConsNoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that to refuse a second call.
   */
  private UserEleInfoConsNoActivity target;

  /**
   * This field and the next two keep the clickable layouts so unbind can clear their listeners
   * after the activity's own fields are nulled.
   */
  private View layoutGongdiandianyuanView;

  private View layoutBianyaqiView;

  private View layouJiliangdianView;

  public UserEleInfoConsNoActivity_ViewBinding(UserEleInfoConsNoActivity target) {
    // Binds against the decor view of the activity's window, so setContentView must already have
    // run.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target is declared final because the anonymous listeners below capture it.
   */
  public UserEleInfoConsNoActivity_ViewBinding(final UserEleInfoConsNoActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // These three are bound as plain View with no type check, so any view type carrying that id is
    // accepted.
    target.viewDianyuan = Utils.findRequiredView(source, R.id.view_dianyuan, "field 'viewDianyuan'");
    target.viewJiliang = Utils.findRequiredView(source, R.id.view_jiliang, "field 'viewJiliang'");
    target.viewBianya = Utils.findRequiredView(source, R.id.view_bianya, "field 'viewBianya'");
    target.gdXianlu = Utils.findRequiredViewAsType(source, R.id.gd_xianlu, "field 'gdXianlu'", TextView.class);
    target.gdGongdiandianya = Utils.findRequiredViewAsType(source, R.id.gd_gongdiandianya, "field 'gdGongdiandianya'", TextView.class);
    target.gdDianyuanxiangshu = Utils.findRequiredViewAsType(source, R.id.gd_dianyuanxiangshu, "field 'gdDianyuanxiangshu'", TextView.class);
    target.gdDianyuanxingzhi = Utils.findRequiredViewAsType(source, R.id.gd_dianyuanxingzhi, "field 'gdDianyuanxingzhi'", TextView.class);
    target.gdGongdianrongliang = Utils.findRequiredViewAsType(source, R.id.gd_gongdianrongliang, "field 'gdGongdianrongliang'", TextView.class);
    // The description names both the field and onViewClicked, so a missing layout reports both
    // bindings that need it.
    view = Utils.findRequiredView(source, R.id.layout_gongdiandianyuan, "field 'layoutGongdiandianyuan' and method 'onViewClicked'");
    target.layoutGongdiandianyuan = Utils.castView(view, R.id.layout_gongdiandianyuan, "field 'layoutGongdiandianyuan'", LinearLayout.class);
    layoutGongdiandianyuanView = view;
    // p0 is the layout this listener is attached to, so getId in onViewClicked returns
    // layout_gongdiandianyuan.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.jiShebeiname = Utils.findRequiredViewAsType(source, R.id.ji_shebeiname, "field 'jiShebeiname'", TextView.class);
    target.jiHuganqijuhao = Utils.findRequiredViewAsType(source, R.id.ji_huganqijuhao, "field 'jiHuganqijuhao'", TextView.class);
    target.jiLeibie = Utils.findRequiredViewAsType(source, R.id.ji_leibie, "field 'jiLeibie'", TextView.class);
    target.jiDianyabianbi = Utils.findRequiredViewAsType(source, R.id.ji_dianyabianbi, "field 'jiDianyabianbi'", TextView.class);
    target.jiDianliubianbi = Utils.findRequiredViewAsType(source, R.id.ji_dianliubianbi, "field 'jiDianliubianbi'", TextView.class);
    target.jiAnzhuangriqi = Utils.findRequiredViewAsType(source, R.id.ji_anzhuangriqi, "field 'jiAnzhuangriqi'", TextView.class);
    target.jiLeixing = Utils.findRequiredViewAsType(source, R.id.ji_leixing, "field 'jiLeixing'", TextView.class);
    target.jiXinghao = Utils.findRequiredViewAsType(source, R.id.ji_xinghao, "field 'jiXinghao'", TextView.class);
    target.jiChangjia = Utils.findRequiredViewAsType(source, R.id.ji_changjia, "field 'jiChangjia'", TextView.class);
    // Lookups follow field declaration order, so this second clickable layout is layou_jiliangdian
    // even though @OnClick lists it third; the order does not change which id each listener passes
    // on.
    view = Utils.findRequiredView(source, R.id.layou_jiliangdian, "field 'layouJiliangdian' and method 'onViewClicked'");
    target.layouJiliangdian = Utils.castView(view, R.id.layou_jiliangdian, "field 'layouJiliangdian'", LinearLayout.class);
    layouJiliangdianView = view;
    // ButterKnife's debounce state is shared by all its debounced listeners, so a tap on one
    // section blocks taps on any of them until the posted re-enable runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.byShebeimingchen = Utils.findRequiredViewAsType(source, R.id.by_shebeimingchen, "field 'byShebeimingchen'", TextView.class);
    target.byShebeileixing = Utils.findRequiredViewAsType(source, R.id.by_shebeileixing, "field 'byShebeileixing'", TextView.class);
    target.byMingpaiyonglaing = Utils.findRequiredViewAsType(source, R.id.by_mingpaiyonglaing, "field 'byMingpaiyonglaing'", TextView.class);
    target.byXinghao = Utils.findRequiredViewAsType(source, R.id.by_xinghao, "field 'byXinghao'", TextView.class);
    target.byChangjiamingchen = Utils.findRequiredViewAsType(source, R.id.by_changjiamingchen, "field 'byChangjiamingchen'", TextView.class);
    target.byChuchangbianhao = Utils.findRequiredViewAsType(source, R.id.by_chuchangbianhao, "field 'byChuchangbianhao'", TextView.class);
    target.byChuchangriqi = Utils.findRequiredViewAsType(source, R.id.by_chuchangriqi, "field 'byChuchangriqi'", TextView.class);
    target.byZhubeixingzhi = Utils.findRequiredViewAsType(source, R.id.by_zhubeixingzhi, "field 'byZhubeixingzhi'", TextView.class);
    target.byAnzahungdizhi = Utils.findRequiredViewAsType(source, R.id.by_anzahungdizhi, "field 'byAnzahungdizhi'", TextView.class);
    target.byAnzahungriqi = Utils.findRequiredViewAsType(source, R.id.by_anzahungriqi, "field 'byAnzahungriqi'", TextView.class);
    target.byShouciyunxinriqi = Utils.findRequiredViewAsType(source, R.id.by_shouciyunxinriqi, "field 'byShouciyunxinriqi'", TextView.class);
    target.byDianyadengji = Utils.findRequiredViewAsType(source, R.id.by_dianyadengji, "field 'byDianyadengji'", TextView.class);
    target.byYunxingzhaungtai = Utils.findRequiredViewAsType(source, R.id.by_yunxingzhaungtai, "field 'byYunxingzhaungtai'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_bianyaqi, "field 'layoutBianyaqi' and method 'onViewClicked'");
    target.layoutBianyaqi = Utils.castView(view, R.id.layout_bianyaqi, "field 'layoutBianyaqi'", LinearLayout.class);
    layoutBianyaqiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserEleInfoConsNoActivity target = this.target;
    // Throws on a second call rather than nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binder stops referencing the activity; the local copy is
    // still used below.
    this.target = null;

    // Every bound field is nulled, including the three layouts, so the activity holds no view
    // references after unbind.
    target.tvTitle = null;
    target.toolbar = null;
    target.viewDianyuan = null;
    target.viewJiliang = null;
    target.viewBianya = null;
    target.gdXianlu = null;
    target.gdGongdiandianya = null;
    target.gdDianyuanxiangshu = null;
    target.gdDianyuanxingzhi = null;
    target.gdGongdianrongliang = null;
    target.layoutGongdiandianyuan = null;
    target.jiShebeiname = null;
    target.jiHuganqijuhao = null;
    target.jiLeibie = null;
    target.jiDianyabianbi = null;
    target.jiDianliubianbi = null;
    target.jiAnzhuangriqi = null;
    target.jiLeixing = null;
    target.jiXinghao = null;
    target.jiChangjia = null;
    target.layouJiliangdian = null;
    target.byShebeimingchen = null;
    target.byShebeileixing = null;
    target.byMingpaiyonglaing = null;
    target.byXinghao = null;
    target.byChangjiamingchen = null;
    target.byChuchangbianhao = null;
    target.byChuchangriqi = null;
    target.byZhubeixingzhi = null;
    target.byAnzahungdizhi = null;
    target.byAnzahungriqi = null;
    target.byShouciyunxinriqi = null;
    target.byDianyadengji = null;
    target.byYunxingzhaungtai = null;
    target.layoutBianyaqi = null;

    // Listeners are removed through the binder's own references because
    // target.layoutGongdiandianyuan and the others were nulled above; this also releases each
    // listener's captured activity.
    layoutGongdiandianyuanView.setOnClickListener(null);
    layoutGongdiandianyuanView = null;
    layouJiliangdianView.setOnClickListener(null);
    layouJiliangdianView = null;
    layoutBianyaqiView.setOnClickListener(null);
    layoutBianyaqiView = null;
  }
}
