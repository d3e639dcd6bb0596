package com.ixtavik.forum.activity.photo.editpic.core;

public enum MskStyleMode {
    BLUR, COMMONMSK
}
