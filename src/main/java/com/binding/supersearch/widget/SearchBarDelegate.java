/*
 * Subclasses SearchForumBar with just the XML-inflation constructor; all behaviour is inherited.
 */
package com.binding.supersearch.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.ixtavik.forum.wedgit.SearchForumBar;

/**
 * 搜索页顶部的搜索栏。
 */
public class SearchBarDelegate extends SearchForumBar {

    public SearchBarDelegate(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
