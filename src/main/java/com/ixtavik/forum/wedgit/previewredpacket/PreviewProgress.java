/*
 * A plain View subclass whose three constructors only forward to View, so it draws nothing beyond
 * what View itself draws.
 */
package com.ixtavik.forum.wedgit.previewredpacket;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PreviewProgress extends View {

    public PreviewProgress(Context context) {
        super(context);
    }

    public PreviewProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PreviewProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
