/*
 * Holds a points-history response. ResponseData wraps a DataBean with the balance and a list of
 * entries, each holding a description, a signed score change and a time. Every value is kept as a
 * String, and nothing here parses, checks or converts it, so any arithmetic on the balance or on a
 * change needs parsing first.
 */
package com.welrerel.app.bean;

import com.welrerel.app.http.ResponseData;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的钱包（积分记录）实体类对象
 */
public class History extends ResponseData<History.DataBean> {

    public static class DataBean {

        /**
         * 积分余额
         */
        private String score_count;
        /**
         * 积分记录，没有时为空列表
         */
        private List<DataListBean> data_list = new ArrayList<>();

        public String getScore_count() {
            return score_count;
        }

        public void setScore_count(String score_count) {
            this.score_count = score_count;
        }

        public List<DataListBean> getData_list() {
            return data_list;
        }

        /**
         * Stores whatever list is passed, so a null argument replaces the empty default and
         * getData_list then returns null.
         */
        public void setData_list(List<DataListBean> data_list) {
            this.data_list = data_list;
        }

        /**
         * 一条积分记录
         */
        public static class DataListBean {

            /**
             * 记录说明
             */
            private String message;
            /**
             * 积分变动，如"+1.1"、"-10"
             */
            private String score;
            /**
             * Kept as text; nothing here parses or reformats the time.
             */
            private String create_time_format;

            public String getMessage() {
                return message;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public String getCreate_time_format() {
                return create_time_format;
            }

            public void setCreate_time_format(String create_time_format) {
                this.create_time_format = create_time_format;
            }
        }
    }
}
