/*
 * Wraps a list of GroupInformData notices under data, beside a ret code and text. Neither data nor
 * its list is defaulted, so getData().getList() may yield null at either step.
 */
package com.ixtavik.forum.entity.chat;

import java.util.List;

public class GroupInformEntity {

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
         * Package-private rather than private, so code in this package can read or replace it
         * without going through the setter.
         */
        List<GroupInformData> list;

        public List<GroupInformData> getList() {
            return list;
        }

        public void setList(List<GroupInformData> list) {
            this.list = list;
        }


    }

}
