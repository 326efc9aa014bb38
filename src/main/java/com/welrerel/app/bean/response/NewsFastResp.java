/*
 * Models the reply for the flash-news list: data holds data_list, and each DataListBean carries
 * one item's text plus its time in three forms, the full stamp, the date and the clock time. Only
 * the item type is Serializable. That is enough to put a single item into an Intent or Bundle,
 * because every field it holds is a String.
 */
package com.welrerel.app.bean.response;

import com.welrerel.app.http.ResponseData;

import java.io.Serializable;
import java.util.List;

/**
 * 快讯列表的响应
 */
public class NewsFastResp extends ResponseData<NewsFastResp.DataBean> {

    /**
     * Not Serializable itself, so only single items, not this wrapper, can be put into a Bundle as
     * Serializable.
     */
    public static class DataBean {

        /**
         * Null if the key is absent; code that groups by create_time_date sees the items in the
         * order the server sends them.
         */
        private List<DataListBean> data_list;

        public List<DataListBean> getData_list() {
            return data_list;
        }

        public void setData_list(List<DataListBean> data_list) {
            this.data_list = data_list;
        }

        /**
         * 一条快讯，序列化后传给分享页和详情页
         */
        public static class DataListBean implements Serializable {

            private String id;
            /**
             * Separate from the bracketed heading inside content; both are kept as sent, and
             * nothing here splits content.
             */
            private String title;
            /**
             * 快讯内容，开头的【…】为标题
             */
            private String content;
            /**
             * yyyy-MM-dd HH:mm:ss
             */
            private String create_time_format;
            /**
             * yyyy-MM-dd，用于按日期分组
             */
            private String create_time_date;
            /**
             * HH:mm
             */
            private String create_time_time;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCreate_time_format() {
                return create_time_format;
            }

            public void setCreate_time_format(String create_time_format) {
                this.create_time_format = create_time_format;
            }

            public String getCreate_time_date() {
                return create_time_date;
            }

            public void setCreate_time_date(String create_time_date) {
                this.create_time_date = create_time_date;
            }

            public String getCreate_time_time() {
                return create_time_time;
            }

            public void setCreate_time_time(String create_time_time) {
                this.create_time_time = create_time_time;
            }
        }
    }
}
