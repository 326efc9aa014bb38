// Stand-in for truizlop's SectionedSpanSizeLookup (SectionedRecyclerView), written from this app's callers.
package com.truizlop.sectionedrecyclerview;

import android.support.v7.widget.GridLayoutManager;

/**
 * 网格中分组的头部占满一行，条目各占一格。
 */
public class SectionedSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    private final SectionedRecyclerViewAdapter<?, ?, ?> mAdapter;
    private final GridLayoutManager mLayoutManager;

    public SectionedSpanSizeLookup(SectionedRecyclerViewAdapter<?, ?, ?> adapter, GridLayoutManager layoutManager) {
        mAdapter = adapter;
        mLayoutManager = layoutManager;
    }

    @Override
    public int getSpanSize(int position) {
        // Unlike the library, this stub does not span footers across the row.
        if (mAdapter.isSectionHeaderPosition(position)) {
            return mLayoutManager.getSpanCount();
        }
        return 1;
    }
}
