/*
 * The outer class holds no fields; only the nested NoticeEntityData carries data, a number and a
 * text with plain getters and setters, and both classes are serializable.
 */
package com.ixtavik.forum.entity;

import java.io.Serializable;

public class NoticeEntity implements Serializable {

    /**
     * 页头提示：number 为 0 时不提示，2 时总是提示；txt 是提示文字。
     */
    public static class NoticeEntityData implements Serializable {
        private int number;
        private String txt;

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public String getTxt() {
            return txt;
        }

        public void setTxt(String txt) {
            this.txt = txt;
        }
    }
}
