package com.ixtavik.forum.wedgit.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class RecordButton extends View {

    public RecordButton(Context context) {
        super(context);
    }

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecordButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public interface OnRecordStateChangedListener {
    }
}
