package com.ixtavik.forum.wedgit;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

/**
 * A divider between the items of a list, across the given orientation (the theme's list divider).
 */
public class RecycleViewDivider extends DividerItemDecoration {

    public RecycleViewDivider(Context context, int orientation) {
        super(context, orientation);
    }
}
