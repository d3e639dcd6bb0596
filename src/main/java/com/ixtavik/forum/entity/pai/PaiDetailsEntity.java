package com.ixtavik.forum.entity.pai;

import java.io.Serializable;

public class PaiDetailsEntity implements Serializable {

    public static class DataEntity implements Serializable {
        public static class RepliesEntity implements Serializable {
        }
    }
}
