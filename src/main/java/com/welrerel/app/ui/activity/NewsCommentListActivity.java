/*
 * Lists the comments of one news item, named by the PARAM_NEWS_RECENT_ID intent extra, with
 * pull-to-refresh and load-more paging. initPage reads the id and constructs the presenter with
 * this view only when the id is non-empty. setPresenter stores the presenter, builds the adapter
 * and requests the first page. Results come back through the View callbacks: first-page and
 * next-page lists feed the adapter, loadCommentFinished ends paging, and errors toast and put the
 * load-more footer into its failed state. Every request is guarded by the id check, so without an
 * id nothing is fetched.
 */
package com.welrerel.app.ui.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;

import com.welrerel.app.R;
import com.welrerel.app.base.WithTitleBaseActivity;
import com.welrerel.app.bean.response.NewsRecentCommentResp;
import com.welrerel.app.bean.response.NewsRecentDetailResp;
import com.welrerel.app.module.ViewInitModule;
import com.welrerel.app.presenter.NewsRecentDetailContract;
import com.welrerel.app.presenter.NewsRecentDetailPresenter;
import com.welrerel.app.ui.adapter.NewsRecentCommentAdapter;
import com.welrerel.app.utils.ToastUtils;
import com.welrerel.app.view.AdapterLoadMoreViewWhite;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * 快讯的评论列表页
 */
public class NewsCommentListActivity extends WithTitleBaseActivity implements NewsRecentDetailContract.View {

    /**
     * Read with getStringExtra, so callers must put the id as a String under this key.
     */
    public static final String PARAM_NEWS_RECENT_ID = "news_recent_id";

    @BindView(R.id.srlNewsComment)
    SwipeRefreshLayout srlNewsComment;

    @BindView(R.id.rvNewsComment)
    RecyclerView rvNewsComment;

    private NewsRecentCommentAdapter mNewsRecentCommentAdapter;

    private NewsRecentDetailContract.Presenter mPresenter;

    private String mNewsRecentId; // 当前页面呈现的快讯的ID

    private SwipeRefreshLayout.OnRefreshListener mOnRefreshListener;

    @Override
    protected int getPageLayout() {
        return R.layout.activity_news_comment_list;
    }

    @Override
    protected void initPage(Bundle savedInstanceState) {
        ViewInitModule.initRecyclerViewWithLinear(this, rvNewsComment);

        mNewsRecentId = getIntent().getStringExtra(PARAM_NEWS_RECENT_ID);

        srlNewsComment.setProgressBackgroundColorSchemeResource(android.R.color.white);
        srlNewsComment.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimary, R.color.colorPrimaryDark);
        // Refresh reloads only the first comment page. The empty-id check also keeps mPresenter,
        // which is only assigned after a presenter is made for a non-empty id, from being used
        // while null.
        mOnRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // 刷新的时候只拉取评论列表
                if (!TextUtils.isEmpty(mNewsRecentId)) {
                    mPresenter.loadFirstCommentData(mNewsRecentId);
                }
            }
        };
        srlNewsComment.setOnRefreshListener(mOnRefreshListener);

        // 初始化Presenter
        if (!TextUtils.isEmpty(mNewsRecentId)) {
            // The instance is not stored here. mPresenter is assigned only when setPresenter is
            // called.
            new NewsRecentDetailPresenter(this);
        }
    }

    @Override
    protected String getPageTitle() {
        return "评论";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mPresenter stays null when no id was supplied, so this check keeps onDestroy from
        // failing in that case.
        if (mPresenter != null) {
            mPresenter.cancelLoadComment();
            mPresenter.cancelAddComment();
        }
    }

    @Override
    public void setPresenter(NewsRecentDetailContract.Presenter presenter) {
        mPresenter = presenter;
        mPresenter.start();

        // The adapter starts with no data. Rows arrive through loadFirstCommentCompleted and
        // loadMoreCommentCompleted.
        mNewsRecentCommentAdapter = new NewsRecentCommentAdapter(null);

        // 设置加载更多视图和加载动画
        mNewsRecentCommentAdapter.setLoadMoreView(new AdapterLoadMoreViewWhite());
        mNewsRecentCommentAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        mNewsRecentCommentAdapter.setUpFetchEnable(false);
        rvNewsComment.setAdapter(mNewsRecentCommentAdapter);

        // Load-more is attached to rvNewsComment, so scrolling near the end asks the presenter for
        // the next page of this item.
        mNewsRecentCommentAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (!TextUtils.isEmpty(mNewsRecentId)) {
                    mPresenter.loadMoreCommentData(mNewsRecentId);
                }
            }
        }, rvNewsComment);
        // Load-more is requested when the list is one item away from its end, rather than only at
        // the very last row.
        mNewsRecentCommentAdapter.setPreLoadNumber(1);

        // 拉取数据
        if (!TextUtils.isEmpty(mNewsRecentId)) {
            mPresenter.loadFirstCommentData(mNewsRecentId);
        }
    }

    @Override
    public void loadNewsDetailCompleted(NewsRecentDetailResp.DataBean.InfoBean info) {
        // do nothing
    }

    @Override
    public void loadFirstCommentCompleted(List<NewsRecentCommentResp.DataBean.ListsBean> listsBeans) {
        // Clearing first makes a refresh replace the rows instead of appending to them. For
        // example, 20 shown rows plus a 20-row first page gives 20 rows, not 40.
        mNewsRecentCommentAdapter.setNewData(null);
        mNewsRecentCommentAdapter.addData(listsBeans);
        // Passing false keeps load-more open, so the next page can still be requested.
        setLoadComplete(false);
    }

    @Override
    public void loadMoreCommentCompleted(List<NewsRecentCommentResp.DataBean.ListsBean> listsBeans) {
        mNewsRecentCommentAdapter.addData(listsBeans);
        setLoadComplete(false);
    }

    @Override
    public void loadCommentFinished() {
        // Passing true ends paging: the adapter stops asking for more and hides its end footer.
        setLoadComplete(true);
    }

    @Override
    public void loadDataError(String errorMsg) {
        ToastUtils.showToast(this, errorMsg);
        setLoadError();
    }

    @Override
    public void addCommentCompleted() {
        // 在NewsCommentListActivity中不处理该回调
    }

    /**
     * Reads from the adapter, so this is valid only after setPresenter has created it.
     */
    @Override
    public List<NewsRecentCommentResp.DataBean.ListsBean> getDataList() {
        return mNewsRecentCommentAdapter.getData();
    }

    /**
     * Every successful load stops the refresh spinner. isAllData then either ends paging or
     * reopens load-more for the next page.
     */
    private void setLoadComplete(boolean isAllData) {
        if (srlNewsComment.isRefreshing()) {
            srlNewsComment.setRefreshing(false);
        }
        if (isAllData) {
            mNewsRecentCommentAdapter.loadMoreEnd(true);
        } else {
            mNewsRecentCommentAdapter.loadMoreComplete();
        }
    }

    /**
     * Stops the spinner and switches the load-more footer to its failed state, so a failed refresh
     * and a failed next page look the same in the list.
     */
    private void setLoadError() {
        if (srlNewsComment.isRefreshing()) {
            srlNewsComment.setRefreshing(false);
        }
        mNewsRecentCommentAdapter.loadMoreFail();
    }
}
