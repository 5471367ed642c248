/*
 * Connects GyxzNextActivity to its layout by filling twenty-four view fields on the activity. Nine
 * of them are also click sources: each is found once, cast to its declared class, stored on the
 * activity and given a debounced listener that forwards to the shared onViewClicked(View). The
 * other fifteen are plain typed lookups. unbind() reverses both steps by nulling every field and
 * stripping the nine listeners. It throws if it is run a second time.
 */
package com.dalneto.czdl.feature.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalneto.czdl.R;
import com.dalneto.czdl.view.AutoEditText;

public class GyxzNextActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); the null value marks the bindings as cleared.
   */
  private GyxzNextActivity target;

  /**
   * One of nine click sources kept so that unbind() can detach its listener; it is the same object
   * as the matching activity field.
   */
  private View view2131362358;

  private View view2131362356;

  private View view2131362052;

  private View view2131362298;

  private View view2131362293;

  private View view2131361866;

  private View view2131361860;

  private View view2131362429;

  private View view2131362138;

  public GyxzNextActivity_ViewBinding(GyxzNextActivity target) {
    // Uses the decor view as the search root, so the content view must already be set or the first
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public GyxzNextActivity_ViewBinding(final GyxzNextActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Found untyped first and then cast. castView throws if the view is not a RadioButton, so the
    // field and the listener always refer to one checked view. The description names both uses, so
    // an error says which field and method needed the id.
    view = Utils.findRequiredView(source, R.id.gynxt_radio_chanquan, "field 'gynxtRadioChanquan' and method 'onViewClicked'");
    target.gynxtRadioChanquan = Utils.castView(view, R.id.gynxt_radio_chanquan, "field 'gynxtRadioChanquan'", RadioButton.class);
    view2131362358 = view;
    // The anonymous listener captures the final target, so it keeps the activity reachable until
    // unbind() removes it. Debouncing makes a double tap deliver one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same find, cast, store and listen sequence as the first radio. All nine sources share
    // onViewClicked, which can tell them apart only by the id of the view it receives.
    view = Utils.findRequiredView(source, R.id.gynxt_radio_jinban, "field 'gynxtRadioJinban' and method 'onViewClicked'");
    target.gynxtRadioJinban = Utils.castView(view, R.id.gynxt_radio_jinban, "field 'gynxtRadioJinban'", RadioButton.class);
    view2131362356 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jinban_type, "field 'jinBanType' and method 'onViewClicked'");
    target.jinBanType = Utils.castView(view, R.id.jinban_type, "field 'jinBanType'", TextView.class);
    view2131362052 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Unlike the other click sources, this one is cast to ImageView. A layout that declares a
    // different view class under this id fails at this cast.
    view = Utils.findRequiredView(source, R.id.jinban_zhengmian, "field 'jinBanZheMia' and method 'onViewClicked'");
    target.jinBanZheMia = Utils.castView(view, R.id.jinban_zhengmian, "field 'jinBanZheMia'", ImageView.class);
    view2131362298 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jinba_fanmian, "field 'jinBaFanMia' and method 'onViewClicked'");
    target.jinBaFanMia = Utils.castView(view, R.id.jinba_fanmian, "field 'jinBaFanMia'", ImageView.class);
    view2131362293 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views get no listener here, so the activity field is the only reference this class
    // sets, and unbind() only has to null it.
    target.pro_name_et = Utils.findRequiredViewAsType(source, R.id.pro_name_et, "field 'pro_name_et'", AutoEditText.class);
    target.pro_number_et = Utils.findRequiredViewAsType(source, R.id.pro_number_et, "field 'pro_number_et'", AutoEditText.class);
    target.pro_mobile_et = Utils.findRequiredViewAsType(source, R.id.pro_mobile_et, "field 'pro_mobile_et'", AutoEditText.class);
    target.jinbanrenJinbanren = Utils.findRequiredViewAsType(source, R.id.jinbanren_jinbanren, "field 'jinbanrenJinbanren'", TextView.class);
    target.userChanzhenPhoto = Utils.findRequiredViewAsType(source, R.id.user_chanzhenPhoto, "field 'userChanzhenPhoto'", TextView.class);
    target.jinbanRecycle = Utils.findRequiredViewAsType(source, R.id.jinban_recycle, "field 'jinbanRecycle'", RecyclerView.class);
    target.card_rv = Utils.findRequiredViewAsType(source, R.id.card_rv, "field 'card_rv'", RecyclerView.class);
    target.idcard_ll = Utils.findRequiredViewAsType(source, R.id.idcard_ll, "field 'idcard_ll'", LinearLayout.class);
    target.user_jinban_ll = Utils.findRequiredViewAsType(source, R.id.user_jinban_ll, "field 'user_jinban_ll'", LinearLayout.class);
    target.faSheLin = Utils.findRequiredViewAsType(source, R.id.fashen_lin, "field 'faSheLin'", RelativeLayout.class);
    target.gynxtName = Utils.findRequiredViewAsType(source, R.id.gynxt_name, "field 'gynxtName'", TextView.class);
    target.gynxtPhone = Utils.findRequiredViewAsType(source, R.id.gynxt_phone, "field 'gynxtPhone'", TextView.class);
    target.gynxtCode = Utils.findRequiredViewAsType(source, R.id.gynxt_code, "field 'gynxtCode'", TextView.class);
    // Another field that is also a click source; the cast to TextView runs before the listener is
    // attached, so a type mismatch leaves no listener behind.
    view = Utils.findRequiredView(source, R.id.gynxt_check, "field 'gynxtCheck' and method 'onViewClicked'");
    target.gynxtCheck = Utils.castView(view, R.id.gynxt_check, "field 'gynxtCheck'", TextView.class);
    view2131362429 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gynxt_next, "field 'gynxtNext' and method 'onViewClicked'");
    target.gynxtNext = Utils.castView(view, R.id.gynxt_next, "field 'gynxtNext'", Button.class);
    view2131362138 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The lookups are independent of one another, but the first missing id aborts the constructor,
    // leaving the fields bound before it set and the later ones null.
    view = Utils.findRequiredView(source, R.id.tv_pdfshow, "field 'tvPdfShow' and method 'onViewClicked'");
    target.tvPdfShow = Utils.castView(view, R.id.tv_pdfshow, "field 'tvPdfShow'", TextView.class);
    view2131361866 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.send_msg, "field 'sendMsg' and method 'onViewClicked'");
    target.sendMsg = Utils.castView(view, R.id.send_msg, "field 'sendMsg'", TextView.class);
    view2131361860 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the field to a local before clearing it, so the nulling below still has the activity
    // to work on.
    GyxzNextActivity target = this.target;
    // Guards against a double unbind; without it the listener removal below would hit null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field, including the nine click sources, so the activity holds no views
    // after unbind.
    target.tvTitle = null;
    target.toolbar = null;
    target.gynxtRadioChanquan = null;
    target.gynxtRadioJinban = null;
    target.jinBanType = null;
    target.jinBanZheMia = null;
    target.jinBaFanMia = null;
    target.pro_name_et = null;
    target.pro_number_et = null;
    target.pro_mobile_et = null;
    target.jinbanrenJinbanren = null;
    target.userChanzhenPhoto = null;
    target.jinbanRecycle = null;
    target.card_rv = null;
    target.idcard_ll = null;
    target.user_jinban_ll = null;
    target.faSheLin = null;
    target.gynxtName = null;
    target.gynxtPhone = null;
    target.gynxtCode = null;
    target.gynxtCheck = null;
    target.gynxtNext = null;
    target.tvPdfShow = null;
    target.sendMsg = null;

    // The listeners are removed only after the fields are cleared; each view is still reachable
    // through this class's own copy.
    view2131362358.setOnClickListener(null);
    view2131362358 = null;
    view2131362356.setOnClickListener(null);
    view2131362356 = null;
    view2131362052.setOnClickListener(null);
    view2131362052 = null;
    view2131362298.setOnClickListener(null);
    view2131362298 = null;
    view2131362293.setOnClickListener(null);
    view2131362293 = null;
    view2131362429.setOnClickListener(null);
    view2131362429 = null;
    view2131362138.setOnClickListener(null);
    view2131362138 = null;
    view2131361866.setOnClickListener(null);
    view2131361866 = null;
    view2131361860.setOnClickListener(null);
    view2131361860 = null;
  }
}
