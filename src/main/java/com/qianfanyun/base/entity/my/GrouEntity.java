/*
 * Pairs a title string with a value string in a mutable bean.
 */
package com.qianfanyun.base.entity.my;

import java.io.Serializable;

/**
 * A label and its value on the account info page.
 */
public class GrouEntity implements Serializable {

    private String title;
    private String value;

    public GrouEntity() {
    }

    /**
     * Sets both fields at once; the no-argument constructor leaves both null until the setters are
     * called.
     */
    public GrouEntity(String title, String value) {
        this.title = title;
        this.value = value;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
