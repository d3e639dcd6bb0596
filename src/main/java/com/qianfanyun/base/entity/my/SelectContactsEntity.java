/*
 * Holds contacts grouped by letter. The outer class holds no state, and each ContactsEntity pairs
 * one letter with its list of ContactsDetailEntity.
 */
package com.qianfanyun.base.entity.my;

import com.qianfanyun.base.entity.chat.ContactsDetailEntity;
import java.io.Serializable;
import java.util.List;

/**
 * The user's contacts grouped by initial letter.
 */
public class SelectContactsEntity implements Serializable {

    public SelectContactsEntity() {
    }

    public static class ContactsEntity implements Serializable {

        /**
         * A String, not a char, and null until set; the code does not check that it is one letter
         * or that the groups are sorted.
         */
        private String letter;
        private List<ContactsDetailEntity> list;

        public ContactsEntity() {
        }

        public String getLetter() {
            return letter;
        }

        public void setLetter(String letter) {
            this.letter = letter;
        }

        public List<ContactsDetailEntity> getList() {
            return list;
        }

        public void setList(List<ContactsDetailEntity> list) {
            this.list = list;
        }
    }
}
