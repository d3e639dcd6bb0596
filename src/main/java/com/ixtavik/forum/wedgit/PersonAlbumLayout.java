/*
 * A ViewGroup offering the usual constructors whose onLayout does nothing, so any child added to
 * it is never given a position.
 */
package com.ixtavik.forum.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class PersonAlbumLayout extends ViewGroup {

    public PersonAlbumLayout(Context context) {
        super(context);
    }

    public PersonAlbumLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PersonAlbumLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {

    }
}
