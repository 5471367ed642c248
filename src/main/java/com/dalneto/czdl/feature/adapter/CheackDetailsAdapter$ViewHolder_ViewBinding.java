/*
 * Fills the eight TextView fields of a CheackDetailsAdapter row holder from the row view passed
 * in, and clears them again on unbind. Each lookup is required, so a missing id or a view that is
 * not a TextView throws, and the message names the field. No listeners are attached, so unbind
 * only nulls fields.
 */
package com.dalneto.czdl.feature.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalneto.czdl.R;

public class CheackDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CheackDetailsAdapter.ViewHolder target;

  /**
   * The source view must be the inflated row layout that contains all eight ids; the holder passes
   * its own row view here.
   */
  @UiThread
  public CheackDetailsAdapter$ViewHolder_ViewBinding(CheackDetailsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvDetailName = Utils.findRequiredViewAsType(source, R.id.tv_detail_name, "field 'tvDetailName'", TextView.class);
    target.tvDetailType = Utils.findRequiredViewAsType(source, R.id.tv_detail_type, "field 'tvDetailType'", TextView.class);
    target.tvDetailProperty = Utils.findRequiredViewAsType(source, R.id.tv_detail_property, "field 'tvDetailProperty'", TextView.class);
    target.tvDetailUseType = Utils.findRequiredViewAsType(source, R.id.tv_detail_use_type, "field 'tvDetailUseType'", TextView.class);
    target.tvDetailUseBelong = Utils.findRequiredViewAsType(source, R.id.tv_detail_use_belong, "field 'tvDetailUseBelong'", TextView.class);
    target.tvDetailConnection = Utils.findRequiredViewAsType(source, R.id.tv_detail_connection, "field 'tvDetailConnection'", TextView.class);
    target.tvDetailLevel = Utils.findRequiredViewAsType(source, R.id.tv_detail_level, "field 'tvDetailLevel'", TextView.class);
    target.tvDetailElectrovalence = Utils.findRequiredViewAsType(source, R.id.tv_detail_electrovalence, "field 'tvDetailElectrovalence'", TextView.class);
  }

  /**
   * CallSuper obliges any subclass that overrides unbind to call this version so the fields still
   * get cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    CheackDetailsAdapter.ViewHolder target = this.target;
    // Once target is nulled below, a second unbind throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDetailName = null;
    target.tvDetailType = null;
    target.tvDetailProperty = null;
    target.tvDetailUseType = null;
    target.tvDetailUseBelong = null;
    target.tvDetailConnection = null;
    target.tvDetailLevel = null;
    target.tvDetailElectrovalence = null;
  }
}
