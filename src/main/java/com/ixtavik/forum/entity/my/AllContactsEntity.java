/*
 * Pairs one ContactsDetailEntity with a letter and an isLetter flag, so a letter-grouped list can
 * keep each contact's group and mark where a group starts.
 */
package com.ixtavik.forum.entity.my;

import com.qianfanyun.base.entity.chat.ContactsDetailEntity;

public class AllContactsEntity {
    private ContactsDetailEntity contactsDetailEntity;
    private String letter;
    /** 是否为该字母组的第一项（列表在它上面显示字母） */
    private boolean isLetter;

    public ContactsDetailEntity getContactsDetailEntity() {
        return contactsDetailEntity;
    }

    public String getLetter() {
        return letter;
    }

    public void setContactsDetailEntity(ContactsDetailEntity contactsDetailEntity) {
        this.contactsDetailEntity = contactsDetailEntity;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    /**
     * Defaults to false until setIsLetter runs, so an entry counts as a non-first item unless it
     * is marked.
     */
    public boolean isLetter() {
        return isLetter;
    }

    public void setIsLetter(boolean isLetter) {
        this.isLetter = isLetter;
    }
}
