/*
 * Stores the container from source into llWebContainer on construction and clears the field in
 * unbind, after which the activity must not use it.
 */
package com.welrerel.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrerel.app.R;

/**
 * Binds the container that WebPageActivity puts its web view into.
 */
public class WebPageActivity_ViewBinding<T extends WebPageActivity> implements Unbinder {
  protected T target;

  @UiThread
  public WebPageActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if source lacks the id or the view is not a LinearLayout.
    target.llWebContainer = Utils.findRequiredViewAsType(source, R.id.llWebContainer, "field 'llWebContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second unbind since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llWebContainer = null;

    this.target = null;
  }
}
