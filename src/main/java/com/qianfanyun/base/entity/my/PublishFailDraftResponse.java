package com.qianfanyun.base.entity.my;

import java.io.Serializable;
import java.util.List;

/**
 * The posts that failed to send, kept on the server.
 */
public class PublishFailDraftResponse implements Serializable {

    public List<PublishFailDraftEntity> list;

    public PublishFailDraftResponse() {
    }
}
