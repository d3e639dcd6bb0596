/*
 * The outer class holds nothing; the static nested MyWithdrawalData carries the balance and
 * limits, fee settings, account switches and names, and a tip, each behind a plain getter and
 * setter.
 */
package com.qianfanyun.base.entity.wallet;

import java.io.Serializable;

/**
 * What a withdrawal may be: limits, fees and the accounts it may go to.
 */
public class MyWithdrawalEntity implements Serializable {

    public MyWithdrawalEntity() {
    }

    public static class MyWithdrawalData implements Serializable {

        /**
         * balance and max are Strings while min and the fee values are doubles, so checking an
         * amount against both ends means parsing max first; nothing here does that, and an unset
         * max stays null.
         */
        private String balance;
        private String max;
        private double min;
        /**
         * fee, fee_min and fee_max are stored as given; nothing here computes a fee or keeps
         * fee_min at or below fee_max. Doubles hold decimals inexactly (0.1 + 0.2 gives
         * 0.30000000000000004), so money worked out from them needs rounding.
         */
        private double fee;
        private double fee_min;
        private double fee_max;
        /**
         * is_wx and is_ali are int switches with no named values here; each reads 0 until set.
         */
        private int is_wx;
        private int is_ali;
        /**
         * account, ali_nickname and nickname are separate texts, each null until its own setter is
         * called.
         */
        private String account;
        private String ali_nickname;
        private String nickname;
        /**
         * phone and pwd are ints with no named values here; each reads 0 until set.
         */
        private int phone;
        private int pwd;
        private String tips;

        public MyWithdrawalData() {
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getMax() {
            return max;
        }

        public void setMax(String max) {
            this.max = max;
        }

        public double getMin() {
            return min;
        }

        public void setMin(double min) {
            this.min = min;
        }

        public double getFee() {
            return fee;
        }

        public void setFee(double fee) {
            this.fee = fee;
        }

        public double getFee_min() {
            return fee_min;
        }

        public void setFee_min(double fee_min) {
            this.fee_min = fee_min;
        }

        public double getFee_max() {
            return fee_max;
        }

        public void setFee_max(double fee_max) {
            this.fee_max = fee_max;
        }

        public int getIs_wx() {
            return is_wx;
        }

        public void setIs_wx(int is_wx) {
            this.is_wx = is_wx;
        }

        public int getIs_ali() {
            return is_ali;
        }

        public void setIs_ali(int is_ali) {
            this.is_ali = is_ali;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getAli_nickname() {
            return ali_nickname;
        }

        public void setAli_nickname(String ali_nickname) {
            this.ali_nickname = ali_nickname;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public int getPhone() {
            return phone;
        }

        public void setPhone(int phone) {
            this.phone = phone;
        }

        public int getPwd() {
            return pwd;
        }

        public void setPwd(int pwd) {
            this.pwd = pwd;
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }
    }
}
