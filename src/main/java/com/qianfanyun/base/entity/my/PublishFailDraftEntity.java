package com.qianfanyun.base.entity.my;

import java.io.Serializable;

/**
 * A post that failed to send and was kept as a draft on the server.
 */
public class PublishFailDraftEntity implements Serializable {

    public int publish_id;
    public String title;
    public String content;
    public String fname;
    public long updated;

    public PublishFailDraftEntity() {
    }
}
