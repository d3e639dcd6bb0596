package com.ixtavik.forum.entity.pai;

import java.io.Serializable;

public class PaiFriendMeetEntity implements Serializable {

    public static class PaiFriendMeetData implements Serializable {
        public static class PaiFriendMeetList implements Serializable {
        }
    }
}
