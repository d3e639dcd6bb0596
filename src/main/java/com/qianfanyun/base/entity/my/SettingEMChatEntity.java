/*
 * Holds the chat notification settings: an int ret next to a list of SettingEMChatData rows. Each
 * row pairs an int item and its name with an ignore_notice flag. The class only stores and returns
 * values.
 */
package com.qianfanyun.base.entity.my;

import java.io.Serializable;
import java.util.List;

/**
 * The user's chat notification settings.
 */
public class SettingEMChatEntity implements Serializable {

    /**
     * Starts at 0 until set; the code does not read it to decide anything.
     */
    private int ret;
    private List<SettingEMChatData> data;

    public SettingEMChatEntity() {
    }

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public List<SettingEMChatData> getData() {
        return data;
    }

    public void setData(List<SettingEMChatData> data) {
        this.data = data;
    }

    public static class SettingEMChatData implements Serializable {

        private int item;
        private String item_name;
        /**
         * False until set, so a row without this value reads as notices not ignored.
         */
        private boolean ignore_notice;

        public SettingEMChatData() {
        }

        public int getItem() {
            return item;
        }

        public void setItem(int item) {
            this.item = item;
        }

        public String getItem_name() {
            return item_name;
        }

        public void setItem_name(String item_name) {
            this.item_name = item_name;
        }

        public boolean isIgnore_notice() {
            return ignore_notice;
        }

        public void setIgnore_notice(boolean ignore_notice) {
            this.ignore_notice = ignore_notice;
        }
    }
}
