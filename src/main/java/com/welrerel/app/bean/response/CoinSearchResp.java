/*
 * Holds a search response body whose payload is a DataBean with the same top-level fields as the
 * rank response: page strings, untyped Object slots, a list of DataListBean rows and a list of
 * UserNavMainBean entries. CoinSearchResp only fixes ResponseData's type argument to its own
 * nested DataBean. Its row class differs from the rank one: content is typed Object, and there are
 * no jiyou_reason, qianli_reason or logo_url fields. Every accessor reads or writes its field
 * directly, so values come back exactly as set.
 */
package com.welrerel.app.bean.response;

import com.welrerel.app.http.ResponseData;

import java.util.List;

/**
 * The nested types here are distinct from the identically named ones in CoinRankResp. A
 * DataListBean from one response cannot be assigned to a variable of the other's type.
 */
public class CoinSearchResp extends ResponseData<CoinSearchResp.DataBean> {

    /**
     * No constructor is declared, so instances come from the implicit no-argument constructor with
     * all fields null.
     */
    public static class DataBean {
        private String page;
        private String meta_title;
        private String meta_keywords;
        private String meta_description;
        /**
         * Declared after the page and meta strings here, unlike in CoinRankResp. Field order has
         * no effect on the accessors, which go by field name.
         */
        private Object _new_message;
        private Object _user_auth;
        /**
         * Each Object-typed slot can hold a value of any runtime type. Casting without an
         * instanceof check throws ClassCastException on a mismatch.
         */
        private Object _module_nav_main;
        private Object _module_nav_center;
        private Object _module_nav;
        /**
         * These layout and name strings are stored as given. Null and empty text remain different
         * and are not normalised here.
         */
        private String _user_center_side;
        private String _user_center_info;
        private String _user_home_info;
        private String _admin_public_layout;
        private String _home_public_layout;
        private String _home_public_modal;
        private String _listbuilder_layout;
        private String _formbuilder_layout;
        private String _info_layout;
        private String _page_name;
        private String _current_module;
        private Object _nav_list_child;
        /**
         * Null until setData_list runs, so iterate only after a null check. An empty list and null
         * are both possible and mean different things to a caller.
         */
        private List<DataListBean> data_list;
        /**
         * Lists this file's own UserNavMainBean type, which is not interchangeable with
         * CoinRankResp's class of the same name.
         */
        private List<UserNavMainBean> _user_nav_main;

        public String getPage() {
            return page;
        }

        public void setPage(String page) {
            this.page = page;
        }

        public String getMeta_title() {
            return meta_title;
        }

        public void setMeta_title(String meta_title) {
            this.meta_title = meta_title;
        }

        public String getMeta_keywords() {
            return meta_keywords;
        }

        public void setMeta_keywords(String meta_keywords) {
            this.meta_keywords = meta_keywords;
        }

        public String getMeta_description() {
            return meta_description;
        }

        public void setMeta_description(String meta_description) {
            this.meta_description = meta_description;
        }

        public Object get_new_message() {
            return _new_message;
        }

        public void set_new_message(Object _new_message) {
            this._new_message = _new_message;
        }

        public Object get_user_auth() {
            return _user_auth;
        }

        public void set_user_auth(Object _user_auth) {
            this._user_auth = _user_auth;
        }

        public Object get_module_nav_main() {
            return _module_nav_main;
        }

        public void set_module_nav_main(Object _module_nav_main) {
            this._module_nav_main = _module_nav_main;
        }

        public Object get_module_nav_center() {
            return _module_nav_center;
        }

        public void set_module_nav_center(Object _module_nav_center) {
            this._module_nav_center = _module_nav_center;
        }

        public Object get_module_nav() {
            return _module_nav;
        }

        public void set_module_nav(Object _module_nav) {
            this._module_nav = _module_nav;
        }

        public String get_user_center_side() {
            return _user_center_side;
        }

        public void set_user_center_side(String _user_center_side) {
            this._user_center_side = _user_center_side;
        }

        public String get_user_center_info() {
            return _user_center_info;
        }

        public void set_user_center_info(String _user_center_info) {
            this._user_center_info = _user_center_info;
        }

        public String get_user_home_info() {
            return _user_home_info;
        }

        public void set_user_home_info(String _user_home_info) {
            this._user_home_info = _user_home_info;
        }

        public String get_admin_public_layout() {
            return _admin_public_layout;
        }

        public void set_admin_public_layout(String _admin_public_layout) {
            this._admin_public_layout = _admin_public_layout;
        }

