/*
 * Carries a deleted reply with its feed item id, a type value and the vlayout
 * DelegateAdapter.Adapter section that listed it. All four are passed to the one constructor.
 * Afterwards sideId and type can be changed, but the reply and the adapter cannot.
 */
package com.qianfanyun.base.entity.event.pai;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.qianfanyun.base.entity.pai.newpai.PaiReplyEntity;
import java.io.Serializable;

/**
 * Posted when a reply of a feed item was deleted.
 */
public class PaiDeleteReplyEvent implements Serializable {

    private int sideId;
    private int type;
    private PaiReplyEntity paiReplyEntity;
    private DelegateAdapter.Adapter deleteAdapter;

    public PaiDeleteReplyEvent(int sideId, int type, PaiReplyEntity paiReplyEntity, DelegateAdapter.Adapter deleteAdapter) {
        this.sideId = sideId;
        this.type = type;
        this.paiReplyEntity = paiReplyEntity;
        this.deleteAdapter = deleteAdapter;
    }

    public int getSideId() {
        return sideId;
    }

    public void setSideId(int sideId) {
        this.sideId = sideId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public DelegateAdapter.Adapter getDeleteAdapter() {
        return deleteAdapter;
    }

    /**
     * Spelled getpaiReplyEntity, with a lowercase p; it is the only accessor for the reply.
     */
    public PaiReplyEntity getpaiReplyEntity() {
        return paiReplyEntity;
    }
}
