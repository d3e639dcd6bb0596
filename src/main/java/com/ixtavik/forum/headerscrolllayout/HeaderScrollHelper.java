package com.ixtavik.forum.headerscrolllayout;

public class HeaderScrollHelper {

    public interface ScrollableContainer {
    }
}
