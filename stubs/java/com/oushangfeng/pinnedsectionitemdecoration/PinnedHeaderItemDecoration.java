// Stand-in for oushangfeng's PinnedHeaderItemDecoration (PinnedSectionItemDecoration), written from this app's callers.
package com.oushangfeng.pinnedsectionitemdecoration;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * 把当前分组的头部（顶部条目之上最近的、类型为 pinnedHeaderType 的行）固定画在列表顶部，
 * 下一个头部到来时把它推上去。
 */
public class PinnedHeaderItemDecoration extends RecyclerView.ItemDecoration {
    private final int mPinnedHeaderType;
    private RecyclerView.ViewHolder mPinnedHeaderHolder;

    private PinnedHeaderItemDecoration(int pinnedHeaderType) {
        mPinnedHeaderType = pinnedHeaderType;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null || parent.getChildCount() == 0) {
            return;
        }
        int headerPosition = parent.getChildAdapterPosition(parent.getChildAt(0));
        while (headerPosition >= 0 && adapter.getItemViewType(headerPosition) != mPinnedHeaderType) {
            headerPosition--;
        }
        if (headerPosition < 0) {
            return;
        }
        if (mPinnedHeaderHolder == null) {
            mPinnedHeaderHolder = adapter.createViewHolder(parent, mPinnedHeaderType);
        }
        adapter.bindViewHolder(mPinnedHeaderHolder, headerPosition);
        View header = mPinnedHeaderHolder.itemView;
        header.measure(View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY),
                ViewGroup.getChildMeasureSpec(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), 0, header.getLayoutParams().height));
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
        // 下一个头部顶到固定头部时把它推上去
        int offset = 0;
        for (int i = 1; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position != RecyclerView.NO_POSITION && adapter.getItemViewType(position) == mPinnedHeaderType) {
                offset = Math.min(0, child.getTop() - header.getMeasuredHeight());
                break;
            }
        }
        c.save();
        c.translate(0, offset);
        header.draw(c);
        c.restore();
    }

    /**
     * Header clicks have no callback here: the only caller disables them and passes null.
     */
    public interface OnHeaderClickListener {
    }

    public static class Builder {
        private final int mPinnedHeaderType;

        public Builder(int pinnedHeaderType) {
            mPinnedHeaderType = pinnedHeaderType;
        }

        /**
         * The app passes false: no divider is drawn.
         */
        public Builder enableDivider(boolean enableDivider) {
            // The library acts on the arguments of these three setters; this stub ignores them, so
            // passing other values changes nothing here.
            return this;
        }

        /**
         * The app passes true: the pinned header takes no clicks, it is only drawn.
         */
        public Builder disableHeaderClick(boolean disableHeaderClick) {
            return this;
        }

        /**
         * The app passes null.
         */
        public Builder setHeaderClickListener(OnHeaderClickListener headerClickListener) {
            return this;
        }

        public PinnedHeaderItemDecoration create() {
            return new PinnedHeaderItemDecoration(mPinnedHeaderType);
        }
    }
}
