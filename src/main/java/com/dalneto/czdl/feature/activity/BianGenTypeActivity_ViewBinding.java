/*
 * Wires the views of BianGenTypeActivity's layout into that activity's fields and sends eleven
 * tappable views to its single onViewClicked handler, then undoes all of it in unbind. The
 * constructor looks up each id inside one source view, checks its type, writes it into the
 * matching activity field and, for each clickable view, also keeps the view in a private field of
 * this binder. unbind later nulls every activity field and detaches every listener through those
 * kept views, so it must come after the constructor and can run only once. Because every click
 * lands in the same handler, the activity has to tell the views apart by the id of the view passed
 * in.
 */
package com.dalneto.czdl.feature.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalneto.czdl.R;
import com.google.android.material.appbar.AppBarLayout;

public class BianGenTypeActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set in the constructor and cleared first thing in unbind, so a null
   * value here marks the binding as already released.
   */
  private BianGenTypeActivity target;

  /**
   * Each of these view fields holds a view that received a click listener, and is kept only so
   * unbind can remove that listener again; views looked up without a listener are not kept in this
   * binder.
   */
  private View biangenGenminTypeView;

  private View biangenCheckView;

  private View biangenNextView;

  private View stratTimeView;

  private View endTimeView;

  private View biangenXuzhiView;

  private View jianrongGenminTypeView;

  private View huifuTimeView;

  private View zengrongTimeView;

  private View nashuirenYinhangView;

  private View nashuirenTimeView;

  /**
   * Searches the activity's whole window through its decor view, so it has to run after the
   * content view is set, or the required lookups find nothing and throw.
   */
  public BianGenTypeActivity_ViewBinding(BianGenTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: a missing id or a view of another type makes ButterKnife's
   * Utils throw, with the quoted field description in the message, so the layout ids and the
   * activity's field types must stay in step. target is final so the anonymous listeners below can
   * call back into it.
   */
  public BianGenTypeActivity_ViewBinding(final BianGenTypeActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgSetting = Utils.findRequiredViewAsType(source, R.id.img_setting, "field 'imgSetting'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", AppBarLayout.class);
    // Scratch variable reused for each clickable view: it is found untyped first so the same view
    // can be both cast into the activity field and stored in this binder for unbind.
    View view;
    // The description names both the field and the handler method, so a failure message points at
    // whichever side is out of step with the layout.
    view = Utils.findRequiredView(source, R.id.biangen_genminType, "field 'biangenGenminType' and method 'onViewClicked'");
    target.biangenGenminType = Utils.castView(view, R.id.biangen_genminType, "field 'biangenGenminType'", TextView.class);
    biangenGenminTypeView = view;
    // DebouncingOnClickListener drops repeat taps that come in quick succession and passes the
    // rest to doClick, which forwards the tapped view to the shared handler; the same block
    // repeats for each clickable view below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.biangen_check, "field 'biangenCheck' and method 'onViewClicked'");
    target.biangenCheck = Utils.castView(view, R.id.biangen_check, "field 'biangenCheck'", TextView.class);
    biangenCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.biangen_next, "field 'biangenNext' and method 'onViewClicked'");
    target.biangenNext = Utils.castView(view, R.id.biangen_next, "field 'biangenNext'", Button.class);
    biangenNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display and input views without click handling are only looked up and cast; nothing else in
    // this binder refers to them until unbind clears them.
    target.newRuncap = Utils.findRequiredViewAsType(source, R.id.newRuncap, "field 'newRuncap'", TextView.class);
    target.pasuecap = Utils.findRequiredViewAsType(source, R.id.pasuecap, "field 'pasuecap'", EditText.class);
    target.dyxzCap = Utils.findRequiredViewAsType(source, R.id.dyxz_cap, "field 'dyxzCap'", TextView.class);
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
    view = Utils.findRequiredView(source, R.id.jianrong_genminType, "field 'jianronggenminType' and method 'onViewClicked'");
    target.jianronggenminType = Utils.castView(view, R.id.jianrong_genminType, "field 'jianronggenminType'", TextView.class);
    jianrongGenminTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.shenqinyuanyin = Utils.findRequiredViewAsType(source, R.id.shenqin_yuanyin, "field 'shenqinyuanyin'", EditText.class);
    target.shenqinnumber = Utils.findRequiredViewAsType(source, R.id.shenqin_number, "field 'shenqinnumber'", TextView.class);
    // Id and field names do not always match, here R.id.genming fills genming_layout and
    // R.id.jianrong fills jianrong_layout, so a rename has to change both the layout and this
    // line.
    target.genming_layout = Utils.findRequiredViewAsType(source, R.id.genming, "field 'genming_layout'", ConstraintLayout.class);
    target.jianrong_layout = Utils.findRequiredViewAsType(source, R.id.jianrong, "field 'jianrong_layout'", LinearLayout.class);
    target.shenqin_layout = Utils.findRequiredViewAsType(source, R.id.shenqin_layout, "field 'shenqin_layout'", ConstraintLayout.class);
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
    target.huifunewRuncap = Utils.findRequiredViewAsType(source, R.id.huifu_newRuncap, "field 'huifunewRuncap'", TextView.class);
    target.huifukecap = Utils.findRequiredViewAsType(source, R.id.huifu_kecap, "field 'huifukecap'", TextView.class);
    target.huifushenqincap = Utils.findRequiredViewAsType(source, R.id.huifu_shenqincap, "field 'huifushenqincap'", EditText.class);
    target.huifuhoucap = Utils.findRequiredViewAsType(source, R.id.huifu_houcap, "field 'huifuhoucap'", TextView.class);
    target.zengrongnewRuncap = Utils.findRequiredViewAsType(source, R.id.zengrong_newRuncap, "field 'zengrongnewRuncap'", EditText.class);
    target.zengrongzengjiacap = Utils.findRequiredViewAsType(source, R.id.zengrong_zengjiacap, "field 'zengrongzengjiacap'", EditText.class);
    target.zengronghoucap = Utils.findRequiredViewAsType(source, R.id.zengrong_houcap, "field 'zengronghoucap'", EditText.class);
    view = Utils.findRequiredView(source, R.id.zengrong_time, "field 'zengrongtime' and method 'onViewClicked'");
    target.zengrongtime = Utils.castView(view, R.id.zengrong_time, "field 'zengrongtime'", TextView.class);
    zengrongTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The two radio buttons are bound as separate fields; nothing in this binder groups or links
    // them.
    target.nashuirenradiozhuan = Utils.findRequiredViewAsType(source, R.id.nashuiren_radio_zhuan, "field 'nashuirenradiozhuan'", RadioButton.class);
    target.nashuirenradiopu = Utils.findRequiredViewAsType(source, R.id.nashuiren_radio_pu, "field 'nashuirenradiopu'", RadioButton.class);
    target.nashuirenzengname = Utils.findRequiredViewAsType(source, R.id.nashuiren_zengname, "field 'nashuirenzengname'", EditText.class);
    target.nashuirendaima = Utils.findRequiredViewAsType(source, R.id.nashuiren_daima, "field 'nashuirendaima'", EditText.class);
    view = Utils.findRequiredView(source, R.id.nashuiren_yinhang, "field 'nashuirenyinhang' and method 'onViewClicked'");
    target.nashuirenyinhang = Utils.castView(view, R.id.nashuiren_yinhang, "field 'nashuirenyinhang'", TextView.class);
    nashuirenYinhangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.nashuirenyinhangnumber = Utils.findRequiredViewAsType(source, R.id.nashuiren_yinhangnumber, "field 'nashuirenyinhangnumber'", EditText.class);
    target.nashuirenzhuceAddr = Utils.findRequiredViewAsType(source, R.id.nashuiren_zhuceAddr, "field 'nashuirenzhuceAddr'", EditText.class);
    target.nashuirenphone = Utils.findRequiredViewAsType(source, R.id.nashuiren_phone, "field 'nashuirenphone'", EditText.class);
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
    target.mimanew = Utils.findRequiredViewAsType(source, R.id.mima_new, "field 'mimanew'", EditText.class);
    target.shengqin = Utils.findRequiredViewAsType(source, R.id.shengqin, "field 'shengqin'", TextView.class);
    target.tvWordTotal = Utils.findRequiredViewAsType(source, R.id.tv_word_total, "field 'tvWordTotal'", TextView.class);
    target.llMustKnow = Utils.findRequiredViewAsType(source, R.id.ll_must_know, "field 'llMustKnow'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BianGenTypeActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException, so each binder may
    // be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so the check above trips on any later call.
    this.target = null;

    // Nulling each field drops the activity's references to its views; any activity code that
    // touches these fields afterwards gets null.
    target.tvTitle = null;
    target.imgSetting = null;
    target.toolbar = null;
    target.actionBar = null;
    target.biangenGenminType = null;
    target.biangenCheck = null;
    target.biangenNext = null;
    target.newRuncap = null;
    target.pasuecap = null;
    target.dyxzCap = null;
    target.stratTime = null;
    target.endTime = null;
    target.bconsName = null;
    target.bconsNo = null;
    target.bconsAddr = null;
    target.biangen_xuzhi = null;
    target.jianronggenminType = null;
    target.shenqinyuanyin = null;
    target.shenqinnumber = null;
    target.genming_layout = null;
    target.jianrong_layout = null;
    target.shenqin_layout = null;
    target.huifu_layout = null;
    target.zengrong_layout = null;
    target.nashuiren_layout = null;
    target.mima_layout = null;
    target.huifutime = null;
    target.huifunewRuncap = null;
    target.huifukecap = null;
    target.huifushenqincap = null;
    target.huifuhoucap = null;
    target.zengrongnewRuncap = null;
    target.zengrongzengjiacap = null;
    target.zengronghoucap = null;
    target.zengrongtime = null;
    target.nashuirenradiozhuan = null;
    target.nashuirenradiopu = null;
    target.nashuirenzengname = null;
    target.nashuirendaima = null;
    target.nashuirenyinhang = null;
    target.nashuirenyinhangnumber = null;
    target.nashuirenzhuceAddr = null;
    target.nashuirenphone = null;
    target.nashuirentime = null;
    target.mimaRunmima = null;
    target.mimanew = null;
    target.shengqin = null;
    target.tvWordTotal = null;
    target.llMustKnow = null;

    // Removing each listener breaks the link from the view back to the activity through the
    // anonymous listener, which captured target; the kept view reference is then dropped as well.
    biangenGenminTypeView.setOnClickListener(null);
    biangenGenminTypeView = null;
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
    jianrongGenminTypeView.setOnClickListener(null);
    jianrongGenminTypeView = null;
    huifuTimeView.setOnClickListener(null);
    huifuTimeView = null;
    zengrongTimeView.setOnClickListener(null);
    zengrongTimeView = null;
    nashuirenYinhangView.setOnClickListener(null);
    nashuirenYinhangView = null;
    nashuirenTimeView.setOnClickListener(null);
    nashuirenTimeView = null;
  }
}
