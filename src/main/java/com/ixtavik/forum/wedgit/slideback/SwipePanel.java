package com.ixtavik.forum.wedgit.slideback;

public class SwipePanel {

    public interface SwipeListener {
    }
}
