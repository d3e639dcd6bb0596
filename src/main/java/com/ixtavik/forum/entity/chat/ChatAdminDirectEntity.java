package com.ixtavik.forum.entity.chat;

import java.io.Serializable;

public class ChatAdminDirectEntity implements Serializable {

}
