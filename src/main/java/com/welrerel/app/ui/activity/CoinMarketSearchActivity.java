/*
 * Provides the coin market search screen: the user types a keyword, searches, and picks a result
 * to open its detail screen. The button's own text holds the mode: the text watcher switches it
 * between the search label and the cancel label, and a click either searches or closes the page. A
 * search shows the loading state and hands the trimmed keyword to the presenter, and
 * loadDataCompleted or loadDataError then switches the status layout to content, empty or error.
 * The presenter is constructed last in initPage with this view, and mPresenter and the adapter are
 * assigned only in setPresenter.
 */
package com.welrerel.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welrerel.app.R;
import com.welrerel.app.base.BaseActivity;
import com.welrerel.app.bean.response.CoinMarketResp;
import com.welrerel.app.module.ViewInitModule;
import com.welrerel.app.presenter.CoinMarketSearchContract;
import com.welrerel.app.presenter.CoinMarketSearchPresenter;
import com.welrerel.app.ui.adapter.CoinMarketAdapter;
import com.welrerel.app.utils.SystemViewUtils;
import com.welrerel.app.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.classic.common.MultipleStatusView;

/**
 * description：币种市场搜索页面
 */
public class CoinMarketSearchActivity extends BaseActivity implements CoinMarketSearchContract.View {

    @BindView(R.id.etCoinSearch)
    EditText etCoinSearch;
    @BindView(R.id.tvSearchCancel)
    TextView tvSearchCancel;
    @BindView(R.id.rvCoinSearch)
    RecyclerView rvCoinSearch;
    @BindView(R.id.msvLayoutState)
    MultipleStatusView msvLayoutState;

    /**
     * Both labels are compared with the button's current text, so changing either string or the
     * layout's initial text changes which branch bindClickEvent takes.
     */
    private final String SEARCH_TEXT_SEARCH = "搜索";
    private final String SEARCH_TEXT_CANCEL = "取消";

    private CoinMarketSearchContract.Presenter mPresenter;

    private CoinMarketAdapter mCoinMarketAdapter;

    @Override
    protected int getPageLayout() {
        return R.layout.activity_coin_market_search;
    }

    @Override
    protected void initPage(Bundle savedInstanceState) {
        ViewInitModule.initRecyclerViewWithLinear(this, rvCoinSearch);
        // The vertical divider uses the app's own divider drawable in place of the default one.
        DividerItemDecoration dividerItem = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItem.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_recyclerview_item_divider));
        rvCoinSearch.addItemDecoration(dividerItem);
        etCoinSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming makes whitespace-only input count as empty, so "  " switches the button
                // to the cancel label.
                String searchKeyword = s.toString().trim();
                if (TextUtils.isEmpty(searchKeyword)) {
                    // The label is set only when it holds the opposite label, so typing more
                    // characters does not reset the text on every keystroke.
                    if (SEARCH_TEXT_SEARCH.equals(tvSearchCancel.getText().toString())) {
                        tvSearchCancel.setText(SEARCH_TEXT_CANCEL);
                    }
                } else {
                    if (SEARCH_TEXT_CANCEL.equals(tvSearchCancel.getText().toString())) {
                        tvSearchCancel.setText(SEARCH_TEXT_SEARCH);
                    }
                }
            }
        });
        // Posted to the view's queue so the keyboard is requested after the current initPage pass
        // finishes rather than during it.
        etCoinSearch.post(new Runnable() {
            @Override
            public void run() {
                SystemViewUtils.showKeyboard(CoinMarketSearchActivity.this, etCoinSearch);
            }
        });

        etCoinSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Only the search action is consumed; other editor actions return false and keep
                // their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    SystemViewUtils.hideKeyboard(CoinMarketSearchActivity.this, etCoinSearch);
                    // 请求数据
                    msvLayoutState.showLoading();
                    mPresenter.loadData(etCoinSearch.getText().toString().trim());
                    handled = true;
                }
                return handled;
            }
        });
        // The presenter receives this view; nothing in this class assigns mPresenter except
        // setPresenter.
        new CoinMarketSearchPresenter(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Relies on setPresenter having run, since mPresenter is dereferenced without a null
        // check.
        mPresenter.cancelLoad();
    }

    @OnClick({R.id.tvSearchCancel, R.id.ivPageBack})
    public void bindClickEvent(View v) {
        switch (v.getId()) {
            case R.id.ivPageBack: // 返回
                SystemViewUtils.hideKeyboard(this, etCoinSearch);
                finish();
                break;
            case R.id.tvSearchCancel: // 搜索或取消
                if (SEARCH_TEXT_SEARCH.equals(tvSearchCancel.getText().toString())) {
                    // 非加载中时请求数据（1为加载中状态）
                    if (msvLayoutState.getViewStatus() != MultipleStatusView.STATUS_LOADING) {
                        SystemViewUtils.hideKeyboard(this, etCoinSearch);
                        msvLayoutState.showLoading();
                        mPresenter.loadData(etCoinSearch.getText().toString().trim());
                    }
                } else {
                    SystemViewUtils.hideKeyboard(this, etCoinSearch);
                    finish();
                }
                break;
        }
    }

    @Override
    public void setPresenter(CoinMarketSearchContract.Presenter presenter) {
        mPresenter = presenter;
        // The adapter starts with no data; rows arrive only through addData in loadDataCompleted.
        mCoinMarketAdapter = new CoinMarketAdapter(null);
        mCoinMarketAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        mCoinMarketAdapter.setUpFetchEnable(false);
        mCoinMarketAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(CoinMarketSearchActivity.this, CoinMarketDetailActivity.class);
                // Row fields are read by position from the adapter's current list, so they match
                // what is displayed at the moment of the tap.
                intent.putExtra("coin_name", mCoinMarketAdapter.getData().get(position).getSymbol_name());
                intent.putExtra("tcoin", mCoinMarketAdapter.getData().get(position).getTcoin());
                intent.putExtra("market", mCoinMarketAdapter.getData().get(position).getMarket());
                startActivity(intent);
            }
        });
        rvCoinSearch.setAdapter(mCoinMarketAdapter);
    }

    @Override
    public void loadDataCompleted(CoinMarketResp.DataBean dataBean) {
        // The old rows are cleared before the result is checked, so an empty or failed-to-match
        // search never leaves stale rows on screen.
        mCoinMarketAdapter.getData().clear();
        mCoinMarketAdapter.notifyDataSetChanged();
        // A null list and a zero-size list both lead to the empty state; otherwise content is
        // shown and all rows are appended.
        if (dataBean.getData_list() != null && dataBean.getData_list().size() != 0) {
            msvLayoutState.showContent();
            mCoinMarketAdapter.addData(dataBean.getData_list());
        } else {
            msvLayoutState.showEmpty();
        }
    }

    @Override
    public void loadDataError(String info) {
        // A toast appears only for a non-empty message that differs from the generic load-error
        // string; the error layout is shown in both cases.
        if (!TextUtils.isEmpty(info) && !getString(R.string.info_load_error).equals(info)) {
            ToastUtils.showToast(this, info);
        }
        msvLayoutState.showError();
    }
}