        public String get_home_public_layout() {
            return _home_public_layout;
        }

        public void set_home_public_layout(String _home_public_layout) {
            this._home_public_layout = _home_public_layout;
        }

        public String get_home_public_modal() {
            return _home_public_modal;
        }

        public void set_home_public_modal(String _home_public_modal) {
            this._home_public_modal = _home_public_modal;
        }

        public String get_listbuilder_layout() {
            return _listbuilder_layout;
        }

        public void set_listbuilder_layout(String _listbuilder_layout) {
            this._listbuilder_layout = _listbuilder_layout;
        }

        public String get_formbuilder_layout() {
            return _formbuilder_layout;
        }

        public void set_formbuilder_layout(String _formbuilder_layout) {
            this._formbuilder_layout = _formbuilder_layout;
        }

        public String get_info_layout() {
            return _info_layout;
        }

        public void set_info_layout(String _info_layout) {
            this._info_layout = _info_layout;
        }

        public String get_page_name() {
            return _page_name;
        }

        public void set_page_name(String _page_name) {
            this._page_name = _page_name;
        }

        public String get_current_module() {
            return _current_module;
        }

        public void set_current_module(String _current_module) {
            this._current_module = _current_module;
        }

        public Object get_nav_list_child() {
            return _nav_list_child;
        }

        public void set_nav_list_child(Object _nav_list_child) {
            this._nav_list_child = _nav_list_child;
        }

        /**
         * Hands back the stored list without copying, so edits through the result change this
         * DataBean's rows.
         */
        public List<DataListBean> getData_list() {
            return data_list;
        }

        /**
         * Keeps a reference to the caller's list rather than a snapshot. Edits the caller makes
         * afterwards are visible through getData_list.
         */
        public void setData_list(List<DataListBean> data_list) {
            this.data_list = data_list;
        }

        public List<UserNavMainBean> get_user_nav_main() {
            return _user_nav_main;
        }

        /**
         * The given list is shared, not copied, so both sides see later changes to it.
         */
        public void set_user_nav_main(List<UserNavMainBean> _user_nav_main) {
            this._user_nav_main = _user_nav_main;
        }

        /**
         * One row of data_list. It has no reason fields and no logo_url, so code ported from the
         * rank row must drop those calls.
         */
        public static class DataListBean {
            /**
             * Kept as a String, so comparisons need equals rather than ==.
             */
            private String id;
            private String name;
            private String symbol;
            private String alias;
            private String title;
            private String pub_time;
            private String total_amount;
            private String market_amount;
            private String mktcap;
            private String url;
            private String white_url;
            private String block_url;
            private String block_url2;
            private String block_url3;
            /**
             * Object here, not String as in the rank row. Reading it as text needs an instanceof
             * String check first, or a conversion chosen by the caller.
             */
            private Object content;
            private String forum_url;
            private String forum_url2;
            private String code_url;
            private String telegram_url;
            private String ico_price;
            private String ico_price2;
            /**
             * Text, so String ordering applies: "100" sorts before "20" with compareTo, and
             * numeric order needs parsing first.
             */
            private String rank;
            /**
             * A blank or null value makes Double.parseDouble throw, so callers that compute with
             * this value must handle that case.
             */
            private String price;
            private String chang;
            private String total_volume;
            /**
             * The raw time and its _format counterpart are independent fields; setting one never
             * fills in the other.
             */
            private String api_sync_time;
            private String api_update_time;
            private String create_time;
            private String update_time;
            /**
             * Untyped, so its structure must be checked before casting.
             */
            private Object tcoins;
            /**
             * A String flag, not a boolean, so it is compared with equals, and an unset value is
             * null.
             */
            private String is_jiyou;
            /**
             * Same as is_jiyou, but this row has no matching reason field to read alongside it.
             */
            private String is_qianli;
            private String sort;
            private String status;
            private String api_sync_time_format;
            private String api_update_time_format;
            /**
             * The only primitive field in this row class. It defaults to 0, so a row whose value
             * was never set looks the same as one set to 0.
             */
            private int mark_status;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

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

            public String getAlias() {
                return alias;
            }

