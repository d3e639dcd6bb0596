package com.qianfanyun.base.entity.cmd;

import java.io.Serializable;

/**
 * Posted when the current user's info changed and views should reload it.
 */
public class UpdateUserInfoEvent implements Serializable {

    public UpdateUserInfoEvent() {
    }
}
