// Stand-in for BRVAH's BaseQuickAdapter (BaseRecyclerViewAdapterHelper 2.9), written from this app's callers.
package com.chad.library.adapter.base;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 一种布局对应一行数据的适配器：convert 绑定每一行，条目和子 View 的点击回调数据位置，
 * 开启加载更多后列表末尾有一个底部行，滑到它时请求下一页。
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    public static final int ALPHAIN = 0x00000001;
    /**
     * View type of the load-more footer row.
     */
    private static final int LOADING_VIEW = 0x00000222;

    protected Context mContext;
    private final int mLayoutResId;
    private List<T> mData;
    private OnItemClickListener mOnItemClickListener;
    OnItemChildClickListener mOnItemChildClickListener;
    private RequestLoadMoreListener mRequestLoadMoreListener;
    private RecyclerView mRecyclerView;
    private LoadMoreView mLoadMoreView = new SimpleLoadMoreView();
    private boolean mNextLoadEnable;
    private boolean mLoading;

    public BaseQuickAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        mLayoutResId = layoutResId;
        mData = data == null ? new ArrayList<T>() : data;
    }

    protected abstract void convert(K helper, T item);

    /**
     * The list the adapter shows (not a copy).
     */
    @NonNull
    public List<T> getData() {
        return mData;
    }

    /**
     * Replaces the list (null means empty) and turns load-more back on.
     */
    public void setNewData(@Nullable List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        mNextLoadEnable = true;
        mLoading = false;
        mLoadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_DEFAULT);
        notifyDataSetChanged();
    }

    public void addData(@NonNull Collection<? extends T> newData) {
        mData.addAll(newData);
        if (mData.size() == newData.size()) {
            // 原来为空：底部行也随之出现
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(mData.size() - newData.size(), newData.size());
        }
    }

    public void replaceData(@NonNull Collection<? extends T> data) {
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    /**
     * Turns load-more on: the listener is posted to recyclerView when the footer row is reached.
     */
    public void setOnLoadMoreListener(RequestLoadMoreListener requestLoadMoreListener, RecyclerView recyclerView) {
        mRequestLoadMoreListener = requestLoadMoreListener;
        mRecyclerView = recyclerView;
        mNextLoadEnable = true;
        mLoading = false;
    }

    /**
     * The app passes 1: the next page is requested when the footer row itself is bound.
     */
    public void setPreLoadNumber(int preLoadNumber) {
    }

    public void setLoadMoreView(LoadMoreView loadingView) {
        mLoadMoreView = loadingView;
    }

    /**
     * 条目动画：此处不做
     */
    public void openLoadAnimation(int animationType) {
    }

    /**
     * 顶部加载：此处不做
     */
    public void setUpFetchEnable(boolean upFetch) {
    }

    /**
     * This page has arrived: the footer waits for the next request.
     */
    public void loadMoreComplete() {
        if (getLoadMoreViewCount() == 0) {
            return;
        }
        mLoading = false;
        mNextLoadEnable = true;
        mLoadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_DEFAULT);
        notifyItemChanged(mData.size());
    }

    /**
     * No more pages: the footer is removed (the app always passes gone = true). No request follows until setNewData.
     */
    public void loadMoreEnd(boolean gone) {
        // gone is ignored and the footer is always removed; in BRVAH, gone = false keeps the
        // footer showing its end view.
        if (getLoadMoreViewCount() == 0) {
            return;
        }
        mLoading = false;
        mNextLoadEnable = false;
        notifyItemRemoved(mData.size());
    }

    /**
     * The footer shows the fail view; a tap on it requests the page again.
     */
    public void loadMoreFail() {
        if (getLoadMoreViewCount() == 0) {
            return;
        }
        mLoading = false;
        mLoadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_FAIL);
        notifyItemChanged(mData.size());
    }

    private int getLoadMoreViewCount() {
        if (mRequestLoadMoreListener == null || mData.isEmpty()) {
            return 0;
        }
        return mNextLoadEnable ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        return mData.size() + getLoadMoreViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        return position == mData.size() ? LOADING_VIEW : getDefItemViewType(position);
    }

    int getDefItemViewType(int position) {
        return 0;
    }

    int getLayoutId(int viewType) {
        return mLayoutResId;
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        if (viewType == LOADING_VIEW) {
            K holder = createBaseViewHolder(mLoadMoreView.createView(parent));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 加载失败时点击重试
                    if (mLoadMoreView.getLoadMoreStatus() == LoadMoreView.STATUS_FAIL) {
                        mLoadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_DEFAULT);
                        notifyItemChanged(mData.size());
                    }
                }
            });
            return holder;
        }
        final K holder = createBaseViewHolder(LayoutInflater.from(mContext).inflate(getLayoutId(viewType), parent, false));
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(BaseQuickAdapter.this, v, holder.getLayoutPosition());
                }
            });
        }
        return holder;
    }

    @SuppressWarnings("unchecked")
    private K createBaseViewHolder(View view) {
        // Always a plain BaseViewHolder; BRVAH instead creates the adapter's own holder subclass
        // when K names one.
        K holder = (K) new BaseViewHolder(view);
        holder.adapter = this;
        return holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        autoLoadMore(position);
        if (holder.getItemViewType() == LOADING_VIEW) {
            mLoadMoreView.convert(holder);
        } else {
            convertRow(holder, mData.get(position));
        }
    }

    void convertRow(K holder, T item) {
        convert(holder, item);
    }

    /**
     * Binding a row near the end asks once for the next page, posted so it does not run during layout.
     */
    private void autoLoadMore(int position) {
        // Fires only when the footer row itself is bound, as setPreLoadNumber has an empty body
        // here; in BRVAH that number sets how many rows before the end the request fires.
        if (getLoadMoreViewCount() == 0 || position < getItemCount() - 1
                || mLoadMoreView.getLoadMoreStatus() != LoadMoreView.STATUS_DEFAULT) {
            return;
        }
        mLoadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_LOADING);
        if (!mLoading) {
            mLoading = true;
            mRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    mRequestLoadMoreListener.onLoadMoreRequested();
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }
}
