/*
 * Connects CoinProfileFragment's tvCoinProfile field to the TextView in the fragment's view, and
 * clears it again on unbind.
 */
package com.welrerel.app.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrerel.app.R;

/**
 * Binds the profile text of CoinProfileFragment.
 */
public class CoinProfileFragment_ViewBinding<T extends CoinProfileFragment> implements Unbinder {
  protected T target;

  @UiThread
  public CoinProfileFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the layout has no tvCoinProfile view or that view is not a TextView.
    target.tvCoinProfile = Utils.findRequiredViewAsType(source, R.id.tvCoinProfile, "field 'tvCoinProfile'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCoinProfile = null;

    this.target = null;
  }
}
