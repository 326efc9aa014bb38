/*
 * Hosts the news tab: two child fragments in a ViewPager, with tab titles from the
 * business_news_type array. initPage only builds the child list. The adapter, pager and tabs are
 * wired in onFirstUserVisible, so the pages are attached only when the tab is first seen.
 */
package com.welrerel.app.ui.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindArray;
import butterknife.BindView;

import com.welrerel.app.R;
import com.welrerel.app.base.BaseFragment;
import com.welrerel.app.base.BaseHomeNavFragment;
import com.welrerel.app.ui.adapter.FragmentWithTitleAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 快讯资讯栏目
 */
public class NavNewsTabFragment extends BaseHomeNavFragment {

    @BindArray(R.array.business_news_type)
    String[] mFragmentTitleArray;

    @BindView(R.id.tlBusinessNews)
    TabLayout tlBusinessNews;

    @BindView(R.id.vpBusinessNews)
    ViewPager vpBusinessNews;

    private List<BaseFragment> mFragmentList;

    public static NavNewsTabFragment newInstance() {
        NavNewsTabFragment fragment = new NavNewsTabFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }
    }

    @Override
    protected int getPageLayout() {
        return R.layout.fragment_nav_news_tab;
    }

    @Override
    protected void initPage(Bundle savedInstanceState, View view) {
        // List order sets pager position: the fast-news page is index 0 and shows first.
        mFragmentList = new ArrayList<>();
        mFragmentList.add(NewsFastFragment.newInstance());
        mFragmentList.add(NewsRecentFragment.newInstance());
    }

    @Override
    public String getPageTitle() {
        return getString(R.string.app_name);
    }

    @Override
    public void onFirstUserVisible() {
        FragmentWithTitleAdapter mFragmentAdapter = new FragmentWithTitleAdapter(getChildFragmentManager(), mFragmentList, mFragmentTitleArray);
        // The limit is one less than the number of titles; with two titles it is 1, so the page
        // that is not showing stays alive.
        vpBusinessNews.setOffscreenPageLimit(mFragmentTitleArray.length - 1);
        vpBusinessNews.setAdapter(mFragmentAdapter);
        vpBusinessNews.setCurrentItem(0);
        tlBusinessNews.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Tabs are added by hand here, then setupWithViewPager replaces them with tabs built from
        // the adapter's page titles.
        for (String title : mFragmentTitleArray) {
            tlBusinessNews.addTab(tlBusinessNews.newTab().setText(title));
        }
        tlBusinessNews.setupWithViewPager(vpBusinessNews);
    }
}
