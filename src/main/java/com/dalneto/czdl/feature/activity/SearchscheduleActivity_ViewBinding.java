/*
 * Binds SearchscheduleActivity's toolbar, radio buttons, group and fragment container to views
 * under a source view. It sends clicks on all three radio buttons to the activity's single
 * onClick, which tells them apart by id. Any missing or wrongly typed view makes the constructor
 * throw. unbind clears the fields and listeners, and a second call fails.
 */
package com.dalneto.czdl.feature.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalneto.czdl.R;
import com.google.android.material.appbar.AppBarLayout;

public class SearchscheduleActivity_ViewBinding implements Unbinder {
  private SearchscheduleActivity target;

  private View rbAllView;
  private View rbIngView;
  private View rbEndView;

  public SearchscheduleActivity_ViewBinding(SearchscheduleActivity target) {
    // The decor view serves as the search root, so this form needs the layout to be set first.
    this(target, target.getWindow().getDecorView());
  }

  public SearchscheduleActivity_ViewBinding(final SearchscheduleActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgSetting = Utils.findRequiredViewAsType(source, R.id.img_setting, "field 'imgSetting'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", AppBarLayout.class);
    // Each radio button is bound as a field and also kept separately so its listener can be
    // removed in unbind.
    view = Utils.findRequiredView(source, R.id.rb_all, "field 'rbAll' and method 'onClick'");
    target.rbAll = Utils.castView(view, R.id.rb_all, "field 'rbAll'", RadioButton.class);
    rbAllView = view;
    // The clicked view is passed on unchanged, because onClick reads its id to choose the fragment
    // index.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_ing, "field 'rbIng' and method 'onClick'");
    target.rbIng = Utils.castView(view, R.id.rb_ing, "field 'rbIng'", RadioButton.class);
    rbIngView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_end, "field 'rbEnd' and method 'onClick'");
    target.rbEnd = Utils.castView(view, R.id.rb_end, "field 'rbEnd'", RadioButton.class);
    rbEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The group is bound only as a field and gets no listener, so fragments switch only on clicks
    // on the individual buttons.
    target.rgGroup = Utils.findRequiredViewAsType(source, R.id.rg_group, "field 'rgGroup'", RadioGroup.class);
    target.flTabSchedule = Utils.findRequiredViewAsType(source, R.id.fl_tab_schedule, "field 'flTabSchedule'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    SearchscheduleActivity target = this.target;
    // target is cleared first, so calling unbind again is caught here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.imgSetting = null;
    target.toolbar = null;
    target.actionBar = null;
    target.rbAll = null;
    target.rbIng = null;
    target.rbEnd = null;
    target.rgGroup = null;
    target.flTabSchedule = null;

    // The three button listeners are removed so none of them can reach the cleared activity.
    rbAllView.setOnClickListener(null);
    rbAllView = null;
    rbIngView.setOnClickListener(null);
    rbIngView = null;
    rbEndView.setOnClickListener(null);
    rbEndView = null;
  }
}
