package com.ixtavik.forum.meet;

public class CardSwipeCallback {

    public interface OnSwipedListener {
    }
}
