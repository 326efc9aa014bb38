/*
 * Binds the countdown TextView and routes its clicks to bindClickEvent. It keeps the raw view so
 * that unbind can detach the listener as well as clear the field.
 */
package com.welrerel.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrerel.app.R;

/**
 * Binds LaunchActivity's countdown text, whose click also enters the main page through
 * bindClickEvent.
 */
public class LaunchActivity_ViewBinding<T extends LaunchActivity> implements Unbinder {
  protected T target;

  private View tvEnterMainView;

  @UiThread
  public LaunchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click method, which is why the error text names
    // both.
    view = Utils.findRequiredView(source, R.id.tvEnterMain, "field 'tvEnterMain' and method 'bindClickEvent'");
    target.tvEnterMain = Utils.castView(view, R.id.tvEnterMain, "field 'tvEnterMain'", TextView.class);
    tvEnterMainView = view;
    // The debouncing listener filters taps that arrive in quick succession, so one double tap does
    // not run bindClickEvent twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindClickEvent(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvEnterMain = null;

    // Removing the listener drops its reference to target, so the view no longer calls into the
    // activity.
    tvEnterMainView.setOnClickListener(null);
    tvEnterMainView = null;

    this.target = null;
  }
}
