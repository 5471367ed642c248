/*
 * Finds HouseholdActivity's toolbar, title, settings icon, app bar and account ListView by id and
 * stores them in the activity's fields. unbind nulls those fields again. There are no click
 * listeners here, so unbinding only clears references and guards against being called twice.
 */
package com.dalneto.czdl.feature.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalneto.czdl.R;
import com.google.android.material.appbar.AppBarLayout;

public class HouseholdActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private HouseholdActivity target;

    public HouseholdActivity_ViewBinding(HouseholdActivity target) {
        // Uses the decor view as the root, so this must run after setContentView, or the required
        // lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public HouseholdActivity_ViewBinding(HouseholdActivity target, View source) {
        this.target = target;

        // Each lookup fails at once, naming the field, if the id is missing or the view has
        // another type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.imgSetting = Utils.findRequiredViewAsType(source, R.id.img_setting, "field 'imgSetting'", ImageView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", AppBarLayout.class);
        target.householdList = Utils.findRequiredViewAsType(source, R.id.household_list, "field 'householdList'", ListView.class);
    }

    @Override
    public void unbind() {
        HouseholdActivity target = this.target;
        // A second call throws because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.imgSetting = null;
        target.toolbar = null;
        target.actionBar = null;
        target.householdList = null;
    }
}
