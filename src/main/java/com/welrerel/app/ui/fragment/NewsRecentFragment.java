/*
 * Builds a tabbed pager of news category pages, one NewsRecentTypeFragment per entry in the
 * news_recent_type array, each shown with a custom tab view. The child fragments are created in
 * initPage, but the adapter, tabs and selection listener are attached only on first visibility.
 * The selected look of each custom tab's text is kept in step by hand through the tab listener.
 */
package com.welrerel.app.ui.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;

import com.welrerel.app.R;
import com.welrerel.app.base.BaseFragment;
import com.welrerel.app.base.BaseLazyFragment;
import com.welrerel.app.ui.adapter.FragmentWithTitleAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能说明：行业资讯模块
 */
public class NewsRecentFragment extends BaseLazyFragment {
	@BindView(R.id.vpNewsRecent)
	ViewPager vpNewsRecent;
	@BindView(R.id.tlNewsRecent)
	TabLayout tlNewsRecent;
	@BindArray(R.array.news_recent_type)
	String[] mFragmentTitleArray;

	private List<BaseFragment> mFragmentList;

	public static NewsRecentFragment newInstance() {
		NewsRecentFragment fragment = new NewsRecentFragment();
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
		return R.layout.fragment_news_recent;
	}

	@Override
	protected void initPage(Bundle savedInstanceState, View view) {
		mFragmentList = new ArrayList<>();
		for (int i = 0; i < mFragmentTitleArray.length; i++) {
			// 全部为first tab
			if (i == 0) {
				mFragmentList.add(NewsRecentTypeFragment.newInstance(""));
			} else {
				mFragmentList.add(NewsRecentTypeFragment.newInstance(mFragmentTitleArray[i]));
			}
		}
	}

	@Override
	public void onFirstUserVisible() {
		super.onFirstUserVisible();
		FragmentWithTitleAdapter mFragmentAdapter = new FragmentWithTitleAdapter(getChildFragmentManager(), mFragmentList, mFragmentTitleArray);
		// A limit of one less than the page count keeps every category page alive once created, so
		// switching tabs does not rebuild them.
		vpNewsRecent.setOffscreenPageLimit(mFragmentTitleArray.length - 1);
		vpNewsRecent.setAdapter(mFragmentAdapter);
		tlNewsRecent.setupWithViewPager(vpNewsRecent);
		// 此处可设计自定义的标签指示器
		for (int i = 0; i < tlNewsRecent.getTabCount(); i++) {
			TabLayout.Tab tab = tlNewsRecent.getTabAt(i);
			if (tab != null) {
				// With a custom tab layout the text's selected look no longer follows selection by
				// itself, so tab 0 is marked here because the listener below is added after the
				// initial selection.
				tab.setCustomView(R.layout.tab_news_recent);
				if (tab.getCustomView() != null) {
					if (i == 0) {
						tab.getCustomView().findViewById(R.id.tvTabName).setSelected(true);
					}
					TextView textView = tab.getCustomView().findViewById(R.id.tvTabName);
					textView.setText(mFragmentTitleArray[i]);
				}
			}
		}
		tlNewsRecent.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			@Override
			public void onTabSelected(TabLayout.Tab tab) {
				if (tab.getCustomView() != null) {
					tab.getCustomView().findViewById(R.id.tvTabName).setSelected(true);
				}
				vpNewsRecent.setCurrentItem(tab.getPosition());
			}

			@Override
			public void onTabUnselected(TabLayout.Tab tab) {
				if (tab.getCustomView() != null) {
					tab.getCustomView().findViewById(R.id.tvTabName).setSelected(false);
				}
			}

			@Override
			public void onTabReselected(TabLayout.Tab tab) {

			}
		});
	}

}
