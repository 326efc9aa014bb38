/*
 * Shows two option fragments, a coin-rank page and a coin-market page, in a ViewPager under a
 * fixed tab strip labelled from the R.array.myself string array. The base activity takes the
 * layout from getPageLayout and the title from getPageTitle, and initPage builds the pager.
 * initPage reads the bound views and the title array, so those fields must be filled before it
 * runs.
 */
package com.welrerel.app.ui.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindArray;
import butterknife.BindView;

import com.welrerel.app.R;
import com.welrerel.app.base.BaseLazyFragment;
import com.welrerel.app.base.WithTitleBaseActivity;
import com.welrerel.app.ui.adapter.FragmentWithTitleAdapter;
import com.welrerel.app.ui.fragment.CoinMarketOptionFragment;
import com.welrerel.app.ui.fragment.CoinRankOptionFragment;

import java.util.ArrayList;
import java.util.List;

public class MySelfBTBActivity extends WithTitleBaseActivity implements View.OnClickListener{

    /**
     * Page order here is the order handed to the adapter with the title array, so index 0 pairs
     * with the first title.
     */
    private List<BaseLazyFragment> mFragmentList;

    @BindArray(R.array.myself)
    String[] mFragmentTitleArray;

    @BindView(R.id.tlRankType)
    TabLayout tlRankType;

    @BindView(R.id.vpRankPage)
    ViewPager vpRankPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getPageLayout() {
        return R.layout.activity_myself_list;
    }

    @Override
    protected void initPage(Bundle savedInstanceState) {

        mFragmentList = new ArrayList<>();
        mFragmentList.add(CoinRankOptionFragment.newInstance());
        mFragmentList.add(CoinMarketOptionFragment.newInstance());
        FragmentWithTitleAdapter mFragmentAdapter = new FragmentWithTitleAdapter(getFragmentManager(), mFragmentList, mFragmentTitleArray);
        // The limit is the title count minus one, so every other page stays alive off screen: with
        // two titles it is 1, and neither fragment is torn down while swiping.
        vpRankPage.setOffscreenPageLimit(mFragmentTitleArray.length - 1);
        vpRankPage.setAdapter(mFragmentAdapter);
        vpRankPage.setCurrentItem(0);

        tlRankType.setTabMode(TabLayout.MODE_FIXED);
        // setupWithViewPager below removes these tabs and rebuilds them from the adapter's page
        // titles, so the adapter's titles are what the user finally sees.
        for (String title : mFragmentTitleArray) {
            tlRankType.addTab(tlRankType.newTab().setText(title));
        }
        tlRankType.setupWithViewPager(vpRankPage);

    }

    @Override
    public void onClick(View view) {
    }

    @Override
    protected String getPageTitle() {
        return getString(R.string.mySelf);
    }
}
