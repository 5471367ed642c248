/*
 * Butter Knife binding for the splash screen: it looks up the progress bar under the given root,
 * stores it in the activity field and routes debounced clicks on it to the activity's onClick;
 * unbind drops both and refuses a second call.
 */
package com.dalneto.czdl.feature.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalneto.czdl.R;
import com.dalneto.czdl.view.MyCircleProgressBar;

public class InitializePageActivity_ViewBinding implements Unbinder {
  private InitializePageActivity target;

  /**
   * Held only so unbind can detach the click listener.
   */
  private View myCleProgressbarView;

  public InitializePageActivity_ViewBinding(InitializePageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InitializePageActivity_ViewBinding(final InitializePageActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is not in the layout; the quoted text is used in that error.
    view = Utils.findRequiredView(source, R.id.my_cle_progressbar, "field 'myCleProgressbar' and method 'onClick'");
    target.myCleProgressbar = Utils.castView(view, R.id.my_cle_progressbar, "field 'myCleProgressbar'", MyCircleProgressBar.class);
    myCleProgressbarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    InitializePageActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myCleProgressbar = null;

    myCleProgressbarView.setOnClickListener(null);
    myCleProgressbarView = null;
  }
}
