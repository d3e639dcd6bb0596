/*
 * A small Serializable bean whose public fields also have plain getters and setters; address is
 * stored as an int, not as text.
 */
package com.ixtavik.forum.entity;

import java.io.Serializable;

public class TestBean implements Serializable {

    public int address;
    public String name;

    public int getAddress() {
        return address;
    }

    public void setAddress(int address) {
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
