package com.qianfanyun.base.entity.event.my;

import java.io.Serializable;

/**
 * Posted when the "my" page should reload.
 */
public class UpdateMyFragmentEvent implements Serializable {

    public UpdateMyFragmentEvent() {
    }
}
