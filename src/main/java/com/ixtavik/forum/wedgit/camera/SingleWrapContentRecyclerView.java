/*
 * A RecyclerView subclass that adds no behavior; each of its three constructors passes its
 * arguments directly to the RecyclerView constructor, so it can be built from code or XML.
 */
package com.ixtavik.forum.wedgit.camera;

import android.content.Context;
import android.util.AttributeSet;
import androidx.recyclerview.widget.RecyclerView;

public class SingleWrapContentRecyclerView extends RecyclerView {

    public SingleWrapContentRecyclerView(Context context) {
        super(context);
    }

    public SingleWrapContentRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SingleWrapContentRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
