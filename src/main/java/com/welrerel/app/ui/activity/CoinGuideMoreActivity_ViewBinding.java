/*
 * Binds the SwipeRefreshLayout and RecyclerView of CoinGuideMoreActivity by id from the inflated
 * view. findRequiredViewAsType throws, naming the field, if either id is absent or has the wrong
 * class. unbind nulls both fields and then the target, so calling it twice throws
 * IllegalStateException.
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

public class CoinGuideMoreActivity_ViewBinding<T extends CoinGuideMoreActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CoinGuideMoreActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.srlGuideList = Utils.findRequiredViewAsType(source, R.id.srlGuideList, "field 'srlGuideList'", SwipeRefreshLayout.class);
    target.rvCoinGuide = Utils.findRequiredViewAsType(source, R.id.rvCoinGuide, "field 'rvCoinGuide'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.srlGuideList = null;
    target.rvCoinGuide = null;

    this.target = null;
  }
}
