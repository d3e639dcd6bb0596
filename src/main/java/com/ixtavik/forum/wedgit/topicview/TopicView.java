package com.ixtavik.forum.wedgit.topicview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class TopicView extends View {

    public TopicView(Context context) {
        super(context);
    }

    public TopicView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TopicView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
