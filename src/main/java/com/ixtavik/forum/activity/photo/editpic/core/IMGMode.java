package com.ixtavik.forum.activity.photo.editpic.core;

public enum IMGMode {
    CLIP, DOODLE, MOSAIC, NONE
}
