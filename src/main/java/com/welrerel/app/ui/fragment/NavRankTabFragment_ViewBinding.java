/*
 * Binds the rank tab fragment's tab strip and pager from the inflated view after the base binding
 * has bound its own fields, and fills its tab titles from a string array resource.
 */
package com.welrerel.app.ui.fragment;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.welrerel.app.R;
import com.welrerel.app.base.BaseHomeNavFragment_ViewBinding;

public class NavRankTabFragment_ViewBinding<T extends NavRankTabFragment> extends BaseHomeNavFragment_ViewBinding<T> {
	@UiThread
	public NavRankTabFragment_ViewBinding(T target, View source) {
		super(target, source);

		target.tlRankType = Utils.findRequiredViewAsType(source, R.id.tlRankType, "field 'tlRankType'", TabLayout.class);
		target.vpRankPage = Utils.findRequiredViewAsType(source, R.id.vpRankPage, "field 'vpRankPage'", ViewPager.class);
		target.mFragmentTitleArray = source.getResources().getStringArray(R.array.rang_list_type);
	}

	@Override
	public void unbind() {
		T target = this.target;

		// The base unbind runs first, then the two views are cleared; the title array stays set.
		super.unbind();

		target.tlRankType = null;
		target.vpRankPage = null;
	}
}
