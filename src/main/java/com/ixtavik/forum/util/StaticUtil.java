/*
 * Static constants: seven placeholder color drawables, plus small enums for page mode and list
 * type nested in classes named after fragments. The drawable array holds single instances shared
 * by every user.
 */
package com.ixtavik.forum.util;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

/**
 * 全局常量：页面的打开方式、列表类型，以及图片加载前随机用的占位色
 */
public class StaticUtil {

    /** 7 种占位底色（列表里随机取一种，图片加载前显示） */
    public static final Drawable[] placeholderDrawables = new Drawable[]{
            new ColorDrawable(0xFFE8D5C4), new ColorDrawable(0xFFD4E2D4), new ColorDrawable(0xFFD6E4F0),
            new ColorDrawable(0xFFF0E0D6), new ColorDrawable(0xFFE4D8EC), new ColorDrawable(0xFFF3E9C6),
            new ColorDrawable(0xFFDCE3E8)
    };

    /**
     * HOME_TAB and NEW_PAGE carry no data; only their name and ordinal tell them apart.
     */
    public static class Pai_WeekorMonthHotWithChooseFragment {
        public enum TYPE {
            HOME_TAB, NEW_PAGE
        }
    }

    public static class ShortVideoFragment {
        public enum TYPE {
            HOME_TAB, NEW_PAGE
        }
    }

    public static class ShortVideoListFragment {
        public enum LIST_TYPE {
            /**
             * getValue returns these numbers, not the ordinals: FOLLOW gives 1 although its
             * ordinal is 0.
             */
            FOLLOW(1), RECOMMEND(2);

            private final int value;

            LIST_TYPE(int value) {
                this.value = value;
            }

            /** The list type as the server's "type" parameter. */
            public int getValue() {
                return value;
            }
        }
    }
}
