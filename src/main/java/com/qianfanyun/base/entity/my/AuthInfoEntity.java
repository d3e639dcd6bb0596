/*
 * Serializable response that holds explanatory text, an untyped auth value and a list of
 * AuthListEntity verifications.
 */
package com.qianfanyun.base.entity.my;

import java.io.Serializable;
import java.util.List;

/**
 * The verifications a user may apply for, with the text that explains them.
 */
public class AuthInfoEntity implements Serializable {

    private String instructions;
    /**
     * Declared as Object, so its runtime shape depends on how it was filled; check its type before
     * casting it.
     */
    private Object auth;
    private List<AuthListEntity> list;

    public AuthInfoEntity() {
    }

    public String getInstructions() {
        return instructions;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    public Object getAuth() {
        return auth;
    }

    public void setAuth(Object auth) {
        this.auth = auth;
    }

    public List<AuthListEntity> getList() {
        return list;
    }

    public void setList(List<AuthListEntity> list) {
        this.list = list;
    }
}
