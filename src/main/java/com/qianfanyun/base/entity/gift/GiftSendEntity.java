/*
 * The outer class holds no state. Its DataEntity carries two lists through plain accessors: items
 * holds GiftDataEntity entries and log holds GiftRecordEntity entries, and both stay null until
 * set.
 */
package com.qianfanyun.base.entity.gift;

import java.io.Serializable;
import java.util.List;

/**
 * The gifts the user sent and the record.
 */
public class GiftSendEntity implements Serializable {

    public GiftSendEntity() {
    }

    public static class DataEntity implements Serializable {

        private List<GiftDataEntity> items;
        /**
         * Null until set, like items, so code that iterates either list must check for null first.
         */
        private List<GiftRecordEntity> log;

        public DataEntity() {
        }

        public List<GiftDataEntity> getItems() {
            return items;
        }

        public void setItems(List<GiftDataEntity> items) {
            this.items = items;
        }

        public List<GiftRecordEntity> getLog() {
            return log;
        }

        public void setLog(List<GiftRecordEntity> log) {
            this.log = log;
        }
    }
}
