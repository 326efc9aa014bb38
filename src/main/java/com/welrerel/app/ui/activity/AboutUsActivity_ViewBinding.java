/*
 * The constructor finds each view in source and stores it in the activity's field, and unbind
 * clears those fields so the activity holds no views after teardown.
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
 * Binds AboutUsActivity's update check entry and app info text.
 */
public class AboutUsActivity_ViewBinding<T extends AboutUsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public AboutUsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if source lacks the id or the view is not a TextView.
    target.tvCheckUpdate = Utils.findRequiredViewAsType(source, R.id.tvCheckUpdate, "field 'tvCheckUpdate'", TextView.class);
    target.tvAppInfo = Utils.findRequiredViewAsType(source, R.id.tvAppInfo, "field 'tvAppInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCheckUpdate = null;
    target.tvAppInfo = null;

    this.target = null;
  }
}
