/*
 * Models the reply used both for loading a news item's comments and for posting one. data holds
 * lists, and each ListsBean pairs the comment text and its formatted time with an optional
 * UserBean holding a nickname and an avatar address.
 */
package com.welrerel.app.bean.response;

import com.welrerel.app.http.ResponseData;

import java.util.List;

/**
 * 新闻评论列表和发表评论的响应
 */
public class NewsRecentCommentResp extends ResponseData<NewsRecentCommentResp.DataBean> {

    public static class DataBean {

        /**
         * The key here is lists, not data_list as in the other list replies, so the field name
         * must stay as it is for the JSON to map onto it.
         */
        private List<ListsBean> lists;

        public List<ListsBean> getLists() {
            return lists;
        }

        public void setLists(List<ListsBean> lists) {
            this.lists = lists;
        }

        /**
         * 一条评论
         */
        public static class ListsBean {

            private String content;
            private String create_time_format;
            /**
             * 评论用户，可能为空
             */
            private UserBean user;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCreate_time_format() {
                return create_time_format;
            }

            public void setCreate_time_format(String create_time_format) {
                this.create_time_format = create_time_format;
            }

            /**
             * Can return null, so any code that shows the nickname or avatar checks it first.
             */
            public UserBean getUser() {
                return user;
            }

            public void setUser(UserBean user) {
                this.user = user;
            }

            /**
             * Both fields are Strings, and either one is null when its key is absent.
             */
            public static class UserBean {

                private String nickname;
                private String avatar_url;

                public String getNickname() {
                    return nickname;
                }

                public void setNickname(String nickname) {
                    this.nickname = nickname;
                }

                public String getAvatar_url() {
                    return avatar_url;
                }

                public void setAvatar_url(String avatar_url) {
                    this.avatar_url = avatar_url;
                }
            }
        }
    }
}
