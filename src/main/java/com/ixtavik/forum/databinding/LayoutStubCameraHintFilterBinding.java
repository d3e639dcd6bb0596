/*
 * Binds a layout whose root is a ConstraintLayout holding a Guideline and a TextView, and gives
 * typed references to both. inflate builds the tree from layout_stub_camera_hint_filter and always
 * ends in bind. bind looks each child up by id and either returns a binding or throws, naming the
 * first id it could not find. After construction the binding only holds the references it was
 * given.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

/**
 * 相机提示文字层布局
 */
public final class LayoutStubCameraHintFilterBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final TextView tvHint;

    public LayoutStubCameraHintFilterBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull Guideline guideline, @NonNull TextView tvHint) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.tvHint = tvHint;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutStubCameraHintFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes from the XML are not turned into
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutStubCameraHintFilterBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build LayoutParams for the root, but attach
        // stays false so the call returns the inflated root that bind needs rather than the
        // parent. attachToParent true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.layout_stub_camera_hint_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutStubCameraHintFilterBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block to the throw below, and id still holds the id
        // that failed. Lookups run in order, so only the first missing view is reported.
        missingId:
        {
            id = R.id.guideline;
            // Searches the root's children, not the root itself, and yields null when no child has
            // this id.
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.tv_hint;
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            // Throws ClassCastException if the inflated root is not a ConstraintLayout.
            return new LayoutStubCameraHintFilterBinding((ConstraintLayout) rootView, guideline,
                    tvHint);
        }
        // The message gets the readable resource name, of the form package:id/entry, rather than
        // the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
