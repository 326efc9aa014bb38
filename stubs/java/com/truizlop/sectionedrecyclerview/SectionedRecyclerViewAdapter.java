// Stand-in for truizlop's SectionedRecyclerViewAdapter (SectionedRecyclerView), written from this app's callers.
package com.truizlop.sectionedrecyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * 分组适配器：每组依次为一个头部、若干条目，平铺成 RecyclerView 的位置。
 * 数据变化（notifyDataSetChanged）后重新计算位置。本应用的分组没有尾部（hasFooterInSection 总为 false），尾部的方法不会被调用。
 */
public abstract class SectionedRecyclerViewAdapter<H extends RecyclerView.ViewHolder, VH extends RecyclerView.ViewHolder, F extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_SECTION_HEADER = -1;
    private static final int TYPE_ITEM = -3;

    /**
     * Per flat position: its section, and its index within the section (TYPE_SECTION_HEADER for the header row).
     */
    private int[] mSectionForPosition;
    private int[] mPositionWithinSection;
    private boolean mIndicesStale = true;

    public SectionedRecyclerViewAdapter() {
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                mIndicesStale = true;
            }
        });
    }

    private void setupIndices() {
        if (!mIndicesStale) {
            return;
        }
        int count = 0;
        for (int s = 0; s < getSectionCount(); s++) {
            count += 1 + getItemCountForSection(s);
        }
        mSectionForPosition = new int[count];
        mPositionWithinSection = new int[count];
        int position = 0;
        for (int s = 0; s < getSectionCount(); s++) {
            position = setPosition(position, s, TYPE_SECTION_HEADER);
            for (int i = 0; i < getItemCountForSection(s); i++) {
                position = setPosition(position, s, i);
            }
        }
        mIndicesStale = false;
    }

    private int setPosition(int position, int section, int positionWithinSection) {
        mSectionForPosition[position] = section;
        mPositionWithinSection[position] = positionWithinSection;
        return position + 1;
    }

    public boolean isSectionHeaderPosition(int position) {
        setupIndices();
        return mPositionWithinSection[position] == TYPE_SECTION_HEADER;
    }

    @Override
    public int getItemCount() {
        setupIndices();
        return mSectionForPosition.length;
    }

    @Override
    public int getItemViewType(int position) {
        if (isSectionHeaderPosition(position)) {
            return TYPE_SECTION_HEADER;
        }
        return getSectionItemViewType(mSectionForPosition[position], mPositionWithinSection[position]);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The library builds footer rows with onCreateSectionFooterViewHolder; here any type other
        // than the header type goes to onCreateItemViewHolder.
        if (viewType == TYPE_SECTION_HEADER) {
            return onCreateSectionHeaderViewHolder(parent, viewType);
        }
        return onCreateItemViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        setupIndices();
        int section = mSectionForPosition[position];
        if (isSectionHeaderPosition(position)) {
            onBindSectionHeaderViewHolder((H) holder, section);
        } else {
            onBindItemViewHolder((VH) holder, section, mPositionWithinSection[position]);
        }
    }

    /**
     * View type of an item row; any value but -1 is passed on to onCreateItemViewHolder.
     */
    protected int getSectionItemViewType(int section, int position) {
        return TYPE_ITEM;
    }

    protected abstract int getSectionCount();

    protected abstract int getItemCountForSection(int section);

    protected abstract boolean hasFooterInSection(int section);

    protected abstract H onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType);

    protected abstract F onCreateSectionFooterViewHolder(ViewGroup parent, int viewType);

    protected abstract VH onCreateItemViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindSectionHeaderViewHolder(H holder, int section);

    protected abstract void onBindSectionFooterViewHolder(F holder, int section);

    protected abstract void onBindItemViewHolder(VH holder, int section, int position);
}
