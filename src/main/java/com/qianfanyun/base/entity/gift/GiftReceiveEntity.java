/*
 * Carries the received-gift summary: the outer class has no fields and nests DataEntity, which
 * holds the count, cash and gold as strings, three int flags and a log of GiftRecordEntity lines.
 * All values pass through unchecked getters and setters.
 */
package com.qianfanyun.base.entity.gift;

import java.io.Serializable;
import java.util.List;

/**
 * The gifts the user got, their worth and the record.
 */
public class GiftReceiveEntity implements Serializable {

    public GiftReceiveEntity() {
    }

    public static class DataEntity implements Serializable {

        /**
         * gifts_num, cash and gold are Strings, so arithmetic or comparison needs parsing first.
         */
        private String gifts_num;
        private String cash;
        private String gold;
        /**
         * cash_convert, gold_convert and pay_enable are int flags that read as 0 until set.
         */
        private int cash_convert;
        private int gold_convert;
        private int pay_enable;
        /**
         * The record as GiftRecordEntity items in the order given; null until setLog is called.
         */
        private List<GiftRecordEntity> log;

        public DataEntity() {
        }

        public String getGifts_num() {
            return gifts_num;
        }

        public void setGifts_num(String gifts_num) {
            this.gifts_num = gifts_num;
        }

        public String getCash() {
            return cash;
        }

        public void setCash(String cash) {
            this.cash = cash;
        }

        public String getGold() {
            return gold;
        }

        public void setGold(String gold) {
            this.gold = gold;
        }

        public int getCash_convert() {
            return cash_convert;
        }

        public void setCash_convert(int cash_convert) {
            this.cash_convert = cash_convert;
        }

        public int getGold_convert() {
            return gold_convert;
        }

        public void setGold_convert(int gold_convert) {
            this.gold_convert = gold_convert;
        }

        public int getPay_enable() {
            return pay_enable;
        }

        public void setPay_enable(int pay_enable) {
            this.pay_enable = pay_enable;
        }

        public List<GiftRecordEntity> getLog() {
            return log;
        }

        public void setLog(List<GiftRecordEntity> log) {
            this.log = log;
        }
    }
}
