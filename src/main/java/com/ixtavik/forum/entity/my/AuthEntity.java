/*
 * Wraps an auth response as a ret code, a text message and an AuthInfoEntity data part, each
 * stored and returned through plain accessors without copying or checks.
 */
package com.ixtavik.forum.entity.my;

import com.qianfanyun.base.entity.my.AuthInfoEntity;

public class AuthEntity{

    private int ret;
    private String text;
    private AuthInfoEntity data;

    public AuthInfoEntity getData() {
        return data;
    }

    public int getRet() {
        return ret;
    }

    public String getText() {
        return text;
    }

    public void setData(AuthInfoEntity data) {
        this.data = data;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setText(String text) {
        this.text = text;
    }


}
