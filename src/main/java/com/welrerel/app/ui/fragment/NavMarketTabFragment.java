/*
 * Hosts four market list pages behind a tab strip and a view pager, with a search action. The
 * pages are created in initPage, but the pager, its adapter and the tabs are wired only on first
 * visibility, together with the bound title array. The selected tab index is tracked, so
 * visibility changes of this fragment are forwarded to the page on screen.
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
import com.welrerel.app.base.BaseLazyFragment;
import com.welrerel.app.presenter.CoinMarketContract;
import com.welrerel.app.ui.activity.CoinMarketSearchActivity;
import com.welrerel.app.ui.adapter.FragmentWithTitleAdapter;
import com.welrerel.app.utils.SystemIntentUtils;

import java.util.ArrayList;
import java.util.List;

/** 主页：币场 */
/**
 * Use the {@link NavMarketTabFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class NavMarketTabFragment extends BaseHomeNavFragment {

    public NavMarketTabFragment() {
        // Required empty public constructor
    }

    /**
     * @return A new instance of fragment NavMarketTabFragment.
     */
    public static NavMarketTabFragment newInstance() {
        NavMarketTabFragment fragment = new NavMarketTabFragment();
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
        return R.layout.fragment_nav_market_tab;
    }

    @Override
    protected void initPage(Bundle savedInstanceState, View view) {
        // The order here sets the pager order; the title array is handed to the same adapter
        // alongside this list.
        mFragmentList = new ArrayList<>();
        mFragmentList.add(CoinMarketFragment.newInstance(CoinMarketContract.PAGE_TYPE_MARKET_BINANCE));
        mFragmentList.add(CoinMarketFragment.newInstance(CoinMarketContract.PAGE_TYPE_MARKET_HUOBIPRO));
        mFragmentList.add(CoinMarketFragment.newInstance(CoinMarketContract.PAGE_TYPE_MARKET_POLONIEX));
        mFragmentList.add(CoinMarketFragment.newInstance(CoinMarketContract.PAGE_TYPE_MARKET_OKEX));
    }

    @Override
    public String getPageTitle() {
        return getString(R.string.app_name);
    }
    @Override
    public View.OnClickListener getFunctionClickListener() {
        // The listener opens the market search screen whenever it is invoked.
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SystemIntentUtils.startActivity(getActivity(), CoinMarketSearchActivity.class);
            }
        };
    }


    @Override
    public void onFirstUserVisible() {
        super.onFirstUserVisible();

        FragmentWithTitleAdapter mFragmentAdapter = new FragmentWithTitleAdapter(
                getChildFragmentManager(),
                mFragmentList,
                mFragmentTitleArray
        );
        // Keeps every page except the visible one retained offscreen. With four titles the limit
        // is 3, so switching tabs does not rebuild pages.
        vpQuotationPage.setOffscreenPageLimit(mFragmentTitleArray.length -1);
        vpQuotationPage.setAdapter(mFragmentAdapter);

        // Starts on the first tab; the listener below keeps mCurrentTabPosition in step with later
        // swipes and tab taps.
        mCurrentTabPosition = 0;
        vpQuotationPage.setCurrentItem(mCurrentTabPosition);

        tlQuotationType.setTabMode(TabLayout.MODE_FIXED);
        for (String title : mFragmentTitleArray) {
            tlQuotationType.addTab(tlQuotationType.newTab().setText(title));
        }
        tlQuotationType.setupWithViewPager(vpQuotationPage);
        vpQuotationPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                //no-op
            }

            @Override
            public void onPageSelected(int position) {
                mCurrentTabPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                //no-op
            }
        });
    }

    @Override
    public void onUserVisible() {
        super.onUserVisible();
        // Only the page currently shown gets the callback. This relies on mFragmentList having
        // been built in initPage before any visibility change.
        mFragmentList.get(mCurrentTabPosition).onUserVisible();
    }
    @Override
    public void onUserInvisible() {
        super.onUserInvisible();
        mFragmentList.get(mCurrentTabPosition).onUserInvisible();
    }

    @BindView(R.id.tlQuotationType)
    TabLayout tlQuotationType;

    @BindView(R.id.vpQuotationPage)
    ViewPager vpQuotationPage;
    @BindArray(R.array.quotation_list_type)
    String[] mFragmentTitleArray;

    private int mCurrentTabPosition;
    private List<BaseLazyFragment> mFragmentList;
}
