/*
 * Response model whose payload type is DataBean. DataBean holds a page title and a DataListBean,
 * which is a flat set of text fields. Each field has a plain getter and setter with no checks or
 * conversion.
 */
package com.welrerel.app.bean;

import com.welrerel.app.http.ResponseData;

import java.io.Serializable;

/**
 * 静态对象
 */
public class TrendData extends ResponseData<TrendData.DataBean> implements Serializable {

    /**
     * Supplied as the type argument to ResponseData.
     */
    public static class DataBean {

        /**
         * Null until setData_list assigns it, so getData_list returns null before then.
         */
        private DataListBean data_list;
        private String meta_title;

        public DataListBean getData_list() {
            return data_list;
        }

        public void setData_list(DataListBean data_list) {
            this.data_list = data_list;
        }

        public String getMeta_title() {
            return meta_title;
        }

        public void setMeta_title(String meta_title) {
            this.meta_title = meta_title;
        }

        /**
         * The text items come in groups: invite, recruit, catalog and offter each have a matching
         * _desc field, and invite, recruit and offter also have a _title field, while catalog has
         * none.
         */
        public static class DataListBean {

            private String title;
            private String logo;
            private String invite;
            private String invite_desc;
            private String recruit;
            private String recruit_desc;
            private String catalog;
            private String catalog_desc;
            private String offter;
            private String offter_desc;
            private String about;
            /**
             * These two fields keep their capitalized names, so their accessors are getIOS/setIOS
             * and getAndroid/setAndroid.
             */
            private String IOS;
            private String Android;

            /**
             * 邀请函title
             */
            private String invite_title;

            /**
             * 招募令title
             */
            private String recruit_title;

            /**
             * 分享二维码图片
             */
            private String share_qq_qun;

            public String getTitle() {
                return title;
            }

            /**
             * Each setter stores the given reference as it is, so passing null clears the field.
             */
            public void setTitle(String title) {
                this.title = title;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public String getInvite() {
                return invite;
            }

            public void setInvite(String invite) {
                this.invite = invite;
            }

            public String getInvite_desc() {
                return invite_desc;
            }

            public void setInvite_desc(String invite_desc) {
                this.invite_desc = invite_desc;
            }

            public String getRecruit() {
                return recruit;
            }

            public void setRecruit(String recruit) {
                this.recruit = recruit;
            }

            public String getRecruit_desc() {
                return recruit_desc;
            }

            public void setRecruit_desc(String recruit_desc) {
                this.recruit_desc = recruit_desc;
            }

            public String getCatalog() {
                return catalog;
            }

            public void setCatalog(String catalog) {
                this.catalog = catalog;
            }

            public String getCatalog_desc() {
                return catalog_desc;
            }

            public void setCatalog_desc(String catalog_desc) {
                this.catalog_desc = catalog_desc;
            }

            public String getOffter() {
                return offter;
            }

            public void setOffter(String offter) {
                this.offter = offter;
            }

            public String getOffter_desc() {
                return offter_desc;
            }

            public void setOffter_desc(String offter_desc) {
                this.offter_desc = offter_desc;
            }

            public String getAbout() {
                return about;
            }

            public void setAbout(String about) {
                this.about = about;
            }

            public String getIOS() {
                return IOS;
            }

            public void setIOS(String IOS) {
                this.IOS = IOS;
            }

            public String getAndroid() {
                return Android;
            }

            public void setAndroid(String Android) {
                this.Android = Android;
            }

            public String getInvite_title() {
                return invite_title;
            }

            public void setInvite_title(String invite_title) {
                this.invite_title = invite_title;
            }

            public String getRecruit_title() {
                return recruit_title;
            }

            public void setRecruit_title(String recruit_title) {
                this.recruit_title = recruit_title;
            }

            public String getShare_qq_qun() {
                return share_qq_qun;
            }

            public void setShare_qq_qun(String share_qq_qun) {
                this.share_qq_qun = share_qq_qun;
            }

            /**
             * 内推金offter_title
             */
            private String offter_title;

            /**
             * offter_title is declared after the other accessors but is used like the invite and
             * recruit title fields.
             */
            public String getOffter_title() {
                return offter_title;
            }

            /**
             * Like every other setter here, it assigns the value directly with no check.
             */
            public void setOffter_title(String offter_title) {
                this.offter_title = offter_title;
            }
        }
    }
}
