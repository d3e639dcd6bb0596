package com.ixtavik.forum.entity.chat;

import java.io.Serializable;

public class ChatGroupConnectedHomePageEntity implements Serializable {

    public static class DataEntity implements Serializable {
        public static class GroupChatDataList implements Serializable {
        }
    }
}
