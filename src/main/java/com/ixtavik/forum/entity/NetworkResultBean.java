/*
 * Pairs a check name with its result text. Both are set through the constructor and read through
 * getters, though the fields are also public.
 */
package com.ixtavik.forum.entity;

import java.io.Serializable;

/**
 * 一项网络检测的名称和结果
 */
public class NetworkResultBean implements Serializable {

    public String name;
    public String result;

    public NetworkResultBean(String name, String result) {
        this.name = name;
        this.result = result;
    }

    public String getName() {
        return name;
    }

    public String getResult() {
        return result;
    }
}
