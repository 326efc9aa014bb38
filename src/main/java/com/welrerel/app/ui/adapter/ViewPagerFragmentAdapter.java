package com.welrerel.app.ui.adapter;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * ViewPager中Fragment的适配器
 *
 * Works on the framework FragmentManager, since the app's fragments are android.app.Fragment.
 * Each page is added once under a tag made from the pager id and its position, and is only
 * detached when the pager drops it. The page shown gets a true user-visible hint and the others
 * false, which is what starts a BaseLazyFragment's loading.
 */
public class ViewPagerFragmentAdapter extends PagerAdapter {

    private final FragmentManager mFragmentManager;
    private final List<? extends Fragment> mFragmentList;
    private FragmentTransaction mCurTransaction;//当前未提交的事务
    private Fragment mCurrentPrimaryItem;//当前显示的Fragment

    public ViewPagerFragmentAdapter(FragmentManager fm, List<? extends Fragment> fragmentList) {
        this.mFragmentManager = fm;
        this.mFragmentList = fragmentList;
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    /**
     * 获取对应位置的Fragment
     */
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // All adds, attaches and detaches of one pager update go into this single transaction,
        // which finishUpdate commits.
        if (mCurTransaction == null) {
            mCurTransaction = mFragmentManager.beginTransaction();
        }
        // The tag ties a page to the pager id and its position, so a fragment already added under
        // it is reattached instead of being added twice.
        String name = makeFragmentName(container.getId(), position);
        Fragment fragment = mFragmentManager.findFragmentByTag(name);
        if (fragment != null) {
            mCurTransaction.attach(fragment);
        } else {
            // The list's own instance is added, so each position always reuses the same fragment
            // object.
            fragment = getItem(position);
            mCurTransaction.add(container.getId(), fragment, name);
        }
        // Only setPrimaryItem makes a page visible.
        if (fragment != mCurrentPrimaryItem) {
            fragment.setMenuVisibility(false);
            fragment.setUserVisibleHint(false);
        }
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (mCurTransaction == null) {
            mCurTransaction = mFragmentManager.beginTransaction();
        }
        // Detach keeps the fragment and its state in the manager and only tears down its view, so
        // instantiateItem finds it again by tag.
        mCurTransaction.detach((Fragment) object);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        if (fragment != mCurrentPrimaryItem) {
            if (mCurrentPrimaryItem != null) {
                mCurrentPrimaryItem.setMenuVisibility(false);
                mCurrentPrimaryItem.setUserVisibleHint(false);
            }
            if (fragment != null) {
                fragment.setMenuVisibility(true);
                fragment.setUserVisibleHint(true);
            }
            mCurrentPrimaryItem = fragment;
        }
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (mCurTransaction != null) {
            // Committing this way still works after the activity has saved its state; running
            // pending transactions right away creates the page views before the pager calls
            // isViewFromObject.
            mCurTransaction.commitAllowingStateLoss();
            mCurTransaction = null;
            mFragmentManager.executePendingTransactions();
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Until the transaction has run, getView is null and no child matches.
        return ((Fragment) object).getView() == view;
    }

    private static String makeFragmentName(int viewId, int position) {
        return "android:switcher:" + viewId + ":" + position;
    }
}
