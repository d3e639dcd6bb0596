/*
 * Pairs a note with a list of rows, each a static nested MyAssetBalanceDetailData holding a key
 * and a value as text.
 */
package com.qianfanyun.base.entity.wallet;

import java.io.Serializable;
import java.util.List;

/**
 * The lines of a balance change's detail, and its note.
 */
public class MyAssetBalanceDetailEntity implements Serializable {

    private String note;
    /**
     * The constructor does not create this list, so it stays null until setList is called; callers
     * that iterate it handle null as well as an empty list.
     */
    private List<MyAssetBalanceDetailData> list;

    public MyAssetBalanceDetailEntity() {
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public List<MyAssetBalanceDetailData> getList() {
        return list;
    }

    public void setList(List<MyAssetBalanceDetailData> list) {
        this.list = list;
    }

    public static class MyAssetBalanceDetailData implements Serializable {

        /**
         * Both key and val are Strings, so a number in a row stays as text and is shown as given.
         */
        private String key;
        private String val;

        public MyAssetBalanceDetailData() {
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getVal() {
            return val;
        }

        public void setVal(String val) {
            this.val = val;
        }
    }
}
