/*
 * The outer class holds no state; the account flags live in the static nested BindThirdData, which
 * can be built on its own.
 */
package com.qianfanyun.base.entity.wallet;

import java.io.Serializable;

/**
 * Which third-party accounts are bound.
 */
public class BindThirdEntity implements Serializable {

    public BindThirdEntity() {
    }

    public static class BindThirdData implements Serializable {

        /**
         * The three flags are plain ints with no named values here; each reads 0 until set, and
         * setting one leaves the others unchanged.
         */
        private int qq;
        private int wechat;
        private int weibo;

        public BindThirdData() {
        }

        public int getQq() {
            return qq;
        }

        public void setQq(int qq) {
            this.qq = qq;
        }

        public int getWechat() {
            return wechat;
        }

        public void setWechat(int wechat) {
            this.wechat = wechat;
        }

        public int getWeibo() {
            return weibo;
        }

        public void setWeibo(int weibo) {
            this.weibo = weibo;
        }
    }
}
