package com.qianfanyun.base.entity.event.pai;

import java.io.Serializable;

/**
 * Posted when the drafts changed.
 */
public class UpdateDraftEvent implements Serializable {

    public UpdateDraftEvent() {
    }
}
