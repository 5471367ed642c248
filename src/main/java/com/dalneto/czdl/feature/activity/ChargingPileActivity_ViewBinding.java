/*
 * Binds ChargingPileActivity's view fields to views in its layout using ButterKnife helpers, and
 * sends clicks from ten views to the activity's single onClick method through debouncing
 * listeners. The constructor looks up each view by id and casts it where a field needs a specific
 * type. If a required view is missing or has the wrong type, the lookup throws, and the quoted
 * description names the field or method involved. Clickable views are also kept in private fields
 * so that unbind can detach their listeners later. unbind may run only once after construction; a
 * second call throws IllegalStateException.
 */
package com.dalneto.czdl.feature.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalneto.czdl.R;
import com.dalneto.czdl.view.AutoEditText;

/**
 * Holds the activity and every clickable view between binding and unbind; target is set to null by
 * unbind, and that null is how a repeated unbind is detected.
 */
public class ChargingPileActivity_ViewBinding implements Unbinder {
  private ChargingPileActivity target;

  /**
   * Kept only so unbind can remove the listener from this view; each View field below follows the
   * same pattern for its own clickable view.
   */
  private View carUserView;

  private View operatorUserView;

  private View jinbanTypeView;

  private View jinbanZhengmianView;

  private View jinbaFanmianView;

  private View sendMsgTvView;

  private View dyxzCheckView;

  private View pileCommitView;

  private View tvPdfShowView;

  private View carTypeLlView;

