/*
 * Binds the layout_tips tree: a RelativeLayout root holding an ImageView for deletion and a
 * TextView for the tip text. inflate creates the tree and passes its root to bind. bind finds
 * iv_delete and then tv_tips, returning a binding only when both exist and otherwise throwing
 * NullPointerException with the first missing resource name.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

/**
 * 提示布局
 */
public final class LayoutTipsBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final TextView tvTips;

    public LayoutTipsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDelete,
                             @NonNull TextView tvTips) {
        this.rootView = rootView;
        this.ivDelete = ivDelete;
        this.tvTips = tvTips;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTipsBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent contributes LayoutParams only, and attach is false so the inflated root comes
        // back for bind. A null parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.layout_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTipsBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks here to the throw, and id keeps the failing id. iv_delete is
        // checked first, so if both views are absent, it is the one reported.
        missingId:
        {
            id = R.id.iv_delete;
            // The search covers the root's children only, and null means no match.
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a RelativeLayout.
            return new LayoutTipsBinding((RelativeLayout) rootView, ivDelete, tvTips);
        }
        // The exception carries a readable name such as package:id/tv_tips instead of the integer
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
