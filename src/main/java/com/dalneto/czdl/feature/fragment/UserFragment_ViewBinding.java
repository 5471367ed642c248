/*
 * Binds views in a UserFragment's layout to the fragment's fields, sends clicks on five of them to
 * its single onClick method, and undoes all of this in unbind. The constructor looks up each id
 * under source through ButterKnife's Utils, which throws if a required view is missing or is not
 * the expected class. It keeps the clickable views in its own fields so that unbind can later
 * remove their listeners. Call unbind exactly once after construction, because a second call
 * throws.
 */
package com.dalneto.czdl.feature.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalneto.czdl.R;
import com.google.android.material.appbar.AppBarLayout;

public class UserFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in. unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private UserFragment target;

  /**
   * Kept only so that unbind can remove this view's listener. The other four click-view fields
   * work the same way.
   */
  private View tvUserInfoClickView;

  private View tvMyAccoutClickView;

  private View tvRealNameClickView;

  private View tvSettingClickView;

  private View userImgClickView;

  public UserFragment_ViewBinding(final UserFragment target, View source) {
    this.target = target;

    View view;
    // The description string is used in the exception message when no view with this id exists
    // under source. Naming both the field and the method shows which binding failed.
    view = Utils.findRequiredView(source, R.id.tv_user_info, "field 'tvUserInfo' and method 'onClick'");
    target.tvUserInfo = Utils.castView(view, R.id.tv_user_info, "field 'tvUserInfo'", TextView.class);
    tvUserInfoClickView = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap
    // does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners forward to the same target.onClick, so the fragment must tell the
        // clicked views apart by their id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_accout, "field 'tvMyAccout' and method 'onClick'");
    target.tvMyAccout = Utils.castView(view, R.id.tv_my_accout, "field 'tvMyAccout'", TextView.class);
    tvMyAccoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_real_name, "field 'tvRealName' and method 'onClick'");
    target.tvRealName = Utils.castView(view, R.id.tv_real_name, "field 'tvRealName'", TextView.class);
    tvRealNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting, "field 'tvSetting' and method 'onClick'");
    target.tvSetting = Utils.castView(view, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    tvSettingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // fraNickname and fraPhone get no listener, so they have no click-view field and need no
    // cleanup in unbind.
    target.fraNickname = Utils.findRequiredViewAsType(source, R.id.fra_nickname, "field 'fraNickname'", TextView.class);
    target.fraPhone = Utils.findRequiredViewAsType(source, R.id.fra_phone, "field 'fraPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_img, "field 'userImg' and method 'onClick'");
    target.userImg = Utils.castView(view, R.id.user_img, "field 'userImg'", ImageView.class);
    userImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These four views are only assigned to fields. Clicks on them, including imgSetting, are not
    // routed to onClick by this class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgSetting = Utils.findRequiredViewAsType(source, R.id.img_setting, "field 'imgSetting'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", AppBarLayout.class);
  }

  @Override
  public void unbind() {
    UserFragment target = this.target;
    // Reads the field into a local first, then clears it, so any later unbind call hits this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUserInfo = null;
    target.tvMyAccout = null;
    target.tvRealName = null;
    target.tvSetting = null;
    target.fraNickname = null;
    target.fraPhone = null;
    target.userImg = null;
    target.tvTitle = null;
    target.imgSetting = null;
    target.toolbar = null;
    target.actionBar = null;

    // Removing the listeners ensures that no stored listener can call onClick after unbind.
    tvUserInfoClickView.setOnClickListener(null);
    tvUserInfoClickView = null;
    tvMyAccoutClickView.setOnClickListener(null);
    tvMyAccoutClickView = null;
    tvRealNameClickView.setOnClickListener(null);
    tvRealNameClickView = null;
    tvSettingClickView.setOnClickListener(null);
    tvSettingClickView = null;
    userImgClickView.setOnClickListener(null);
    userImgClickView = null;
  }
}
