/*
 * Wraps one fast-news entry as a section row for the adapter library's sectioned lists. A header
 * row carries only a title string, and an item row carries one entry.
 */
package com.welrerel.app.bean.local;

import com.welrerel.app.bean.response.NewsFastResp;
import com.chad.library.adapter.base.entity.SectionEntity;

public class NewsFastGroupBean extends SectionEntity<NewsFastResp.DataBean.DataListBean> {

    private boolean isMore;

    public NewsFastGroupBean(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public NewsFastGroupBean(NewsFastResp.DataBean.DataListBean t) {
        super(t);
    }

    /**
     * Builds an item row, with isHeader left false, that still records a section title in the
     * inherited header field.
     */
    public NewsFastGroupBean(String header, NewsFastResp.DataBean.DataListBean t) {
        super(t);
        this.header = header;
    }
}
