/*
 * Holds a message-list response. ResponseData wraps a DataBean with a list of messages, each
 * carrying an id, a type, content and a time as Strings. Only the entry class is Serializable, so
 * one message can go into an Intent or Bundle on its own, but the DataBean wrapper cannot.
 */
package com.welrerel.app.bean;

import com.welrerel.app.http.ResponseData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 我的消息列表实体类对象
 */
public class MyMessageBean extends ResponseData<MyMessageBean.DataBean> {

    public static class DataBean {

        /**
         * 消息列表，没有更多消息时为空列表
         */
        private List<MessageListBean> message_list = new ArrayList<>();

        public List<MessageListBean> getMessage_list() {
            return message_list;
        }

        /**
         * A null argument replaces the empty default list, so getMessage_list may then return
         * null.
         */
        public void setMessage_list(List<MessageListBean> message_list) {
            this.message_list = message_list;
        }

        /**
         * 一条消息，序列化后传给消息详情页
         */
        public static class MessageListBean implements Serializable {

            /**
             * MessageListBean declares no serialVersionUID, so the JVM derives one from the class
             * shape, and any change to the fields alters it.
             */
            private String id;
            /**
             * "0"：系统消息，其他：用户消息
             */
            private String type;
            private String content;
            private String create_time_format;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            /**
             * Returns the raw String; a check written as "0".equals(getType()) treats a null type
             * as not "0" without throwing.
             */
            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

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
        }
    }
}
