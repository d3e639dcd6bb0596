/*
 * Holds an integer result code and a token string, each with a plain getter and setter and no
 * validation.
 */
package com.ixtavik.forum.entity;

public class CcbRouteEntity {


    private int ret;
    private String token;

    public int getRet() {
        return ret;
    }

    public String getToken() {
        return token;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setToken(String token) {
        this.token = token;
    }

}
