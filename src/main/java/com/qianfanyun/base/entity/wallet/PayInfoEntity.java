/*
 * The outer class holds nothing; the static nested PayInfoData carries a title, a price as text,
 * and the list of ways to pay. Each way is a nested PayInfoType with an int type, a description,
 * an is_default int and an err_code int.
 */
package com.qianfanyun.base.entity.wallet;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * What an order costs and how it may be paid.
 */
public class PayInfoEntity implements Serializable {

    public PayInfoEntity() {
    }

    public static class PayInfoData implements Serializable {

        private String title;
        private String price;
        // empty until the answer names the ways to pay (the pay page binds an empty one while it loads)
        private List<PayInfoType> pay_types = new ArrayList<>();

        public PayInfoData() {
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public List<PayInfoType> getPay_types() {
            return pay_types;
        }

        /**
         * This replaces the list reference rather than copying into it, so passing null removes
         * the empty default and getPay_types then returns null.
         */
        public void setPay_types(List<PayInfoType> pay_types) {
            this.pay_types = pay_types;
        }

        public static class PayInfoType implements Serializable {

            /**
             * pay_type, is_default and err_code are ints with no named values here, so an entry
             * that was never filled reads 0 for all three.
             */
            private int pay_type;
            private String desc;
            /**
             * Nothing here keeps is_default on only one entry of the list; when several carry it,
             * the caller decides which one wins.
             */
            private int is_default;
            private int err_code;

            public PayInfoType() {
            }

            public int getPay_type() {
                return pay_type;
            }

            public void setPay_type(int pay_type) {
                this.pay_type = pay_type;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public int getIs_default() {
                return is_default;
            }

            public void setIs_default(int is_default) {
                this.is_default = is_default;
            }

            public int getErr_code() {
                return err_code;
            }

            public void setErr_code(int err_code) {
                this.err_code = err_code;
            }
        }
    }
}
