/*
 * Assigns the option fragment's swipe layout and list fields from the given root view, and unbind
 * clears them along with the target reference.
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

public class CoinMarketOptionFragment_ViewBinding<T extends CoinMarketOptionFragment> implements Unbinder {
    protected T target;

    @UiThread
    public CoinMarketOptionFragment_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, naming
        // the field in the message.
        target.srlCoinMarket = Utils.findRequiredViewAsType(source, R.id.srlCoinMarket, "field 'srlCoinMarket'", SwipeRefreshLayout.class);
        target.rvCoinMarket = Utils.findRequiredViewAsType(source, R.id.rvCoinMarket, "field 'rvCoinMarket'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.srlCoinMarket = null;
        target.rvCoinMarket = null;

        this.target = null;
    }
}
