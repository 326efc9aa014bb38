/*
 * Holds a user-profile response. ResponseData wraps a DataBean holding user_info, which has an id,
 * nickname, mobile, avatar address, sign-in streak and points balance. Every field is a String,
 * the counts included, so nothing here parses numbers. Only UserInfoBean is Serializable, so the
 * profile can be put into an Intent extra by itself, but DataBean cannot.
 */
package com.welrerel.app.bean;

import com.welrerel.app.http.ResponseData;

import java.io.Serializable;

/**
 * 用户信息实体类对象
 */
public class PersonBean extends ResponseData<PersonBean.DataBean> {

    public static class DataBean {

        /**
         * Has no default value, unlike the list fields of the other beans, so it is null until set
         * and readers check it before use.
         */
        private UserInfoBean user_info;

        public UserInfoBean getUser_info() {
            return user_info;
        }

        public void setUser_info(UserInfoBean user_info) {
            this.user_info = user_info;
        }

        /**
         * 用户信息，序列化后在页面之间传递
         */
        public static class UserInfoBean implements Serializable {

            /**
             * UserInfoBean declares no serialVersionUID, so the JVM computes one from its fields,
             * and adding or changing a field alters that value.
             */
            private String id;
            private String nickname;
            private String mobile;
            private String avatar_url;
            /**
             * 连续签到天数
             */
            private String sign_continuity_count;
            /**
             * 积分余额
             */
            private String score;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getAvatar_url() {
                return avatar_url;
            }

            public void setAvatar_url(String avatar_url) {
                this.avatar_url = avatar_url;
            }

            /**
             * Returned unparsed: a three-day streak comes back as "3". Any arithmetic needs
             * Integer.parseInt, guarded against null or non-digit text.
             */
            public String getSign_continuity_count() {
                return sign_continuity_count;
            }

            public void setSign_continuity_count(String sign_continuity_count) {
                this.sign_continuity_count = sign_continuity_count;
            }

            /**
             * The balance is a String as well; nothing here converts it or checks that it is
             * numeric.
             */
            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }
        }
    }
}
