/*
 * Models the reply for the user's watch list in the coin ranking. It is read as ResponseData.data,
 * then DataBean.data_list, then one PairInfoBean per entry through getPair_info. Every value of a
 * coin stays a String exactly as the server sends it. Any caller that sorts, compares or colours
 * by price or change must parse it and handle a value that is not a number.
 */
package com.welrerel.app.bean.response;

import com.welrerel.app.http.ResponseData;

import java.util.List;

/**
 * 币种排行自选列表的响应
 */
public class CoinRankOptionResp extends ResponseData<CoinRankOptionResp.DataBean> {

    /**
     * The type that the generic data field of the base class is fixed to; its only content is the
     * list of entries.
     */
    public static class DataBean {

        /**
         * Null when the key is absent, so callers check it before iterating; an empty list means
         * the watch list holds no coins.
         */
        private List<DataListBean> data_list;

        public List<DataListBean> getData_list() {
            return data_list;
        }

        public void setData_list(List<DataListBean> data_list) {
            this.data_list = data_list;
        }

        /**
         * 一条自选记录
         */
        public static class DataListBean {

            /**
             * 自选的币种，每条记录都必须有
             */
            private PairInfoBean pair_info;

            /**
             * Returns the nested coin rather than flat fields, so every column of a row is read as
             * getPair_info().getX().
             */
            public PairInfoBean getPair_info() {
                return pair_info;
            }

            public void setPair_info(PairInfoBean pair_info) {
                this.pair_info = pair_info;
            }

            /**
             * 币种
             */
            public static class PairInfoBean {

                /**
                 * 币种唯一名称，用于打开详情
                 */
                private String name;
                /**
                 * 币种代号，如BTC
                 */
                private String symbol;
                /**
                 * 美元价格
                 */
                private String price;
                /**
                 * 24小时涨跌幅(%)
                 */
                private String chang;
                /**
                 * 24小时成交额(美元)
                 */
                private String total_volume;
                /**
                 * 币种图标地址
                 */
                private String logo_url;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getSymbol() {
                    return symbol;
                }

                public void setSymbol(String symbol) {
                    this.symbol = symbol;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                /**
                 * Returns the change as text; deciding rise or fall from its sign needs the parsed
                 * number.
                 */
                public String getChang() {
                    return chang;
                }

                public void setChang(String chang) {
                    this.chang = chang;
                }

                public String getTotal_volume() {
                    return total_volume;
                }

                public void setTotal_volume(String total_volume) {
                    this.total_volume = total_volume;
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
