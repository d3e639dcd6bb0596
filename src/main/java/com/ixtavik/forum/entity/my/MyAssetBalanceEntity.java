/*
 * The outer class only scopes MyAssetBalanceData, one record with a title, date, amount, balance,
 * tips text and id. Its accessors pass values through unchanged.
 */
package com.ixtavik.forum.entity.my;

import java.io.Serializable;

public class MyAssetBalanceEntity implements Serializable {

    public static class MyAssetBalanceData implements Serializable {
        public String title;
        /**
         * date is kept as text and is not parsed.
         */
        public String date;
        /**
         * amount and balance are Strings, so any arithmetic needs parsing first and must handle
         * empty or non-numeric text.
         */
        public String amount;
        public String balance;
        public String tips;
        public int id;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
