/*
 * Looks up the swipe layout and list by id and stores them on the target fragment, failing if
 * either is missing; unbind clears both fields and the stored target.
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

public class NewsFastFragment_ViewBinding<T extends NewsFastFragment> implements Unbinder {
	protected T target;

	@UiThread
	public NewsFastFragment_ViewBinding(T target, View source) {
		this.target = target;

		target.srlNewsFast = Utils.findRequiredViewAsType(source, R.id.srlNewsFast, "field 'srlNewsFast'", SwipeRefreshLayout.class);
		target.rvNewsFast = Utils.findRequiredViewAsType(source, R.id.rvNewsFast, "field 'rvNewsFast'", RecyclerView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// unbind nulls target at its end, so a second call reaches this check and throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.srlNewsFast = null;
		target.rvNewsFast = null;

		this.target = null;
	}
}
