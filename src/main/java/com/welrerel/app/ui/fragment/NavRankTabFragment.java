/*
 * Hosts the market tab: five CoinRankFragment pages, one for each rank type constant, shown in a
 * ViewPager with fixed tabs titled from rang_list_type. Unlike the news tab, all wiring happens in
 * initPage, so every page is set up as soon as the page is built. getFunctionClickListener
 * supplies the action that opens CoinRankSearchActivity.
 */
package com.welrerel.app.ui.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindArray;
import butterknife.BindView;

import com.welrerel.app.R;
import com.welrerel.app.base.BaseHomeNavFragment;
import com.welrerel.app.base.BaseRankListFragment;
import com.welrerel.app.presenter.CoinRankContract;
import com.welrerel.app.ui.activity.CoinRankSearchActivity;
import com.welrerel.app.ui.adapter.FragmentWithTitleAdapter;
import com.welrerel.app.utils.SystemIntentUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 行情栏目
 */
public class NavRankTabFragment extends BaseHomeNavFragment {
    @BindArray(R.array.rang_list_type)
    String[] mFragmentTitleArray;

    @BindView(R.id.tlRankType)
    TabLayout tlRankType;

    @BindView(R.id.vpRankPage)
    ViewPager vpRankPage;

    private List<BaseRankListFragment> mFragmentList;

    public static NavRankTabFragment newInstance() {
        NavRankTabFragment fragment = new NavRankTabFragment();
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
        return R.layout.fragment_nav_rank_tab;
    }

    @Override
    protected void initPage(Bundle savedInstanceState, View view) {
        mFragmentList = new ArrayList<>();
        // The order of additions is the order of pages in the pager, starting with the value
        // ranking at index 0.
        mFragmentList.add(CoinRankFragment.newInstance(CoinRankContract.PAGE_TYPE_RANK_VALUE));// type 等于1,2,3,4,5表示行情分类
        mFragmentList.add(CoinRankFragment.newInstance(CoinRankContract.PAGE_TYPE_RANK_EXCELLENT));
        mFragmentList.add(CoinRankFragment.newInstance(CoinRankContract.PAGE_TYPE_RANK_POTENTIAL));
        mFragmentList.add(CoinRankFragment.newInstance(CoinRankContract.PAGE_TYPE_RANK_INCREASE));
        mFragmentList.add(CoinRankFragment.newInstance(CoinRankContract.PAGE_TYPE_RANK_DECLINE));

        FragmentWithTitleAdapter mFragmentAdapter = new FragmentWithTitleAdapter(getChildFragmentManager(), mFragmentList, mFragmentTitleArray);
        // The limit is one less than the number of titles; with five titles it is 4, so no page is
        // destroyed while swiping.
        vpRankPage.setOffscreenPageLimit(mFragmentTitleArray.length - 1);
        vpRankPage.setAdapter(mFragmentAdapter);
        vpRankPage.setCurrentItem(0);
        // MODE_FIXED shares the width evenly among all tabs instead of letting them scroll.
        tlRankType.setTabMode(TabLayout.MODE_FIXED);
        for (String title : mFragmentTitleArray) {
            tlRankType.addTab(tlRankType.newTab().setText(title));
        }
        tlRankType.setupWithViewPager(vpRankPage);
    }

    @Override
    public String getPageTitle() {
        return getString(R.string.app_name);
    }

    @Override
    public View.OnClickListener getFunctionClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SystemIntentUtils.startActivity(getActivity(), CoinRankSearchActivity.class);
            }
        };
    }
}
