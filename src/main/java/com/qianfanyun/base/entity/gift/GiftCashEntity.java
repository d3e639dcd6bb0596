/*
 * Carries the conversion answer: the outer class has no fields, and its nested DataEntity holds
 * num as a string read through getNum.
 */
package com.qianfanyun.base.entity.gift;

import java.io.Serializable;

/**
 * The answer to changing gifts into cash.
 */
public class GiftCashEntity implements Serializable {

    public GiftCashEntity() {
    }

    public static class DataEntity implements Serializable {

        /** 这次兑换的数量（现金为元） */
        private String num;

        public DataEntity() {
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }
    }
}
