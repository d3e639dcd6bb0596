/*
 * Carries the outcome of adding group members: a top-level ret and text, and a DataEntity with a
 * result int, its own text and a list of cancel_uids. The inner text is separate from the outer
 * text, so the two getText methods can return different values.
 */
package com.ixtavik.forum.entity.chat;

import java.util.List;

public class GroupMemberAddEntity {

    private DataEntity data;
    private int ret;
    private String text;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public static class DataEntity {

        /**
         * An Integer list, so elements may be null, and unboxing such an element into an int would
         * throw NullPointerException. The list itself is null unless set.
         */
        private List<Integer> cancel_uids;

        public List<Integer> getCancel_uids() {
            return cancel_uids;
        }

        public int getResult() {
            return result;
        }

        public String getText() {
            return text;
        }

        public void setCancel_uids(List<Integer> cancel_uids) {
            this.cancel_uids = cancel_uids;
        }

        public void setResult(int result) {
            this.result = result;
        }

        public void setText(String text) {
            this.text = text;
        }

        private int result;
        private String text;

    }

}
