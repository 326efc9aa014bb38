/*
 * Wires the two views of AddTelegraphActivity from the inflated layout and clears them again on
 * unbind. The constructor looks up each view by id and casts it; a missing id or a wrong type
 * makes findRequiredViewAsType throw. unbind nulls both fields and then the target, so a second
 * unbind throws IllegalStateException.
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

public class AddTelegraphActivity_ViewBinding<T extends AddTelegraphActivity> implements Unbinder {
  protected T target;

  @UiThread
  public AddTelegraphActivity_ViewBinding(T target, View source) {
    this.target = target;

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

    this.target = null;
  }
}
