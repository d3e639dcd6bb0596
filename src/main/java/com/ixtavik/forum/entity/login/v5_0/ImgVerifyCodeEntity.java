/*
 * Holds an image captcha payload: the captcha string, a sessKey string kept alongside it, and an
 * open int, each with a plain getter and setter.
 */
package com.ixtavik.forum.entity.login.v5_0;

public class ImgVerifyCodeEntity {

    private String captcha;
    private String sessKey;
    private int open;

    public String getCaptcha() {
        return captcha;
    }

    public int getOpen() {
        return open;
    }

    public String getSessKey() {
        return sessKey;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public void setOpen(int open) {
        this.open = open;
    }

    public void setSessKey(String sessKey) {
        this.sessKey = sessKey;
    }
}
