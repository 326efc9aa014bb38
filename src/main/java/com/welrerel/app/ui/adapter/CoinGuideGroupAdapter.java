/*
 * Shows a list of guide groups in a sectioned RecyclerView, with one header per group followed by
 * that group's child entries and no footers. Section count, per-section item count and all bound
 * text come from the same list that getData returns, so any change to it must be followed by a
 * notify call. Child rows use one of two layouts, picked from their position within the section.
 * Taps on the header's "more" area and on child rows go to one listener with the section index and
 * the child position.
 */
package com.welrerel.app.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrerel.app.R;
import com.welrerel.app.bean.response.PlatformGuideResp;
import com.welrerel.app.callback.AdapterItemGroupClickListener;
import com.welrerel.app.manage.ImageLoadManager;
import com.truizlop.sectionedrecyclerview.SectionedRecyclerViewAdapter;

import java.util.List;

/**
 * 简介介绍适配器
 */
public class CoinGuideGroupAdapter extends SectionedRecyclerViewAdapter<CoinGuideGroupAdapter.CountHeaderViewHolder, CoinGuideGroupAdapter.CountItemViewHolder, RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Returned for child positions where position % 3 == 2, and checked in onCreateItemViewHolder
     * to pick the right-hand layout.
     */
    private final int VIEW_TYPE_RIGHT_ITEM = 101;
    private List<PlatformGuideResp.DataBean.DataListBean> mCoinGuideGroupList;
    private AdapterItemGroupClickListener mAdapterItemClickListener;
    /**
     * When true, headers hide the "more" area and its companion view; when false, both are shown.
     */
    private boolean mGuideMorePage;

    public CoinGuideGroupAdapter(Context mContext, List<PlatformGuideResp.DataBean.DataListBean> mCoinGuideGroupList, AdapterItemGroupClickListener mAdapterItemClickListener, boolean guideMorePage) {
        this.mContext = mContext;
        this.mCoinGuideGroupList = mCoinGuideGroupList;
        this.mAdapterItemClickListener = mAdapterItemClickListener;
        this.mGuideMorePage = guideMorePage;
    }

    /**
     * Defaults guideMorePage to false, so headers show the "more" area.
     */
    public CoinGuideGroupAdapter(Context mContext, List<PlatformGuideResp.DataBean.DataListBean> mCoinGuideGroupList, AdapterItemGroupClickListener mAdapterItemClickListener) {
        this(mContext, mCoinGuideGroupList, mAdapterItemClickListener, false);
    }

    @Override
    protected int getSectionItemViewType(int section, int position) {
        // Position counts from 0 within the section. Positions 0 to 5 get default, default, right,
        // default, default, right.
        if (position % 3 == 2) {
            return VIEW_TYPE_RIGHT_ITEM;
        } else {
            return super.getSectionItemViewType(section, position);
        }
    }

    @Override
    protected int getItemCountForSection(int section) {
        // A null child list counts as zero items, so the section shows only its header.
        return mCoinGuideGroupList.get(section).get_child() == null ? 0 : mCoinGuideGroupList.get(section).get_child().size();
    }

    @Override
    protected int getSectionCount() {
        return mCoinGuideGroupList.size();
    }

    @Override
    protected boolean hasFooterInSection(int section) {
        // Every section is a header plus its children only.
        return false;
    }

    protected LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(mContext);
    }

    @Override
    protected CountHeaderViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        View v = getLayoutInflater().inflate(R.layout.item_coin_guide_title, parent, false);
        return new CountHeaderViewHolder(v);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        //没有尾部
        return null;
    }

    @Override
    protected CountItemViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_RIGHT_ITEM) {
            return new CountItemViewHolder(getLayoutInflater().inflate(R.layout.item_coin_guide_content_right, parent, false));
        } else {
            return new CountItemViewHolder(getLayoutInflater().inflate(R.layout.item_coin_guide_content_left_and_middle, parent, false));
        }
    }

    @Override
    protected void onBindSectionHeaderViewHolder(final CountHeaderViewHolder holder, final int section) {
        if (mGuideMorePage) {//如果当前界面是简介列表界面,则不显示更多
            holder.viewGuideView.setVisibility(View.GONE);
            holder.llGuideMore.setVisibility(View.GONE);
        } else {
            holder.viewGuideView.setVisibility(View.VISIBLE);
            holder.llGuideMore.setVisibility(View.VISIBLE);
        }
        holder.tvGuideTitle.setText(mCoinGuideGroupList.get(section).getTitle());
        // The listener is set again on each bind because holders are recycled across sections.
        // Position -1 marks a tap on the header's "more" area rather than on a child.
        holder.llGuideMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mAdapterItemClickListener.onItemClicked(holder.llGuideMore, section, -1);
            }
        });
    }

    @Override
    protected void onBindSectionFooterViewHolder(RecyclerView.ViewHolder holder, int section) {

    }

    @Override
    protected void onBindItemViewHolder(final CountItemViewHolder holder, final int section, final int position) {
        // Reached only when getItemCountForSection was non-zero, so the child list is non-null
        // here.
        holder.tvCoinName.setText(mCoinGuideGroupList.get(section).get_child().get(position).getTitle());
        holder.tvCoinHint.setText(mCoinGuideGroupList.get(section).get_child().get(position).getAbstractX());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mAdapterItemClickListener.onItemClicked(holder.itemView, section, position);
            }
        });
        ImageLoadManager.displayImage(mContext, mCoinGuideGroupList.get(section).get_child().get(position).getLogo_url(), holder.ivCoinIcon);
    }

    /**
     * Caches the header views found once when the header layout is inflated.
     */
    class CountHeaderViewHolder extends RecyclerView.ViewHolder {
        TextView tvGuideTitle;
        LinearLayout llGuideMore;
        View viewGuideView;
        View viewTitleDivider;

        public CountHeaderViewHolder(View itemView) {
            super(itemView);
            tvGuideTitle = itemView.findViewById(R.id.tvGuideTitle);
            llGuideMore = itemView.findViewById(R.id.llGuideMore);
            viewGuideView = itemView.findViewById(R.id.viewGuideView);
            viewTitleDivider = itemView.findViewById(R.id.viewTitleDivider);
        }
    }

    /**
     * Both child layouts must define ivCoinIcon, tvCoinName and tvCoinHint, because one holder
     * type serves both.
     */
    class CountItemViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        ImageView ivCoinIcon;
        TextView tvCoinName;
        TextView tvCoinHint;

        public CountItemViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ivCoinIcon = itemView.findViewById(R.id.ivCoinIcon);
            tvCoinName = itemView.findViewById(R.id.tvCoinName);
            tvCoinHint = itemView.findViewById(R.id.tvCoinHint);
        }
    }

    /**
     * Returns the adapter's own list, so edits to it change what is shown.
     */
    public List<PlatformGuideResp.DataBean.DataListBean> getData() {
        return mCoinGuideGroupList;
    }
}
