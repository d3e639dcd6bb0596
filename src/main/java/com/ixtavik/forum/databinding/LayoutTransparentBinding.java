/*
 * Binds the layout_transparent tree, whose root is a FrameLayout, and exposes that root twice: as
 * rootView and as frameView. inflate builds the tree and passes the root to bind. bind does no
 * child lookups. It only rejects null and casts the root.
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

/**
 * 透明层
 */
public final class LayoutTransparentBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout frameView;

    public LayoutTransparentBinding(@NonNull FrameLayout rootView,
                                    @NonNull FrameLayout frameView) {
        this.rootView = rootView;
        this.frameView = frameView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTransparentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTransparentBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only gives LayoutParams, and addView does the attaching, so bind gets the
        // inflated FrameLayout. A null parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.layout_transparent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTransparentBinding bind(@NonNull View rootView) {
        // A null root throws NullPointerException with the message rootView before the cast runs.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root itself is the frame, so no id search happens. A root that is not a FrameLayout
        // throws ClassCastException here.
        FrameLayout frameView = (FrameLayout) rootView;

        // Both fields end up referring to the same FrameLayout object.
        return new LayoutTransparentBinding(frameView, frameView);
    }
}
