/*
 * Looks up the six views of the rank screen in a root view and assigns them to MyRankActivity's
 * fields. unbind sets those fields back to null. Every lookup throws if its id is missing from the
 * layout. There are no click bindings here, because the activity sets up its own listeners in
 * onCreate.
 */
package com.dalneto.czdl.feature.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalneto.czdl.R;

public class MyRankActivity_ViewBinding implements Unbinder {
  private MyRankActivity target;

  public MyRankActivity_ViewBinding(MyRankActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MyRankActivity_ViewBinding(MyRankActivity target, View source) {
    this.target = target;

    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.back_iv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'back_iv'", ImageView.class);
    target.inviteRankTv = Utils.findRequiredViewAsType(source, R.id.invite_rank_tv, "field 'inviteRankTv'", TextView.class);
    target.inviteNumTv = Utils.findRequiredViewAsType(source, R.id.invite_num_tv, "field 'inviteNumTv'", TextView.class);
    target.rank_rv = Utils.findRequiredViewAsType(source, R.id.rank_rv, "field 'rank_rv'", RecyclerView.class);
    target.srl_rank = Utils.findRequiredViewAsType(source, R.id.srl_rank, "field 'srl_rank'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyRankActivity target = this.target;
    // this.target is nulled just below, so a second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.back_iv = null;
    target.inviteRankTv = null;
    target.inviteNumTv = null;
    target.rank_rv = null;
    target.srl_rank = null;
  }
}
