/*
 * Assigns UesrDyxzActivity's views to its fields. Ten clickable views (two radio buttons, two
 * images, and text views and a button for sending a message, checking, choosing types, the
 * protocol and next) all call the single onViewClicked, which must tell them apart by view id.
 * Views needing both a field and a listener are found once and then cast. The listener views are
 * also kept in private fields so unbind can detach exactly those listeners after nulling every
 * activity field.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalneto.czdl.R;
import com.google.android.material.appbar.AppBarLayout;

public class UesrDyxzActivity_ViewBinding implements Unbinder {
  private UesrDyxzActivity target;

  /**
   * The ten fields below hold the views that received listeners, so unbind can remove them without
   * looking anything up again.
   */
  private View radioChanquanView;

  private View radioJinbanView;

  private View jinbanZhengmianView;

  private View jinbaFanmianView;

  private View sendMsgView;

  private View dyxzCheckView;

  private View userChanzhentypeView;

  private View jinbanTypeView;

  private View userdyProtocolView;

  private View dyxzNextView;

  /**
   * Looks views up under the decor view, so setContentView must already have run.
   */
  public UesrDyxzActivity_ViewBinding(UesrDyxzActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UesrDyxzActivity_ViewBinding(final UesrDyxzActivity target, View source) {
    this.target = target;

    View view;
    // Views that only need a field use findRequiredViewAsType, which throws when the id is absent
    // or the type differs.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // A view that is both a field and a click target is found once; castView then checks its type,
    // and the same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.userdyxz_radio_chanquan, "field 'userdyxzRadioChanquan' and method 'onViewClicked'");
    target.userdyxzRadioChanquan = Utils.castView(view, R.id.userdyxz_radio_chanquan, "field 'userdyxzRadioChanquan'", RadioButton.class);
    radioChanquanView = view;
    // Every listener calls onViewClicked with the clicked view; debouncing drops repeat clicks
    // until the first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.userdyxz_radio_jinban, "field 'userdyxzRadioJinban' and method 'onViewClicked'");
    target.userdyxzRadioJinban = Utils.castView(view, R.id.userdyxz_radio_jinban, "field 'userdyxzRadioJinban'", RadioButton.class);
    radioJinbanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Layout containers for the two modes are bound as fields only; any showing or hiding of them
    // is left to the activity.
    target.userChanquan = Utils.findRequiredViewAsType(source, R.id.user_chanquan, "field 'userChanquan'", ConstraintLayout.class);
    target.userJinban = Utils.findRequiredViewAsType(source, R.id.user_jinban, "field 'userJinban'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.jinban_zhengmian, "field 'jinbanZhengmian' and method 'onViewClicked'");
    target.jinbanZhengmian = Utils.castView(view, R.id.jinban_zhengmian, "field 'jinbanZhengmian'", ImageView.class);
    jinbanZhengmianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jinba_fanmian, "field 'jinbaFanmian' and method 'onViewClicked'");
    target.jinbaFanmian = Utils.castView(view, R.id.jinba_fanmian, "field 'jinbaFanmian'", ImageView.class);
    jinbaFanmianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain display views such as the toolbar, title and user code are bound without listeners.
    target.imgSetting = Utils.findRequiredViewAsType(source, R.id.img_setting, "field 'imgSetting'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", AppBarLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.userCode = Utils.findRequiredViewAsType(source, R.id.user_code, "field 'userCode'", TextView.class);
    // sendMsg is kept both as a field, so the activity can change it, and as a click source.
    view = Utils.findRequiredView(source, R.id.send_msg, "field 'sendMsg' and method 'onViewClicked'");
    target.sendMsg = Utils.castView(view, R.id.send_msg, "field 'sendMsg'", TextView.class);
    sendMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dyxz_check, "field 'dyxzCheck' and method 'onViewClicked'");
    target.dyxzCheck = Utils.castView(view, R.id.dyxz_check, "field 'dyxzCheck'", TextView.class);
    dyxzCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Name, phone and other detail views are bound read-only; their contents are set elsewhere in
    // the activity.
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.userPhone = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'userPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_chanzhentype, "field 'userChanzhentype' and method 'onViewClicked'");
    target.userChanzhentype = Utils.castView(view, R.id.user_chanzhentype, "field 'userChanzhentype'", TextView.class);
    userChanzhentypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jinban_type, "field 'jinbanType' and method 'onViewClicked'");
    target.jinbanType = Utils.castView(view, R.id.jinban_type, "field 'jinbanType'", TextView.class);
    jinbanTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field jinban_weituorecyle is bound to the view with id jinban_recycle; the string only
    // names the field in lookup errors.
    target.jinban_weituorecyle = Utils.findRequiredViewAsType(source, R.id.jinban_recycle, "field 'jinban_weituorecyle'", RecyclerView.class);
    target.jinbanrenPhone = Utils.findRequiredViewAsType(source, R.id.jinbanren_phone, "field 'jinbanrenPhone'", EditText.class);
    target.jinbanrenJinbanren = Utils.findRequiredViewAsType(source, R.id.jinbanren_jinbanren, "field 'jinbanrenJinbanren'", TextView.class);
    target.jinbanrenName = Utils.findRequiredViewAsType(source, R.id.jinbanren_name, "field 'jinbanrenName'", TextView.class);
    target.jinbanrenNumber = Utils.findRequiredViewAsType(source, R.id.jinbanren_number, "field 'jinbanrenNumber'", TextView.class);
    target.chanzhen = Utils.findRequiredViewAsType(source, R.id.chanzhen, "field 'chanzhen'", TextView.class);
    // The protocol view and the next button share onViewClicked with the other eight click
    // targets.
    view = Utils.findRequiredView(source, R.id.userdy_protocol, "field 'userdyProtocol' and method 'onViewClicked'");
    target.userdyProtocol = Utils.castView(view, R.id.userdy_protocol, "field 'userdyProtocol'", TextView.class);
    userdyProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last click target bound; the order of lookups here does not affect behaviour, since each is
    // independent.
    view = Utils.findRequiredView(source, R.id.dyxz_next, "field 'dyxzNext' and method 'onViewClicked'");
    target.dyxzNext = Utils.castView(view, R.id.dyxz_next, "field 'dyxzNext'", Button.class);
    dyxzNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Calling unbind twice throws, which catches double cleanup of the same binding.
    UesrDyxzActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity no longer holds views; after this, code in the activity
    // must not touch them.
    target.recyclerView = null;
    target.userdyxzRadioChanquan = null;
    target.userdyxzRadioJinban = null;
    target.userChanquan = null;
    target.userJinban = null;
    target.jinbanZhengmian = null;
    target.jinbaFanmian = null;
    target.imgSetting = null;
    target.toolbar = null;
    target.actionBar = null;
    target.tvTitle = null;
    target.userCode = null;
    target.sendMsg = null;
    target.dyxzCheck = null;
    target.userName = null;
    target.userPhone = null;
    target.userChanzhentype = null;
    target.jinbanType = null;
    target.jinban_weituorecyle = null;
    target.jinbanrenPhone = null;
    target.jinbanrenJinbanren = null;
    target.jinbanrenName = null;
    target.jinbanrenNumber = null;
    target.chanzhen = null;
    target.userdyProtocol = null;
    target.dyxzNext = null;

    // Listeners are removed from the kept views so a late click cannot reach the released
    // activity.
    radioChanquanView.setOnClickListener(null);
    radioChanquanView = null;
    radioJinbanView.setOnClickListener(null);
    radioJinbanView = null;
    jinbanZhengmianView.setOnClickListener(null);
    jinbanZhengmianView = null;
    jinbaFanmianView.setOnClickListener(null);
    jinbaFanmianView = null;
    sendMsgView.setOnClickListener(null);
    sendMsgView = null;
    dyxzCheckView.setOnClickListener(null);
    dyxzCheckView = null;
    userChanzhentypeView.setOnClickListener(null);
    userChanzhentypeView = null;
    jinbanTypeView.setOnClickListener(null);
    jinbanTypeView = null;
    userdyProtocolView.setOnClickListener(null);
    userdyProtocolView = null;
    dyxzNextView.setOnClickListener(null);
    dyxzNextView = null;
  }
}
