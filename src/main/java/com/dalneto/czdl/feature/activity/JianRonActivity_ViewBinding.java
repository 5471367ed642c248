/*
 * Butter Knife binding for JianRonActivity. The constructor looks up 33 views by id under a root
 * view and stores each one in a field of the activity. For 11 of them it also installs a debounced
 * click listener that calls the activity's onViewClicked with the tapped view. The view references
 * for those 11 are kept here so that unbind can detach the listeners. unbind nulls every field it
 * set, detaches each listener, and can succeed only once.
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

public class JianRonActivity_ViewBinding implements Unbinder {
  private JianRonActivity target;

  /**
   * A View field is kept for each of the eleven views that get a click listener, so unbind can
   * remove it; views bound without a listener need no such field.
   */
  private View userChanzhentypeView;

  private View dyxzCheckView;

  private View dyxzNextView;

  private View userdyxzRadioChanquanView;

  private View userdyxzRadioJinbanView;

  private View jinbanTypeView;

  private View jinbanZhengmianView;

  private View jinbaFanmianView;

  private View qiyeTypeView;

  private View tvPdfshowView;

  private View sendMsgView;

  /**
   * Binds against the activity's decor view, so every id below must be found somewhere in its
   * window.
   */
  public JianRonActivity_ViewBinding(JianRonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id; target is captured by each listener below, which is
   * why it is final.
   */
  public JianRonActivity_ViewBinding(final JianRonActivity target, View source) {
    this.target = target;

    View view;
    // Views that only display or hold input are found and typed in one call; a missing id or a
    // wrong class throws here in the constructor, not later when the field is used.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgSetting = Utils.findRequiredViewAsType(source, R.id.img_setting, "field 'imgSetting'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", AppBarLayout.class);
    // Clickable views take three steps: find the view, cast it into the activity field, then keep
    // the raw View for unbind.
    view = Utils.findRequiredView(source, R.id.user_chanzhentype, "field 'userChanzhentype' and method 'onViewClicked'");
    target.userChanzhentype = Utils.castView(view, R.id.user_chanzhentype, "field 'userChanzhentype'", TextView.class);
    userChanzhentypeView = view;
    // Every listener forwards the tapped view to the single onViewClicked(View), which has to tell
    // the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.userPhone = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'userPhone'", TextView.class);
    target.userCode = Utils.findRequiredViewAsType(source, R.id.user_code, "field 'userCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.dyxz_check, "field 'dyxzCheck' and method 'onViewClicked'");
    target.dyxzCheck = Utils.castView(view, R.id.dyxz_check, "field 'dyxzCheck'", TextView.class);
    dyxzCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dyxz_next, "field 'dyxzNext' and method 'onViewClicked'");
    target.dyxzNext = Utils.castView(view, R.id.dyxz_next, "field 'dyxzNext'", Button.class);
    dyxzNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two radio buttons get plain click listeners too, so onViewClicked runs on each tap,
    // including a tap on one that is already checked.
    view = Utils.findRequiredView(source, R.id.userdyxz_radio_chanquan, "field 'userdyxzRadioChanquan' and method 'onViewClicked'");
    target.userdyxzRadioChanquan = Utils.castView(view, R.id.userdyxz_radio_chanquan, "field 'userdyxzRadioChanquan'", RadioButton.class);
    userdyxzRadioChanquanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.userdyxz_radio_jinban, "field 'userdyxzRadioJinban' and method 'onViewClicked'");
    target.userdyxzRadioJinban = Utils.castView(view, R.id.userdyxz_radio_jinban, "field 'userdyxzRadioJinban'", RadioButton.class);
    userdyxzRadioJinbanView = view;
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
    // Both image views take clicks like the text views; onViewClicked receives the ImageView
    // itself.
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
    // Twelve views in a row bound with no listener: text fields, a phone input, a list and several
    // layout containers, all reachable by the activity as plain fields.
    target.jinbanrenName = Utils.findRequiredViewAsType(source, R.id.jinbanren_name, "field 'jinbanrenName'", TextView.class);
    target.jinbanrenNumber = Utils.findRequiredViewAsType(source, R.id.jinbanren_number, "field 'jinbanrenNumber'", TextView.class);
    target.jinbanrenPhone = Utils.findRequiredViewAsType(source, R.id.jinbanren_phone, "field 'jinbanrenPhone'", EditText.class);
    target.jinbanrenJinbanren = Utils.findRequiredViewAsType(source, R.id.jinbanren_jinbanren, "field 'jinbanrenJinbanren'", TextView.class);
    target.chanzhen = Utils.findRequiredViewAsType(source, R.id.chanzhen, "field 'chanzhen'", TextView.class);
    target.userJinban = Utils.findRequiredViewAsType(source, R.id.user_jinban, "field 'userJinban'", LinearLayout.class);
    target.userChanquan = Utils.findRequiredViewAsType(source, R.id.user_chanquan, "field 'userChanquan'", ConstraintLayout.class);
    // The field name jinban_weituorecyle differs from its id jinban_recycle; renaming either one
    // must keep this line in step.
    target.jinban_weituorecyle = Utils.findRequiredViewAsType(source, R.id.jinban_recycle, "field 'jinban_weituorecyle'", RecyclerView.class);
    target.chanquanType = Utils.findRequiredViewAsType(source, R.id.chanquan_type, "field 'chanquanType'", TextView.class);
    target.userChanzhenPhoto = Utils.findRequiredViewAsType(source, R.id.user_chanzhenPhoto, "field 'userChanzhenPhoto'", TextView.class);
    target.gaoyanQiyename = Utils.findRequiredViewAsType(source, R.id.gaoyan_qiyename, "field 'gaoyanQiyename'", TextView.class);
    target.gayaQiya = Utils.findRequiredViewAsType(source, R.id.gaya_qiya, "field 'gayaQiya'", ConstraintLayout.class);
    // qiyeType is the last clickable view bound between the plain ones; the containers qiye and
    // geren that follow take no clicks.
    view = Utils.findRequiredView(source, R.id.qiye_type, "field 'qiyeType' and method 'onViewClicked'");
    target.qiyeType = Utils.castView(view, R.id.qiye_type, "field 'qiyeType'", TextView.class);
    qiyeTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.qiye = Utils.findRequiredViewAsType(source, R.id.qiye, "field 'qiye'", ConstraintLayout.class);
    target.geren = Utils.findRequiredViewAsType(source, R.id.geren, "field 'geren'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_pdfshow, "field 'tvPdfshow' and method 'onViewClicked'");
    target.tvPdfshow = Utils.castView(view, R.id.tv_pdfshow, "field 'tvPdfshow'", TextView.class);
    tvPdfshowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // sendMsg is wired the same way; its tap reaches the same onViewClicked as the other ten.
    view = Utils.findRequiredView(source, R.id.send_msg, "field 'sendMsg' and method 'onViewClicked'");
    target.sendMsg = Utils.castView(view, R.id.send_msg, "field 'sendMsg'", TextView.class);
    sendMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the stored target first, so a repeated call hits the check below and throws, then nulls
   * all 33 activity fields so the activity no longer holds the views.
   */
  @Override
  public void unbind() {
    JianRonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvTitle = null;
    target.imgSetting = null;
    target.toolbar = null;
    target.actionBar = null;
    target.userChanzhentype = null;
    target.userName = null;
    target.userPhone = null;
    target.userCode = null;
    target.dyxzCheck = null;
    target.dyxzNext = null;
    target.userdyxzRadioChanquan = null;
    target.userdyxzRadioJinban = null;
    target.jinbanType = null;
    target.jinbanZhengmian = null;
    target.jinbaFanmian = null;
    target.jinbanrenName = null;
    target.jinbanrenNumber = null;
    target.jinbanrenPhone = null;
    target.jinbanrenJinbanren = null;
    target.chanzhen = null;
    target.userJinban = null;
    target.userChanquan = null;
    target.jinban_weituorecyle = null;
    target.chanquanType = null;
    target.userChanzhenPhoto = null;
    target.gaoyanQiyename = null;
    target.gayaQiya = null;
    target.qiyeType = null;
    target.qiye = null;
    target.geren = null;
    target.tvPdfshow = null;
    target.sendMsg = null;

    // Each kept View has its listener removed before the reference is dropped; the anonymous
    // listener holds the target, so leaving it attached would keep the activity reachable from the
    // view.
    userChanzhentypeView.setOnClickListener(null);
    userChanzhentypeView = null;
    dyxzCheckView.setOnClickListener(null);
    dyxzCheckView = null;
    dyxzNextView.setOnClickListener(null);
    dyxzNextView = null;
    userdyxzRadioChanquanView.setOnClickListener(null);
    userdyxzRadioChanquanView = null;
    userdyxzRadioJinbanView.setOnClickListener(null);
    userdyxzRadioJinbanView = null;
    jinbanTypeView.setOnClickListener(null);
    jinbanTypeView = null;
    jinbanZhengmianView.setOnClickListener(null);
    jinbanZhengmianView = null;
    jinbaFanmianView.setOnClickListener(null);
    jinbaFanmianView = null;
    qiyeTypeView.setOnClickListener(null);
    qiyeTypeView = null;
    tvPdfshowView.setOnClickListener(null);
    tvPdfshowView = null;
    sendMsgView.setOnClickListener(null);
    sendMsgView = null;
  }
}
