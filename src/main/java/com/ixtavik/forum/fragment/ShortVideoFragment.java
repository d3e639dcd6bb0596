package com.ixtavik.forum.fragment;

public class ShortVideoFragment {

    public enum TYPE {
        HOME_TAB, NEW_PAGE
    }
}
