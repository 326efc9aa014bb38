/*
 * Assigns NewsCommentListActivity's refresh layout and RecyclerView from the source view. unbind
 * clears both fields and the target, so the activity stops holding the views, and a second unbind
 * throws IllegalStateException.
 */
package com.welrerel.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrerel.app.R;

public class NewsCommentListActivity_ViewBinding<T extends NewsCommentListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public NewsCommentListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Both views are required: a missing id or a view of another class makes the binding fail at
    // construction.
    target.srlNewsComment = Utils.findRequiredViewAsType(source, R.id.srlNewsComment, "field 'srlNewsComment'", SwipeRefreshLayout.class);
    target.rvNewsComment = Utils.findRequiredViewAsType(source, R.id.rvNewsComment, "field 'rvNewsComment'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.srlNewsComment = null;
    target.rvNewsComment = null;

    this.target = null;
  }
}
