/*
 * Grid layout manager that never scrolls vertically by itself.
 */
package com.dalneto.czdl.view;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 放在ScrollView中的网格：按全部行测量高度，自身不滚动
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        // Returning false leaves the vertical drag to an enclosing scrolling parent instead of the
        // grid.
        return false;
    }
}
