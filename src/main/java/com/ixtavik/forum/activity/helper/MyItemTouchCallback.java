package com.ixtavik.forum.activity.helper;

public class MyItemTouchCallback {

    public interface OnDragFinishListener {
    }
    public interface TouchActionListener {
    }
}
