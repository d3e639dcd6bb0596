/*
 * Groups the gifts and rankings as serializable data: the outer class has no fields, and
 * DataEntity holds a list of GiftDataEntity items, a list of GiftHotListEntity rank lines and one
 * GiftHotListEntity for user_send.
 */
package com.qianfanyun.base.entity.gift;

import java.io.Serializable;
import java.util.List;

/**
 * The gifts a post or user got: the gifts, the givers' ranking and the viewer's own line.
 */
public class GiftListEntity implements Serializable {

    public GiftListEntity() {
    }

    public static class DataEntity implements Serializable {

        private List<GiftDataEntity> items;
        private List<GiftHotListEntity> rank;
        /**
         * A single line of the same type as the rank entries; it stays null until setUser_send is
         * called.
         */
        private GiftHotListEntity user_send;

        public DataEntity() {
        }

        public List<GiftDataEntity> getItems() {
            return items;
        }

        public void setItems(List<GiftDataEntity> items) {
            this.items = items;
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
