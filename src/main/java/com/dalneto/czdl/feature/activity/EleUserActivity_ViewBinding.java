/*
 * Connects EleUserActivity's annotated fields and click handlers to the views in its layout. The
 * constructor looks up each required view by id, casts it to the field's type and stores it. It
 * also routes clicks on bin_bind and bind_household to onViewClicked and onClick. unbind reverses
 * this: it nulls every field it set and detaches the two listeners, and it can run only once.
 */
package com.dalneto.czdl.feature.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalneto.czdl.R;
import com.google.android.material.appbar.AppBarLayout;

public class EleUserActivity_ViewBinding implements Unbinder {
  private EleUserActivity target;

  private View binBindView;

  private View bindHouseholdView;

  @UiThread
  public EleUserActivity_ViewBinding(EleUserActivity target) {
    // Searches from the window's decor view, so the content view must already be set, as onCreate
    // does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EleUserActivity_ViewBinding(final EleUserActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description names the field in the error raised when the id is missing or has the
    // wrong type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgSetting = Utils.findRequiredViewAsType(source, R.id.img_setting, "field 'imgSetting'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", AppBarLayout.class);
    target.undinList = Utils.findRequiredViewAsType(source, R.id.undin_list, "field 'undinList'", ListView.class);
    target.binText = Utils.findRequiredViewAsType(source, R.id.bin_text, "field 'binText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bin_bind, "field 'binBind' and method 'onViewClicked'");
    target.binBind = Utils.castView(view, R.id.bin_bind, "field 'binBind'", TextView.class);
    // The raw view is kept so unbind can remove its listener.
    binBindView = view;
    // The debouncing listener drops rapid repeat taps, so a quick burst of clicks reaches the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bind_household, "field 'bindHousehold' and method 'onClick'");
    target.bindHousehold = Utils.castView(view, R.id.bind_household, "field 'bindHousehold'", TextView.class);
    bindHouseholdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EleUserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a second unbind fail with the exception above.
    this.target = null;

    target.tvTitle = null;
    target.imgSetting = null;
    target.toolbar = null;
    target.actionBar = null;
    target.undinList = null;
    target.binText = null;
    target.binBind = null;
    target.titleText = null;
    target.bindHousehold = null;

    binBindView.setOnClickListener(null);
    binBindView = null;
    bindHouseholdView.setOnClickListener(null);
    bindHouseholdView = null;
  }
}
