/*
 * Wraps a response whose data is a bare int rather than an object, together with the ret code and
 * text message, all through plain accessors.
 */
package com.ixtavik.forum.entity.my;

public class JoinMeetEntity {

    /**
     * ret : 200
     * text :
     * data : 1
     */

    private int ret;
    private String text;
    private int data;

    public int getData() {
        return data;
    }

    public int getRet() {
        return ret;
    }

    public String getText() {
        return text;
    }

    public void setData(int data) {
        this.data = data;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setText(String text) {
        this.text = text;
    }
}
