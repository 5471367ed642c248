/*
 * Wires the views of a MyEleFragment layout into the fragment's fields and click handling, and
 * later removes that wiring. The constructor looks up each required view id in source, casts it
 * and assigns it to the matching target field. Ten of those views also get a debouncing click
 * listener that forwards to target.onViewClicked. Each clickable view is also kept in a private
 * field of this class so unbind can detach its listener. unbind may run only once; afterwards
 * every field it bound on the target is null.
 */
package com.dalneto.czdl.feature.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalneto.czdl.R;
import com.dalneto.czdl.view.MyGridView;
import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.Banner;

public class MyEleFragment_ViewBinding implements Unbinder {
    /**
     * Set once in the constructor and cleared first in unbind; a null value marks the bindings as
     * already released.
     */
    private MyEleFragment target;

    /**
     * These ten fields hold the views that received a click listener. unbind can still call
     * setOnClickListener(null) on them after the target's own fields have been nulled.
     */
    private View tvWebsiteView;
    private View tvNewMsgView;
    private View businesstransactionView;
    private View ellctrocheckView;
    private View payfeeView;
    private View accoutCheckView;
    private View scheduleView;
    private View accoutFeeView;
    private View moreShowView;
    private View charTouchView;

    public MyEleFragment_ViewBinding(final MyEleFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from source. The quoted text names the field
        // and method and is used only in that error message.
        view = Utils.findRequiredView(source, R.id.tv_website, "field 'tvWebsite' and method 'onViewClicked'");
        // castView checks the found view against TextView and throws with the field description if
        // the layout holds a different type.
        target.tvWebsite = Utils.castView(view, R.id.tv_website, "field 'tvWebsite'", TextView.class);
        tvWebsiteView = view;
        // The debouncing listener drops a click that follows too closely on an earlier one. All
        // these listeners pass the clicked view to the same onViewClicked, which has to tell them
        // apart by the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_new_msg, "field 'tvNewMsg' and method 'onViewClicked'");
        target.tvNewMsg = Utils.castView(view, R.id.tv_new_msg, "field 'tvNewMsg'", TextView.class);
        tvNewMsgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.businesstransaction, "field 'businesstransaction' and method 'onViewClicked'");
        target.businesstransaction = Utils.castView(view, R.id.businesstransaction, "field 'businesstransaction'", TextView.class);
        businesstransactionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ellctrocheck, "field 'ellctrocheck' and method 'onViewClicked'");
        target.ellctrocheck = Utils.castView(view, R.id.ellctrocheck, "field 'ellctrocheck'", TextView.class);
        ellctrocheckView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.payfee, "field 'payfee' and method 'onViewClicked'");
        target.payfee = Utils.castView(view, R.id.payfee, "field 'payfee'", TextView.class);
        payfeeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_accout_check, "field 'tvAccoutCheck' and method 'onViewClicked'");
        target.tvAccoutCheck = Utils.castView(view, R.id.tv_accout_check, "field 'tvAccoutCheck'", TextView.class);
        accoutCheckView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_schedule, "field 'tvSchedule' and method 'onViewClicked'");
        target.tvSchedule = Utils.castView(view, R.id.tv_schedule, "field 'tvSchedule'", TextView.class);
        scheduleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views that need a field but no click handling are found and cast in one
        // findRequiredViewAsType call. That call throws the same way on a missing id or a wrong
        // type.
        target.banner1 = Utils.findRequiredViewAsType(source, R.id.banner1, "field 'banner1'", Banner.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.imgSetting = Utils.findRequiredViewAsType(source, R.id.img_setting, "field 'imgSetting'", ImageView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", AppBarLayout.class);
        target.llAreaChart = Utils.findRequiredViewAsType(source, R.id.ll_area_chart, "field 'llAreaChart'", LinearLayout.class);
        target.tvAccoutName = Utils.findRequiredViewAsType(source, R.id.tv_accout_name, "field 'tvAccoutName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_accout_fee, "field 'tvAccoutFee' and method 'onViewClicked'");
        target.tvAccoutFee = Utils.castView(view, R.id.tv_accout_fee, "field 'tvAccoutFee'", TextView.class);
        accoutFeeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tv_more_show is the one view bound to two methods, as its description text records.
        view = Utils.findRequiredView(source, R.id.tv_more_show, "field 'tvMoreShow', method 'onViewClicked', and method 'onClick'");
        target.tvMoreShow = Utils.castView(view, R.id.tv_more_show, "field 'tvMoreShow'", TextView.class);
        moreShowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // On each tap, onViewClicked runs before the no-argument onClick; swapping these
                // lines changes which handler sees the click first.
                target.onViewClicked(v);
                target.onClick();
            }
        });
        target.banner2 = Utils.findRequiredViewAsType(source, R.id.banner2, "field 'banner2'", Banner.class);
        target.rvChoosed = Utils.findRequiredViewAsType(source, R.id.rv_choosed, "field 'rvChoosed'", MyGridView.class);
        // This clickable view is cast to LinearLayout rather than TextView, but its click still
        // goes to onViewClicked.
        view = Utils.findRequiredView(source, R.id.ll_char_touch, "field 'llCharTouch' and method 'onViewClicked'");
        target.llCharTouch = Utils.castView(view, R.id.ll_char_touch, "field 'llCharTouch'", LinearLayout.class);
        charTouchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying target to a local before clearing the field lets the rest of the method keep
        // using it. A second unbind call then sees null and throws IllegalStateException.
        MyEleFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls all nineteen view fields the constructor assigned, so the fragment keeps no
        // references to the released layout.
        target.tvWebsite = null;
        target.tvNewMsg = null;
        target.businesstransaction = null;
        target.ellctrocheck = null;
        target.payfee = null;
        target.tvAccoutCheck = null;
        target.tvSchedule = null;
        target.banner1 = null;
        target.tvTitle = null;
        target.imgSetting = null;
        target.toolbar = null;
        target.actionBar = null;
        target.llAreaChart = null;
        target.tvAccoutName = null;
        target.tvAccoutFee = null;
        target.tvMoreShow = null;
        target.banner2 = null;
        target.rvChoosed = null;
        target.llCharTouch = null;

        // Detaching each listener stops a late click from calling onViewClicked on a fragment
        // whose view fields are now null.
        tvWebsiteView.setOnClickListener(null);
        tvWebsiteView = null;
        tvNewMsgView.setOnClickListener(null);
        tvNewMsgView = null;
        businesstransactionView.setOnClickListener(null);
        businesstransactionView = null;
        ellctrocheckView.setOnClickListener(null);
        ellctrocheckView = null;
        payfeeView.setOnClickListener(null);
        payfeeView = null;
        accoutCheckView.setOnClickListener(null);
        accoutCheckView = null;
        scheduleView.setOnClickListener(null);
        scheduleView = null;
        accoutFeeView.setOnClickListener(null);
        accoutFeeView = null;
        moreShowView.setOnClickListener(null);
        moreShowView = null;
        charTouchView.setOnClickListener(null);
        charTouchView = null;
    }
}
