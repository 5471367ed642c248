/*
 * Binds MessageFragment's refresh layout and RecyclerView by resource id; unbind nulls both fields
 * and throws if it is called a second time.
 */
package com.dalneto.czdl.feature.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalneto.czdl.R;

public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  public MessageFragment_ViewBinding(MessageFragment target, View source) {
    this.target = target;

    // The field named srl is bound to the view with the refreshLayout id, not an srl id.
    target.srl = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'srl'", SwipeRefreshLayout.class);
    target.message_rv = Utils.findRequiredViewAsType(source, R.id.message_rv, "field 'message_rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl = null;
    target.message_rv = null;
  }
}
