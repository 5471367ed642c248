/*
 * Connects the views of the ForgetPassActivity layout to fields of the activity, and sends clicks
 * from six views to the activity's single onViewClicked handler. The constructor looks up each
 * view in the given root view and assigns the found views to the activity's fields. It also keeps
 * the clickable views in this object, so that unbind can remove their listeners later. unbind may
 * run only once; after it runs, every activity field this class assigned is null again.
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
import com.dalneto.czdl.view.RoundImageView;

public class ForgetPassActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; unbind checks for null here to catch a second
     * call.
     */
    private ForgetPassActivity target;
    /**
     * Each of these holds a clickable view only so that unbind can remove its listener; nothing
     * else in this class reads them.
     */
    private View view2131231046;
    private View view2131231109;
    private View view2131231214;
    private View view2131231739;
    private View view2131231767;
    private View view2131231768;

    /**
     * Searches from the window's decor view, so the activity's layout must already be set; if it
     * is not, the first required lookup throws IllegalStateException.
     */
    public ForgetPassActivity_ViewBinding(ForgetPassActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ForgetPassActivity_ViewBinding(final ForgetPassActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: it is looked up once, cast into the activity field if
        // there is one, stored for unbind, and then given a listener.
        View view;
        target.headIv = Utils.findRequiredViewAsType(source, R.id.headIv, "field 'headIv'", RoundImageView.class);
        target.loginText = Utils.findRequiredViewAsType(source, R.id.login_text, "field 'loginText'", TextView.class);
        target.forgetCode = Utils.findRequiredViewAsType(source, R.id.forget_code, "field 'forgetCode'", AutoEditText.class);
        target.fogetPass = Utils.findRequiredViewAsType(source, R.id.foget_pass, "field 'fogetPass'", AutoEditText.class);
        target.fogetAffpass = Utils.findRequiredViewAsType(source, R.id.foget_affpass, "field 'fogetAffpass'", AutoEditText.class);
        target.forgetPhone = Utils.findRequiredViewAsType(source, R.id.forget_phone, "field 'forgetPhone'", AutoEditText.class);
        // The description string appears only in the exception message when the id is missing or
        // the view has the wrong type.
        view = Utils.findRequiredView(source, R.id.forget_check, "field 'forgetCheck' and method 'onViewClicked'");
        target.forgetCheck = Utils.castView(view, R.id.forget_check, "field 'forgetCheck'", TextView.class);
        view2131231109 = view;
        // The anonymous listener captures target, so the view keeps the activity reachable until
        // unbind removes the listener. DebouncingOnClickListener drops a second click that arrives
        // before its posted re-enable runs, so a fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onViewClicked'");
        target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", Button.class);
        view2131231214 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.send_msg, "field 'sendMsgTv' and method 'onViewClicked'");
        target.sendMsgTv = Utils.castView(view, R.id.send_msg, "field 'sendMsgTv'", TextView.class);
        view2131231046 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // iv_back, log_yonghu and log_yinsi have no activity field and are bound only for clicks.
        // Because every view shares one handler, onViewClicked has to tell them apart by the id of
        // v.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view2131231739 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.log_yonghu, "method 'onViewClicked'");
        view2131231767 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.log_yinsi, "method 'onViewClicked'");
        view2131231768 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        ForgetPassActivity target = this.target;
        // target is cleared before any other step, so a repeated call throws here and never
        // touches fields that were already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headIv = null;
        target.loginText = null;
        target.forgetCode = null;
        target.fogetPass = null;
        target.fogetAffpass = null;
        target.forgetPhone = null;
        target.forgetCheck = null;
        target.loginBtn = null;
        target.sendMsgTv = null;

        // Removing each listener breaks the path from the view, through the listener, to the
        // captured activity.
        view2131231109.setOnClickListener(null);
        view2131231109 = null;
        view2131231214.setOnClickListener(null);
        view2131231214 = null;
        view2131231046.setOnClickListener(null);
        view2131231046 = null;
        view2131231739.setOnClickListener(null);
        view2131231739 = null;
        view2131231767.setOnClickListener(null);
        view2131231767 = null;
        view2131231768.setOnClickListener(null);
        view2131231768 = null;
    }
}
