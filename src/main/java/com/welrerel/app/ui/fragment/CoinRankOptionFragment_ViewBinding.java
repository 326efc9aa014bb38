/*
 * Assigns the fragment's two annotated view fields by looking them up by id in the given root,
 * failing if either is missing or of another type, and clears them again on unbind.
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

public class CoinRankOptionFragment_ViewBinding<T extends CoinRankOptionFragment> implements Unbinder {
  protected T target;

  @UiThread
  public CoinRankOptionFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.srlRankType = Utils.findRequiredViewAsType(source, R.id.srlRankType, "field 'srlRankType'", SwipeRefreshLayout.class);
    target.rvRankType = Utils.findRequiredViewAsType(source, R.id.rvRankType, "field 'rvRankType'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is nulled after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.srlRankType = null;
    target.rvRankType = null;

    this.target = null;
  }
}
