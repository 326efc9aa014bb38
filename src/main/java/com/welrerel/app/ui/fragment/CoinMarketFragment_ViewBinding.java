/*
 * Assigns CoinMarketFragment's refresh layout and list fields from its root view and clears them
 * again on unbind. A missing or mistyped id fails in the constructor, and a second unbind throws
 * IllegalStateException.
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

public class CoinMarketFragment_ViewBinding<T extends CoinMarketFragment> implements Unbinder {
  protected T target;

  @UiThread
  public CoinMarketFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.srlCoinMarket = Utils.findRequiredViewAsType(source, R.id.srlCoinMarket, "field 'srlCoinMarket'", SwipeRefreshLayout.class);
    target.rvCoinMarket = Utils.findRequiredViewAsType(source, R.id.rvCoinMarket, "field 'rvCoinMarket'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling both fields lets the destroyed view tree be collected while the fragment lives on.
    target.srlCoinMarket = null;
    target.rvCoinMarket = null;

    this.target = null;
  }
}
