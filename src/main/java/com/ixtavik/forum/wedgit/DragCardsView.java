package com.ixtavik.forum.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class DragCardsView extends View {

    public DragCardsView(Context context) {
        super(context);
    }

    public DragCardsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DragCardsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public interface FlingListener {
    }
    public interface OnItemClickListener {
    }
}
