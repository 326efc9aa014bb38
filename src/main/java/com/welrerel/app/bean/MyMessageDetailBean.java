/*
 * Holds a message-detail response. ResponseData wraps a DataBean, which wraps user_message_info,
 * whose only field is the content. Any of these levels may be null, so reading the content means
 * checking each nested object in turn.
 */
package com.welrerel.app.bean;

import com.welrerel.app.http.ResponseData;

/**
 * 消息详情实体类对象
 */
public class MyMessageDetailBean extends ResponseData<MyMessageDetailBean.DataBean> {

    public static class DataBean {

        private UserMessageInfoBean user_message_info;

        public UserMessageInfoBean getUser_message_info() {
            return user_message_info;
        }

        public void setUser_message_info(UserMessageInfoBean user_message_info) {
            this.user_message_info = user_message_info;
        }

        public static class UserMessageInfoBean {

            private String content;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}
