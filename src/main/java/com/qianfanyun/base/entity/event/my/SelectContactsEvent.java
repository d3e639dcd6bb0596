/*
 * Carries a picked contact together with a tag and the cursor position in the text where its
 * mention belongs. All three are set through setters after the empty constructor, so entity is
 * null until setEntity is called.
 */
package com.qianfanyun.base.entity.event.my;

import com.qianfanyun.base.entity.chat.ContactsDetailEntity;
import java.io.Serializable;

/**
 * Posted when a contact was picked to be mentioned in the text at cursorIndex.
 */
public class SelectContactsEvent implements Serializable {

    private String tag;
    /**
     * Defaults to 0, the start of the text, when not set.
     */
    private int cursorIndex;
    private ContactsDetailEntity entity;

    public SelectContactsEvent() {
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getCursorIndex() {
        return cursorIndex;
    }

    public void setCursorIndex(int cursorIndex) {
        this.cursorIndex = cursorIndex;
    }

    public ContactsDetailEntity getEntity() {
        return entity;
    }

    public void setEntity(ContactsDetailEntity entity) {
        this.entity = entity;
    }
}
