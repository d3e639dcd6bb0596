package com.qianfanyun.base.entity.gift;

import java.io.Serializable;

/**
 * The answer to changing gifts into cash.
 */
public class GiftCashEntity implements Serializable {

    public GiftCashEntity() {
    }

    public static class DataEntity implements Serializable {

        public DataEntity() {
        }
    }
}
