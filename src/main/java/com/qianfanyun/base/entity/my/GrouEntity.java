package com.qianfanyun.base.entity.my;

import java.io.Serializable;

/**
 * A label and its value on the account info page.
 */
public class GrouEntity implements Serializable {

    private String name;
    private String value;

    public GrouEntity() {
    }

    public GrouEntity(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
