/*
 * Binds the views of BianGengToActivity's layout onto the activity's fields with ButterKnife's
 * lookup helpers, and wires eight clickable views to the activity's single onViewClicked handler.
 * The constructor walks the source view once. It assigns each required view to its activity field
 * and keeps each clickable View in a private field of this binder. unbind reverses that work by
 * clearing the activity's fields and detaching every listener it attached. It may run only once,
 * because a second call throws.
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

public class BianGengToActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity from construction until unbind; the null left behind afterwards is how
     * unbind detects that it already ran.
     */
    private BianGengToActivity target;

    /**
     * These eight fields keep the clickable views so unbind can detach their listeners. For
     * dyxz_next and pro_prove_rl they are the only reference, since neither has an activity field.
     */
    private View view2131231001;
    private View view2131231098;
    private View view2131231110;
    private View view2131231018;
    private View view2131231022;
    private View view2131231621;
    private View view2131231386;
    private View view2131230856;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set. Otherwise every required lookup below fails and throws.
     */
    public BianGengToActivity_ViewBinding(BianGengToActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because each anonymous listener captures it. The quoted descriptions go into
     * the exception ButterKnife raises when a view is missing or of the wrong type, naming the
     * field or method that needed it.
     */
    public BianGengToActivity_ViewBinding(final BianGengToActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType looks the id up under source and casts it to the given class. A
        // missing view or a mismatched class throws IllegalStateException instead of leaving the
        // field null.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.prove_type_tv = Utils.findRequiredViewAsType(source, R.id.prove_type_tv, "field 'prove_type_tv'", TextView.class);
        target.prove_tv = Utils.findRequiredViewAsType(source, R.id.prove_tv, "field 'prove_tv'", TextView.class);
        target.pro_rv = Utils.findRequiredViewAsType(source, R.id.pro_rv, "field 'pro_rv'", RecyclerView.class);
        target.card_rv = Utils.findRequiredViewAsType(source, R.id.card_rv, "field 'card_rv'", RecyclerView.class);
        // The field jingban_rv is filled from the jinban_recycle id, and the two are spelled
        // differently. Renaming either the field or the layout id must keep this pairing, or the
        // lookup throws.
        target.jingban_rv = Utils.findRequiredViewAsType(source, R.id.jinban_recycle, "field 'jingban_rv'", RecyclerView.class);
        target.pro_type_tv = Utils.findRequiredViewAsType(source, R.id.pro_type_tv, "field 'pro_type_tv'", TextView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
        target.userPhone = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'userPhone'", TextView.class);
        // Clickable views are first found as plain Views and stored here, then cast for the
        // activity field. unbind detaches the listener through this stored reference, because it
        // clears the activity field separately.
        view2131231098 = Utils.findRequiredView(source, R.id.radio_chanquan, "field 'radio_chanquan' and method 'onViewClicked'");
        target.radio_chanquan = Utils.castView(view2131231098, R.id.radio_chanquan, "field 'radio_chanquan'", RadioButton.class);
        // DebouncingOnClickListener suppresses rapid repeat clicks. All eight listeners forward
        // the clicked view to the same onViewClicked, so the handler tells the sources apart by
        // the view it receives.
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
        target.code_et = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'code_et'", AutoEditText.class);
        target.idcard_ll = Utils.findRequiredViewAsType(source, R.id.idcard_ll, "field 'idcard_ll'", LinearLayout.class);
        target.user_jinban_ll = Utils.findRequiredViewAsType(source, R.id.user_jinban_ll, "field 'user_jinban_ll'", LinearLayout.class);
        target.pro_name_rl = Utils.findRequiredViewAsType(source, R.id.pro_name_rl, "field 'pro_name_rl'", RelativeLayout.class);
        view2131231621 = Utils.findRequiredView(source, R.id.send_msg_tv, "field 'send_msg_tv' and method 'onViewClicked'");
        target.send_msg_tv = Utils.castView(view2131231621, R.id.send_msg_tv, "field 'send_msg_tv'", TextView.class);
        view2131231621.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // dyxz_next and pro_prove_rl only carry click handling. Their descriptions name just the
        // method, and neither assigns an activity field.
        view2131231386 = Utils.findRequiredView(source, R.id.dyxz_next, "method 'onViewClicked'");
        view2131231386.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2131230856 = Utils.findRequiredView(source, R.id.pro_prove_rl, "method 'onViewClicked'");
        view2131230856.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The binding is copied into a local and then the field is nulled, so a second unbind
        // finds null and throws instead of running the teardown twice.
        BianGengToActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears all 24 bound view fields so the activity stops holding views after its layout
        // goes away. Code that reads them after unbind gets null.
        target.tvTitle = null;
        target.toolbar = null;
        target.prove_type_tv = null;
        target.prove_tv = null;
        target.pro_rv = null;
        target.card_rv = null;
        target.jingban_rv = null;
        target.pro_type_tv = null;
        target.userName = null;
        target.userPhone = null;
        target.radio_chanquan = null;
        target.radio_jingban = null;
        target.jinbanType = null;
        target.jinbanZhengmian = null;
        target.jinbaFanmian = null;
        target.jinbanrenJinbanren = null;
        target.pro_name_et = null;
        target.pro_number_et = null;
        target.pro_mobile_et = null;
        target.code_et = null;
        target.idcard_ll = null;
        target.user_jinban_ll = null;
        target.pro_name_rl = null;
        target.send_msg_tv = null;

        // Each listener captures the activity, so a view left with its listener would keep the
        // activity reachable after unbind. Detaching first and then dropping the view reference
        // breaks both links.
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
        view2131231386.setOnClickListener(null);
        view2131231386 = null;
        view2131230856.setOnClickListener(null);
        view2131230856 = null;
    }
}
