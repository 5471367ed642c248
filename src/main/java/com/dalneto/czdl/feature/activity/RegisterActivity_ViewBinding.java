/*
 * Wires a RegisterActivity to its layout. The constructor looks up five input fields and six
 * clickable views in the given root, stores the typed ones into the activity's fields, and routes
 * every click to the activity's single onViewClicked handler. The clickable views are also kept in
 * this object's own fields so that unbind can detach their listeners later. unbind may run only
 * once after construction: it nulls the activity's view fields and removes every listener, and a
 * second call throws.
 */
package com.dalneto.czdl.feature.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalneto.czdl.R;
import com.dalneto.czdl.view.AutoEditText;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; unbind treats a null value here as a sign that
   * it was already called.
   */
  private RegisterActivity target;

  /**
   * Kept only so unbind can remove the click listener. The back, yonghu and yinsi views below have
   * no matching activity field, so for them these references are the only handle.
   */
  private View registCheckView;

  private View registBtnView;

  private View sendMsgView;

  private View backView;

  private View yonghuView;

  private View yinsiView;

  /**
   * Uses the window's decor view as the search root, so the activity must have set its content
   * view before this runs, or the lookups fail.
   */
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from source or the view is not of the stated
    // type; the quoted string only names the member in that error message.
    target.registPhone = Utils.findRequiredViewAsType(source, R.id.regist_phone, "field 'registPhone'", AutoEditText.class);
    target.registPass = Utils.findRequiredViewAsType(source, R.id.regist_pass, "field 'registPass'", AutoEditText.class);
    target.registAffpass = Utils.findRequiredViewAsType(source, R.id.regist_affpass, "field 'registAffpass'", AutoEditText.class);
    target.registCode = Utils.findRequiredViewAsType(source, R.id.regist_code, "field 'registCode'", AutoEditText.class);
    target.registInviteCode = Utils.findRequiredViewAsType(source, R.id.regist_inv_code, "field 'registInviteCode'", AutoEditText.class);
    // Looked up as a plain View first because it serves two roles: it is cast into the activity's
    // field, and it also keeps a listener that unbind must clear.
    view = Utils.findRequiredView(source, R.id.regist_check, "field 'registCheckTv' and method 'onViewClicked'");
    target.registCheckTv = Utils.castView(view, R.id.regist_check, "field 'registCheckTv'", TextView.class);
    registCheckView = view;
    // The debouncing listener drops a second click that arrives before the first one's dispatch
    // finishes, so a double tap does not call onViewClicked twice; the handler tells the views
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.regist_btn, "field 'registBtn' and method 'onViewClicked'");
    target.registBtn = Utils.castView(view, R.id.regist_btn, "field 'registBtn'", Button.class);
    registBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.send_msg, "field 'sendMsgTv' and method 'onViewClicked'");
    target.sendMsgTv = Utils.castView(view, R.id.send_msg, "field 'sendMsgTv'", TextView.class);
    sendMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Click-only view: no activity field is assigned, only the listener and the local reference.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reg_yonghu, "method 'onViewClicked'");
    yonghuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reg_yinsi, "method 'onViewClicked'");
    yinsiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is cleared, so the nulling below still has a target while
    // this.target is already null for any later unbind call.
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.registPhone = null;
    target.registPass = null;
    target.registAffpass = null;
    target.registCode = null;
    target.registInviteCode = null;
    target.registCheckTv = null;
    target.registBtn = null;
    target.sendMsgTv = null;

    // Listeners are removed as well as the fields nulled, because each anonymous listener captures
    // target and would otherwise keep the activity reachable from its views.
    registCheckView.setOnClickListener(null);
    registCheckView = null;
    registBtnView.setOnClickListener(null);
    registBtnView = null;
    sendMsgView.setOnClickListener(null);
    sendMsgView = null;
    backView.setOnClickListener(null);
    backView = null;
    yonghuView.setOnClickListener(null);
    yonghuView = null;
    yinsiView.setOnClickListener(null);
    yinsiView = null;
  }
}
