/*
 * An empty View: the three constructors only hand their arguments to View's, and nothing is
 * measured or drawn beyond what View does itself.
 */
package com.ixtavik.forum.wedgit.sectorprogressview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ColorfulRingProgressView extends View {

    public ColorfulRingProgressView(Context context) {
        super(context);
    }

    public ColorfulRingProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ColorfulRingProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
