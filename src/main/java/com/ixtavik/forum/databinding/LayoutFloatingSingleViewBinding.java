/*
 * Binds the layout_floating_single_view layout, whose root is a FloatDragLayout holding a
 * FloatingActionButton, a close image and a RelativeLayout. inflate creates the view and delegates
 * to bind, which casts the root first, then looks up the three children by id and throws naming
 * the first missing one. When bind builds the binding, rootView and layoutFloatingSingleView are
 * the same object.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.viewdrag.FloatDragLayout;
import com.getbase.floatingactionbutton.FloatingActionButton;

public final class LayoutFloatingSingleViewBinding implements ViewBinding {
    @NonNull
    public final FloatDragLayout rootView;

    @NonNull
    public final FloatingActionButton actionButton;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final FloatDragLayout layoutFloatingSingleView;

    @NonNull
    public final RelativeLayout rlView;

    /**
     * The two FloatDragLayout parameters come first, and bind passes the root view as both, so a
     * direct caller must keep them in this order.
     */
    public LayoutFloatingSingleViewBinding(@NonNull FloatDragLayout rootView,
            @NonNull FloatDragLayout layoutFloatingSingleView,
            @NonNull FloatingActionButton actionButton, @NonNull ImageView ivClose,
            @NonNull RelativeLayout rlView) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.ivClose = ivClose;
        this.layoutFloatingSingleView = layoutFloatingSingleView;
        this.rlView = rlView;
    }

    @Override
    @NonNull
    public FloatDragLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFloatingSingleViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFloatingSingleViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Unattached inflation lets parent give only layout params; addView then attaches the view
        // and requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_floating_single_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFloatingSingleViewBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            // The cast runs before id is set, so a root of another type throws ClassCastException,
            // never the missing-view error; the compiler accepts this because no break comes
            // before the first assignment to id.
            FloatDragLayout layoutFloatingSingleView = (FloatDragLayout) rootView;

            // The button shares the floatingActionMenu id with the menu layout's
            // FloatingActionsMenu, but here it is typed as a FloatingActionButton.
            id = R.id.floatingActionMenu;
            FloatingActionButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.rl_view;
            RelativeLayout rlView = ViewBindings.findChildViewById(rootView, id);
            if (rlView == null) {
                break missingId;
            }

            return new LayoutFloatingSingleViewBinding((FloatDragLayout) rootView,
                    layoutFloatingSingleView, actionButton, ivClose, rlView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
