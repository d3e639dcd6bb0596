package com.qianfanyun.base.entity.infoflowmodule;

import java.io.Serializable;

/**
 * An event calendar module.
 */
public class EventCalendarEntiy implements Serializable {

    public EventCalendarEntiy() {
    }
}
