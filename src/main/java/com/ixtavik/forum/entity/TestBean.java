package com.ixtavik.forum.entity;

import java.io.Serializable;

public class TestBean implements Serializable {

    public String address;
    public String name;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
