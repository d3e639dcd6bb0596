/*
 * Declares only a nested DataEntity carrying the in and need_verify int flags plus a text string;
 * the outer class holds no fields of its own.
 */
package com.qianfanyun.base.entity.chat;

import java.io.Serializable;

/**
 * Whether the user is in a group or may join it, and whether joining needs approval.
 */
public class CanAddGroupEntity implements Serializable {

    public CanAddGroupEntity() {
    }

    public static class DataEntity implements Serializable {

        /**
         * in and need_verify are ints, not booleans; nothing here limits them to 0 and 1, and both
         * default to 0.
         */
        private int in;
        private int need_verify;
        private String text;

        public DataEntity() {
        }

        public int getIn() {
            return in;
        }

        public void setIn(int in) {
            this.in = in;
        }

        public int getNeed_verify() {
            return need_verify;
        }

        public void setNeed_verify(int need_verify) {
            this.need_verify = need_verify;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
