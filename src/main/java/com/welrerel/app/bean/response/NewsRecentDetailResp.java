/*
 * Models the reply for one news article: unlike the list replies, data holds a single InfoBean
 * under info rather than a list. The article carries its title, time, source and HTML body. It
 * also carries an AdListBean whose only value is the image address for the detail-page advert.
 */
package com.welrerel.app.bean.response;

import com.welrerel.app.http.ResponseData;

/**
 * 新闻详情的响应
 */
public class NewsRecentDetailResp extends ResponseData<NewsRecentDetailResp.DataBean> {

    public static class DataBean {

        /**
         * Null when the key is absent, so a detail screen checks it before reading any article
         * field.
         */
        private InfoBean info;

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        /**
         * 新闻详情
         */
        public static class InfoBean {

            private String id;
            private String title;
            private String create_time_format;
            /**
             * 新闻来源
             */
            private String caiji_from;
            /**
             * HTML正文
             */
            private String content;
            /**
             * 广告
             */
            private AdListBean ad_list;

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

            /**
             * Holds markup, so setting it on a view as plain text would show the tags.
             */
            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            /**
             * Despite its name this is one object, not a list, and it is null when the key is
             * absent, so callers check it before calling getApp_cms_detail.
             */
            public AdListBean getAd_list() {
                return ad_list;
            }

            public void setAd_list(AdListBean ad_list) {
                this.ad_list = ad_list;
            }

            public static class AdListBean {

                /**
                 * 详情页广告图片地址
                 */
                private String app_cms_detail;

                /**
                 * Returns null when the key is absent, in which case there is no image to load.
                 */
                public String getApp_cms_detail() {
                    return app_cms_detail;
                }

                public void setApp_cms_detail(String app_cms_detail) {
                    this.app_cms_detail = app_cms_detail;
                }
            }
        }
    }
}
