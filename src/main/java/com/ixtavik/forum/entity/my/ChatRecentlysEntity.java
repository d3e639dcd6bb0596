/*
 * Wraps a list of ChatRecentlyEntity items in a Serializable holder with a fixed version id.
 */
package com.ixtavik.forum.entity.my;

import com.qianfanyun.base.entity.chat.ChatRecentlyEntity;

import java.io.Serializable;
import java.util.List;

public class ChatRecentlysEntity implements Serializable {

    private static final long serialVersionUID = -1503426831158989260L;
    private List<ChatRecentlyEntity> list;

    /**
     * Stores the given list reference itself, so later changes to that list show through getList.
     */
    public ChatRecentlysEntity(List<ChatRecentlyEntity> list) {

        this.list = list;
    }

    public List<ChatRecentlyEntity> getList() {
        return list;
    }

    public void setList(List<ChatRecentlyEntity> list) {
        this.list = list;
    }

}
