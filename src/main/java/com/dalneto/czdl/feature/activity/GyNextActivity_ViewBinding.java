/*
 * Binds GyNextActivity's views from its layout into the activity's fields, and sends clicks on
 * nine of them to the single method target.onViewClicked. The constructor looks up each required
 * view by id and stores it in the matching target field. For each clickable view it also keeps the
 * view in a private field, so that unbind can later remove the listener it installed. A binding is
 * created once, after the layout is in place, and unbind may run only once: a second call throws.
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

public class GyNextActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; null means the bindings are already cleared, which is what
     * the guard in unbind tests.
     */
    private GyNextActivity target;

    /**
     * Each view7f0a… field keeps one view that got a click listener. unbind needs these references
     * because it nulls the activity's fields before it detaches the listeners.
     */
    private View view7f0a0187;
    private View view7f0a0188;
    private View view7f0a01e6;
    private View view7f0a01e7;
    private View view7f0a01e4;
    private View view7f0a0182;
    private View view7f0a0185;
    private View view7f0a0414;
    private View view7f0a0346;

    public GyNextActivity_ViewBinding(GyNextActivity target) {
        // Uses the window's decor view as the search root, so setContentView must run before this;
        // otherwise every required lookup below fails.
        this(target, target.getWindow().getDecorView());
    }

    public GyNextActivity_ViewBinding(final GyNextActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with an error that names the quoted field if the id is
        // missing from the layout or the view has another type. This way a layout mismatch shows
        // up at bind time, not later as a null field.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.imgSetting = Utils.findRequiredViewAsType(source, R.id.img_setting, "field 'imgSetting'", ImageView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", AppBarLayout.class);
        // The lookup and the cast are split so that one View reference can be cast into the typed
        // field and also kept in view7f0a0187 for the listener.
        view = Utils.findRequiredView(source, R.id.gynxt_radio_chanquan, "field 'gynxtRadioChanquan' and method 'onViewClicked'");
        target.gynxtRadioChanquan = Utils.castView(view, R.id.gynxt_radio_chanquan, "field 'gynxtRadioChanquan'", RadioButton.class);
        view7f0a0187 = view;
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // handed off. A rapid double tap on any of these views therefore calls onViewClicked once,
        // not twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All nine listeners forward to the same method, so onViewClicked has to tell the
                // views apart by the clicked view, for example its id.
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.gynxt_radio_jinban, "field 'gynxtRadioJinban' and method 'onViewClicked'");
        target.gynxtRadioJinban = Utils.castView(view, R.id.gynxt_radio_jinban, "field 'gynxtRadioJinban'", RadioButton.class);
        view7f0a0188 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.jinban_type, "field 'jinbanType' and method 'onViewClicked'");
        target.jinbanType = Utils.castView(view, R.id.jinban_type, "field 'jinbanType'", TextView.class);
        view7f0a01e6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.jinban_zhengmian, "field 'jinbanZhengmian' and method 'onViewClicked'");
        target.jinbanZhengmian = Utils.castView(view, R.id.jinban_zhengmian, "field 'jinbanZhengmian'", ImageView.class);
        view7f0a01e7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.jinba_fanmian, "field 'jinbaFanmian' and method 'onViewClicked'");
        target.jinbaFanmian = Utils.castView(view, R.id.jinba_fanmian, "field 'jinbaFanmian'", ImageView.class);
        view7f0a01e4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // These views only fill fields and get no listener, so unbind has no view7f0a… entry to
        // clean up for them.
        target.jinbanrenName = Utils.findRequiredViewAsType(source, R.id.jinbanren_name, "field 'jinbanrenName'", TextView.class);
        target.jinbanrenNumber = Utils.findRequiredViewAsType(source, R.id.jinbanren_number, "field 'jinbanrenNumber'", TextView.class);
        target.jinbanrenPhone = Utils.findRequiredViewAsType(source, R.id.jinbanren_phone, "field 'jinbanrenPhone'", EditText.class);
        target.jinbanrenJinbanren = Utils.findRequiredViewAsType(source, R.id.jinbanren_jinbanren, "field 'jinbanrenJinbanren'", TextView.class);
        target.userChanzhenPhoto = Utils.findRequiredViewAsType(source, R.id.user_chanzhenPhoto, "field 'userChanzhenPhoto'", TextView.class);
        target.jinbanRecycle = Utils.findRequiredViewAsType(source, R.id.jinban_recycle, "field 'jinbanRecycle'", RecyclerView.class);
        target.userJinban = Utils.findRequiredViewAsType(source, R.id.user_jinban, "field 'userJinban'", LinearLayout.class);
        target.gynxtName = Utils.findRequiredViewAsType(source, R.id.gynxt_name, "field 'gynxtName'", TextView.class);
        target.gynxtPhone = Utils.findRequiredViewAsType(source, R.id.gynxt_phone, "field 'gynxtPhone'", TextView.class);
        target.gynxtCode = Utils.findRequiredViewAsType(source, R.id.gynxt_code, "field 'gynxtCode'", TextView.class);
        view = Utils.findRequiredView(source, R.id.gynxt_check, "field 'gynxtCheck' and method 'onViewClicked'");
        target.gynxtCheck = Utils.castView(view, R.id.gynxt_check, "field 'gynxtCheck'", TextView.class);
        view7f0a0182 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.gynxt_next, "field 'gynxtNext' and method 'onViewClicked'");
        // gynxtNext is cast to Button, unlike the TextView and ImageView click targets around it.
        // Changing its tag in the layout to something that is not a Button makes this cast fail.
        target.gynxtNext = Utils.castView(view, R.id.gynxt_next, "field 'gynxtNext'", Button.class);
        view7f0a0185 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // fashenlin is bound to the layout id fashen_lin; the field name and the id differ here.
        target.fashenlin = Utils.findRequiredViewAsType(source, R.id.fashen_lin, "field 'fashenlin'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_pdfshow, "field 'tvPdfshow' and method 'onViewClicked'");
        target.tvPdfshow = Utils.castView(view, R.id.tv_pdfshow, "field 'tvPdfshow'", TextView.class);
        view7f0a0414 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.send_msg, "field 'sendMsg' and method 'onViewClicked'");
        target.sendMsg = Utils.castView(view, R.id.send_msg, "field 'sendMsg'", TextView.class);
        view7f0a0346 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        GyNextActivity target = this.target;
        // A second unbind finds target already null and throws here, so callers must unbind
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so once this method has started, any later unbind
        // call fails at the guard.
        this.target = null;

        // Nulling every bound field drops the activity's references to the view tree. Any use of
        // these fields after unbind sees null.
        target.tvTitle = null;
        target.imgSetting = null;
        target.toolbar = null;
        target.actionBar = null;
        target.gynxtRadioChanquan = null;
        target.gynxtRadioJinban = null;
        target.jinbanType = null;
        target.jinbanZhengmian = null;
        target.jinbaFanmian = null;
        target.jinbanrenName = null;
        target.jinbanrenNumber = null;
        target.jinbanrenPhone = null;
        target.jinbanrenJinbanren = null;
        target.userChanzhenPhoto = null;
        target.jinbanRecycle = null;
        target.userJinban = null;
        target.gynxtName = null;
        target.gynxtPhone = null;
        target.gynxtCode = null;
        target.gynxtCheck = null;
        target.gynxtNext = null;
        target.fashenlin = null;
        target.tvPdfshow = null;
        target.sendMsg = null;

        // Removing each listener breaks the link from the view tree, through the anonymous
        // listener, to the activity that it captured as target.
        view7f0a0187.setOnClickListener(null);
        view7f0a0187 = null;
        view7f0a0188.setOnClickListener(null);
        view7f0a0188 = null;
        view7f0a01e6.setOnClickListener(null);
        view7f0a01e6 = null;
        view7f0a01e7.setOnClickListener(null);
        view7f0a01e7 = null;
        view7f0a01e4.setOnClickListener(null);
        view7f0a01e4 = null;
        view7f0a0182.setOnClickListener(null);
        view7f0a0182 = null;
        view7f0a0185.setOnClickListener(null);
        view7f0a0185 = null;
        view7f0a0414.setOnClickListener(null);
        view7f0a0414 = null;
        view7f0a0346.setOnClickListener(null);
        view7f0a0346 = null;
    }
}
