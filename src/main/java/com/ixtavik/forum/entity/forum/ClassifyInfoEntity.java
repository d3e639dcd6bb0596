package com.ixtavik.forum.entity.forum;

import java.io.Serializable;

public class ClassifyInfoEntity implements Serializable {

    public static class ImageData implements Serializable {
    }
}
