/*
 * Subclasses BottomReplayComponent with the three standard view constructors, each passing
 * straight to the superclass, so it can be used under this name in layouts and code with inherited
 * behaviour.
 */
package com.binding.webview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.ixtavik.forum.wedgit.custom.BottomReplayComponent;

/**
 * 网页底部的回复栏。
 */
public class DelegateBottomReplayComponent extends BottomReplayComponent {

    public DelegateBottomReplayComponent(Context context) {
        super(context);
    }

    public DelegateBottomReplayComponent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DelegateBottomReplayComponent(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
