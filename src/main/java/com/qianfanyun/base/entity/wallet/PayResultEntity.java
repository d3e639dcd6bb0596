/*
 * The outer class holds nothing; the static nested PayResultData carries an is_pay int, an href
 * String and a nested wx object, each 0 or null until set.
 */
package com.qianfanyun.base.entity.wallet;

import java.io.Serializable;

/**
 * The answer to paying an order: paid or not, the page to pay on, or the WeChat payment.
 */
public class PayResultEntity implements Serializable {

    public PayResultEntity() {
    }

    public static class PayResultData implements Serializable {

        private int is_pay;
        private String href;
        private PayResultWX wx;

        public PayResultData() {
        }

        public int getIs_pay() {
            return is_pay;
        }

        public void setIs_pay(int is_pay) {
            this.is_pay = is_pay;
        }

        public String getHref() {
            return href;
        }

        public void setHref(String href) {
            this.href = href;
        }

        public PayResultWX getWx() {
            return wx;
        }

        public void setWx(PayResultWX wx) {
            this.wx = wx;
        }

        /**
         * Declares only a constructor, so getWx returns either null or an object with no state to
         * read.
         */
        public static class PayResultWX implements Serializable {

            public PayResultWX() {
            }
        }
    }
}
