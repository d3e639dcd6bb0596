package com.ixtavik.forum.util;

public class StaticUtil {

    public static class Pai_WeekorMonthHotWithChooseFragment {
        public enum TYPE {
            HOME_TAB
        }
    }
    public static class ShortVideoFragment {
        public enum TYPE {
            HOME_TAB, NEW_PAGE
        }
    }
    public static class ShortVideoListFragment {
        public enum LIST_TYPE {
            FOLLOW, RECOMMEND
        }
    }
}
