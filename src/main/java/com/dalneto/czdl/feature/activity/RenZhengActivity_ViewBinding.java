/*
 * Connects a RenZhengActivity to its layout. The constructor finds the title, toolbar, text,
 * input, confirm button and list views in the given root and assigns them to the activity, and it
 * sends clicks on the confirm and query views to the activity's onViewClicked. unbind may run
 * once: it nulls those fields and removes both listeners, and a second call throws.
 */
package com.dalneto.czdl.feature.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalneto.czdl.R;
import com.dalneto.czdl.view.AutoEditText;
import com.dalneto.czdl.view.MyListView;

public class RenZhengActivity_ViewBinding implements Unbinder {
  private RenZhengActivity target;

  private View renOkView;

  private View renQueryView;

  /**
   * Searches the window's decor view, so the content view must already be set.
   */
  public RenZhengActivity_ViewBinding(RenZhengActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RenZhengActivity_ViewBinding(final RenZhengActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.renTe = Utils.findRequiredViewAsType(source, R.id.ren_te, "field 'renTe'", TextView.class);
    target.renConsNo = Utils.findRequiredViewAsType(source, R.id.ren_consNo, "field 'renConsNo'", AutoEditText.class);
    // Confirm is both a field and a click target, so the raw view is kept for unbind while the
    // cast copy goes to the activity.
    view = Utils.findRequiredView(source, R.id.ren_Ok, "field 'renOk' and method 'onViewClicked'");
    target.renOk = Utils.castView(view, R.id.ren_Ok, "field 'renOk'", Button.class);
    renOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lv_renList = Utils.findRequiredViewAsType(source, R.id.ren_list, "field 'lv_renList'", MyListView.class);
    // The query view has no activity field, so this reference is the only one unbind has for
    // detaching its listener.
    view = Utils.findRequiredView(source, R.id.ren_query, "method 'onViewClicked'");
    renQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RenZhengActivity target = this.target;
    // A null target marks the bindings as already cleared, so a second unbind fails fast instead
    // of calling methods on views that are now null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.renTe = null;
    target.renConsNo = null;
    target.renOk = null;
    target.lv_renList = null;

    renOkView.setOnClickListener(null);
    renOkView = null;
    renQueryView.setOnClickListener(null);
    renQueryView = null;
  }
}
