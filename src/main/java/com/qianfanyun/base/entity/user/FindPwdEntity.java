package com.qianfanyun.base.entity.user;

import java.io.Serializable;

/**
 * The login page settings: the tip shown under the form.
 */
public class FindPwdEntity implements Serializable {

    private String login_tip;

    public FindPwdEntity() {
    }

    public String getLogin_tip() {
        return login_tip;
    }

    public void setLogin_tip(String login_tip) {
        this.login_tip = login_tip;
    }
}
