package com.ixtavik.forum.entity.pai;

import java.io.Serializable;

public class PaiFriendRecommendAdEntity implements Serializable {

    public static class DataBean implements Serializable {
    }
}
