package com.ixtavik.forum.entity.chat;

import java.io.Serializable;

public class AddGroupCheckEntity implements Serializable {

    public static class DataEntity implements Serializable {
    }
}
