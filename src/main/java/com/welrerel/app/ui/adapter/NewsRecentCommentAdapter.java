/*
 * Fills each item_news_recent_comment row from a comment entry. The content and the formatted time
 * come straight from the item, while the commenter's nickname and avatar come from its nested user
 * object.
 */
package com.welrerel.app.ui.adapter;

import android.support.annotation.Nullable;

import com.welrerel.app.R;
import com.welrerel.app.bean.response.NewsRecentCommentResp;
import com.welrerel.app.manage.ImageLoadManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class NewsRecentCommentAdapter extends BaseQuickAdapter<NewsRecentCommentResp.DataBean.ListsBean, BaseViewHolder> {
    public NewsRecentCommentAdapter(@Nullable List<NewsRecentCommentResp.DataBean.ListsBean> dataList) {
        super(R.layout.item_news_recent_comment, dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsRecentCommentResp.DataBean.ListsBean item) {
        helper.setText(R.id.tvCommentContent, item.getContent());
        helper.setText(R.id.tvCommentTime, item.getCreate_time_format());
        NewsRecentCommentResp.DataBean.ListsBean.UserBean userBean=item.getUser();
        // A comment may arrive without a user. Rows are recycled, so the else branch must still
        // clear the name and reload the avatar with a null URL, or the previous row's nickname and
        // picture would stay visible.
        if(userBean!=null){
            helper.setText(R.id.tvCommentName, userBean.getNickname());
            ImageLoadManager.displayImageWithAppLogo(mContext, userBean.getAvatar_url(), helper.getView(R.id.ivCommentIcon));
        }else{
            helper.setText(R.id.tvCommentName, "");
            ImageLoadManager.displayImageWithAppLogo(mContext, null, helper.getView(R.id.ivCommentIcon));
        }
    }
}
