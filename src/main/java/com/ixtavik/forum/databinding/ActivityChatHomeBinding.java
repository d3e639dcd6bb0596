/*
 * Wraps the single FrameLayout root of the chat home layout. No children are looked up, so bind
 * only checks the root for null, casts it, and stores the same object in both fields.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtavik.forum.R;

public final class ActivityChatHomeBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout contentLayout;

    public ActivityChatHomeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout contentLayout) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChatHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChatHomeBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; attaching is decided next, and parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_chat_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChatHomeBinding bind(@NonNull View rootView) {
        // With no id lookups to fail, this explicit check is the only null guard, and it runs
        // before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a FrameLayout; contentLayout and rootView
        // end up as the same object.
        FrameLayout contentLayout = (FrameLayout) rootView;

        return new ActivityChatHomeBinding((FrameLayout) rootView, contentLayout);
    }
}
