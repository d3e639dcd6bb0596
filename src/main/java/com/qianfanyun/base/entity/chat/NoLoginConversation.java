package com.qianfanyun.base.entity.chat;

import com.wangjing.dbhelper.model.UMengInfoEntity;
import java.io.Serializable;
import java.util.List;

/**
 * A chat with the service desk kept while the user is not logged in.
 */
public class NoLoginConversation implements Serializable {

    private String uid;
    private int unReadCount;
    private List<UMengInfoEntity> uMengInfoEntities;

    public NoLoginConversation() {
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getUnReadCount() {
        return unReadCount;
    }

    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
    }

    public List<UMengInfoEntity> getuMengInfoEntities() {
        return uMengInfoEntities;
    }

    public void setuMengInfoEntities(List<UMengInfoEntity> uMengInfoEntities) {
        this.uMengInfoEntities = uMengInfoEntities;
    }

    /**
     * The newest message of the chat, or null when there is none.
     */
    public UMengInfoEntity getLastMessage() {
        if (uMengInfoEntities == null || uMengInfoEntities.isEmpty()) {
            return null;
        }
        return uMengInfoEntities.get(uMengInfoEntities.size() - 1);
    }
}
