/*
 * Models a price-history response by binding the generic ResponseData wrapper to DataBean.
 * DataBean carries page metadata and layout strings, a list of navigation entries and a
 * HistoryDataBean. The price series sits in HistoryDataBean.data_all as rows of Double values,
 * next to an id, a sync time string and a volume string. None of the classes compute anything:
 * every field is stored and returned through plain accessors, and nested objects and lists are
 * handed over by reference.
 */
package com.welrerel.app.bean.response;

import com.welrerel.app.http.ResponseData;

import java.util.List;

/**
 * Binding ResponseData to DataBean makes DataBean the payload type of this response, and the class
 * adds no members of its own.
 */
public class CoinPriceResp extends ResponseData<CoinPriceResp.DataBean> {


    /**
     * Static nested, so a DataBean can be created without an enclosing CoinPriceResp instance.
     */
    public static class DataBean {

        /**
         * The meta_ strings and the underscore-prefixed layout and page strings are held as text
         * only, and nothing in these classes reads or interprets them.
         */
        private String meta_title;
        private String meta_keywords;
        private String meta_description;
        /**
         * Object-typed fields fix no structure: whatever value is set is returned as is, so
         * callers have to check its runtime type before casting.
         */
        private Object _new_message;
        private Object _user_auth;
        private Object _module_nav_main;
        private Object _module_nav_center;
        private Object _module_nav;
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
         * May be null when unset. The getter returns the stored list itself, so changes made
         * through it are visible in this DataBean.
         */
        private List<UserNavMainBean> _user_nav_main;
        /**
         * Holds the price series; getHistory_data returns null until it has been set.
         */
        private HistoryDataBean history_data;

        /**
         * history_data's accessors come first but behave like the rest: a reference is stored and
         * returned unchanged.
         */
        public HistoryDataBean getHistory_data() {
            return history_data;
        }

        public void setHistory_data(HistoryDataBean history_data) {
            this.history_data = history_data;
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

        /**
         * Underscore-prefixed accessor names follow the field names as they stand, giving forms
         * like get_new_message.
         */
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

        public List<UserNavMainBean> get_user_nav_main() {
            return _user_nav_main;
        }

        public void set_user_nav_main(List<UserNavMainBean> _user_nav_main) {
            this._user_nav_main = _user_nav_main;
        }

        /**
         * One navigation entry: five strings plus a badge list, all plain values with no rules
         * linking them.
         */
        public static class UserNavMainBean {

            private String title;
            private String icon;
            private String url;
            private String color;
            private String badge_class;
            /**
             * badge is a list of strings rather than one value. It can hold any number of entries,
             * including none, or be null.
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

            public List<String> getBadge() {
                return badge;
            }

            public void setBadge(List<String> badge) {
                this.badge = badge;
            }
        }

        /**
         * Price-history block: an id, the sync time of data_all and a volume figure are kept as
         * strings, with the numeric series in data_all.
         */
        public static class HistoryDataBean {

            private String id;
            private String data_all_synctime;
            private String volume_all;
            /**
             * A list of rows, each row itself a list of Double, and nothing here fixes the row
             * length or what each column means. For data_all = [[1.0, 2.5], [2.0, 3.0]], size() is
             * 2 and getData_all().get(1).get(1) gives 3.0. Elements are boxed, so an entry can be
             * null, and unboxing it to double would throw.
             */
            private List<List<Double>> data_all;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getData_all_synctime() {
                return data_all_synctime;
            }

            public void setData_all_synctime(String data_all_synctime) {
                this.data_all_synctime = data_all_synctime;
            }

            public String getVolume_all() {
                return volume_all;
            }

            public void setVolume_all(String volume_all) {
                this.volume_all = volume_all;
            }

            /**
             * Returns the stored list without copying, so edits through it change this
             * HistoryDataBean's data.
             */
            public List<List<Double>> getData_all() {
                return data_all;
            }

            /**
             * Stores the given list reference, so later changes to the caller's list show up here
             * too.
             */
            public void setData_all(List<List<Double>> data_all) {
                this.data_all = data_all;
            }
        }
    }
}
