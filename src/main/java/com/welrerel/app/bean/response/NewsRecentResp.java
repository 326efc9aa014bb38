/*
 * Models the reply for the news list: data holds data_list, and each DataListBean is one article
 * summary with id, title, abstract, time, source and cover image address, all kept as Strings.
 */
package com.welrerel.app.bean.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.welrerel.app.http.ResponseData;

import java.util.List;

/**
 * 新闻列表的响应
 */
public class NewsRecentResp extends ResponseData<NewsRecentResp.DataBean> {

    public static class DataBean {

        /**
         * Null when the key is absent; an empty list means no articles came back for this request.
         */
        private List<DataListBean> data_list;

        public List<DataListBean> getData_list() {
            return data_list;
        }

        public void setData_list(List<DataListBean> data_list) {
            this.data_list = data_list;
        }

        /**
         * 一条新闻
         */
        public static class DataListBean {

            private String id;
            private String title;
            /**
             * 摘要，JSON中的键为abstract
             */
            @JSONField(name = "abstract")
            private String abstractX;
            /**
             * Already formatted by the server; nothing here parses or reformats it.
             */
            private String create_time_format;
            /**
             * 新闻来源
             */
            private String caiji_from;
            /**
             * 封面图片地址
             */
            private String cover_url;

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

            /**
             * abstract is a reserved word in Java and cannot name a field, so the value lives in
             * abstractX and the annotation on that field maps the JSON key onto it.
             */
            public String getAbstractX() {
                return abstractX;
            }

            public void setAbstractX(String abstractX) {
                this.abstractX = abstractX;
            }

            public String getCreate_time_format() {
                return create_time_format;
            }

            public void setCreate_time_format(String create_time_format) {
                this.create_time_format = create_time_format;
            }

            public String getCaiji_from() {
                return caiji_from;
            }

            public void setCaiji_from(String caiji_from) {
                this.caiji_from = caiji_from;
            }

            public String getCover_url() {
                return cover_url;
            }

            public void setCover_url(String cover_url) {
                this.cover_url = cover_url;
            }
        }
    }
}
