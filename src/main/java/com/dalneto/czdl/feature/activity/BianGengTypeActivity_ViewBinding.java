/*
 * Connects a BianGengTypeActivity to its inflated layout by looking up each required view by
 * resource id and assigning it to the matching activity field. For eleven of those views it also
 * installs a debounced click listener, and each listener forwards to the activity's single
 * onViewClicked(View) method. The binding keeps its own reference to each of those eleven views so
 * that unbind can detach their listeners. Lookups only succeed once the activity's layout is in
 * place. unbind works once, reversing both the field assignments and the listener installs.
 */
package com.dalneto.czdl.feature.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalneto.czdl.R;
import com.dalneto.czdl.view.AutoEditText;

public class BianGengTypeActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, set to null by unbind; that null is what marks the binding as already
   * cleared.
   */
  private BianGengTypeActivity target;

  /**
   * Raw reference to the clicked-view source, kept only so unbind can remove its listener; the ten
   * View fields below follow the same pattern.
   */
  private View biangenCheckView;

  private View biangenNextView;

  private View stratTimeView;

  private View endTimeView;

  private View biangenXuzhiView;

  private View jianrongTypeView;

  private View genmingRlView;

  private View huifuTimeView;

  private View zengrongTimeView;

  private View nashuirenYinhangView;

  private View nashuirenTimeView;

  public BianGengTypeActivity_ViewBinding(BianGengTypeActivity target) {
    // Searches from the window's decor view, so any id anywhere in the activity's window can be
    // found, provided its content view has already been inflated.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup below searches within source; a missing id or a view of the wrong class makes the
   * Utils lookup throw, so construction fails before the activity can use a half-bound screen.
   */
  public BianGengTypeActivity_ViewBinding(final BianGengTypeActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view, so the same reference can be cast into the
    // typed activity field and also saved for unbinding.
    View view;
    // The quoted description is used only in the exception message when the lookup fails.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.gm_type_tv = Utils.findRequiredViewAsType(source, R.id.gm_type_tv, "field 'gm_type_tv'", TextView.class);
    // Clickable views are first found as plain View, and the description names both the field and
    // the method so a lookup failure points at both.
    view = Utils.findRequiredView(source, R.id.biangen_check, "field 'biangenCheck' and method 'onViewClicked'");
    target.biangenCheck = Utils.castView(view, R.id.biangen_check, "field 'biangenCheck'", TextView.class);
    biangenCheckView = view;
    // DebouncingOnClickListener drops a second click that arrives before the main thread has
    // processed the first, so a fast double tap produces one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eleven listeners call the same method with the clicked view, which lets the activity
        // tell the sources apart by the view's id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.biangen_next, "field 'biangenNext' and method 'onViewClicked'");
    // Cast to Button here, unlike the TextView targets, so the layout must declare this id as a
    // Button or a subclass of it.
    target.biangenNext = Utils.castView(view, R.id.biangen_next, "field 'biangenNext'", Button.class);
    biangenNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound without a listener; the activity only reads or writes this view.
    target.dyxz_cap_tv = Utils.findRequiredViewAsType(source, R.id.dyxz_cap_tv, "field 'dyxz_cap_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.strat_time, "field 'stratTime' and method 'onViewClicked'");
    target.stratTime = Utils.castView(view, R.id.strat_time, "field 'stratTime'", TextView.class);
    stratTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_time, "field 'endTime' and method 'onViewClicked'");
    target.endTime = Utils.castView(view, R.id.end_time, "field 'endTime'", TextView.class);
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These three fields are plain lookups with no click handling.
    target.bconsName = Utils.findRequiredViewAsType(source, R.id.bconsName, "field 'bconsName'", TextView.class);
    target.bconsNo = Utils.findRequiredViewAsType(source, R.id.bconsNo, "field 'bconsNo'", TextView.class);
    target.bconsAddr = Utils.findRequiredViewAsType(source, R.id.bconsAddr, "field 'bconsAddr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.biangen_xuzhi, "field 'biangen_xuzhi' and method 'onViewClicked'");
    target.biangen_xuzhi = Utils.castView(view, R.id.biangen_xuzhi, "field 'biangen_xuzhi'", TextView.class);
    biangenXuzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Although named like a text field, this view is clickable and takes part in the shared click
    // dispatch.
    view = Utils.findRequiredView(source, R.id.jianrong_type_tv, "field 'jianrong_type_tv' and method 'onViewClicked'");
    target.jianrong_type_tv = Utils.castView(view, R.id.jianrong_type_tv, "field 'jianrong_type_tv'", TextView.class);
    jianrongTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.newRuncap = Utils.findRequiredViewAsType(source, R.id.newRuncap, "field 'newRuncap'", TextView.class);
    target.cap_runcap_et = Utils.findRequiredViewAsType(source, R.id.cap_runcap_et, "field 'cap_runcap_et'", AutoEditText.class);
    // AutoEditText is a project view type, and the lookup checks that the view is an instance of
    // that class.
    target.shenqinyuanyin = Utils.findRequiredViewAsType(source, R.id.shenqin_yuanyin, "field 'shenqinyuanyin'", AutoEditText.class);
    target.shenqinnumber = Utils.findRequiredViewAsType(source, R.id.shenqin_number, "field 'shenqinnumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.genming_rl, "field 'genming_rl' and method 'onViewClicked'");
    // A whole RelativeLayout row is the click target here, so a tap anywhere inside it reaches
    // onViewClicked unless a child consumes it first.
    target.genming_rl = Utils.castView(view, R.id.genming_rl, "field 'genming_rl'", RelativeLayout.class);
    genmingRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These six containers are bound without listeners and are only held for the activity's use.
    target.jianrong_ll = Utils.findRequiredViewAsType(source, R.id.jianrong_ll, "field 'jianrong_ll'", LinearLayout.class);
    target.shenqin_layout = Utils.findRequiredViewAsType(source, R.id.shenqin_layout, "field 'shenqin_layout'", LinearLayout.class);
    target.huifu_layout = Utils.findRequiredViewAsType(source, R.id.huifu_layout, "field 'huifu_layout'", LinearLayout.class);
    target.zengrong_layout = Utils.findRequiredViewAsType(source, R.id.zengrong_layout, "field 'zengrong_layout'", LinearLayout.class);
    target.nashuiren_layout = Utils.findRequiredViewAsType(source, R.id.nashuiren_layout, "field 'nashuiren_layout'", LinearLayout.class);
    target.mima_layout = Utils.findRequiredViewAsType(source, R.id.mima_layout, "field 'mima_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.huifu_time, "field 'huifutime' and method 'onViewClicked'");
    target.huifutime = Utils.castView(view, R.id.huifu_time, "field 'huifutime'", TextView.class);
    huifuTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.huifu_newRuncap_tv = Utils.findRequiredViewAsType(source, R.id.huifu_newRuncap_tv, "field 'huifu_newRuncap_tv'", TextView.class);
    target.huifu_kecap_tv = Utils.findRequiredViewAsType(source, R.id.huifu_kecap_tv, "field 'huifu_kecap_tv'", TextView.class);
    target.huifu_sqcap_et = Utils.findRequiredViewAsType(source, R.id.huifu_sqcap_et, "field 'huifu_sqcap_et'", AutoEditText.class);
    target.huifu_houcap_tv = Utils.findRequiredViewAsType(source, R.id.huifu_houcap_tv, "field 'huifu_houcap_tv'", TextView.class);
    target.zr_curcap_et = Utils.findRequiredViewAsType(source, R.id.zr_curcap_et, "field 'zr_curcap_et'", AutoEditText.class);
    target.zr_addcap_et = Utils.findRequiredViewAsType(source, R.id.zr_addcap_et, "field 'zr_addcap_et'", AutoEditText.class);
    target.zr_houcap_et = Utils.findRequiredViewAsType(source, R.id.zr_houcap_et, "field 'zr_houcap_et'", AutoEditText.class);
    view = Utils.findRequiredView(source, R.id.zengrong_time, "field 'zengrongtime' and method 'onViewClicked'");
    target.zengrongtime = Utils.castView(view, R.id.zengrong_time, "field 'zengrongtime'", TextView.class);
    zengrongTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The radio buttons get no listener from this binding, so any reaction to checking them has to
    // be wired elsewhere.
    target.radio_zhuan = Utils.findRequiredViewAsType(source, R.id.radio_zhuan, "field 'radio_zhuan'", RadioButton.class);
    target.radio_pu = Utils.findRequiredViewAsType(source, R.id.radio_pu, "field 'radio_pu'", RadioButton.class);
    target.nashuiren_zengname = Utils.findRequiredViewAsType(source, R.id.nashuiren_zengname, "field 'nashuiren_zengname'", AutoEditText.class);
    target.nashuiren_daima = Utils.findRequiredViewAsType(source, R.id.nashuiren_daima, "field 'nashuiren_daima'", AutoEditText.class);
    view = Utils.findRequiredView(source, R.id.nashuiren_yinhang, "field 'nashuiren_yinhang' and method 'onViewClicked'");
    target.nashuiren_yinhang = Utils.castView(view, R.id.nashuiren_yinhang, "field 'nashuiren_yinhang'", TextView.class);
    nashuirenYinhangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.nashuiren_yinhangnumber = Utils.findRequiredViewAsType(source, R.id.nashuiren_yinhangnumber, "field 'nashuiren_yinhangnumber'", AutoEditText.class);
    target.nashuiren_zhuceAddr = Utils.findRequiredViewAsType(source, R.id.nashuiren_zhuceAddr, "field 'nashuiren_zhuceAddr'", AutoEditText.class);
    target.nashuiren_phone = Utils.findRequiredViewAsType(source, R.id.nashuiren_phone, "field 'nashuiren_phone'", AutoEditText.class);
    view = Utils.findRequiredView(source, R.id.nashuiren_time, "field 'nashuirentime' and method 'onViewClicked'");
    target.nashuirentime = Utils.castView(view, R.id.nashuiren_time, "field 'nashuirentime'", TextView.class);
    nashuirenTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mimaRunmima = Utils.findRequiredViewAsType(source, R.id.mima_Runmima, "field 'mimaRunmima'", TextView.class);
    target.mimanew = Utils.findRequiredViewAsType(source, R.id.mima_new, "field 'mimanew'", AutoEditText.class);
    target.shengqin = Utils.findRequiredViewAsType(source, R.id.shengqin, "field 'shengqin'", TextView.class);
    target.tvWordTotal = Utils.findRequiredViewAsType(source, R.id.tv_word_total, "field 'tvWordTotal'", TextView.class);
    // Last lookup; after this point every field set above is non-null, or construction has already
    // thrown.
    target.llMustKnow = Utils.findRequiredViewAsType(source, R.id.ll_must_know, "field 'llMustKnow'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BianGengTypeActivity target = this.target;
    // A second call fails fast here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding stops referencing the activity even if
    // a later step throws.
    this.target = null;

    // Nulling each field drops the activity's references to the views; activity code that reads
    // these fields after unbind will see null.
    target.tvTitle = null;
    target.toolbar = null;
    target.gm_type_tv = null;
    target.biangenCheck = null;
    target.biangenNext = null;
    target.dyxz_cap_tv = null;
    target.stratTime = null;
    target.endTime = null;
    target.bconsName = null;
    target.bconsNo = null;
    target.bconsAddr = null;
    target.biangen_xuzhi = null;
    target.jianrong_type_tv = null;
    target.newRuncap = null;
    target.cap_runcap_et = null;
    target.shenqinyuanyin = null;
    target.shenqinnumber = null;
    target.genming_rl = null;
    target.jianrong_ll = null;
    target.shenqin_layout = null;
    target.huifu_layout = null;
    target.zengrong_layout = null;
    target.nashuiren_layout = null;
    target.mima_layout = null;
    target.huifutime = null;
    target.huifu_newRuncap_tv = null;
    target.huifu_kecap_tv = null;
    target.huifu_sqcap_et = null;
    target.huifu_houcap_tv = null;
    target.zr_curcap_et = null;
    target.zr_addcap_et = null;
    target.zr_houcap_et = null;
    target.zengrongtime = null;
    target.radio_zhuan = null;
    target.radio_pu = null;
    target.nashuiren_zengname = null;
    target.nashuiren_daima = null;
    target.nashuiren_yinhang = null;
    target.nashuiren_yinhangnumber = null;
    target.nashuiren_zhuceAddr = null;
    target.nashuiren_phone = null;
    target.nashuirentime = null;
    target.mimaRunmima = null;
    target.mimanew = null;
    target.shengqin = null;
    target.tvWordTotal = null;
    target.llMustKnow = null;

    // Each anonymous listener captures the final target parameter, so removing it breaks the chain
    // from the view to the activity; nulling the field alone would leave the listener in place.
    biangenCheckView.setOnClickListener(null);
    biangenCheckView = null;
    biangenNextView.setOnClickListener(null);
    biangenNextView = null;
    stratTimeView.setOnClickListener(null);
    stratTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    biangenXuzhiView.setOnClickListener(null);
    biangenXuzhiView = null;
    jianrongTypeView.setOnClickListener(null);
    jianrongTypeView = null;
    genmingRlView.setOnClickListener(null);
    genmingRlView = null;
    huifuTimeView.setOnClickListener(null);
    huifuTimeView = null;
    zengrongTimeView.setOnClickListener(null);
    zengrongTimeView = null;
    nashuirenYinhangView.setOnClickListener(null);
    nashuirenYinhangView = null;
    nashuirenTimeView.setOnClickListener(null);
    // After this the binding holds no views and no activity, and every stored View field has been
    // released.
    nashuirenTimeView = null;
  }
}
