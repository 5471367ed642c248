/*
 * Looks up the activity's views by id, assigns them to its @BindView fields, and routes clicks on
 * the two card images and the send button to its onClick. The constructor must run after
 * setContentView, because each required lookup throws when its view is absent. unbind reverses
 * every field assignment and listener, and may be called only once.
 */
package com.dalneto.czdl.feature.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalneto.czdl.R;

public class RealNameCertActivity_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind. unbind uses the null value to detect a second call.
     */
    private RealNameCertActivity target;

    /**
     * Kept so that unbind can detach the click listeners set on these views.
     */
    private View viewIvCardFront;
    private View viewIvCardBack;
    private View viewBtnSend;

    /**
     * Searches from the window's decor view, so the whole content hierarchy is covered.
     */
    public RealNameCertActivity_ViewBinding(RealNameCertActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RealNameCertActivity_ViewBinding(final RealNameCertActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // One lookup serves both the field and the click handler. The description string names
        // both, for the error raised when the id is missing.
        viewIvCardFront = Utils.findRequiredView(source, R.id.iv_card_front, "field 'ivCardFront' and method 'onClick'");
        target.ivCardFront = Utils.castView(viewIvCardFront, R.id.iv_card_front, "field 'ivCardFront'", ImageView.class);
        // DebouncingOnClickListener drops rapid repeat clicks before forwarding the click to
        // onClick.
        viewIvCardFront.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        viewIvCardBack = Utils.findRequiredView(source, R.id.iv_card_back, "field 'ivCardBack' and method 'onClick'");
        target.ivCardBack = Utils.castView(viewIvCardBack, R.id.iv_card_back, "field 'ivCardBack'", ImageView.class);
        viewIvCardBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvShowCardInfo = Utils.findRequiredViewAsType(source, R.id.tv_show_card_info, "field 'tvShowCardInfo'", TextView.class);
        // btn_send has no field in the activity, so only its listener is set.
        viewBtnSend = Utils.findRequiredView(source, R.id.btn_send, "method 'onClick'");
        viewBtnSend.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RealNameCertActivity target = this.target;
        // A second call fails immediately instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.toolbar = null;
        target.ivCardFront = null;
        target.ivCardBack = null;
        target.tvShowCardInfo = null;

        // Removing the listeners drops the anonymous classes' captured reference to the activity.
        viewIvCardFront.setOnClickListener(null);
        viewIvCardFront = null;
        viewIvCardBack.setOnClickListener(null);
        viewIvCardBack = null;
        viewBtnSend.setOnClickListener(null);
        viewBtnSend = null;
    }
}
