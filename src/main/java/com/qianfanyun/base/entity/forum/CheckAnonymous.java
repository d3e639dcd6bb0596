package com.qianfanyun.base.entity.forum;

import java.io.Serializable;

/**
 * Whether the user may post anonymously and whether the switch shows.
 */
public class CheckAnonymous implements Serializable {

    public int anonymous;
    public int select_anonymous_btn;

    public CheckAnonymous() {
    }
}
