/*
 * Ties the activity_all_forum layout to a binding that only holds its FrameLayout root, in two
 * fields. inflate creates the tree and calls bind. bind does no child lookups, so only its null
 * check and cast can fail.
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

public final class ActivityAllForumBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout rootLayout;

    /**
     * Both arguments are the same FrameLayout when called from bind.
     */
    public ActivityAllForumBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rootLayout) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAllForumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAllForumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and attaches through addView, so parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_all_forum, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAllForumBinding bind(@NonNull View rootView) {
        // The only validation this binding does, since there are no child ids to check. A null
        // root fails with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a FrameLayout throws ClassCastException here.
        FrameLayout rootLayout = (FrameLayout) rootView;
        return new ActivityAllForumBinding(rootLayout, rootLayout);
    }
}
