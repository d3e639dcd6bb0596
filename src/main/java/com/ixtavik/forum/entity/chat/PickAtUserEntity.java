/*
 * Carries letter-grouped contacts under data, with the ret code and text alongside. Each
 * ContactsEntity holds a letter and the ContactsDetailEntity entries under it. This ContactsEntity
 * is a separate class from the one in GroupSelectContactsEntity despite the same shape, so a list
 * of one cannot be assigned to the other.
 */
package com.ixtavik.forum.entity.chat;

import com.qianfanyun.base.entity.chat.ContactsDetailEntity;

import java.util.List;

public class PickAtUserEntity {

    private List<ContactsEntity> data;
    private int ret;
    private String text;

    public List<ContactsEntity> getData() {
        return data;
    }

    public void setData(List<ContactsEntity> data) {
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

    public static class ContactsEntity {

        private String letter;
        private List<ContactsDetailEntity> list;

        /**
         * No "" fallback here, unlike PickAtEntity.getLetter, so a missing letter reads as null.
         */
        public String getLetter() {
            return letter;
        }

        public List<ContactsDetailEntity> getList() {
            return list;
        }

        public void setLetter(String letter) {
            this.letter = letter;
        }

        public void setList(List<ContactsDetailEntity> list) {
            this.list = list;
        }
    }
}
