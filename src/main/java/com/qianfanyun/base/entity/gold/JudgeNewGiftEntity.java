/*
 * The outer class is empty, and DataEntity holds two strings, gift_back_str and mall_url, passed
 * through plain getters and setters with no parsing or checks.
 */
package com.qianfanyun.base.entity.gold;

import java.io.Serializable;

/**
 * The new-user gift: the text of what was given and the shop link.
 */
public class JudgeNewGiftEntity implements Serializable {

    public JudgeNewGiftEntity() {
    }

    public static class DataEntity implements Serializable {

        private String gift_back_str;
        /**
         * Stored as a raw string; nothing here checks that it forms a valid link.
         */
        private String mall_url;

        public DataEntity() {
        }

        public String getGift_back_str() {
            return gift_back_str;
        }

        public void setGift_back_str(String gift_back_str) {
            this.gift_back_str = gift_back_str;
        }

        public String getMall_url() {
            return mall_url;
        }

        public void setMall_url(String mall_url) {
            this.mall_url = mall_url;
        }
    }
}
