/*
 * Binds the fragment's swipe-refresh container and its list view from an inflated view into the
 * fragment's fields, and clears them again on unbind. The constructor does the lookups, and unbind
 * can run only once: it nulls the stored target, so a second call throws.
 */
package com.welrerel.app.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrerel.app.R;

public class NewsRecentTypeFragment_ViewBinding<T extends NewsRecentTypeFragment> implements Unbinder {
  protected T target;

  @UiThread
  public NewsRecentTypeFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type, so the
    // layout must contain both ids with these types.
    target.srlNewsRecent = Utils.findRequiredViewAsType(source, R.id.srlNewsRecent, "field 'srlNewsRecent'", SwipeRefreshLayout.class);
    target.rvNewsRecent = Utils.findRequiredViewAsType(source, R.id.rvNewsRecent, "field 'rvNewsRecent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.srlNewsRecent = null;
    target.rvNewsRecent = null;

    this.target = null;
  }
}
