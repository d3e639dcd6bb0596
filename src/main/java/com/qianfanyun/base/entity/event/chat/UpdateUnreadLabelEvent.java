package com.qianfanyun.base.entity.event.chat;

import java.io.Serializable;

/**
 * Posted when the unread counts changed.
 */
public class UpdateUnreadLabelEvent implements Serializable {

    public UpdateUnreadLabelEvent() {
    }
}
