/*
 * Connects UserEleInfoActivity's annotated fields to views in its window and routes next_btn taps
 * to onViewClicked; unbind reverses both. Each lookup goes through ButterKnife's Utils, which
 * throws IllegalStateException naming the quoted field if a required view is missing or has the
 * wrong type. The binder keeps its own reference to the button view so it can still remove the
 * listener after the activity's fields have been nulled.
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

public class UserEleInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind; a null value marks the bindings as already
   * cleared.
   */
  private UserEleInfoActivity target;

  /**
   * Held separately from target.nextBtn because unbind nulls the activity's fields before it
   * removes the listener.
   */
  private View nextBtnView;

  public UserEleInfoActivity_ViewBinding(UserEleInfoActivity target) {
    // Uses the whole window's decor view as the search root, so the activity's content view must
    // already be set, as onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public UserEleInfoActivity_ViewBinding(final UserEleInfoActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.nameText = Utils.findRequiredViewAsType(source, R.id.name_text, "field 'nameText'", TextView.class);
    target.contactText = Utils.findRequiredViewAsType(source, R.id.contact_text, "field 'contactText'", TextView.class);
    target.addressText = Utils.findRequiredViewAsType(source, R.id.address_text, "field 'addressText'", TextView.class);
    target.elecTypeCodeText = Utils.findRequiredViewAsType(source, R.id.elecTypeCode_text, "field 'elecTypeCodeText'", TextView.class);
    target.elecTypeCodevalue = Utils.findRequiredViewAsType(source, R.id.elecTypeCodevalue, "field 'elecTypeCodevalue'", TextView.class);
    target.orgText = Utils.findRequiredViewAsType(source, R.id.org_text, "field 'orgText'", TextView.class);
    target.orgvalue = Utils.findRequiredViewAsType(source, R.id.orgvalue, "field 'orgvalue'", TextView.class);
    target.contractCapText = Utils.findRequiredViewAsType(source, R.id.contractCap_text, "field 'contractCapText'", TextView.class);
    target.contractCapvalue = Utils.findRequiredViewAsType(source, R.id.contractCapvalue, "field 'contractCapvalue'", TextView.class);
    target.voltCodeText = Utils.findRequiredViewAsType(source, R.id.voltCode_text, "field 'voltCodeText'", TextView.class);
    target.voltCodevalue = Utils.findRequiredViewAsType(source, R.id.voltCodevalue, "field 'voltCodevalue'", TextView.class);
    target.subs = Utils.findRequiredViewAsType(source, R.id.subs, "field 'subs'", TextView.class);
    target.subsname = Utils.findRequiredViewAsType(source, R.id.subsname, "field 'subsname'", TextView.class);
    target.lines = Utils.findRequiredViewAsType(source, R.id.lines, "field 'lines'", TextView.class);
    target.linesname = Utils.findRequiredViewAsType(source, R.id.linesname, "field 'linesname'", TextView.class);
    target.lineInMode = Utils.findRequiredViewAsType(source, R.id.lineInMode, "field 'lineInMode'", TextView.class);
    target.lineInModevalue = Utils.findRequiredViewAsType(source, R.id.lineInModevalue, "field 'lineInModevalue'", TextView.class);
    // The button is looked up once as a plain View and then cast, so one instance serves the
    // field, the stored reference and the listener; the description names both the field and
    // onViewClicked so a failure covers both uses.
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'onViewClicked'");
    target.nextBtn = Utils.castView(view, R.id.next_btn, "field 'nextBtn'", Button.class);
    nextBtnView = view;
    // DebouncingOnClickListener ignores clicks that arrive before its posted re-enable runs, so a
    // quick double tap starts UserEleinfoTabActivity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    UserEleInfoActivity target = this.target;
    // A second unbind throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The activity is detached from the binder first; the local copy is still used to null its
    // fields below.
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.nameText = null;
    target.contactText = null;
    target.addressText = null;
    target.elecTypeCodeText = null;
    target.elecTypeCodevalue = null;
    target.orgText = null;
    target.orgvalue = null;
    target.contractCapText = null;
    target.contractCapvalue = null;
    target.voltCodeText = null;
    target.voltCodevalue = null;
    target.subs = null;
    target.subsname = null;
    target.lines = null;
    target.linesname = null;
    target.lineInMode = null;
    target.lineInModevalue = null;
    target.nextBtn = null;

    // Removing the listener also drops the anonymous listener's captured reference to the
    // activity.
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
  }
}
