/*
 * Assigns TransRedGreCodeActivity's title, back icon, code label, code number and info text fields
 * from the root view. No listeners are set, so unbind only has to clear the fields.
 */
package com.dalneto.czdl.feature.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalneto.czdl.R;

public class TransRedGreCodeActivity_ViewBinding implements Unbinder {
  private TransRedGreCodeActivity target;

  public TransRedGreCodeActivity_ViewBinding(TransRedGreCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the view is missing or not of the expected type.
   */
  public TransRedGreCodeActivity_ViewBinding(TransRedGreCodeActivity target, View source) {
    this.target = target;

    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.back_iv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'back_iv'", ImageView.class);
    target.code_tv = Utils.findRequiredViewAsType(source, R.id.code_tv, "field 'code_tv'", TextView.class);
    target.code_no_tv = Utils.findRequiredViewAsType(source, R.id.code_no_tv, "field 'code_no_tv'", TextView.class);
    target.info_tv = Utils.findRequiredViewAsType(source, R.id.info_tv, "field 'info_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    TransRedGreCodeActivity target = this.target;
    // unbind may run once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.back_iv = null;
    target.code_tv = null;
    target.code_no_tv = null;
    target.info_tv = null;
  }
}
