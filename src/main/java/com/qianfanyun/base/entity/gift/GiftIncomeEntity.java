package com.qianfanyun.base.entity.gift;

import java.io.Serializable;

/**
 * What the user's gifts are worth.
 */
public class GiftIncomeEntity implements Serializable {

    public GiftIncomeEntity() {
    }

    public static class DataEntity implements Serializable {

        public DataEntity() {
        }
    }
}
