/*
 * Response holder whose nested DataEntity carries a single int, old_state. That field has package
 * access, so classes in this package can read or write it without the accessors.
 */
package com.ixtavik.forum.entity.pai;

public class LikeResultEntity {
    private int ret;
    private String text;
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public int getRet() {
        return ret;
    }

    public String getText() {
        return text;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setText(String text) {
        this.text = text;
    }

    public static class DataEntity {
        /**
         * Reads 0 until set, the int default.
         */
        int old_state;

        public int getOld_state() {
            return old_state;
        }

        public void setOld_state(int old_state) {
            this.old_state = old_state;
        }
    }
}
