/*
 * Assigns the rank fragment's swipe layout and list fields from the given root view, and unbind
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

public class CoinRankFragment_ViewBinding<T extends CoinRankFragment> implements Unbinder {
    protected T target;

    @UiThread
    public CoinRankFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or of another type, naming the field in the
        // message.
        target.srlRankType = Utils.findRequiredViewAsType(source, R.id.srlRankType, "field 'srlRankType'", SwipeRefreshLayout.class);
        target.rvRankType = Utils.findRequiredViewAsType(source, R.id.rvRankType, "field 'rvRankType'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.srlRankType = null;
        target.rvRankType = null;

        this.target = null;
    }
}
