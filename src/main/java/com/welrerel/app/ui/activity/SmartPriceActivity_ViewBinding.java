/*
 * Binds copyButton and tvDescribe of a SmartPriceActivity from its inflated view and clears both
 * on unbind, which may run only once.
 */
package com.welrerel.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrerel.app.R;

public class SmartPriceActivity_ViewBinding<T extends SmartPriceActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SmartPriceActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Either lookup throws if its id is absent from source or the view has a different type.
    target.copyButton = Utils.findRequiredViewAsType(source, R.id.copyButton, "field 'copyButton'", Button.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tvDescribe, "field 'tvDescribe'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.copyButton = null;
    target.tvDescribe = null;

    // Dropping target marks the binding as cleared for the check above.
    this.target = null;
  }
}
