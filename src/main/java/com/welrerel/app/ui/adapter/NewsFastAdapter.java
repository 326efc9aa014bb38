/*
 * Shows a flash-news list grouped by date headers, where header rows show the group's header text
 * and content rows show HTML-rendered text, a time and a share button. For content whose leading
 * bracketed title is present, the title is wrapped in bold tags before rendering.
 */
package com.welrerel.app.ui.adapter;

import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;

import com.welrerel.app.R;
import com.welrerel.app.bean.local.NewsFastGroupBean;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class NewsFastAdapter extends BaseSectionQuickAdapter<NewsFastGroupBean, BaseViewHolder> {
    public NewsFastAdapter(@Nullable List<NewsFastGroupBean> data) {
        super(R.layout.item_news_fast_content, R.layout.item_news_fast_title, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, NewsFastGroupBean item) {
        helper.setText(R.id.tvNewsDate, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsFastGroupBean item) {
        if (!TextUtils.isEmpty(item.t.getContent())) {
            String content = item.t.getContent();
            if (content.startsWith("【")) {//一般为【加粗1】加粗文本2,将其中"加粗1"也加粗
                // The title must start after position 0, which holds the opening bracket, so index
                // is -1 when the closing bracket is missing. "【Title】body" has the closing bracket
                // at 6 and becomes "【<b>Title</b>】body".
                int index = content.indexOf('】');
                if (index > 0) {
                    content = "【<b>" + content.substring(1, index) + "</b>" + content.substring(index, content.length());
                }
            }
            // Html.fromHtml also interprets any other markup already in the content.
            helper.setText(R.id.tvNewsContent, Html.fromHtml(content));
        } else {
            helper.setText(R.id.tvNewsContent, "");
        }
        helper.setText(R.id.tvNewsTime, item.t.getCreate_time_time());
        // Taps on the share area reach the host through the child-click callback.
        helper.addOnClickListener(R.id.llNewsShare);
    }

    /**
     * Exposes the header view type so callers can compare it with getItemViewType.
     */
    public int getSectionHeaderViewType() {
        return SECTION_HEADER_VIEW;
    }
}
