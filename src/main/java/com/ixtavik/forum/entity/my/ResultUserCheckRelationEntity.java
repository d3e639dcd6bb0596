/*
 * Holds a user relation check result as an int data value with a return code and text, using plain
 * accessors plus a toString that prints all three fields.
 */
package com.ixtavik.forum.entity.my;

public class ResultUserCheckRelationEntity {
    private int data;
    private int ret;
    private String text;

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

    /**
     * Puts text in single quotes. For data 1, ret 0 and text "ok" it gives
     * ResultUserCheckRelationEntity{data=1, ret=0, text='ok'}, and an unset text prints as 'null'.
     */
    @Override
    public String toString() {
        return "ResultUserCheckRelationEntity{" +
                "data=" + data +
                ", ret=" + ret +
                ", text='" + text + '\'' +
                '}';
    }
}
