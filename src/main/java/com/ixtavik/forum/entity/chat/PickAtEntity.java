package com.ixtavik.forum.entity.chat;

import com.qianfanyun.base.entity.chat.ContactsDetailEntity;

/**
 * Pairs one ContactsDetailEntity with a letter string. getLetter returns "" when no letter was
 * set, so the letter can be compared without a null check, while the contact itself may be null.
 */
public class PickAtEntity {

    private ContactsDetailEntity contactsDetailEntity;
    private String letter;

    public ContactsDetailEntity getContactsDetailEntity() {
        return contactsDetailEntity;
    }

    public String getLetter() {
        if (letter != null) {
            return letter;
        }
        return "";
    }

    public void setContactsDetailEntity(ContactsDetailEntity contactsDetailEntity) {
        this.contactsDetailEntity = contactsDetailEntity;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }
}
