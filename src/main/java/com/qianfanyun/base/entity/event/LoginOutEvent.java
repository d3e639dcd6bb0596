package com.qianfanyun.base.entity.event;

import java.io.Serializable;

/**
 * Posted on the bus when the user logs out.
 */
public class LoginOutEvent implements Serializable {

    public LoginOutEvent() {
    }
}
