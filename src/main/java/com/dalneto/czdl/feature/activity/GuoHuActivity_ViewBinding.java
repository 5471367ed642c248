/*
 * Looks up GuoHuActivity's views in its layout, assigns them to the activity's fields, and routes
 * taps on eight views to its single onViewClicked method. Two of those eight, pro_prove_rl and
 * dyxz_next, are only listened to and never stored on the activity. Every clickable view is kept
 * in a field of this binding so that unbind can detach its listener later. The constructor must
 * run after the content view is set, since each lookup is required and throws when its id is
 * absent or the type is wrong. unbind reverses the work: it nulls the activity's fields, then
 * removes and drops the eight listeners.
 */
package com.dalneto.czdl.feature.activity;

import android.view.View;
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

/**
 * Binds GuoHuActivity's views into its fields and routes eight clicks to onViewClicked. Unbind
 * clears the fields set here and detaches every click listener.
 */
public class GuoHuActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the binding as already released.
     */
    private GuoHuActivity target;
    /**
     * One field per clickable view, filled in the constructor and read only by unbind to remove
     * the listener.
     */
    private View view_radio_pro;
    private View view_radio_jingban;
    private View view_jinban_type;
    private View view_send_msg_tv;
    private View view_jinba_fanmian;
    private View view_jinban_zhengmian;
    private View view_pro_prove_rl;
    private View view_dyxz_next;

    public GuoHuActivity_ViewBinding(GuoHuActivity target) {
        // Uses the window's decor view as the lookup root, so the whole activity layout is
        // searched.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups run in layout order. Any single missing id throws, so a layout change that drops one
     * of these ids breaks binding as a whole, not just that field.
     */
    public GuoHuActivity_ViewBinding(final GuoHuActivity target, View source) {
        this.target = target;

        // Views the activity only reads are bound by id and checked for type in one step.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.pro_type_tv = Utils.findRequiredViewAsType(source, R.id.pro_type_tv, "field 'pro_type_tv'", TextView.class);
        target.pro_rv = Utils.findRequiredViewAsType(source, R.id.pro_rv, "field 'pro_rv'", RecyclerView.class);
        // Clickable views are first fetched as plain Views so the same object can be stored here,
        // cast into the activity's field and given a listener.
        view_radio_pro = Utils.findRequiredView(source, R.id.radio_pro, "field 'radio_pro' and method 'onViewClicked'");
        target.radio_pro = Utils.castView(view_radio_pro, R.id.radio_pro, "field 'radio_pro'", RadioButton.class);
        // Every listener forwards to the same onViewClicked, which has to tell the eight sources
        // apart by the view it is passed.
        view_radio_pro.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view_radio_jingban = Utils.findRequiredView(source, R.id.radio_jingban, "field 'radio_jingban' and method 'onViewClicked'");
        target.radio_jingban = Utils.castView(view_radio_jingban, R.id.radio_jingban, "field 'radio_jingban'", RadioButton.class);
        view_radio_jingban.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.user_jinban_ll = Utils.findRequiredViewAsType(source, R.id.user_jinban_ll, "field 'user_jinban_ll'", LinearLayout.class);
        // The field name jinbanType differs from its id jinban_type; the description string names
        // the field as written, for the exception message.
        view_jinban_type = Utils.findRequiredView(source, R.id.jinban_type, "field 'jinbanType' and method 'onViewClicked'");
        target.jinbanType = Utils.castView(view_jinban_type, R.id.jinban_type, "field 'jinbanType'", TextView.class);
        view_jinban_type.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.pro_name_et = Utils.findRequiredViewAsType(source, R.id.pro_name_et, "field 'pro_name_et'", AutoEditText.class);
        target.pro_number_et = Utils.findRequiredViewAsType(source, R.id.pro_number_et, "field 'pro_number_et'", AutoEditText.class);
        target.pro_mobile_et = Utils.findRequiredViewAsType(source, R.id.pro_mobile_et, "field 'pro_mobile_et'", AutoEditText.class);
        // The send-message text view is clickable as well as bound, so it follows the
        // stored-then-cast pattern.
        view_send_msg_tv = Utils.findRequiredView(source, R.id.send_msg_tv, "field 'send_msg_tv' and method 'onViewClicked'");
        target.send_msg_tv = Utils.castView(view_send_msg_tv, R.id.send_msg_tv, "field 'send_msg_tv'", TextView.class);
        view_send_msg_tv.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.code_et = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'code_et'", AutoEditText.class);
        target.jinban_recycle = Utils.findRequiredViewAsType(source, R.id.jinban_recycle, "field 'jinban_recycle'", RecyclerView.class);
        target.jinbanrenJinbanren = Utils.findRequiredViewAsType(source, R.id.jinbanren_jinbanren, "field 'jinbanrenJinbanren'", TextView.class);
        target.jingban_phone_tv = Utils.findRequiredViewAsType(source, R.id.jingban_phone_tv, "field 'jingban_phone_tv'", TextView.class);
        target.jinbanren_phone = Utils.findRequiredViewAsType(source, R.id.jinbanren_phone, "field 'jinbanren_phone'", TextView.class);
        target.card_rv = Utils.findRequiredViewAsType(source, R.id.card_rv, "field 'card_rv'", RecyclerView.class);
        target.idcard_ll = Utils.findRequiredViewAsType(source, R.id.idcard_ll, "field 'idcard_ll'", LinearLayout.class);
        target.name_et = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'name_et'", AutoEditText.class);
        // Both image views take taps, so each is cast to ImageView for the activity and also kept
        // here for unbind.
        view_jinba_fanmian = Utils.findRequiredView(source, R.id.jinba_fanmian, "field 'jinbaFanmian' and method 'onViewClicked'");
        target.jinbaFanmian = Utils.castView(view_jinba_fanmian, R.id.jinba_fanmian, "field 'jinbaFanmian'", ImageView.class);
        view_jinba_fanmian.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view_jinban_zhengmian = Utils.findRequiredView(source, R.id.jinban_zhengmian, "field 'jinbanZhengmian' and method 'onViewClicked'");
        target.jinbanZhengmian = Utils.castView(view_jinban_zhengmian, R.id.jinban_zhengmian, "field 'jinbanZhengmian'", ImageView.class);
        view_jinban_zhengmian.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // A layout container the activity only reads; it takes no tap.
        target.pro_name_rl = Utils.findRequiredViewAsType(source, R.id.pro_name_rl, "field 'pro_name_rl'", RelativeLayout.class);
        // No activity field for this view: the description names only the method, and the view is
        // kept here solely to carry the listener.
        view_pro_prove_rl = Utils.findRequiredView(source, R.id.pro_prove_rl, "method 'onViewClicked'");
        view_pro_prove_rl.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Same as pro_prove_rl: listened to, never stored on the activity.
        view_dyxz_next = Utils.findRequiredView(source, R.id.dyxz_next, "method 'onViewClicked'");
        view_dyxz_next.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        GuoHuActivity target = this.target;
        // Only one call is allowed; clearing target first makes a repeat call throw before any
        // field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls exactly the twenty-three fields the constructor set, so the activity holds no view
        // references after unbind.
        target.toolbar = null;
        target.tvTitle = null;
        target.pro_type_tv = null;
        target.pro_rv = null;
        target.radio_pro = null;
        target.radio_jingban = null;
        target.user_jinban_ll = null;
        target.jinbanType = null;
        target.pro_name_et = null;
        target.pro_number_et = null;
        target.pro_mobile_et = null;
        target.send_msg_tv = null;
        target.code_et = null;
        target.jinban_recycle = null;
        target.jinbanrenJinbanren = null;
        target.jingban_phone_tv = null;
        target.jinbanren_phone = null;
        target.card_rv = null;
        target.idcard_ll = null;
        target.name_et = null;
        target.jinbaFanmian = null;
        target.jinbanZhengmian = null;
        target.pro_name_rl = null;

        // Listeners are detached after the fields are cleared, because the views may outlive the
        // binding and a listener would keep the activity reachable.
        view_radio_pro.setOnClickListener(null);
        view_radio_pro = null;
        view_radio_jingban.setOnClickListener(null);
        view_radio_jingban = null;
        view_jinban_type.setOnClickListener(null);
        view_jinban_type = null;
        view_send_msg_tv.setOnClickListener(null);
        view_send_msg_tv = null;
        view_jinba_fanmian.setOnClickListener(null);
        view_jinba_fanmian = null;
        view_jinban_zhengmian.setOnClickListener(null);
        view_jinban_zhengmian = null;
        view_pro_prove_rl.setOnClickListener(null);
        view_pro_prove_rl = null;
        view_dyxz_next.setOnClickListener(null);
        view_dyxz_next = null;
    }
}
