package com.ixtavik.forum.entity.chat;

import java.io.Serializable;

public class ChatFriendEntity implements Serializable {

    public static class ChatFriendData implements Serializable {
    }
}
