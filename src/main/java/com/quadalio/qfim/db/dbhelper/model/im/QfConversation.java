/*
 * Holds one conversation's identity and an in-memory list of its messages, and counts unread
 * messages from that list. Equality uses only imId and type, so instances loaded separately for
 * the same peer and chat type compare equal. Marking messages read is handed to ImManager together
 * with the account id.
 */
package com.quadalio.qfim.db.dbhelper.model.im;

import com.quadalio.qfim.core.ImManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 一个会话（数据库表 QF_CONVERSATION 的一行，由 com.qfim.greendao.QfConversationDao 读写）。
 * id 与 imId 都是会话对方的 IM id（单聊为对方用户，群聊为群 id，系统会话为 "comment"、"like" 等）；
 * type：1 单聊，2 群聊。消息列表不入库，由 ImManager 按会话 id 从消息表读出，按发送时间升序。
 */
public class QfConversation {
    private String id;
    private String imId;
    private int type;
    private String uid;
    private long update_time;

    /**
     * Not a stored column. The getter recreates an empty list if this was set to null, so callers
     * never get null from it.
     */
    private transient List<QfMessage> messageList = new ArrayList<>();

    public QfConversation() {
    }

    /**
     * Sets id, imId and uid all to the peer's IM id; update_time stays 0.
     */
    public QfConversation(String imId, int type) {
        this.id = imId;
        this.imId = imId;
        this.type = type;
        this.uid = imId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImId() {
        return imId;
    }

    public void setImId(String imId) {
        this.imId = imId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public long getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }

    public List<QfMessage> getMessageList() {
        if (messageList == null) {
            messageList = new ArrayList<>();
        }
        return messageList;
    }

    public void setMessageList(List<QfMessage> messageList) {
        this.messageList = messageList;
    }

    /**
     * 收到的（direct 0）且未读（status 1）的消息数。
     */
    public int getUnReadMessageCount() {
        // Counts over the loaded list only. For example, received messages with status 1, 1 and 2
        // plus one sent message give 2.
        int count = 0;
        for (QfMessage message : getMessageList()) {
            if (message.getDirect() == 0 && message.getStatus() == 1) {
                count++;
            }
        }
        return count;
    }

    /**
     * 把收到的未读消息都标为已读，存入 imId 账号的数据库，并通知未读数变化。
     */
    public void markAllMessageRead(String imId) {
        ImManager.INSTANCE.markConversationRead(this, imId);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QfConversation)) {
            return false;
        }
        QfConversation that = (QfConversation) o;
        // id, uid, update_time and the message list are ignored, so a single chat and a group with
        // the same imId stay distinct.
        return type == that.type && (imId == null ? that.imId == null : imId.equals(that.imId));
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal conversations get equal hash codes.
        return 31 * (imId == null ? 0 : imId.hashCode()) + type;
    }
}
