/*
 * Carries a Params value through its getter and setter; getData returns a fixed constant and reads
 * no field.
 */
package com.ixtavik.forum.entity.forum;

import com.qianfanyun.base.entity.forum.Params;

public class Data {
    private Params params;

    public String getData() {
        return "";
    }

    public Params getParams() {
        return params;
    }

    public void setParams(Params params) {
        this.params = params;
    }

}
