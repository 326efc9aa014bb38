/*
 * Holds the exchange-quotes list. ResponseData wraps a DataBean whose data_list holds flat pair
 * entries with exchange, coin codes, price, change and volume. The entries match
 * CoinMarketOptionResp's PairInfoBean, but without the pair_info wrapper. They also add
 * symbol_info, an empty class that matters only by being null or non-null. All numbers are
 * Strings.
 */
package com.welrerel.app.bean.response;

import com.welrerel.app.http.ResponseData;

import java.util.List;

/**
 * 交易所行情列表和行情搜索的响应
 */
public class CoinMarketResp extends ResponseData<CoinMarketResp.DataBean> {

    public static class DataBean {

        /**
         * Has no empty default, so this stays null until set, and readers check for null before
         * looping.
         */
        private List<DataListBean> data_list;

        public List<DataListBean> getData_list() {
            return data_list;
        }

        public void setData_list(List<DataListBean> data_list) {
            this.data_list = data_list;
        }

        /**
         * 一个交易对
         */
        public static class DataListBean {

            /**
             * 交易所
             */
            private String market;
            /**
             * 基础币的name，用于图标和详情
             */
            private String symbol_name;
            /**
             * 基础币代号，如BTC
             */
            private String fcoin;
            /**
             * 计价币代号，如USDT
             */
            private String tcoin;
            /**
             * 以计价币计的价格
             */
            private String price;
            /**
             * 24小时涨跌幅(%)
             */
            private String chang;
            /**
             * 24小时成交量
             */
            private String total_volume;
            /**
             * 基础币信息，有它时才显示成交量
             */
            private SymbolInfoBean symbol_info;
            /**
             * May be null, so code reading the quote coin's dollar price checks this object first.
             */
            private TcoinInfoBean tcoin_info;

            public String getMarket() {
                return market;
            }

            public void setMarket(String market) {
                this.market = market;
            }

            public String getSymbol_name() {
                return symbol_name;
            }

            public void setSymbol_name(String symbol_name) {
                this.symbol_name = symbol_name;
            }

            public String getFcoin() {
                return fcoin;
            }

            public void setFcoin(String fcoin) {
                this.fcoin = fcoin;
            }

            public String getTcoin() {
                return tcoin;
            }

            public void setTcoin(String tcoin) {
                this.tcoin = tcoin;
            }

            /**
             * Priced in the quote coin and kept as text; parse it before any arithmetic.
             */
            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            /**
             * A percentage String, so "2.5" means 2.5 percent rather than 0.025.
             */
            public String getChang() {
                return chang;
            }

            public void setChang(String chang) {
                this.chang = chang;
            }

            /**
             * Kept as text. Per the symbol_info note, the list shows this volume only when
             * getSymbol_info() is not null.
             */
            public String getTotal_volume() {
                return total_volume;
            }

            public void setTotal_volume(String total_volume) {
                this.total_volume = total_volume;
            }

            /**
             * SymbolInfoBean has no fields, so the only thing this value carries is whether it is
             * null, and a caller tests getSymbol_info() != null.
             */
            public SymbolInfoBean getSymbol_info() {
                return symbol_info;
            }

            public void setSymbol_info(SymbolInfoBean symbol_info) {
                this.symbol_info = symbol_info;
            }

            public TcoinInfoBean getTcoin_info() {
                return tcoin_info;
            }

            public void setTcoin_info(TcoinInfoBean tcoin_info) {
                this.tcoin_info = tcoin_info;
            }

            /**
             * 基础币信息，列表只判断它是否存在
             */
            public static class SymbolInfoBean {

            }

            /**
             * 计价币信息，price为其美元价格
             */
            public static class TcoinInfoBean {

                /**
                 * The quote coin's dollar price, as a String; the pair's own price field uses a
                 * different unit.
                 */
                private String price;

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }
            }
        }
    }
}
