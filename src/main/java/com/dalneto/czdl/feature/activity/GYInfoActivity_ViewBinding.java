/*
 * Connects the views of a GYInfoActivity layout to the activity's fields, sends clicks on six of
 * them to the activity's single onViewClicked handler, and undoes both on unbind. The constructor
 * looks up each view by resource id under the source view and casts it to the field's type;
 * ButterKnife's Utils throws if a required view is missing or has the wrong type. The six
 * clickable views are also kept in this object's own fields so unbind can detach their listeners.
 * Call unbind at most once after construction, because a second call throws.
 */
package com.dalneto.czdl.feature.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalneto.czdl.R;
import com.google.android.material.appbar.AppBarLayout;

public class GYInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private GYInfoActivity target;

  /**
   * These six fields hold only the views that received click listeners, so unbind can clear those
   * listeners without going through the activity's fields.
   */
  private View gyinfoZhutitypeView;

  private View gyinfoChanzhentypeView;

  private View gyinfoNasuirenView;

  private View gyinfoCheckView;

  private View gyinfoNextView;

  private View tvPdfshowView;

  public GYInfoActivity_ViewBinding(GYInfoActivity target) {
    // Uses the window's decor view as the search root, so lookups cover the whole activity layout;
    // the content view must already be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public GYInfoActivity_ViewBinding(final GYInfoActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, because the uncast view is needed both for the cast and for
    // attaching the listener.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgSetting = Utils.findRequiredViewAsType(source, R.id.img_setting, "field 'imgSetting'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", AppBarLayout.class);
    // The description names the field and the method so that a failed lookup's error message says
    // which binding broke.
    view = Utils.findRequiredView(source, R.id.gyinfo_zhutitype, "field 'gyinfoZhutitype' and method 'onViewClicked'");
    target.gyinfoZhutitype = Utils.castView(view, R.id.gyinfo_zhutitype, "field 'gyinfoZhutitype'", TextView.class);
    gyinfoZhutitypeView = view;
    // ButterKnife's debouncing listener drops extra clicks that arrive before it re-enables, which
    // avoids handling a double tap twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view calls this same method, so the activity must tell them apart by the
        // id of v.
        target.onViewClicked(v);
      }
    });
    target.zhengming = Utils.findRequiredViewAsType(source, R.id.zhengming, "field 'zhengming'", TextView.class);
    target.gyinfoZhenmingrecy = Utils.findRequiredViewAsType(source, R.id.gyinfo_zhenmingrecy, "field 'gyinfoZhenmingrecy'", RecyclerView.class);
    target.gyinfoName = Utils.findRequiredViewAsType(source, R.id.gyinfo_name, "field 'gyinfoName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.gyinfo_chanzhentype, "field 'gyinfoChanzhentype' and method 'onViewClicked'");
    target.gyinfoChanzhentype = Utils.castView(view, R.id.gyinfo_chanzhentype, "field 'gyinfoChanzhentype'", TextView.class);
    gyinfoChanzhentypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.chanzhen = Utils.findRequiredViewAsType(source, R.id.chanzhen, "field 'chanzhen'", TextView.class);
    target.userChanzhenPhoto = Utils.findRequiredViewAsType(source, R.id.user_chanzhenPhoto, "field 'userChanzhenPhoto'", TextView.class);
    target.gyinfoZhutirecy = Utils.findRequiredViewAsType(source, R.id.gyinfo_zhutirecy, "field 'gyinfoZhutirecy'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.gyinfo_nasuiren, "field 'gyinfoNasuiren' and method 'onViewClicked'");
    target.gyinfoNasuiren = Utils.castView(view, R.id.gyinfo_nasuiren, "field 'gyinfoNasuiren'", TextView.class);
    gyinfoNasuirenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.gyinfo_check, "field 'gyinfoCheck' and method 'onViewClicked'");
    target.gyinfoCheck = Utils.castView(view, R.id.gyinfo_check, "field 'gyinfoCheck'", TextView.class);
    gyinfoCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.gyinfo_next, "field 'gyinfoNext' and method 'onViewClicked'");
    // This is the only clickable view cast to Button; the other five are TextView.
    target.gyinfoNext = Utils.castView(view, R.id.gyinfo_next, "field 'gyinfoNext'", Button.class);
    gyinfoNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pdfshow, "field 'tvPdfshow' and method 'onViewClicked'");
    target.tvPdfshow = Utils.castView(view, R.id.tv_pdfshow, "field 'tvPdfshow'", TextView.class);
    tvPdfshowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    GYInfoActivity target = this.target;
    // The target is read into a local and checked before anything is cleared, so a second call
    // fails here instead of on the null view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the object counts as unbound from this point on.
    this.target = null;

    // Nulling the fields stops the activity from holding views once the binding is released.
    target.tvTitle = null;
    target.imgSetting = null;
    target.toolbar = null;
    target.actionBar = null;
    target.gyinfoZhutitype = null;
    target.zhengming = null;
    target.gyinfoZhenmingrecy = null;
    target.gyinfoName = null;
    target.gyinfoChanzhentype = null;
    target.chanzhen = null;
    target.userChanzhenPhoto = null;
    target.gyinfoZhutirecy = null;
    target.gyinfoNasuiren = null;
    target.gyinfoCheck = null;
    target.gyinfoNext = null;
    target.tvPdfshow = null;

    // Removing each listener breaks the path from the view back to the activity through the
    // anonymous listener that captured target.
    gyinfoZhutitypeView.setOnClickListener(null);
    gyinfoZhutitypeView = null;
    gyinfoChanzhentypeView.setOnClickListener(null);
    gyinfoChanzhentypeView = null;
    gyinfoNasuirenView.setOnClickListener(null);
    gyinfoNasuirenView = null;
    gyinfoCheckView.setOnClickListener(null);
    gyinfoCheckView = null;
    gyinfoNextView.setOnClickListener(null);
    gyinfoNextView = null;
    tvPdfshowView.setOnClickListener(null);
    tvPdfshowView = null;
  }
}
