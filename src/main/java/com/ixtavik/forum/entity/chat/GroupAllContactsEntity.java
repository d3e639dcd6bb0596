package com.ixtavik.forum.entity.chat;

import java.io.Serializable;

public class GroupAllContactsEntity implements Serializable {

}
