/*
 * Generated ButterKnife binding that sends clicks on the tvCancel view to the activity's
 * bindClickEvent and removes that listener on unbind.
 */
package com.welrerel.app.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrerel.app.R;

public class ShareBaseActivity_ViewBinding<T extends ShareBaseActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the listener from the same view.
   */
  private View tvCancelView;

  @UiThread
  public ShareBaseActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'bindClickEvent'");
    tvCancelView = view;
    // DebouncingOnClickListener drops a click that comes too soon after the one before, so a fast
    // double tap runs bindClickEvent once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindClickEvent(p0);
      }
    });
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    tvCancelView.setOnClickListener(null);
    tvCancelView = null;

    this.target = null;
  }
}
