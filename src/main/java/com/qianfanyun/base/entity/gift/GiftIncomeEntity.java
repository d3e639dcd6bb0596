/*
 * Carries what the user's gifts are worth: the outer class has no fields and nests DataEntity,
 * whose cash, gold and tip texts are strings while the two *_convert values are int flags.
 */
package com.qianfanyun.base.entity.gift;

import java.io.Serializable;

/**
 * What the user's gifts are worth.
 */
public class GiftIncomeEntity implements Serializable {

    public GiftIncomeEntity() {
    }

    public static class DataEntity implements Serializable {

        /** 可兑换的现金（元）、金币；*_convert 为 1 时显示该项；*_tips 为说明 */
        private String cash;
        /**
         * gold, like cash, is a String, so numeric checks such as comparing with zero need parsing
         * first.
         */
        private String gold;
        /**
         * Both *_convert values read as 0 until set, so an unset entry counts as not shown under
         * the rule given above.
         */
        private int cash_convert;
        private int gold_convert;
        private String cash_tips;
        private String gold_tips;

        public DataEntity() {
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

        public String getCash_tips() {
            return cash_tips;
        }

        public void setCash_tips(String cash_tips) {
            this.cash_tips = cash_tips;
        }

        public String getGold_tips() {
            return gold_tips;
        }

        public void setGold_tips(String gold_tips) {
            this.gold_tips = gold_tips;
        }
    }
}
