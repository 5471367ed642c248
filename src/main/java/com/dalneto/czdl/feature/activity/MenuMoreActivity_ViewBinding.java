/*
 * Fills MenuMoreActivity's toolbar, title, save button and two grid fields from the layout and
 * nulls them in unbind. The activity attaches tvSave's click and the grid item clicks itself, so
 * unbind has no listeners to detach.
 */
package com.dalneto.czdl.feature.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalneto.czdl.R;

/**
 * Binds MenuMoreActivity's fields only; its clicks are set up in code.
 */
public class MenuMoreActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a second unbind finds null here and throws IllegalStateException.
     */
    private MenuMoreActivity target;

    public MenuMoreActivity_ViewBinding(MenuMoreActivity target) {
        // Searches the whole window through the decor view.
        this(target, target.getWindow().getDecorView());
    }

    public MenuMoreActivity_ViewBinding(MenuMoreActivity target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException if the id is missing or the view is not of the
        // stated type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
        target.menuMineRv = Utils.findRequiredViewAsType(source, R.id.menu_mine_rv, "field 'menuMineRv'", RecyclerView.class);
        target.menuOtherRv = Utils.findRequiredViewAsType(source, R.id.menu_other_rv, "field 'menuOtherRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MenuMoreActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tvTitle = null;
        target.tvSave = null;
        target.menuMineRv = null;
        target.menuOtherRv = null;
    }
}
