/*
 * Binds each recent-news entry to one item_news_recent row: the headline, the formatted time and
 * the source as text, plus the cover image loaded through ImageLoadManager.
 */
package com.welrerel.app.ui.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.welrerel.app.R;
import com.welrerel.app.bean.response.NewsRecentResp;
import com.welrerel.app.manage.ImageLoadManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class NewsRecentAdapter extends BaseQuickAdapter<NewsRecentResp.DataBean.DataListBean, BaseViewHolder> {
    public NewsRecentAdapter(@Nullable List<NewsRecentResp.DataBean.DataListBean> dataList) {
        super(R.layout.item_news_recent, dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsRecentResp.DataBean.DataListBean item) {
        // A null or empty title falls back to the abstract, so a row still gets headline text when
        // only the abstract is set.
        helper.setText(R.id.tvNewsContent, TextUtils.isEmpty(item.getTitle()) ? item.getAbstractX() : item.getTitle());
        helper.setText(R.id.tvNewsTime, item.getCreate_time_format());
        helper.setText(R.id.tvNewsState, item.getCaiji_from());
        ImageLoadManager.displayImage(mContext, item.getCover_url(), helper.getView(R.id.ivNewsIcon));
    }
}
