/*
 * Looks up the pager and tab layout by id for the target fragment, failing if either is missing,
 * and loads its category titles from news_recent_type. unbind nulls the two views and the target
 * but leaves the title array set, and a second call throws IllegalStateException.
 */
package com.welrerel.app.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrerel.app.R;

public class NewsRecentFragment_ViewBinding<T extends NewsRecentFragment> implements Unbinder {
	protected T target;

	@UiThread
	public NewsRecentFragment_ViewBinding(T target, View source) {
		this.target = target;

		target.vpNewsRecent = Utils.findRequiredViewAsType(source, R.id.vpNewsRecent, "field 'vpNewsRecent'", ViewPager.class);
		target.tlNewsRecent = Utils.findRequiredViewAsType(source, R.id.tlNewsRecent, "field 'tlNewsRecent'", TabLayout.class);
		target.mFragmentTitleArray = source.getResources().getStringArray(R.array.news_recent_type);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.vpNewsRecent = null;
		target.tlNewsRecent = null;

		this.target = null;
	}
}
