/*
 * Pairs a letter string with one ContactsDetailEntity. Both are held by reference, start null, and
 * pass through their getters and setters unchanged.
 */
package com.ixtavik.forum.entity.chat;

import com.qianfanyun.base.entity.chat.ContactsDetailEntity;

import java.io.Serializable;

public class GroupAllContactsEntity implements Serializable {

    /**
     * letter is a String, not a char, so it may be empty or longer than one character.
     */
    public String letter;
    public ContactsDetailEntity contactsDetailEntity;

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public ContactsDetailEntity getContactsDetailEntity() {
        return contactsDetailEntity;
    }

    public void setContactsDetailEntity(ContactsDetailEntity contactsDetailEntity) {
        this.contactsDetailEntity = contactsDetailEntity;
    }
}
