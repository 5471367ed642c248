/*
 * Binds the views of BianGengToZrActivity's layout onto that activity's fields and routes eight
 * clickable views to its onViewClicked handler through ButterKnife helpers. The work follows the
 * same shape as BianGengToActivity_ViewBinding. This layout adds company_type_tv and company_rv,
 * and its click-only views are comp_type_rl and dyxz_next instead of pro_prove_rl. The constructor
 * resolves every view up front and stores the clickable ones in this binder. unbind clears the
 * activity's fields and removes those listeners, and it is valid exactly once.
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

public class BianGengToZrActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets this to null, which marks the binder as spent and
     * makes any later unbind call throw.
     */
    private BianGengToZrActivity target;

    /**
     * These fields retain the eight views that got click listeners so unbind can remove them.
     * comp_type_rl and dyxz_next are reachable only through these fields, since the activity has
     * no field for them.
     */
    private View view2131231098;
    private View view2131231110;
    private View view2131231001;
    private View view2131231022;
    private View view2131231018;
    private View view2131231621;
    private View view2131230900;
    private View view2131231386;

    /**
     * Searches from the activity window's decor view, so this must run after the content view is
     * set. Before that, the required lookups find nothing and throw.
     */
    public BianGengToZrActivity_ViewBinding(BianGengToZrActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final so the anonymous listeners can capture it. Each quoted description names the
     * field or method that required a view and appears in the exception thrown when that view is
     * missing or has the wrong class.
     */
    public BianGengToZrActivity_ViewBinding(final BianGengToZrActivity target, View source) {
        this.target = target;

        // Each lookup fails fast: a missing id or a view that is not the requested class throws
        // IllegalStateException, so no bound field is ever left null after construction.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.prove_type_tv = Utils.findRequiredViewAsType(source, R.id.prove_type_tv, "field 'prove_type_tv'", TextView.class);
        target.prove_tv = Utils.findRequiredViewAsType(source, R.id.prove_tv, "field 'prove_tv'", TextView.class);
        target.company_type_tv = Utils.findRequiredViewAsType(source, R.id.company_type_tv, "field 'company_type_tv'", TextView.class);
        target.company_rv = Utils.findRequiredViewAsType(source, R.id.company_rv, "field 'company_rv'", RecyclerView.class);
        target.card_rv = Utils.findRequiredViewAsType(source, R.id.card_rv, "field 'card_rv'", RecyclerView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
        target.userPhone = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'userPhone'", TextView.class);
        // code_et is bound here, ahead of the click views, whereas the other binder binds it
        // later. The order of plain lookups does not matter, because each one only reads from
        // source.
        target.code_et = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'code_et'", AutoEditText.class);
        // For clickable views the View is looked up once, stored in this binder, and then cast
        // into the activity field. The stored reference lets unbind detach the listener after the
        // activity field is cleared.
        view2131231098 = Utils.findRequiredView(source, R.id.radio_chanquan, "field 'radio_chanquan' and method 'onViewClicked'");
        target.radio_chanquan = Utils.castView(view2131231098, R.id.radio_chanquan, "field 'radio_chanquan'", RadioButton.class);
        // Every listener forwards the clicked View to the same onViewClicked, so that method
        // distinguishes the eight sources by the view passed in. DebouncingOnClickListener filters
        // rapid repeat clicks before forwarding.
        view2131231098.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2131231110 = Utils.findRequiredView(source, R.id.radio_jingban, "field 'radio_jingban' and method 'onViewClicked'");
        target.radio_jingban = Utils.castView(view2131231110, R.id.radio_jingban, "field 'radio_jingban'", RadioButton.class);
        view2131231110.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2131231001 = Utils.findRequiredView(source, R.id.jinban_type, "field 'jinbanType' and method 'onViewClicked'");
        target.jinbanType = Utils.castView(view2131231001, R.id.jinban_type, "field 'jinbanType'", TextView.class);
        view2131231001.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2131231022 = Utils.findRequiredView(source, R.id.jinban_zhengmian, "field 'jinbanZhengmian' and method 'onViewClicked'");
        target.jinbanZhengmian = Utils.castView(view2131231022, R.id.jinban_zhengmian, "field 'jinbanZhengmian'", ImageView.class);
        view2131231022.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2131231018 = Utils.findRequiredView(source, R.id.jinba_fanmian, "field 'jinbaFanmian' and method 'onViewClicked'");
        target.jinbaFanmian = Utils.castView(view2131231018, R.id.jinba_fanmian, "field 'jinbaFanmian'", ImageView.class);
        view2131231018.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.jinbanrenJinbanren = Utils.findRequiredViewAsType(source, R.id.jinbanren_jinbanren, "field 'jinbanrenJinbanren'", TextView.class);
        target.pro_name_et = Utils.findRequiredViewAsType(source, R.id.pro_name_et, "field 'pro_name_et'", AutoEditText.class);
        target.pro_number_et = Utils.findRequiredViewAsType(source, R.id.pro_number_et, "field 'pro_number_et'", AutoEditText.class);
        target.pro_mobile_et = Utils.findRequiredViewAsType(source, R.id.pro_mobile_et, "field 'pro_mobile_et'", AutoEditText.class);
        target.idcard_ll = Utils.findRequiredViewAsType(source, R.id.idcard_ll, "field 'idcard_ll'", LinearLayout.class);
        target.user_jinban_ll = Utils.findRequiredViewAsType(source, R.id.user_jinban_ll, "field 'user_jinban_ll'", LinearLayout.class);
        target.pro_name_rl = Utils.findRequiredViewAsType(source, R.id.pro_name_rl, "field 'pro_name_rl'", RelativeLayout.class);
        // jingban_rv is resolved from the jinban_recycle id, whose spelling differs from the
        // field's. The layout id and this string must stay in step.
        target.jingban_rv = Utils.findRequiredViewAsType(source, R.id.jinban_recycle, "field 'jingban_rv'", RecyclerView.class);
        view2131231621 = Utils.findRequiredView(source, R.id.send_msg_tv, "field 'send_msg_tv' and method 'onViewClicked'");
        target.send_msg_tv = Utils.castView(view2131231621, R.id.send_msg_tv, "field 'send_msg_tv'", TextView.class);
        view2131231621.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // comp_type_rl is bound only for its click, as its description names only the method. No
        // activity field receives it.
        view2131230900 = Utils.findRequiredView(source, R.id.comp_type_rl, "method 'onViewClicked'");
        view2131230900.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2131231386 = Utils.findRequiredView(source, R.id.dyxz_next, "method 'onViewClicked'");
        view2131231386.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Taking a local copy before nulling the field means a repeated unbind throws "Bindings
        // already cleared." rather than re-running the teardown.
        BianGengToZrActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All 24 activity view fields are reset to null, so the activity no longer references its
        // views. Reads after unbind see null.
        target.tvTitle = null;
        target.toolbar = null;
        target.prove_type_tv = null;
        target.prove_tv = null;
        target.company_type_tv = null;
        target.company_rv = null;
        target.card_rv = null;
        target.userName = null;
        target.userPhone = null;
        target.code_et = null;
        target.radio_chanquan = null;
        target.radio_jingban = null;
        target.jinbanType = null;
        target.jinbanZhengmian = null;
        target.jinbaFanmian = null;
        target.jinbanrenJinbanren = null;
        target.pro_name_et = null;
        target.pro_number_et = null;
        target.pro_mobile_et = null;
        target.idcard_ll = null;
        target.user_jinban_ll = null;
        target.pro_name_rl = null;
        target.jingban_rv = null;
        target.send_msg_tv = null;

        // The listeners hold the captured activity, so each one is detached before the binder
        // drops its view reference. Otherwise a surviving view could keep the activity alive
        // through its listener.
        view2131231098.setOnClickListener(null);
        view2131231098 = null;
        view2131231110.setOnClickListener(null);
        view2131231110 = null;
        view2131231001.setOnClickListener(null);
        view2131231001 = null;
        view2131231022.setOnClickListener(null);
        view2131231022 = null;
        view2131231018.setOnClickListener(null);
        view2131231018 = null;
        view2131231621.setOnClickListener(null);
        view2131231621 = null;
        view2131230900.setOnClickListener(null);
        view2131230900 = null;
        view2131231386.setOnClickListener(null);
        view2131231386 = null;
    }
}
