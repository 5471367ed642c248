/*
 * Connects the views of the GaiLeiActivity layout to thirty activity fields, and sends clicks from
 * seven views to the activity's single onViewClicked method. The constructor looks up each view in
 * the root view and casts it to the declared widget type. Views that accept clicks are also kept
 * in this object's private fields, so that unbind can later remove their listeners. unbind nulls
 * the same thirty fields and removes every listener, and it throws if it is called a second time.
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

public class GaiLeiActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses the null state to refuse a repeat call.
     */
    private GaiLeiActivity target;
    /**
     * Holds each clickable view only so that its listener can be removed in unbind. The field
     * names are not read anywhere else.
     */
    private View view2131230964;
    private View view2131230979;
    private View view2131231137;
    private View view2131231153;
    private View view2131231148;
    private View view2131231186;
    private View view2131231046;

    /**
     * Uses the decor view as the search root, so setContentView must already have run, or the
     * first lookup throws IllegalStateException.
     */
    public GaiLeiActivity_ViewBinding(GaiLeiActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * A missing id or a view of the wrong type throws IllegalStateException partway through. The
     * activity fields assigned before that point keep their values, and no binding object is
     * returned to unbind them.
     */
    public GaiLeiActivity_ViewBinding(final GaiLeiActivity target, View source) {
        this.target = target;

        // Scratch variable for clickable views. For each one, the same view object is cast into
        // the activity field, stored here, and given a listener.
        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.bconsName = Utils.findRequiredViewAsType(source, R.id.bconsName, "field 'bconsName'", TextView.class);
        target.bconsNo = Utils.findRequiredViewAsType(source, R.id.bconsNo, "field 'bconsNo'", TextView.class);
        target.bconsAddr = Utils.findRequiredViewAsType(source, R.id.bconsAddr, "field 'bconsAddr'", TextView.class);
        target.shengqin = Utils.findRequiredViewAsType(source, R.id.shengqin, "field 'shengqin'", TextView.class);
        target.etWord = Utils.findRequiredViewAsType(source, R.id.et_word, "field 'etWord'", AutoEditText.class);
        target.tvWordTotal = Utils.findRequiredViewAsType(source, R.id.tv_word_total, "field 'tvWordTotal'", TextView.class);
        target.tvWordCount = Utils.findRequiredViewAsType(source, R.id.tv_word_count, "field 'tvWordCount'", TextView.class);
        target.shenqinLayout = Utils.findRequiredViewAsType(source, R.id.shenqin_layout, "field 'shenqinLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.gailei_radio_chanquan, "field 'gaileiradiochanquan' and method 'onViewClicked'");
        // castView checks the found view against RadioButton and throws IllegalStateException if
        // the layout holds another widget under this id.
        target.gaileiradiochanquan = Utils.castView(view, R.id.gailei_radio_chanquan, "field 'gaileiradiochanquan'", RadioButton.class);
        view2131230979 = view;
        // The listener captures the final target parameter. Until unbind clears it, the view keeps
        // the activity reachable.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Nothing here links the two radio buttons to each other. Clicks on either one reach the
        // same onViewClicked, and that method must use the view's id to tell them apart.
        view = Utils.findRequiredView(source, R.id.gailei_radio_jinban, "field 'gaileiradiojinban' and method 'onViewClicked'");
        target.gaileiradiojinban = Utils.castView(view, R.id.gailei_radio_jinban, "field 'gaileiradiojinban'", RadioButton.class);
        view2131230964 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // jinban_type, jinban_zhengmian and jinba_fanmian are bound both as fields and for clicks,
        // so each gets one lookup that serves both uses.
        view = Utils.findRequiredView(source, R.id.jinban_type, "field 'jinbanType' and method 'onViewClicked'");
        target.jinbanType = Utils.castView(view, R.id.jinban_type, "field 'jinbanType'", TextView.class);
        view2131231137 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Each image view is cast to ImageView before its listener is added. If the cast fails,
        // the listener is never attached and nothing is stored for unbind.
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
        // The views from here to gailei_code are only assigned to fields. They get no listener, so
        // unbind only nulls them.
        target.pro_name_et = Utils.findRequiredViewAsType(source, R.id.pro_name_et, "field 'pro_name_et'", AutoEditText.class);
        target.pro_number_et = Utils.findRequiredViewAsType(source, R.id.pro_number_et, "field 'pro_number_et'", AutoEditText.class);
        target.pro_mobile_et = Utils.findRequiredViewAsType(source, R.id.pro_mobile_et, "field 'pro_mobile_et'", AutoEditText.class);
        target.jinbanrenJinbanren = Utils.findRequiredViewAsType(source, R.id.jinbanren_jinbanren, "field 'jinbanrenJinbanren'", TextView.class);
        target.userChanzhenPhoto = Utils.findRequiredViewAsType(source, R.id.user_chanzhenPhoto, "field 'userChanzhenPhoto'", TextView.class);
        // Both RecyclerViews are only looked up here; this class sets no adapter or layout manager
        // on them.
        target.jinbanRecycle = Utils.findRequiredViewAsType(source, R.id.jinban_recycle, "field 'jinbanRecycle'", RecyclerView.class);
        target.card_rv = Utils.findRequiredViewAsType(source, R.id.card_rv, "field 'card_rv'", RecyclerView.class);
        target.gaileiChanquan = Utils.findRequiredViewAsType(source, R.id.gailei_chanquan, "field 'gaileiChanquan'", RelativeLayout.class);
        target.idcard_ll = Utils.findRequiredViewAsType(source, R.id.idcard_ll, "field 'idcard_ll'", LinearLayout.class);
        target.user_jinban_ll = Utils.findRequiredViewAsType(source, R.id.user_jinban_ll, "field 'user_jinban_ll'", LinearLayout.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
        target.gaileiPhone = Utils.findRequiredViewAsType(source, R.id.gailei_phone, "field 'gaileiPhone'", TextView.class);
        target.gaileiCode = Utils.findRequiredViewAsType(source, R.id.gailei_code, "field 'gaileiCode'", AutoEditText.class);
        // gaileiNext is cast to Button; its clicks go through the same debounced path as every
        // other clickable view.
        view = Utils.findRequiredView(source, R.id.gailei_next, "field 'gaileiNext' and method 'onViewClicked'");
        target.gaileiNext = Utils.castView(view, R.id.gailei_next, "field 'gaileiNext'", Button.class);
        view2131231186 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This is the last lookup. The constructor finishes only if every required id exists, so
        // by the end all seven stored views are non-null.
        view = Utils.findRequiredView(source, R.id.send_msg, "field 'sendMsg' and method 'onViewClicked'");
        target.sendMsg = Utils.castView(view, R.id.send_msg, "field 'sendMsg'", TextView.class);
        view2131231046 = view;
        // DebouncingOnClickListener ignores a click that arrives before its posted re-enable runs,
        // so a quick double tap on send_msg reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        GaiLeiActivity target = this.target;
        // The check and the clearing of target come first, so a second unbind fails at once and
        // leaves the listeners untouched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every activity field the constructor assigned; a field missing from this list
        // would keep its view after unbind.
        target.tvTitle = null;
        target.toolbar = null;
        target.bconsName = null;
        target.bconsNo = null;
        target.bconsAddr = null;
        target.shengqin = null;
        target.etWord = null;
        target.tvWordTotal = null;
        target.tvWordCount = null;
        target.shenqinLayout = null;
        target.gaileiradiochanquan = null;
        target.gaileiradiojinban = null;
        target.jinbanType = null;
        target.jinbanZhengmian = null;
        target.jinbaFanmian = null;
        target.pro_name_et = null;
        target.pro_number_et = null;
        target.pro_mobile_et = null;
        target.jinbanrenJinbanren = null;
        target.userChanzhenPhoto = null;
        target.jinbanRecycle = null;
        target.card_rv = null;
        target.gaileiChanquan = null;
        target.idcard_ll = null;
        target.user_jinban_ll = null;
        target.userName = null;
        target.gaileiPhone = null;
        target.gaileiCode = null;
        target.gaileiNext = null;
        target.sendMsg = null;

        // Listeners are removed before the stored references are dropped, so no view keeps a
        // listener that points at the activity. Calls on these fields cannot hit null, because the
        // constructor sets all seven or throws.
        view2131230979.setOnClickListener(null);
        view2131230979 = null;
        view2131230964.setOnClickListener(null);
        view2131230964 = null;
        view2131231137.setOnClickListener(null);
        view2131231137 = null;
        view2131231153.setOnClickListener(null);
        view2131231153 = null;
        view2131231148.setOnClickListener(null);
        view2131231148 = null;
        view2131231186.setOnClickListener(null);
        view2131231186 = null;
        view2131231046.setOnClickListener(null);
        view2131231046 = null;
    }
}
