package com.ixtavik.forum.entity.my;

import com.qianfanyun.base.entity.chat.ContactsDetailEntity;

/**
 * Pairs one contact with its index letter for a lettered contact list; both fields start null.
 */
public class AllContactsEntity {
    private ContactsDetailEntity contactsDetailEntity;
    private String letter;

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
}
