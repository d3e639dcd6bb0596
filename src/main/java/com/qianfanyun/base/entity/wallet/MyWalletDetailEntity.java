/*
 * The outer class holds no state; the static nested MyWalletDetailData carries the wallet's
 * figures, names, links, entry switches and tip. Amounts such as balance, gold and encourage_coin
 * are Strings, so they pass through as text and no arithmetic happens here. Switches like
 * show_store_entry, buy_gold, cash, charge, open_tbk and tips_type are ints. Every field starts
 * null or 0 and changes only through its own setter.
 */
package com.qianfanyun.base.entity.wallet;

import java.io.Serializable;

/**
 * The user's wallet: balance, gold, reward coins, the entries it offers and a tip.
 */
public class MyWalletDetailEntity implements Serializable {

    public MyWalletDetailEntity() {
    }

    public static class MyWalletDetailData implements Serializable {

        /**
         * balance and gold are text, not numbers, so a caller that compares or adds them parses
         * them itself and handles a null or non-numeric value.
         */
        private String balance;
        private String gold;
        /**
         * gold_name and gold_store_name are labels stored apart from the gold amount, so each is
         * set and read on its own.
         */
        private String gold_name;
        private String gold_url;
        private String gold_store_name;
        private String store_url;
        /**
         * show_store_entry, buy_gold, cash and charge are ints with no named values here; each
         * reads 0 until set.
         */
        private int show_store_entry;
        private int buy_gold;
        private int cash;
        private int charge;
        /**
         * The encourage_ fields hold a coin amount as text, a description and a link; they are set
         * independently, so any one of them may be null while the others are filled.
         */
        private String encourage_coin;
        private String encourage_desc;
        private String encourage_transfer_url;
        private String record;
        /**
         * open_tbk is an int, and tbk_name, tbk_today_profit and tbk_url are text fields beside
         * it; nothing here ties them together, so a URL can be set while open_tbk is 0.
         */
        private int open_tbk;
        private String tbk_name;
        private String tbk_today_profit;
        private String tbk_url;
        /**
         * tips is the text and tips_type an int beside it; no tips_type values are defined here,
         * and a fresh object reports a null tip with type 0.
         */
        private String tips;
        private int tips_type;

        public MyWalletDetailData() {
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getGold() {
            return gold;
        }

        public void setGold(String gold) {
            this.gold = gold;
        }

        public String getGold_name() {
            return gold_name;
        }

        public void setGold_name(String gold_name) {
            this.gold_name = gold_name;
        }

        public String getGold_url() {
            return gold_url;
        }

        public void setGold_url(String gold_url) {
            this.gold_url = gold_url;
        }

        public String getGold_store_name() {
            return gold_store_name;
        }

        public void setGold_store_name(String gold_store_name) {
            this.gold_store_name = gold_store_name;
        }

        public String getStore_url() {
            return store_url;
        }

        public void setStore_url(String store_url) {
            this.store_url = store_url;
        }

        public int getShow_store_entry() {
            return show_store_entry;
        }

        public void setShow_store_entry(int show_store_entry) {
            this.show_store_entry = show_store_entry;
        }

        public int getBuy_gold() {
            return buy_gold;
        }

        public void setBuy_gold(int buy_gold) {
            this.buy_gold = buy_gold;
        }

        public int getCash() {
            return cash;
        }

        public void setCash(int cash) {
            this.cash = cash;
        }

        public int getCharge() {
            return charge;
        }

        public void setCharge(int charge) {
            this.charge = charge;
        }

        public String getEncourage_coin() {
            return encourage_coin;
        }

        public void setEncourage_coin(String encourage_coin) {
            this.encourage_coin = encourage_coin;
        }

        public String getEncourage_desc() {
            return encourage_desc;
        }

        public void setEncourage_desc(String encourage_desc) {
            this.encourage_desc = encourage_desc;
        }

        public String getEncourage_transfer_url() {
            return encourage_transfer_url;
        }

        public void setEncourage_transfer_url(String encourage_transfer_url) {
            this.encourage_transfer_url = encourage_transfer_url;
        }

        public String getRecord() {
            return record;
        }

        public void setRecord(String record) {
            this.record = record;
        }

        public int getOpen_tbk() {
            return open_tbk;
        }

        public void setOpen_tbk(int open_tbk) {
            this.open_tbk = open_tbk;
        }

        public String getTbk_name() {
            return tbk_name;
        }

        public void setTbk_name(String tbk_name) {
            this.tbk_name = tbk_name;
        }

        public String getTbk_today_profit() {
            return tbk_today_profit;
        }

        public void setTbk_today_profit(String tbk_today_profit) {
            this.tbk_today_profit = tbk_today_profit;
        }

        public String getTbk_url() {
            return tbk_url;
        }

        public void setTbk_url(String tbk_url) {
            this.tbk_url = tbk_url;
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public int getTips_type() {
            return tips_type;
        }

        public void setTips_type(int tips_type) {
            this.tips_type = tips_type;
        }
    }
}
