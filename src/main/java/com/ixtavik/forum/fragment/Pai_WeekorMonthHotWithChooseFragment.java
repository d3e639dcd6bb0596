package com.ixtavik.forum.fragment;

public class Pai_WeekorMonthHotWithChooseFragment {

    public enum TYPE {
        HOME_TAB
    }
}
