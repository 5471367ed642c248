/*
 * Attaches and detaches the eight TextView fields of CheckDetailAdapter.ViewHolder. The
 * constructor finds each one by id in the given row view and assigns it to the holder. unbind
 * later nulls them so the holder no longer refers to the views. ButterKnife.bind in the holder's
 * constructor finds and creates this class by its name.
 */
package com.dalneto.czdl.feature.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalneto.czdl.R;

public class CheckDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CheckDetailAdapter.ViewHolder target;

  public CheckDetailAdapter$ViewHolder_ViewBinding(CheckDetailAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source lacks the id or the view there is not a TextView;
    // the quoted field name goes into that error message.
    target.tvDetailName = Utils.findRequiredViewAsType(source, R.id.tv_detail_name, "field 'tvDetailName'", TextView.class);
    target.tvDetailType = Utils.findRequiredViewAsType(source, R.id.tv_detail_type, "field 'tvDetailType'", TextView.class);
    target.tvDetailProperty = Utils.findRequiredViewAsType(source, R.id.tv_detail_property, "field 'tvDetailProperty'", TextView.class);
    target.tvDetailUseType = Utils.findRequiredViewAsType(source, R.id.tv_detail_use_type, "field 'tvDetailUseType'", TextView.class);
    target.tvDetailUseBelong = Utils.findRequiredViewAsType(source, R.id.tv_detail_use_belong, "field 'tvDetailUseBelong'", TextView.class);
    target.tvDetailConnection = Utils.findRequiredViewAsType(source, R.id.tv_detail_connection, "field 'tvDetailConnection'", TextView.class);
    target.tvDetailLevel = Utils.findRequiredViewAsType(source, R.id.tv_detail_level, "field 'tvDetailLevel'", TextView.class);
    target.tvDetailElectrovalence = Utils.findRequiredViewAsType(source, R.id.tv_detail_electrovalence, "field 'tvDetailElectrovalence'", TextView.class);
  }

  @Override
  public void unbind() {
    CheckDetailAdapter.ViewHolder target = this.target;
    // A binding can be released only once; a second call finds target already null and throws
    // instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes any later unbind call fail at the check
    // above.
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
