/*
 * Wraps the root of layout_stub_pai_detail_video_interceptor in a binding with no child
 * references, so getRoot is all it offers. inflate builds the view and hands it to bind, which
 * checks only that the root is present and keeps it as a plain View without any cast.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtavik.forum.R;

/**
 * 视频部分添加拦截层
 */
public final class LayoutStubPaiDetailVideoInterceptorBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    public LayoutStubPaiDetailVideoInterceptorBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutStubPaiDetailVideoInterceptorBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutStubPaiDetailVideoInterceptorBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
    ) {
        // The parent only supplies LayoutParams here. addView does the attaching, so the view
        // returned and bound is the inflated root, not the parent.
        View root =
                inflater.inflate(R.layout.layout_stub_pai_detail_video_interceptor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutStubPaiDetailVideoInterceptorBinding bind(@NonNull View rootView) {
        // A null root fails here with a NullPointerException carrying the message rootView,
        // instead of producing a binding with no root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new LayoutStubPaiDetailVideoInterceptorBinding(rootView);
    }
}