  /**
   * Searches the activity's whole window through its decor view, so the activity must already have
   * its content view set; otherwise every required lookup fails.
   */
  public ChargingPileActivity_ViewBinding(ChargingPileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds plain fields first, then each clickable view. A clickable view is found once with
   * findRequiredView, cast for its field, stored for unbind, and then given its listener.
   */
  public ChargingPileActivity_ViewBinding(final ChargingPileActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.userCarUseType = Utils.findRequiredViewAsType(source, R.id.user_car_use_type, "field 'userCarUseType'", TextView.class);
    target.wuye = Utils.findRequiredViewAsType(source, R.id.wuye, "field 'wuye'", TextView.class);
    target.userChanzhenPhoto = Utils.findRequiredViewAsType(source, R.id.user_chanzhenPhoto, "field 'userChanzhenPhoto'", TextView.class);
    target.chewei = Utils.findRequiredViewAsType(source, R.id.chewei, "field 'chewei'", TextView.class);
    target.userCheweiPhoto = Utils.findRequiredViewAsType(source, R.id.user_cheweiPhoto, "field 'userCheweiPhoto'", TextView.class);
    target.wuye_rv = Utils.findRequiredViewAsType(source, R.id.wuye_rv, "field 'wuye_rv'", RecyclerView.class);
    target.chewei_rv = Utils.findRequiredViewAsType(source, R.id.chewei_rv, "field 'chewei_rv'", RecyclerView.class);
    target.gouche_rv = Utils.findRequiredViewAsType(source, R.id.gouche_rv, "field 'gouche_rv'", RecyclerView.class);
    // The description names both the field and the onClick method, so a failed lookup reports both
    // uses of this id.
    view = Utils.findRequiredView(source, R.id.car_user, "field 'carUser' and method 'onClick'");
    target.carUser = Utils.castView(view, R.id.car_user, "field 'carUser'", RadioButton.class);
    carUserView = view;
    // Every listener forwards to the same target.onClick, so that method must tell the sources
    // apart by view id; the debouncing base class collapses rapid repeated taps before doClick
    // runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.operator_user, "field 'operatorUser' and method 'onClick'");
    target.operatorUser = Utils.castView(view, R.id.operator_user, "field 'operatorUser'", RadioButton.class);
    operatorUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jinban_type, "field 'jinbanType' and method 'onClick'");
    target.jinbanType = Utils.castView(view, R.id.jinban_type, "field 'jinbanType'", TextView.class);
    jinbanTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jinban_zhengmian, "field 'jinbanZhengmian' and method 'onClick'");
    target.jinbanZhengmian = Utils.castView(view, R.id.jinban_zhengmian, "field 'jinbanZhengmian'", ImageView.class);
    jinbanZhengmianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jinba_fanmian, "field 'jinbaFanmian' and method 'onClick'");
    target.jinbaFanmian = Utils.castView(view, R.id.jinba_fanmian, "field 'jinbaFanmian'", ImageView.class);
    jinbaFanmianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here the plain lookups resume. Their order only matters in that an earlier failing id
    // throws before later fields are set.
    target.jinbanrenJinbanren = Utils.findRequiredViewAsType(source, R.id.jinbanren_jinbanren, "field 'jinbanrenJinbanren'", TextView.class);
    target.pro_name_et = Utils.findRequiredViewAsType(source, R.id.pro_name_et, "field 'pro_name_et'", AutoEditText.class);
    target.pro_number_et = Utils.findRequiredViewAsType(source, R.id.pro_number_et, "field 'pro_number_et'", AutoEditText.class);
    target.pro_mobile_et = Utils.findRequiredViewAsType(source, R.id.pro_mobile_et, "field 'pro_mobile_et'", AutoEditText.class);
    target.card_rv = Utils.findRequiredViewAsType(source, R.id.card_rv, "field 'card_rv'", RecyclerView.class);
    // The field jingban_rv is bound to the id jinban_recycle; binding goes by the id given here,
    // not by the field name.
    target.jingban_rv = Utils.findRequiredViewAsType(source, R.id.jinban_recycle, "field 'jingban_rv'", RecyclerView.class);
    target.idcard_ll = Utils.findRequiredViewAsType(source, R.id.idcard_ll, "field 'idcard_ll'", LinearLayout.class);
    target.user_jinban_ll = Utils.findRequiredViewAsType(source, R.id.user_jinban_ll, "field 'user_jinban_ll'", LinearLayout.class);
    // The field userChanquan is bound to the id ll_userChanquan, so renaming one does not rename
    // the other.
    target.userChanquan = Utils.findRequiredViewAsType(source, R.id.ll_userChanquan, "field 'userChanquan'", LinearLayout.class);
    target.code_et = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'code_et'", AutoEditText.class);
    // The send-message view is both a field and a click source, handled the same way as the radio
    // buttons above.
    view = Utils.findRequiredView(source, R.id.send_msg_tv, "field 'sendMsgTv' and method 'onClick'");
    target.sendMsgTv = Utils.castView(view, R.id.send_msg_tv, "field 'sendMsgTv'", TextView.class);
    sendMsgTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dyxz_check, "field 'dyxzCheck' and method 'onClick'");
    target.dyxzCheck = Utils.castView(view, R.id.dyxz_check, "field 'dyxzCheck'", TextView.class);
    dyxzCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pile_commit, "field 'pileCommit' and method 'onClick'");
    target.pileCommit = Utils.castView(view, R.id.pile_commit, "field 'pileCommit'", Button.class);
    pileCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.user_name_tv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'user_name_tv'", TextView.class);
    target.user_phone_tv = Utils.findRequiredViewAsType(source, R.id.user_phone_tv, "field 'user_phone_tv'", TextView.class);
    // The PDF view is the last view that is both a field and a click source.
    view = Utils.findRequiredView(source, R.id.tv_pdfshow, "field 'tvPdfShow' and method 'onClick'");
    target.tvPdfShow = Utils.castView(view, R.id.tv_pdfshow, "field 'tvPdfShow'", TextView.class);
    tvPdfShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // car_type_ll has no field on the activity. It is looked up only to attach a listener, so
    // unbind nulls no target field for it but still clears carTypeLlView.
    view = Utils.findRequiredView(source, R.id.car_type_ll, "method 'onClick'");
    carTypeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local so its fields can still be nulled after this.target is
    // reset.
    ChargingPileActivity target = this.target;
    // A second call finds target null and throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This.target is cleared before the fields, so the guard above catches any later call.
    this.target = null;

    // Nulling the activity's view fields drops its references to the layout's views; any use of
    // these fields after unbind will see null.
    target.tvTitle = null;
    target.toolbar = null;
    target.userCarUseType = null;
    target.wuye = null;
    target.userChanzhenPhoto = null;
    target.chewei = null;
    target.userCheweiPhoto = null;
    target.wuye_rv = null;
    target.chewei_rv = null;
    target.gouche_rv = null;
    target.carUser = null;
    target.operatorUser = null;
    target.jinbanType = null;
    target.jinbanZhengmian = null;
    target.jinbaFanmian = null;
    target.jinbanrenJinbanren = null;
    target.pro_name_et = null;
    target.pro_number_et = null;
    target.pro_mobile_et = null;
    target.card_rv = null;
    target.jingban_rv = null;
    target.idcard_ll = null;
    target.user_jinban_ll = null;
    target.userChanquan = null;
    target.code_et = null;
    target.sendMsgTv = null;
    target.dyxzCheck = null;
    target.pileCommit = null;
    target.user_name_tv = null;
    target.user_phone_tv = null;
    target.tvPdfShow = null;

    // Removing each listener releases the anonymous listener, which captured the final target, so
    // the views stop referencing the activity. Each stored view is then nulled.
    carUserView.setOnClickListener(null);
    carUserView = null;
    operatorUserView.setOnClickListener(null);
    operatorUserView = null;
    jinbanTypeView.setOnClickListener(null);
    jinbanTypeView = null;
    jinbanZhengmianView.setOnClickListener(null);
    jinbanZhengmianView = null;
    jinbaFanmianView.setOnClickListener(null);
    jinbaFanmianView = null;
    sendMsgTvView.setOnClickListener(null);
    sendMsgTvView = null;
    dyxzCheckView.setOnClickListener(null);
    dyxzCheckView = null;
    pileCommitView.setOnClickListener(null);
    pileCommitView = null;
    tvPdfShowView.setOnClickListener(null);
    tvPdfShowView = null;
    carTypeLlView.setOnClickListener(null);
    carTypeLlView = null;
  }
}
