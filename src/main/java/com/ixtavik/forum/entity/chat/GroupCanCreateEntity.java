/*
 * The outer class only scopes GroupCanCreateData, whose three int fields are private and can be
 * reached only through their getters and setters.
 */
package com.ixtavik.forum.entity.chat;

import java.io.Serializable;

public class GroupCanCreateEntity implements Serializable {

    public static class GroupCanCreateData implements Serializable {
        /**
         * 建群所需的条件（等级等）限制值；max 可建群数，now 已建群数
         */
        private int limit;
        private int max;
        /**
         * No check here keeps now at or below max; callers that compare them must do so
         * themselves.
         */
        private int now;

        public int getLimit() {
            return limit;
        }

        public void setLimit(int limit) {
            this.limit = limit;
        }

        public int getMax() {
            return max;
        }

        public void setMax(int max) {
            this.max = max;
        }

        public int getNow() {
            return now;
        }

        public void setNow(int now) {
            this.now = now;
        }
    }
}
