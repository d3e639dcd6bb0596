package com.qianfanyun.base.entity.event.my;

import java.io.Serializable;

/**
 * Posted when the user's follow list changed.
 */
public class UpdateMyFollowEvent implements Serializable {

    public UpdateMyFollowEvent() {
    }
}
