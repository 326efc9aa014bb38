/*
 * Binds the tab layout and view pager of NavNewsTabFragment and loads its title array from the
 * resources of source. unbind clears only the two views; the title array, which holds strings
 * rather than views, stays on the fragment.
 */
package com.welrerel.app.ui.fragment;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.welrerel.app.R;
import com.welrerel.app.base.BaseHomeNavFragment_ViewBinding;

public class NavNewsTabFragment_ViewBinding<T extends NavNewsTabFragment> extends BaseHomeNavFragment_ViewBinding<T> {
    @UiThread
    public NavNewsTabFragment_ViewBinding(T target, View source) {
        super(target, source);
        target.tlBusinessNews = Utils.findRequiredViewAsType(source, R.id.tlBusinessNews, "field 'tlBusinessNews'", TabLayout.class);
        target.vpBusinessNews = Utils.findRequiredViewAsType(source, R.id.vpBusinessNews, "field 'vpBusinessNews'", ViewPager.class);

        target.mFragmentTitleArray = source.getResources().getStringArray(R.array.business_news_type);
    }

    @Override
    public void unbind() {
        T target = this.target;

        super.unbind();
        target.tlBusinessNews = null;
        target.vpBusinessNews = null;
    }
}
