/*
 * Binds the RecyclerView and SwipeRefreshLayout of ScheduleFragment from an inflated layout, and
 * unbind nulls both fields; after the first unbind the target is null, so a second call throws
 * IllegalStateException.
 */
package com.dalneto.czdl.feature.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalneto.czdl.R;

public class ScheduleFragment_ViewBinding implements Unbinder {
    private ScheduleFragment target;

    public ScheduleFragment_ViewBinding(ScheduleFragment target, View source) {
        this.target = target;

        target.schedule_rv = Utils.findRequiredViewAsType(source, R.id.schedule_rv, "field 'schedule_rv'", RecyclerView.class);
        // The field srl is bound to the view with id refreshLayout.
        target.srl = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'srl'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ScheduleFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.schedule_rv = null;
        target.srl = null;
    }
}
