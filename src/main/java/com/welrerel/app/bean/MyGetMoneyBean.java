/*
 * Holds a withdrawal-history response. ResponseData wraps a DataBean whose list has one entry per
 * withdrawal, with wallet address, amount and time, all kept as Strings. The list starts empty, so
 * a DataBean that was never filled reads as having no records rather than null.
 */
package com.welrerel.app.bean;

import com.welrerel.app.http.ResponseData;

import java.util.ArrayList;
import java.util.List;

/**
 * 提现记录实体类对象
 */
public class MyGetMoneyBean extends ResponseData<MyGetMoneyBean.DataBean> {

    public static class DataBean {

        /**
         * 提现记录，没有时为空列表
         */
        private List<DataListBean> data_list = new ArrayList<>();

        public List<DataListBean> getData_list() {
            return data_list;
        }

        /**
         * A null argument replaces the empty default, so getData_list can return null after this
         * call.
         */
        public void setData_list(List<DataListBean> data_list) {
            this.data_list = data_list;
        }

        /**
         * 一条提现记录
         */
        public static class DataListBean {

            /**
             * 提现的钱包地址
             */
            private String address;
            /**
             * 提现数量
             */
            private String amount;
            private String create_time_format;

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            /**
             * The amount stays a String; nothing here converts it to a number or checks its
             * format.
             */
            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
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
