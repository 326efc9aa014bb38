package com.welrerel.app.ui.adapter;

import android.app.Fragment;
import android.app.FragmentManager;

import java.util.List;

/**
 * 带标题的ViewPager Fragment适配器
 *
 * TabLayout.setupWithViewPager builds its tabs from getPageTitle, so titles must hold one entry
 * per fragment.
 */
public class FragmentWithTitleAdapter extends ViewPagerFragmentAdapter {

    private final String[] mTitles;

    public FragmentWithTitleAdapter(FragmentManager fm, List<? extends Fragment> fragmentList, String[] titles) {
        super(fm, fragmentList);
        this.mTitles = titles;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A titles array shorter than the fragment list throws ArrayIndexOutOfBoundsException
        // here; extra titles are never read.
        return mTitles[position];
    }
}
