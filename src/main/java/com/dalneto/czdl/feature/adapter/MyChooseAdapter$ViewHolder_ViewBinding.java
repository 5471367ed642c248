/*
 * Fills the four view fields of a MyChooseAdapter row holder, an icon, a name label, a check image
 * and its container, from the row view, and clears them on unbind. A missing id or a wrong view
 * type throws, and the message names the field. unbind can run only once.
 */
package com.dalneto.czdl.feature.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalneto.czdl.R;

public class MyChooseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyChooseAdapter.ViewHolder target;

  @UiThread
  public MyChooseAdapter$ViewHolder_ViewBinding(MyChooseAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivItemChoose = Utils.findRequiredViewAsType(source, R.id.iv_item_choose, "field 'ivItemChoose'", ImageView.class);
    target.tvImageMore = Utils.findRequiredViewAsType(source, R.id.tv_image_more, "field 'tvImageMore'", TextView.class);
    target.ivDel = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'ivDel'", ImageView.class);
    target.llDel = Utils.findRequiredViewAsType(source, R.id.ll_del, "field 'llDel'", LinearLayout.class);
  }

  /**
   * CallSuper obliges subclass overrides to call this so the fields are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyChooseAdapter.ViewHolder target = this.target;
    // target is nulled just below, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemChoose = null;
    target.tvImageMore = null;
    target.ivDel = null;
    target.llDel = null;
  }
}
