package com.ixtavik.forum.myscrolllayout;

public class ScrollableHelper {

    public interface ScrollableContainer {
    }
}
