package com.welrerel.app.bean;

import com.welrerel.app.http.ResponseData;

import java.util.ArrayList;
import java.util.List;

/**
 * 提现页的积分记录实体类对象
 */
public class MyGetMoneyBean extends ResponseData<MyGetMoneyBean.DataBean> {

    public static class DataBean {

        /**
         * 积分记录，没有时为空列表
         */
        private List<DataListBean> data_list = new ArrayList<>();

        public List<DataListBean> getData_list() {
            return data_list;
        }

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
