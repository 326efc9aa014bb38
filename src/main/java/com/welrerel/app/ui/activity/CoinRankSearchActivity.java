/*
 * Runs a coin search screen: a text field whose trimmed contents flip a label between the
 * SEARCH_TEXT_SEARCH and SEARCH_TEXT_CANCEL texts, and a results list inside a MultipleStatusView.
 * A search starts from the keyboard's search action, or from tapping the label while it reads the
 * search text. Both paths show the loading state and pass the trimmed query to the presenter. The
 * presenter answers through loadDataCompleted or loadDataError, which replace the list contents
 * and choose the content, empty or error state. The presenter and adapter are assigned only in
 * setPresenter, so every other callback relies on it having run first.
 */
package com.welrerel.app.ui.activity;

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
import com.welrerel.app.bean.response.CoinSearchResp;
import com.welrerel.app.module.ViewInitModule;
import com.welrerel.app.presenter.CoinSearchContract;
import com.welrerel.app.presenter.CoinSearchPresenter;
import com.welrerel.app.ui.adapter.CoinSearchAdapter;
import com.welrerel.app.utils.SystemIntentUtils;
import com.welrerel.app.utils.SystemViewUtils;
import com.welrerel.app.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.classic.common.MultipleStatusView;

public class CoinRankSearchActivity extends BaseActivity implements CoinSearchContract.View{
    @BindView(R.id.etCoinSearch) EditText etCoinSearch;
    @BindView(R.id.tvSearchCancel) TextView tvSearchCancel;
    @BindView(R.id.rvCoinSearch) RecyclerView rvCoinSearch;
    @BindView(R.id.msvLayoutState) MultipleStatusView msvLayoutState;

    /**
     * Assigned only in setPresenter; used by both search paths, and by onDestroy to cancel a
     * pending load.
     */
    private CoinSearchContract.Presenter mPresenter;
    /**
     * Compared against tvSearchCancel's current text to decide whether a tap on it searches or
     * closes the page.
     */
    private final String SEARCH_TEXT_SEARCH = "搜索";
    private final String SEARCH_TEXT_CANCEL = "取消";
    private CoinSearchAdapter mCoinSearchAdapter;

    @Override
    protected int getPageLayout() {
        return R.layout.activity_coin_rank_search;
    }

    @Override
    protected void initPage(Bundle savedInstanceState) {
        ViewInitModule.initRecyclerViewWithLinear(this, rvCoinSearch);
        // Adds a vertical divider between result rows, drawn with the app's divider shape.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_recyclerview_item_divider));
        rvCoinSearch.addItemDecoration(dividerItemDecoration);

        etCoinSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only the trimmed text counts, so a field holding only spaces such as "  " keeps
                // the cancel label, while "btc" switches it to the search label; each branch
                // writes the label only when it actually differs.
                if(TextUtils.isEmpty(editable.toString().trim())){
                    if(SEARCH_TEXT_SEARCH.equals(tvSearchCancel.getText().toString())) {
                        tvSearchCancel.setText(SEARCH_TEXT_CANCEL);
                    }
                }else{
                    if(SEARCH_TEXT_CANCEL.equals(tvSearchCancel.getText().toString())) {
                        tvSearchCancel.setText(SEARCH_TEXT_SEARCH);
                    }
                }
            }
        });
        // Posted rather than called directly, so the keyboard is requested after the current
        // initialization pass on the UI thread has finished.
        etCoinSearch.post(new Runnable() {
            @Override
            public void run() {
                SystemViewUtils.showKeyboard(CoinRankSearchActivity.this, etCoinSearch);
            }
        });
        etCoinSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Returning true consumes the search action; any other action returns false and
                // gets the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    SystemViewUtils.hideKeyboard(CoinRankSearchActivity.this, etCoinSearch);
                    msvLayoutState.showLoading();
                    mPresenter.loadData(etCoinSearch.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });
        // Creates the presenter with this activity as its view; no reference is kept here, because
        // mPresenter arrives through setPresenter.
        new CoinSearchPresenter(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Asks the presenter to cancel any load still in progress when the page is destroyed.
        mPresenter.cancelLoad();
    }

    @OnClick({R.id.ivPageBack, R.id.tvSearchCancel})
    public void bindClickEvent(View v){
        switch (v.getId()){
            case R.id.ivPageBack:
                SystemViewUtils.hideKeyboard(CoinRankSearchActivity.this, etCoinSearch);
                this.finish();
                break;
            case R.id.tvSearchCancel:
                // Any label other than the search text, including the cancel text, closes the page
                // instead of searching.
                if (!SEARCH_TEXT_SEARCH.equals(tvSearchCancel.getText().toString())){
                    SystemViewUtils.hideKeyboard(CoinRankSearchActivity.this, etCoinSearch);
                    this.finish();
                    break;
                }
                // While the loading state is showing, further taps are ignored, so a second
                // request is not started on top of the first.
                if (msvLayoutState.getViewStatus() == MultipleStatusView.STATUS_LOADING) {
                    break;
                }
                SystemViewUtils.hideKeyboard(CoinRankSearchActivity.this, etCoinSearch);
                msvLayoutState.showLoading();
                mPresenter.loadData(etCoinSearch.getText().toString().trim());
        }
    }

    @Override
    public void setPresenter(CoinSearchContract.Presenter mPresenter) {
        this.mPresenter = mPresenter;
        // The adapter starts with no data, and rows are added only by loadDataCompleted; up-fetch
        // is switched off so the adapter does no pull-from-top loading.
        mCoinSearchAdapter = new CoinSearchAdapter(null);
        mCoinSearchAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        mCoinSearchAdapter.setUpFetchEnable(false);
        mCoinSearchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail page and passes the tapped row's name under the "coin_name"
                // key.
                SystemIntentUtils.startActivityWithKeyString(CoinRankSearchActivity.this, CoinRankDetailActivity.class,"coin_name", mCoinSearchAdapter.getData().get(position).getName());
            }
        });

        rvCoinSearch.setAdapter(mCoinSearchAdapter);
    }

    @Override
    public void loadDataCompleted(CoinSearchResp.DataBean responseInfo) {
        // Clearing and notifying before the branch makes old results vanish even when the new
        // response is empty.
        mCoinSearchAdapter.getData().clear();
        mCoinSearchAdapter.notifyDataSetChanged();
        if(responseInfo.getData_list() == null || responseInfo.getData_list().size() == 0){
            msvLayoutState.showEmpty();
        }else{
            msvLayoutState.showContent();
            // addData appends to the list that was just cleared, so the rows shown are exactly
            // those in the new response.
            mCoinSearchAdapter.addData(responseInfo.getData_list());
        }
    }

    @Override
    public void loadDataError(String errorInfo) {
        // The toast is skipped when the message is empty or equals R.string.info_load_error; the
        // error state is shown in either case.
        if (!TextUtils.isEmpty(errorInfo) && !getString(R.string.info_load_error).equals(errorInfo)){
            ToastUtils.showToast(CoinRankSearchActivity.this, errorInfo);
        }
        msvLayoutState.showError();
    }

}
