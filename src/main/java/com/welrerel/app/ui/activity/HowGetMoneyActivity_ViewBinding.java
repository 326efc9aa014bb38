/*
 * Binds the single TextView of HowGetMoneyActivity on construction and clears that field in
 * unbind.
 */
package com.welrerel.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrerel.app.R;

/**
 * Binds the text HowGetMoneyActivity shows.
 */
public class HowGetMoneyActivity_ViewBinding<T extends HowGetMoneyActivity> implements Unbinder {
  protected T target;

  @UiThread
  public HowGetMoneyActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if source lacks the id or the view is not a TextView, so the layout must include it.
    target.showTextView = Utils.findRequiredViewAsType(source, R.id.showTextView, "field 'showTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.showTextView = null;

    this.target = null;
  }
}
