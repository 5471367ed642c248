/*
 * A ButterKnife binder that assigns the four view fields of MapSearchAdapter.ViewHolder from the
 * row view and nulls them in unbind. Each lookup throws if the id is absent or the view has
 * another type.
 */
package com.dalneto.czdl.feature.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalneto.czdl.R;

public class MapSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MapSearchAdapter.ViewHolder target;

  public MapSearchAdapter$ViewHolder_ViewBinding(MapSearchAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemPoiName = Utils.findRequiredViewAsType(source, R.id.item_poi_name, "field 'itemPoiName'", TextView.class);
    target.itemPoiAddress = Utils.findRequiredViewAsType(source, R.id.item_poi_address, "field 'itemPoiAddress'", TextView.class);
    target.itemPoiInfo = Utils.findRequiredViewAsType(source, R.id.item_poi_info, "field 'itemPoiInfo'", TextView.class);
    target.poiDetail = Utils.findRequiredViewAsType(source, R.id.poi_detail, "field 'poiDetail'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MapSearchAdapter.ViewHolder target = this.target;
    // A second unbind call throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the holder reference first, then the fields it held.
    this.target = null;

    target.itemPoiName = null;
    target.itemPoiAddress = null;
    target.itemPoiInfo = null;
    target.poiDetail = null;
  }
}
