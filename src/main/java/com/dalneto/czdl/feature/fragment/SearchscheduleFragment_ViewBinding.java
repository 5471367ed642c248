/*
 * Binds the recycler and refresh views of SearchscheduleFragment's layout to its fields and clears
 * them on unbind. Each lookup throws if the id is missing or the view has another type.
 */
package com.dalneto.czdl.feature.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalneto.czdl.R;

public class SearchscheduleFragment_ViewBinding implements Unbinder {
    private SearchscheduleFragment target;

    public SearchscheduleFragment_ViewBinding(SearchscheduleFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        SearchscheduleFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes a second unbind throw instead of running again.
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
