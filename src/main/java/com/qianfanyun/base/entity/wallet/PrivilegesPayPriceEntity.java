/*
 * The outer class holds no state; the static nested PriceData carries the user's name and avatar,
 * two status ints, a validity time, a protocol text, year, quarter and month prices with their
 * per-month and per-day forms, and a nested UnlockCard. Every price is a String, and the per-month
 * and per-day figures are stored as given rather than worked out from the period prices, so
 * changing one never updates another. All fields start null or 0 and change only through their
 * setters.
 */
package com.qianfanyun.base.entity.wallet;

import java.io.Serializable;

/**
 * The prices of the dating VIP and what the user has of it.
 */
public class PrivilegesPayPriceEntity implements Serializable {

    public PrivilegesPayPriceEntity() {
    }

    public static class PriceData implements Serializable {

        private String username;
        private String avatar;
        /**
         * is_meet_vip and join_status_me are ints with no named values here; a fresh object reads
         * 0 for both.
         */
        private int is_meet_vip;
        private int join_status_me;
        /**
         * vip_validity_time is a long with no unit shown; a long holds values above 2,147,483,647,
         * the int limit, and it reads 0 until set.
         */
        private long vip_validity_time;
        private String vip_protocol;
        /**
         * Each period price and its per-month and per-day forms are separate Strings; for example,
         * a year price of 120 and a year per-month price of 10 are set apart, and nothing here
         * checks that 120 / 12 = 10.
         */
        private String vip_year_price;
        private String vip_quarter_price;
        private String vip_month_price;
        private String vip_year_price_per_month;
        private String vip_quarter_price_per_month;
        private String vip_year_day_price;
        private String vip_quarter_day_price;
        private String vip_month_day_price;
        /**
         * unlock_card is null until set, so callers check it before reading any card price.
         */
        private UnlockCard unlock_card;

        public PriceData() {
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getIs_meet_vip() {
            return is_meet_vip;
        }

        public void setIs_meet_vip(int is_meet_vip) {
            this.is_meet_vip = is_meet_vip;
        }

        public int getJoin_status_me() {
            return join_status_me;
        }

        public void setJoin_status_me(int join_status_me) {
            this.join_status_me = join_status_me;
        }

        public long getVip_validity_time() {
            return vip_validity_time;
        }

        public void setVip_validity_time(long vip_validity_time) {
            this.vip_validity_time = vip_validity_time;
        }

        public String getVip_protocol() {
            return vip_protocol;
        }

        public void setVip_protocol(String vip_protocol) {
            this.vip_protocol = vip_protocol;
        }

        public String getVip_year_price() {
            return vip_year_price;
        }

        public void setVip_year_price(String vip_year_price) {
            this.vip_year_price = vip_year_price;
        }

        public String getVip_quarter_price() {
            return vip_quarter_price;
        }

        public void setVip_quarter_price(String vip_quarter_price) {
            this.vip_quarter_price = vip_quarter_price;
        }

        public String getVip_month_price() {
            return vip_month_price;
        }

        public void setVip_month_price(String vip_month_price) {
            this.vip_month_price = vip_month_price;
        }

        public String getVip_year_price_per_month() {
            return vip_year_price_per_month;
        }

        public void setVip_year_price_per_month(String vip_year_price_per_month) {
            this.vip_year_price_per_month = vip_year_price_per_month;
        }

        public String getVip_quarter_price_per_month() {
            return vip_quarter_price_per_month;
        }

        public void setVip_quarter_price_per_month(String vip_quarter_price_per_month) {
            this.vip_quarter_price_per_month = vip_quarter_price_per_month;
        }

        public String getVip_year_day_price() {
            return vip_year_day_price;
        }

        public void setVip_year_day_price(String vip_year_day_price) {
            this.vip_year_day_price = vip_year_day_price;
        }

        public String getVip_quarter_day_price() {
            return vip_quarter_day_price;
        }

        public void setVip_quarter_day_price(String vip_quarter_day_price) {
            this.vip_quarter_day_price = vip_quarter_day_price;
        }

        public String getVip_month_day_price() {
            return vip_month_day_price;
        }

        public void setVip_month_day_price(String vip_month_day_price) {
            this.vip_month_day_price = vip_month_day_price;
        }

        public UnlockCard getUnlock_card() {
            return unlock_card;
        }

        public void setUnlock_card(UnlockCard unlock_card) {
            this.unlock_card = unlock_card;
        }

        /**
         * Being a static nested class, it can exist without a PriceData; the outer class reaches
         * it only through unlock_card.
         */
        public static class UnlockCard implements Serializable {

            /**
             * num is an int that reads 0 until set; the card prices below are Strings and never
             * read it.
             */
            private int num;
            /**
             * Each card price and each per-card price is its own String; for example, a
             * five_unlock_card of 40 and a five_one_price of 8 are set separately, and nothing
             * here checks that 40 / 5 = 8.
             */
            private String one_unlock_card;
            private String five_unlock_card;
            private String ten_unlock_card;
            /**
             * Only the five and ten variants have a per-one price field; the single card has just
             * one_unlock_card.
             */
            private String five_one_price;
            private String ten_one_price;

            public UnlockCard() {
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public String getOne_unlock_card() {
                return one_unlock_card;
            }

            public void setOne_unlock_card(String one_unlock_card) {
                this.one_unlock_card = one_unlock_card;
            }

            public String getFive_unlock_card() {
                return five_unlock_card;
            }

            public void setFive_unlock_card(String five_unlock_card) {
                this.five_unlock_card = five_unlock_card;
            }

            public String getTen_unlock_card() {
                return ten_unlock_card;
            }

            public void setTen_unlock_card(String ten_unlock_card) {
                this.ten_unlock_card = ten_unlock_card;
            }

            public String getFive_one_price() {
                return five_one_price;
            }

            public void setFive_one_price(String five_one_price) {
                this.five_one_price = five_one_price;
            }

            public String getTen_one_price() {
                return ten_one_price;
            }

            public void setTen_one_price(String ten_one_price) {
                this.ten_one_price = ten_one_price;
            }
        }
    }
}
