/*
 * Attaches LoginActivity's views to its fields and sends clicks on seven views to its one
 * onViewClicked handler, which tells them apart by the clicked view. The constructor looks up each
 * id under a source view and stores it on the activity. For each clickable view it also keeps a
 * private reference, so unbind can later detach the listener. unbind must run exactly once after
 * binding: it nulls the activity's view fields, removes every listener and drops this object's
 * references, and a second call throws.
 */
package com.dalneto.czdl.feature.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalneto.czdl.R;
import com.dalneto.czdl.view.AutoEditText;

/**
 * Binds LoginActivity's views into its fields and routes seven clicks to its onViewClicked.
 */
public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; unbind checks for null here to detect a
     * repeated call.
     */
    private LoginActivity target;

    /**
     * Held only so unbind can remove the listeners on these views; send_msg and login_type are
     * also activity fields, while the other five are click targets only.
     */
    private View sendMsgView;
    private View loginTypeView;
    private View loginBtnView;
    private View tvRegisterView;
    private View tvForgetView;
    private View logYonghuView;
    private View logYinsiView;

    public LoginActivity_ViewBinding(LoginActivity target) {
        // Uses the window's decor view as the lookup root, so any id in the activity's layout can
        // be found.
        this(target, target.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws IllegalStateException naming the field when the id is absent
        // from source or the view has another type, so a layout change fails here at bind time.
        target.loginPhone = Utils.findRequiredViewAsType(source, R.id.login_phone, "field 'loginPhone'", AutoEditText.class);
        target.loginPass = Utils.findRequiredViewAsType(source, R.id.login_pass, "field 'loginPass'", AutoEditText.class);
        target.loginCode = Utils.findRequiredViewAsType(source, R.id.login_code, "field 'loginCode'", AutoEditText.class);
        target.llCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'llCode'", LinearLayout.class);
        target.loginCheck = Utils.findRequiredViewAsType(source, R.id.login_check, "field 'loginCheck'", CheckBox.class);
        // send_msg is both a field and a click target, so it is found once as a plain View, then
        // cast for the field and given the listener.
        view = Utils.findRequiredView(source, R.id.send_msg, "field 'sendMsgTv' and method 'onViewClicked'");
        target.sendMsgTv = Utils.castView(view, R.id.send_msg, "field 'sendMsgTv'", TextView.class);
        sendMsgView = view;
        // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself
        // after the previous one; the listener captures target, which is why unbind removes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_type, "field 'loginType' and method 'onViewClicked'");
        target.loginType = Utils.castView(view, R.id.login_type, "field 'loginType'", TextView.class);
        loginTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // From here on the views only carry clicks; no activity field receives them.
        view = Utils.findRequiredView(source, R.id.login_btn, "method 'onViewClicked'");
        loginBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_register, "method 'onViewClicked'");
        tvRegisterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_forget, "method 'onViewClicked'");
        tvForgetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.log_yonghu, "method 'onViewClicked'");
        logYonghuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.log_yinsi, "method 'onViewClicked'");
        logYinsiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * target is copied to a local before the field is cleared, so the activity's fields can still
     * be nulled, and a second call then fails at the null check.
     */
    @Override
    public void unbind() {
        LoginActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loginPhone = null;
        target.loginPass = null;
        target.loginCode = null;
        target.llCode = null;
        target.sendMsgTv = null;
        target.loginType = null;
        target.loginCheck = null;

        // Removing the listeners cuts the views' link back to the activity through the captured
        // target.
        sendMsgView.setOnClickListener(null);
        sendMsgView = null;
        loginTypeView.setOnClickListener(null);
        loginTypeView = null;
        loginBtnView.setOnClickListener(null);
        loginBtnView = null;
        tvRegisterView.setOnClickListener(null);
        tvRegisterView = null;
        tvForgetView.setOnClickListener(null);
        tvForgetView = null;
        logYonghuView.setOnClickListener(null);
        logYonghuView = null;
        logYinsiView.setOnClickListener(null);
        logYinsiView = null;
    }
}
