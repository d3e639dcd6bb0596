package com.ixtavik.forum.entity;

import java.io.Serializable;

public class MyTribeStatusEntity implements Serializable {

    public String tribe_id;
    public String alert_obj;
}
