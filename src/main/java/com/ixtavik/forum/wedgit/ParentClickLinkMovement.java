/*
 * Lets a text view with links still pass taps on plain text to its parent. When the link movement
 * handles nothing, a finger-up becomes a click on the parent ViewGroup. One shared instance is
 * created lazily.
 */
package com.ixtavik.forum.wedgit;

import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

/**
 * 父容器和文字同时设定onClick时，用于接管文字点击事件
 */

public class ParentClickLinkMovement extends LinkMovementMethod {
    public static ParentClickLinkMovement instance;

    public static ParentClickLinkMovement getInstance() {
        if (instance == null) {
            instance = new ParentClickLinkMovement();
        }
        return instance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        boolean result = super.onTouchEvent(widget, buffer, event);
        // Only an unhandled ACTION_UP is forwarded; other unhandled actions return false.
        if (!result) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                ViewParent parent = widget.getParent();
                if (parent instanceof ViewGroup) {
                    return ((ViewGroup) parent).performClick();
                }
            }
        }
        return result;
    }
}
