package com.ixtavik.forum.entity;

import java.io.Serializable;

public class NoticeEntity implements Serializable {

    /**
     * 交友页顶部的提示：number 为提示的类型（0 不提示），txt 为提示文字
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
