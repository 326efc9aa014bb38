/*
 * Holds static setup helpers for views. One gives a RecyclerView a vertical linear layout. The
 * other narrows each TabLayout indicator: it reaches the tab strip through reflection and gives
 * every tab view an equal width with fixed side margins.
 */
package com.welrerel.app.module;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import java.lang.reflect.Field;

/**
 * 控件的通用初始化
 */
public class ViewInitModule {

    /**
     * 给RecyclerView设置纵向的线性布局管理器
     *
     * @param context      当前Activity的上下文
     * @param recyclerView 需要初始化的列表
     */
    public static void initRecyclerViewWithLinear(Context context, RecyclerView recyclerView) {
        // Vertical is already the LinearLayoutManager default; the explicit call only makes it
        // plain.
        LinearLayoutManager llManager = new LinearLayoutManager(context);
        llManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(llManager);
    }

    /**
     * 设置TabLayout指示器的宽度，指示器与每个Tab左右各留出一段距离
     *
     * @param tabLayout 需要设置的TabLayout
     * @param leftDip   左边距（dp）
     * @param rightDip  右边距（dp）
     */
    public static void initTablayoutIndicatorWidth(TabLayout tabLayout, int leftDip, int rightDip) {
        // The indicator spans the tab views inside the private strip field of the support
        // library's TabLayout, so their margins narrow it.
        LinearLayout llTabStrip;
        try {
            Field tabStripField = TabLayout.class.getDeclaredField("mTabStrip");
            tabStripField.setAccessible(true);
            llTabStrip = (LinearLayout) tabStripField.get(tabLayout);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            return;
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            return;
        }

        // Converts dp to pixels and truncates, e.g. 10 dp at a density of 2.75 gives 27.5, cast to
        // 27.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip,
                tabLayout.getResources().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip,
                tabLayout.getResources().getDisplayMetrics());

        for (int i = 0; i < llTabStrip.getChildCount(); i++) {
            View tabView = llTabStrip.getChildAt(i);
            // Tab views carry their own padding; clearing it lets the margins alone set the gap.
            tabView.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 shares the strip's width equally among the tabs, so each
            // indicator spans its share minus both margins.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            tabView.setLayoutParams(params);
            tabView.invalidate();
        }
    }
}
