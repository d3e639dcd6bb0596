package com.ixtavik.forum.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class SearchForumBar extends View {

    public SearchForumBar(Context context) {
        super(context);
    }

    public SearchForumBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchForumBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public interface OnSearchBackListener {
    }
    public interface OnSearchListener {
    }
    public interface SearchListener {
    }
}
