/*
 * Adds load-more to the pull-to-refresh layout by watching touches before they are dispatched.
 * onLayout finds the ListView child, dispatchTouchEvent keeps the press position and on each move
 * asks canLoadMore, and a match sets the loading state, adds the footer and calls the listener.
 * The loading flag blocks further loads until the caller ends the load with setLoading(false).
 */
package com.welrerel.app.utils;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 支持下拉刷新和上拉加载更多的SwipeRefreshLayout
 *
 * The content child must be a ListView. An upward drag while its last row is shown starts a
 * load: a footer row is added and OnLoadListener.onLoad is called, until setLoading(false).
 */
public class SwipeRefreshView extends SwipeRefreshLayout {

    private final int mScaledTouchSlop;//最小滑动距离
    private final View mFooterView;//加载更多时的底部布局
    private ListView mListView;
    private OnLoadListener mOnLoadListener;
    private boolean isLoading;//是否正在加载

    private float mDownY;//按下时的Y坐标

    public SwipeRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The device's touch slop in pixels: shorter upward moves are not taken as a pull.
        mScaledTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mFooterView = createFooterView(context);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The refresh circle is a child too, so the ListView is looked up by type.
        if (mListView == null) {
            // The search runs only until a ListView is found, so later layouts skip it.
            for (int i = 0; i < getChildCount(); i++) {
                if (getChildAt(i) instanceof ListView) {
                    mListView = (ListView) getChildAt(i);
                    break;
                }
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The start point of the drag, against which each move is measured.
                mDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // This runs before the children see the event, so it also sees moves that the
                // ListView consumes.
                if (canLoadMore(ev.getY())) {
                    loadData();
                }
                break;
            default:
                break;
        }
        // The event always goes on, so the list still scrolls while a load starts.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 判断是否满足加载更多的条件：上拉、最后一条可见、没有正在加载
     */
    private boolean canLoadMore(float moveY) {
        // A finger moving up makes mDownY larger than moveY; with a slop of 16, a press at 800 and
        // a move to 780 give 20, which counts as a pull.
        boolean isPullUp = (mDownY - moveY) >= mScaledTouchSlop;
        boolean isLastVisible = mListView != null && mListView.getAdapter() != null
                && mListView.getLastVisiblePosition() == mListView.getAdapter().getCount() - 1;
        // The isLoading check keeps the stream of move events in one drag from starting more than
        // one load.
        return isPullUp && isLastVisible && !isLoading;
    }

    /**
     * 加载数据
     */
    private void loadData() {
        // The flag is set before the listener runs, so a listener that finishes at once and calls
        // setLoading(false) is not overruled.
        setLoading(true);
        mOnLoadListener.onLoad();
    }

    /**
     * 设置加载状态
     *
     * @param loading true显示底部加载布局，false移除底部加载布局
     */
    public void setLoading(boolean loading) {
        isLoading = loading;
        if (loading) {
            // A load and a refresh do not run at once.
            if (isRefreshing()) {
                setRefreshing(false);
            }
            mListView.addFooterView(mFooterView);
        } else {
            mListView.removeFooterView(mFooterView);
            // With mDownY at 0 any later move gives a negative distance, so a drag that is still
            // going on cannot start another load until the next press.
            mDownY = 0;
        }
    }

    /**
     * 设置上拉加载监听
     */
    public void setOnLoadListener(OnLoadListener listener) {
        this.mOnLoadListener = listener;
    }

    /**
     * 底部加载布局：进度条和提示文字
     */
    private View createFooterView(Context context) {
        // 10dp in pixels, for example 30 pixels at a density of 3.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                context.getResources().getDisplayMetrics());
        LinearLayout llFooter = new LinearLayout(context);
        llFooter.setOrientation(LinearLayout.HORIZONTAL);
        llFooter.setGravity(Gravity.CENTER);
        llFooter.setPadding(padding, padding, padding, padding);
        llFooter.addView(new ProgressBar(context, null, android.R.attr.progressBarStyleSmall));
        TextView tvLoading = new TextView(context);
        tvLoading.setText("正在加载...");
        tvLoading.setPadding(padding, 0, 0, 0);
        llFooter.addView(tvLoading);
        return llFooter;
    }

    /**
     * 上拉加载监听
     */
    public interface OnLoadListener {
        void onLoad();
    }
}
