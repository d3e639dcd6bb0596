package com.ixtavik.forum.entity.chat;

import java.io.Serializable;

public class GroupAllContactsEntity implements Serializable {

    public String letter;
    public String contactsDetailEntity;

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public String getContactsDetailEntity() {
        return contactsDetailEntity;
    }

    public void setContactsDetailEntity(String contactsDetailEntity) {
        this.contactsDetailEntity = contactsDetailEntity;
    }
}
