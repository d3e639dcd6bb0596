/*
 * The outer class is an empty Serializable shell. DataEntity holds three things: the rank list, a
 * hot_king string and user_send, which has the same GiftHotListEntity type as each rank row.
 */
package com.qianfanyun.base.entity.gift;

import java.io.Serializable;
import java.util.List;

/**
 * A popularity ranking, its leader and the viewer's own line.
 */
public class HotListEntity implements Serializable {

    public HotListEntity() {
    }

    public static class DataEntity implements Serializable {

        private String hot_king;
        private List<GiftHotListEntity> rank;
        /**
         * Kept apart from rank and null until set; nothing here checks whether this entry also
         * appears in rank.
         */
        private GiftHotListEntity user_send;

        public DataEntity() {
        }

        public String getHot_king() {
            return hot_king;
        }

        public void setHot_king(String hot_king) {
            this.hot_king = hot_king;
        }

        public List<GiftHotListEntity> getRank() {
            return rank;
        }

        public void setRank(List<GiftHotListEntity> rank) {
            this.rank = rank;
        }

        public GiftHotListEntity getUser_send() {
            return user_send;
        }

        public void setUser_send(GiftHotListEntity user_send) {
            this.user_send = user_send;
        }
    }
}
