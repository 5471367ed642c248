/*
 * Connects the views of the GengMingActivity layout to twenty-seven activity fields and sends
 * clicks from seven views to its onViewClicked method. The constructor searches the given root
 * view for each id, assigns the typed views to the activity, and keeps the clickable ones so that
 * unbind can remove their listeners. Both bound radio buttons and the agent-type and ID image
 * views use the same click path. unbind may run only once; it nulls the fields and removes the
 * listeners.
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
 * Implements butterknife's Unbinder, so a holder of this object can release the view references by
 * calling unbind.
 */
public class GengMingActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; unbind checks for null to catch a repeat call.
     */
    private GengMingActivity target;
    /**
     * Each field holds one clickable view only so that unbind can remove its listener.
     */
    private View view2131231142;
    private View view2131231143;
    private View view2131231137;
    private View view2131231153;
    private View view2131231148;
    private View view2131231048;
    private View view2131230913;

    /**
     * Searches from the window's decor view. It therefore works only after the layout has been
     * set; otherwise the first required id is missing and IllegalStateException is thrown.
     */
    public GengMingActivity_ViewBinding(GengMingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Any missing id or wrong widget type throws IllegalStateException. The fields assigned before
     * the failure stay set on the activity, and no binding is returned.
     */
    public GengMingActivity_ViewBinding(final GengMingActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: looked up, cast into its field where one exists, stored
        // for unbind, then given a listener.
        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.gmzm_rv = Utils.findRequiredViewAsType(source, R.id.gmzm_rv, "field 'gmzm_rv'", RecyclerView.class);
        target.card_rv = Utils.findRequiredViewAsType(source, R.id.card_rv, "field 'card_rv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.radio_pro, "field 'radio_pro' and method 'onViewClicked'");
        target.radio_pro = Utils.castView(view, R.id.radio_pro, "field 'radio_pro'", RadioButton.class);
        view2131231143 = view;
        // The anonymous listener captures target, so the view keeps the activity reachable until
        // unbind sets the listener to null.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // radio_pro and radio_jingban are not grouped here. Both send clicks to the same
        // onViewClicked, which has to check the view's id.
        view = Utils.findRequiredView(source, R.id.radio_jingban, "field 'radio_jingban' and method 'onViewClicked'");
        target.radio_jingban = Utils.castView(view, R.id.radio_jingban, "field 'radio_jingban'", RadioButton.class);
        view2131231142 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The same ids as in GaiLeiActivity's binding are used here, each bound both as a field
        // and for clicks with a single lookup.
        view = Utils.findRequiredView(source, R.id.jinban_type, "field 'jinbanType' and method 'onViewClicked'");
        target.jinbanType = Utils.castView(view, R.id.jinban_type, "field 'jinbanType'", TextView.class);
        view2131231137 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.jinban_zhengmian, "field 'jinbanZhengmian' and method 'onViewClicked'");
        target.jinbanZhengmian = Utils.castView(view, R.id.jinban_zhengmian, "field 'jinbanZhengmian'", ImageView.class);
        view2131231153 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.jinba_fanmian, "field 'jinbaFanmian' and method 'onViewClicked'");
        target.jinbaFanmian = Utils.castView(view, R.id.jinba_fanmian, "field 'jinbaFanmian'", ImageView.class);
        view2131231148 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The views from here to jinbanren_phone are only assigned to fields and get no listener,
        // so unbind only nulls them.
        target.jinbanrenJinbanren = Utils.findRequiredViewAsType(source, R.id.jinbanren_jinbanren, "field 'jinbanrenJinbanren'", TextView.class);
        target.jinban_recycle = Utils.findRequiredViewAsType(source, R.id.jinban_recycle, "field 'jinban_recycle'", RecyclerView.class);
        target.jingban_phone_tv = Utils.findRequiredViewAsType(source, R.id.jingban_phone_tv, "field 'jingban_phone_tv'", TextView.class);
        target.name_et = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'name_et'", AutoEditText.class);
        target.pro_name_et = Utils.findRequiredViewAsType(source, R.id.pro_name_et, "field 'pro_name_et'", AutoEditText.class);
        target.pro_number_et = Utils.findRequiredViewAsType(source, R.id.pro_number_et, "field 'pro_number_et'", AutoEditText.class);
        target.pro_mobile_et = Utils.findRequiredViewAsType(source, R.id.pro_mobile_et, "field 'pro_mobile_et'", AutoEditText.class);
        target.code_et = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'code_et'", AutoEditText.class);
        target.jinbanren_phone = Utils.findRequiredViewAsType(source, R.id.jinbanren_phone, "field 'jinbanren_phone'", TextView.class);
        // send_msg_tv is a different id from the send_msg used by the other two bindings. Because
        // the lookup is by id, swapping in a layout that uses send_msg would throw at this line.
        view = Utils.findRequiredView(source, R.id.send_msg_tv, "field 'send_msg_tv' and method 'onViewClicked'");
        target.send_msg_tv = Utils.castView(view, R.id.send_msg_tv, "field 'send_msg_tv'", TextView.class);
        view2131231048 = view;
        // DebouncingOnClickListener drops a click that arrives before its posted re-enable runs,
        // so a double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.idcard_ll = Utils.findRequiredViewAsType(source, R.id.idcard_ll, "field 'idcard_ll'", LinearLayout.class);
        target.wts_ll = Utils.findRequiredViewAsType(source, R.id.wts_ll, "field 'wts_ll'", LinearLayout.class);
        target.user_jinban_ll = Utils.findRequiredViewAsType(source, R.id.user_jinban_ll, "field 'user_jinban_ll'", LinearLayout.class);
        // These RelativeLayouts are only assigned to fields. This class does not touch their
        // visibility or contents.
        target.jinbanren_rl = Utils.findRequiredViewAsType(source, R.id.jinbanren_rl, "field 'jinbanren_rl'", RelativeLayout.class);
        target.pro_name_rl = Utils.findRequiredViewAsType(source, R.id.pro_name_rl, "field 'pro_name_rl'", RelativeLayout.class);
        target.name_rl = Utils.findRequiredViewAsType(source, R.id.name_rl, "field 'name_rl'", RelativeLayout.class);
        target.number_rl = Utils.findRequiredViewAsType(source, R.id.number_rl, "field 'number_rl'", RelativeLayout.class);
        target.mobile_rl = Utils.findRequiredViewAsType(source, R.id.mobile_rl, "field 'mobile_rl'", RelativeLayout.class);
        // dyxz_next has no activity field. It is bound only for clicks and appears in unbind only
        // through its stored view.
        view = Utils.findRequiredView(source, R.id.dyxz_next, "method 'onViewClicked'");
        view2131230913 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        GengMingActivity target = this.target;
        // Clearing target before any other step makes a second call throw here instead of calling
        // setOnClickListener again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the twenty-seven fields the constructor assigned; a field left out here would keep
        // its view after unbind.
        target.tvTitle = null;
        target.toolbar = null;
        target.gmzm_rv = null;
        target.card_rv = null;
        target.radio_pro = null;
        target.radio_jingban = null;
        target.jinbanType = null;
        target.jinbanZhengmian = null;
        target.jinbaFanmian = null;
        target.jinbanrenJinbanren = null;
        target.jinban_recycle = null;
        target.jingban_phone_tv = null;
        target.name_et = null;
        target.pro_name_et = null;
        target.pro_number_et = null;
        target.pro_mobile_et = null;
        target.code_et = null;
        target.jinbanren_phone = null;
        target.send_msg_tv = null;
        target.idcard_ll = null;
        target.wts_ll = null;
        target.user_jinban_ll = null;
        target.jinbanren_rl = null;
        target.pro_name_rl = null;
        target.name_rl = null;
        target.number_rl = null;
        target.mobile_rl = null;

        // Removing each listener breaks the path from the view, through the listener, to the
        // activity. Each stored view is non-null at this point, because the constructor sets all
        // seven or throws.
        view2131231143.setOnClickListener(null);
        view2131231143 = null;
        view2131231142.setOnClickListener(null);
        view2131231142 = null;
        view2131231137.setOnClickListener(null);
        view2131231137 = null;
        view2131231153.setOnClickListener(null);
        view2131231153 = null;
        view2131231148.setOnClickListener(null);
        view2131231148 = null;
        view2131231048.setOnClickListener(null);
        view2131231048 = null;
        view2131230913.setOnClickListener(null);
        view2131230913 = null;
    }
}
