/*
 * Binds the layout_toast tree, a RelativeLayout root with a single TextView, mytoastTv. Either
 * inflate overload builds the tree and returns through bind, which resolves that one view by id or
 * throws NullPointerException with its resource name when it is absent.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class LayoutToastBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView mytoastTv;

    public LayoutToastBinding(@NonNull RelativeLayout rootView, @NonNull TextView mytoastTv) {
        this.rootView = rootView;
        this.mytoastTv = mytoastTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutToastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutToastBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the toast root, not the parent, is bound. A parent still supplies
        // LayoutParams, and attachToParent true needs it to be non-null.
        View root = inflater.inflate(R.layout.layout_toast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutToastBinding bind(@NonNull View rootView) {
        int id;
        // With only one lookup, a break here always reports mytoastTv.
        missingId:
        {
            id = R.id.mytoastTv;
            // Null if no child of the root has this id. A view with the id that is not a TextView
            // throws ClassCastException here.
            TextView mytoastTv = ViewBindings.findChildViewById(rootView, id);
            if (mytoastTv == null) {
                break missingId;
            }

            // The root must be a RelativeLayout or the cast throws.
            return new LayoutToastBinding((RelativeLayout) rootView, mytoastTv);
        }
        // The message names the view as package:id/mytoastTv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
