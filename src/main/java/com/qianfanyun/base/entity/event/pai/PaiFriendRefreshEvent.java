package com.qianfanyun.base.entity.event.pai;

import java.io.Serializable;

/**
 * Posted when the dating profile changed and the friend lists should reload.
 */
public class PaiFriendRefreshEvent implements Serializable {

    public PaiFriendRefreshEvent() {
    }
}
