/*
 * Links RenzhenActivity's annotated fields to views found under a source view and sends clicks on
 * ren_cha and ren_Ok to onViewClicked. Every lookup is required, so the constructor throws when an
 * id is missing or its view has a different type. unbind reverses each assignment and listener and
 * may be called only once.
 */
package com.dalneto.czdl.feature.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalneto.czdl.R;
import com.dalneto.czdl.view.MyListView;
import com.google.android.material.appbar.AppBarLayout;

public class RenzhenActivity_ViewBinding implements Unbinder {
  private RenzhenActivity target;

  private View renChaView;
  private View renOkView;

  public RenzhenActivity_ViewBinding(RenzhenActivity target) {
    // Searches from the window's decor view, so it works only after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  public RenzhenActivity_ViewBinding(final RenzhenActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgSetting = Utils.findRequiredViewAsType(source, R.id.img_setting, "field 'imgSetting'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", AppBarLayout.class);
    target.renTe = Utils.findRequiredViewAsType(source, R.id.ren_te, "field 'renTe'", TextView.class);
    target.renConsNo = Utils.findRequiredViewAsType(source, R.id.ren_consNo, "field 'renConsNo'", EditText.class);
    // Each button's view is kept in a field so unbind can remove its listener later. The listener
    // passes the clicked view along, which lets onViewClicked switch on its id.
    view = Utils.findRequiredView(source, R.id.ren_cha, "field 'renCha' and method 'onViewClicked'");
    target.renCha = Utils.castView(view, R.id.ren_cha, "field 'renCha'", Button.class);
    renChaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ren_Ok, "field 'renOk' and method 'onViewClicked'");
    target.renOk = Utils.castView(view, R.id.ren_Ok, "field 'renOk'", Button.class);
    renOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.renList = Utils.findRequiredViewAsType(source, R.id.ren_list, "field 'renList'", MyListView.class);
  }

  @Override
  public void unbind() {
    RenzhenActivity target = this.target;
    // target is cleared before anything else, so a second unbind call hits this check and throws
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.imgSetting = null;
    target.toolbar = null;
    target.actionBar = null;
    target.renTe = null;
    target.renConsNo = null;
    target.renCha = null;
    target.renOk = null;
    target.renList = null;

    // Removing the listeners drops the anonymous classes, which still refer to the activity.
    renChaView.setOnClickListener(null);
    renChaView = null;
    renOkView.setOnClickListener(null);
    renOkView = null;
  }
}
