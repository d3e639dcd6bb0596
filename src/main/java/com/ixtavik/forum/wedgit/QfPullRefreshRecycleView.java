package com.ixtavik.forum.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class QfPullRefreshRecycleView extends View {

    public QfPullRefreshRecycleView(Context context) {
        super(context);
    }

    public QfPullRefreshRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QfPullRefreshRecycleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public interface OnRefreshListener {
    }
}
