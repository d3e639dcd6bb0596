package com.ixtavik.forum.entity.chat;

import java.io.Serializable;

public class GroupCanCreateEntity implements Serializable {

    public static class GroupCanCreateData implements Serializable {
    }
}
