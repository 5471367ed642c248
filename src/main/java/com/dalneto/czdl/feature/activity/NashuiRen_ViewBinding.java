/*
 * Wires the views of a NashuiRen screen to its fields and sends clicks on five of them to its
 * onViewClicked method, using ButterKnife's lookup helpers. The one-argument constructor takes the
 * activity's window decor view as the search root and hands off to the two-argument one. That
 * constructor finds each view by id and casts it to the field's type. For each clickable view it
 * also keeps the View in a field of its own, so the listener can be detached later. unbind
 * reverses all of this: it clears every bound field on the target, then removes and drops the five
 * listeners, and it may succeed only once per binding.
 */
package com.dalneto.czdl.feature.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalneto.czdl.R;
import com.google.android.material.appbar.AppBarLayout;

public class NashuiRen_ViewBinding implements Unbinder {
  /**
   * The screen whose fields are filled. unbind sets it to null, which is how a second unbind call
   * is detected.
   */
  private NashuiRen target;

  /**
   * Held apart from the target's typed field so unbind can still detach the click listener after
   * the target's references are cleared. The same holds for the other four View fields.
   */
  private View radioZhuanView;

  private View radioPuView;

  private View kaihuhangView;

  private View timeView;

  private View nextView;

  /**
   * Searches from the window decor view, so every id must already be in the content when this
   * runs; call it after setContentView.
   */
  public NashuiRen_ViewBinding(NashuiRen target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source may be any view that contains all the ids. findRequiredView and findRequiredViewAsType
   * throw if an id is missing or the view has the wrong type, and the quoted description names the
   * field in the message.
   */
  public NashuiRen_ViewBinding(final NashuiRen target, View source) {
    this.target = target;

    // Scratch variable reused for the five clickable views. Each is looked up untyped first so the
    // same instance can be cast into the field and also given a listener.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgSetting = Utils.findRequiredViewAsType(source, R.id.img_setting, "field 'imgSetting'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.nasuiren_radio_zhuan, "field 'nasuirenRadioZhuan' and method 'onViewClicked'");
    target.nasuirenRadioZhuan = Utils.castView(view, R.id.nasuiren_radio_zhuan, "field 'nasuirenRadioZhuan'", RadioButton.class);
    radioZhuanView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // dispatched, so a quick double tap reaches onViewClicked once. All five listeners pass the
    // clicked view through, so onViewClicked must branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nasuiren_radio_pu, "field 'nasuirenRadioPu' and method 'onViewClicked'");
    target.nasuirenRadioPu = Utils.castView(view, R.id.nasuiren_radio_pu, "field 'nasuirenRadioPu'", RadioButton.class);
    radioPuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gyAnzhaun = Utils.findRequiredViewAsType(source, R.id.gy_anzhaun, "field 'gyAnzhaun'", ConstraintLayout.class);
    target.nashuirenZhengshisui = Utils.findRequiredViewAsType(source, R.id.nashuiren_zhengshisui, "field 'nashuirenZhengshisui'", EditText.class);
    target.nasuirenDaima = Utils.findRequiredViewAsType(source, R.id.nasuiren_daima, "field 'nasuirenDaima'", EditText.class);
    view = Utils.findRequiredView(source, R.id.nasuiren_kaihuhang, "field 'nasuirenKaihuhang' and method 'onViewClicked'");
    target.nasuirenKaihuhang = Utils.castView(view, R.id.nasuiren_kaihuhang, "field 'nasuirenKaihuhang'", TextView.class);
    kaihuhangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nasuirenZhanghu = Utils.findRequiredViewAsType(source, R.id.nasuiren_zhanghu, "field 'nasuirenZhanghu'", EditText.class);
    target.nasuirenZhuce = Utils.findRequiredViewAsType(source, R.id.nasuiren_zhuce, "field 'nasuirenZhuce'", EditText.class);
    target.nasuirenPhone = Utils.findRequiredViewAsType(source, R.id.nasuiren_phone, "field 'nasuirenPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.nasuiren_time, "field 'nasuirenTime' and method 'onViewClicked'");
    target.nasuirenTime = Utils.castView(view, R.id.nasuiren_time, "field 'nasuirenTime'", TextView.class);
    timeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nasuiren_next, "field 'nasuirenNext' and method 'onViewClicked'");
    target.nasuirenNext = Utils.castView(view, R.id.nasuiren_next, "field 'nasuirenNext'", Button.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Can succeed only once: a second call finds target already null and throws
   * IllegalStateException. target is nulled before the fields are cleared, so the binding keeps no
   * reference to the screen afterwards.
   */
  @Override
  public void unbind() {
    NashuiRen target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.imgSetting = null;
    target.toolbar = null;
    target.actionBar = null;
    target.nasuirenRadioZhuan = null;
    target.nasuirenRadioPu = null;
    target.gyAnzhaun = null;
    target.nashuirenZhengshisui = null;
    target.nasuirenDaima = null;
    target.nasuirenKaihuhang = null;
    target.nasuirenZhanghu = null;
    target.nasuirenZhuce = null;
    target.nasuirenPhone = null;
    target.nasuirenTime = null;
    target.nasuirenNext = null;

    // Listeners are removed through the kept View instances, because the target's fields were just
    // set to null.
    radioZhuanView.setOnClickListener(null);
    radioZhuanView = null;
    radioPuView.setOnClickListener(null);
    radioPuView = null;
    kaihuhangView.setOnClickListener(null);
    kaihuhangView = null;
    timeView.setOnClickListener(null);
    timeView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
