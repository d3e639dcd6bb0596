package com.ixtavik.forum.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

public class AlignedImageView extends AppCompatImageView {

    public AlignedImageView(Context context) {
        super(context);
    }

    public AlignedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AlignedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public enum AlignType {
        BOTTOM
    }
}