            public void setAlias(String alias) {
                this.alias = alias;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getPub_time() {
                return pub_time;
            }

            public void setPub_time(String pub_time) {
                this.pub_time = pub_time;
            }

            public String getTotal_amount() {
                return total_amount;
            }

            public void setTotal_amount(String total_amount) {
                this.total_amount = total_amount;
            }

            public String getMarket_amount() {
                return market_amount;
            }

            public void setMarket_amount(String market_amount) {
                this.market_amount = market_amount;
            }

            public String getMktcap() {
                return mktcap;
            }

            public void setMktcap(String mktcap) {
                this.mktcap = mktcap;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getWhite_url() {
                return white_url;
            }

            public void setWhite_url(String white_url) {
                this.white_url = white_url;
            }

            public String getBlock_url() {
                return block_url;
            }

            public void setBlock_url(String block_url) {
                this.block_url = block_url;
            }

            public String getBlock_url2() {
                return block_url2;
            }

            public void setBlock_url2(String block_url2) {
                this.block_url2 = block_url2;
            }

            public String getBlock_url3() {
                return block_url3;
            }

            public void setBlock_url3(String block_url3) {
                this.block_url3 = block_url3;
            }

            /**
             * Returns Object, so a caller written for the rank row's String content will not
             * compile against this getter without a cast or conversion.
             */
            public Object getContent() {
                return content;
            }

            /**
             * Accepts any value, including null or non-string types, and stores it unchanged.
             */
            public void setContent(Object content) {
                this.content = content;
            }

            public String getForum_url() {
                return forum_url;
            }

            public void setForum_url(String forum_url) {
                this.forum_url = forum_url;
            }

            public String getForum_url2() {
                return forum_url2;
            }

            public void setForum_url2(String forum_url2) {
                this.forum_url2 = forum_url2;
            }

            public String getCode_url() {
                return code_url;
            }

            public void setCode_url(String code_url) {
                this.code_url = code_url;
            }

            public String getTelegram_url() {
                return telegram_url;
            }

            public void setTelegram_url(String telegram_url) {
                this.telegram_url = telegram_url;
            }

            public String getIco_price() {
                return ico_price;
            }

            public void setIco_price(String ico_price) {
                this.ico_price = ico_price;
            }

            public String getIco_price2() {
                return ico_price2;
            }

            public void setIco_price2(String ico_price2) {
                this.ico_price2 = ico_price2;
            }

            public String getRank() {
                return rank;
            }

            public void setRank(String rank) {
                this.rank = rank;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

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

            public String getApi_sync_time() {
                return api_sync_time;
            }

            public void setApi_sync_time(String api_sync_time) {
                this.api_sync_time = api_sync_time;
            }

            public String getApi_update_time() {
                return api_update_time;
            }

            public void setApi_update_time(String api_update_time) {
                this.api_update_time = api_update_time;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }

            public Object getTcoins() {
                return tcoins;
            }

            public void setTcoins(Object tcoins) {
                this.tcoins = tcoins;
            }

            public String getIs_jiyou() {
                return is_jiyou;
            }

            public void setIs_jiyou(String is_jiyou) {
                this.is_jiyou = is_jiyou;
            }

            public String getIs_qianli() {
                return is_qianli;
            }

            public void setIs_qianli(String is_qianli) {
                this.is_qianli = is_qianli;
            }

            public String getSort() {
                return sort;
            }

            public void setSort(String sort) {
                this.sort = sort;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getApi_sync_time_format() {
                return api_sync_time_format;
            }

            public void setApi_sync_time_format(String api_sync_time_format) {
                this.api_sync_time_format = api_sync_time_format;
            }

            public String getApi_update_time_format() {
                return api_update_time_format;
            }

            public void setApi_update_time_format(String api_update_time_format) {
                this.api_update_time_format = api_update_time_format;
            }

            /**
             * Never null, because the field is an int. An unset row reports 0.
             */
            public int getMark_status() {
                return mark_status;
            }

            public void setMark_status(int mark_status) {
                this.mark_status = mark_status;
            }
        }

        /**
         * One element of _user_nav_main, with the same fields as the rank response's entry but as
         * a separate class.
         */
        public static class UserNavMainBean {
            private String title;
            private String icon;
            private String url;
            private String color;
            private String badge_class;
            /**
             * Starts as null and is replaced only through setBadge.
             */
            private List<String> badge;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getColor() {
                return color;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public String getBadge_class() {
                return badge_class;
            }

            public void setBadge_class(String badge_class) {
                this.badge_class = badge_class;
            }

            /**
             * Returns the stored list itself, so modifications through it change this entry.
             */
            public List<String> getBadge() {
                return badge;
            }

            /**
             * Stores the caller's list by reference, and null is accepted.
             */
            public void setBadge(List<String> badge) {
                this.badge = badge;
            }
        }
    }
}
