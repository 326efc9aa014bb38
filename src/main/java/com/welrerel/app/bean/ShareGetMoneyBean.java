/*
 * Holds an invitation-page response. ResponseData wraps a DataBean with the user's invite code,
 * the invite URL and a ranking list. Each rank entry is an avatar address plus the points earned
 * by inviting. All values are Strings. The ranking list starts empty, so a DataBean that was never
 * filled has no rows rather than null.
 */
package com.welrerel.app.bean;

import com.welrerel.app.http.ResponseData;

import java.util.ArrayList;
import java.util.List;

/**
 * 邀请赚币实体类对象
 */
public class ShareGetMoneyBean extends ResponseData<ShareGetMoneyBean.DataBean> {

    public static class DataBean {

        /**
         * 邀请码
         */
        private String invite_code;
        /**
         * 邀请注册地址
         */
        private String invite_url;
        /**
         * 邀请排行，没有时为空列表
         */
        private List<RankListBean> rank_list = new ArrayList<>();

        public String getInvite_code() {
            return invite_code;
        }

        public void setInvite_code(String invite_code) {
            this.invite_code = invite_code;
        }

        public String getInvite_url() {
            return invite_url;
        }

        public void setInvite_url(String invite_url) {
            this.invite_url = invite_url;
        }

        public List<RankListBean> getRank_list() {
            return rank_list;
        }

        /**
         * A null argument replaces the empty default, so getRank_list can return null afterwards.
         */
        public void setRank_list(List<RankListBean> rank_list) {
            this.rank_list = rank_list;
        }

        /**
         * A row has no field for its position, only avatar and score, so any rank shown must come
         * from the row's index in rank_list.
         */
        public static class RankListBean {

            private String avatar_url;
            /**
             * 邀请所得积分
             */
            private String score_invite_count;

            public String getAvatar_url() {
                return avatar_url;
            }

            public void setAvatar_url(String avatar_url) {
                this.avatar_url = avatar_url;
            }

            /**
             * The points stay a String; nothing here parses them.
             */
            public String getScore_invite_count() {
                return score_invite_count;
            }

            public void setScore_invite_count(String score_invite_count) {
                this.score_invite_count = score_invite_count;
            }
        }
    }
}
