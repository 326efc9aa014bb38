/*
 * Models the reply for the site directory as a two-level tree. data holds data_list of categories,
 * and each DataListBean has an id, a title and its sites under _child. Each ChildBean is one site
 * with a title, an address, a summary and a logo address. Reading it means iterating the
 * categories and then each category's _child list.
 */
package com.welrerel.app.bean.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.welrerel.app.http.ResponseData;

import java.util.List;

/**
 * 网站导航的响应
 */
public class PlatformGuideResp extends ResponseData<PlatformGuideResp.DataBean> {

    public static class DataBean {

        /**
         * Categories come in the order of the JSON array.
         */
        private List<DataListBean> data_list;

        public List<DataListBean> getData_list() {
            return data_list;
        }

        public void setData_list(List<DataListBean> data_list) {
            this.data_list = data_list;
        }

        /**
         * 一个导航分类
         */
        public static class DataListBean {

            private String id;
            private String title;
            /**
             * 分类下的网站
             */
            private List<ChildBean> _child;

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
             * Null when the key is absent for a category, so check it before iterating its sites.
             */
            public List<ChildBean> get_child() {
                return _child;
            }

            public void set_child(List<ChildBean> _child) {
                this._child = _child;
            }

            /**
             * 一个网站
             */
            public static class ChildBean {

                private String title;
                /**
                 * Kept as sent; nothing here checks or completes its form.
                 */
                private String url;
                /**
                 * 简介，JSON中的键为abstract
                 */
                @JSONField(name = "abstract")
                private String abstractX;
                private String logo_url;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                /**
                 * Same mapping as in the news list: abstract is reserved in Java, so the annotated
                 * field abstractX receives that JSON key.
                 */
                public String getAbstractX() {
                    return abstractX;
                }

                public void setAbstractX(String abstractX) {
                    this.abstractX = abstractX;
                }

                public String getLogo_url() {
                    return logo_url;
                }

                public void setLogo_url(String logo_url) {
                    this.logo_url = logo_url;
                }
            }
        }
    }
}
