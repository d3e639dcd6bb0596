/*
 * Names a target user and a greeting text by id, along with the tag of the page that should send
 * the greeting. All three come from the constructor, and notifytext_id has no setter, so it stays
 * fixed once the event is built.
 */
package com.qianfanyun.base.entity.event.pai;

import java.io.Serializable;

/**
 * Asks the page with this tag to send a greeting to uid.
 */
public class PaiGreetEvent implements Serializable {

    private String tag;
    private int notifytext_id;
    private int uid;

    public PaiGreetEvent(String tag, int notifytext_id, int uid) {
        this.tag = tag;
        this.notifytext_id = notifytext_id;
        this.uid = uid;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getNotifytext_id() {
        return notifytext_id;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
