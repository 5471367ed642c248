/*
 * Connects BianGenActivity's annotated fields and click handler to the views in its layout, and
 * undoes that connection on unbind. The constructor looks up each id in a root view, casts it to
 * the field's type and writes it straight into the activity's package-private field. The eight
 * clickable layouts also get a debouncing listener that calls onViewClicked, and are kept in this
 * object's own fields so unbind can detach them later. unbind can run once: it clears the target
 * link first, then nulls the activity's fields and removes each listener it set.
 */
package com.dalneto.czdl.feature.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalneto.czdl.R;
import com.google.android.material.appbar.AppBarLayout;

public class BianGenActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here means the bindings were already
   * cleared.
   */
  private BianGenActivity target;

  /**
   * Each listener captures target, so these references exist to let unbind remove those listeners
   * again.
   */
  private View genmingClickView;
  private View jianrongClickView;
  private View yanzhenClickView;
  private View huifuClickView;
  private View gaileiClickView;
  private View zengrongClickView;
  private View nasuiClickView;
  private View chaxunClickView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * or every required lookup fails.
   */
  public BianGenActivity_ViewBinding(BianGenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any other root works as long as it contains all twelve ids: eight clickable layouts plus the
   * title, setting icon, toolbar and app bar.
   */
  public BianGenActivity_ViewBinding(final BianGenActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method and is used only in the error raised when
    // the id is absent or the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.binagen_genming, "field 'binagenGenming' and method 'onViewClicked'");
    target.binagenGenming = Utils.castView(view, R.id.binagen_genming, "field 'binagenGenming'", ConstraintLayout.class);
    // Kept so unbind can reach the same view whose listener is set next.
    genmingClickView = view;
    // The debouncing wrapper filters closely repeated clicks; an accepted click reaches doClick,
    // which passes the clicked view on so its id picks the TYPE code in onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.binagen_jianrong, "field 'binagenJianrong' and method 'onViewClicked'");
    target.binagenJianrong = Utils.castView(view, R.id.binagen_jianrong, "field 'binagenJianrong'", ConstraintLayout.class);
    jianrongClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.binagen_yanzhen, "field 'binagenYanzhen' and method 'onViewClicked'");
    target.binagenYanzhen = Utils.castView(view, R.id.binagen_yanzhen, "field 'binagenYanzhen'", ConstraintLayout.class);
    yanzhenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.binagen_huifu, "field 'binagenHuifu' and method 'onViewClicked'");
    target.binagenHuifu = Utils.castView(view, R.id.binagen_huifu, "field 'binagenHuifu'", ConstraintLayout.class);
    huifuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.binagen_gailei, "field 'binagenGailei' and method 'onViewClicked'");
    target.binagenGailei = Utils.castView(view, R.id.binagen_gailei, "field 'binagenGailei'", ConstraintLayout.class);
    gaileiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.binagen_zengrong, "field 'binagenZengrong' and method 'onViewClicked'");
    target.binagenZengrong = Utils.castView(view, R.id.binagen_zengrong, "field 'binagenZengrong'", ConstraintLayout.class);
    zengrongClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.binagen_nasui, "field 'binagenNasui' and method 'onViewClicked'");
    target.binagenNasui = Utils.castView(view, R.id.binagen_nasui, "field 'binagenNasui'", ConstraintLayout.class);
    nasuiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same find, cast, remember and listen steps as above, for the last clickable layout.
    view = Utils.findRequiredView(source, R.id.binagen_chaxun, "field 'binagenChaxun' and method 'onViewClicked'");
    target.binagenChaxun = Utils.castView(view, R.id.binagen_chaxun, "field 'binagenChaxun'", ConstraintLayout.class);
    chaxunClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These four views are only found and cast, with no listener, so unbind just nulls them and
    // has nothing to detach.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgSetting = Utils.findRequiredViewAsType(source, R.id.img_setting, "field 'imgSetting'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", AppBarLayout.class);
  }

  @Override
  public void unbind() {
    // Reads the field into a local so the instance field can be cleared while the local is still
    // used below.
    BianGenActivity target = this.target;
    // A second call finds target null and fails here with a clear message, rather than with a
    // NullPointerException on the click-view fields that the first call nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so it no longer holds its views; any later use of them in
    // the activity gets null.
    target.binagenGenming = null;
    target.binagenJianrong = null;
    target.binagenYanzhen = null;
    target.binagenHuifu = null;
    target.binagenGailei = null;
    target.binagenZengrong = null;
    target.binagenNasui = null;
    target.binagenChaxun = null;
    target.tvTitle = null;
    target.imgSetting = null;
    target.toolbar = null;
    target.actionBar = null;

    // Removing each listener drops the reference it holds to the activity through target, and the
    // view field is cleared right after.
    genmingClickView.setOnClickListener(null);
    genmingClickView = null;
    jianrongClickView.setOnClickListener(null);
    jianrongClickView = null;
    yanzhenClickView.setOnClickListener(null);
    yanzhenClickView = null;
    huifuClickView.setOnClickListener(null);
    huifuClickView = null;
    gaileiClickView.setOnClickListener(null);
    gaileiClickView = null;
    zengrongClickView.setOnClickListener(null);
    zengrongClickView = null;
    nasuiClickView.setOnClickListener(null);
    nasuiClickView = null;
    chaxunClickView.setOnClickListener(null);
    chaxunClickView = null;
  }
}
