/*
 * Shows one news flash passed as a serialized NewsFastResp entry in the PARAM_NEWS_FAST extra, and
 * lets the user share it as an image. initPage fills the text views from that entry and constructs
 * the presenter. A share click asks the presenter for a share image by the entry's id, and
 * loadShareImageCompleted passes the returned URL to ContentShareUtils. Errors only show a toast.
 */
package com.welrerel.app.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welrerel.app.R;
import com.welrerel.app.base.BaseActivity;
import com.welrerel.app.bean.response.NewsFastResp;
import com.welrerel.app.presenter.NewsFastDetailContract;
import com.welrerel.app.presenter.NewsFastDetailPresenter;
import com.welrerel.app.utils.ContentShareUtils;
import com.welrerel.app.utils.ToastUtils;

/**
 * 快讯详情页
 */
public class NewsFastDetailActivity extends BaseActivity implements NewsFastDetailContract.View {

    /**
     * This key is read twice, once at start and again on every share click, so the extra must stay
     * in the intent.
     */
    public static final String PARAM_NEWS_FAST = "news_fast";

    @BindView(R.id.tvNewsDescription)
    TextView tvNewsDescription;

    @BindView(R.id.tvInviteCode)
    TextView tvInviteCode;

    @BindView(R.id.tvNewsTime)
    TextView tvNewsTime;

    @BindView(R.id.tvNewsContent)
    TextView tvNewsContent;

    @BindView(R.id.tvQqGroup)
    TextView tvQqGroup;

    private NewsFastDetailContract.Presenter mPresenter;

    @Override
    protected int getPageLayout() {
        return R.layout.activity_news_fast_detail;
    }

    @Override
    protected void initPage(Bundle savedInstanceState) {
        // The cast expects a DataListBean. A missing extra gives null, which both fillPageData and
        // the share handler skip.
        NewsFastResp.DataBean.DataListBean dataListBean =
                (NewsFastResp.DataBean.DataListBean) getIntent().getSerializableExtra(PARAM_NEWS_FAST);
        fillPageData(dataListBean);

        // 初始化Presenter
        new NewsFastDetailPresenter(this);
    }

    /**
     * Wired to tvNewsShare by the binding class. The entry is read again from the intent rather
     * than kept in a field.
     */
    @OnClick({R.id.tvNewsShare})
    public void bindClickEvent(View view) {
        switch (view.getId()) {
            case R.id.tvNewsShare:
                NewsFastResp.DataBean.DataListBean dataListBean =
                        (NewsFastResp.DataBean.DataListBean) getIntent().getSerializableExtra(PARAM_NEWS_FAST);
                if (dataListBean != null) {
                    // mPresenter must already be set through setPresenter, or this click would
                    // throw.
                    mPresenter.loadShareImage(dataListBean.getId());
                }
                break;
        }
    }

    /**
     * Only the time and content come from the entry; the description, invite code and group lines
     * are fixed text. A null entry leaves the layout's own text in place.
     */
    private void fillPageData(NewsFastResp.DataBean.DataListBean dataListBean) {
        if (dataListBean != null) {
            tvNewsDescription.setText("币目录致力于让更多人了解区块链");
            tvInviteCode.setText("邀请码：1234");
            tvNewsTime.setText(dataListBean.getCreate_time_format());
            tvNewsContent.setText(dataListBean.getContent());
            tvQqGroup.setText("QQ群：123456789");
        }
    }

    @Override
    public void setPresenter(NewsFastDetailContract.Presenter presenter) {
        mPresenter = presenter;
        mPresenter.start();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void loadShareImageCompleted(String shareUrl) {
        ContentShareUtils.shareImageToFriend(this, shareUrl);
    }

    @Override
    public void loadDataError(String errorMsg) {
        ToastUtils.showToast(this, errorMsg);
    }
}
