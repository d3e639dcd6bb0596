/*
 * Turns the layout_tab_bottom tree into one object with typed, final fields: a RelativeLayout root
 * plus an ImageView, a LinearLayout and a TextView. inflate creates the tree and always finishes
 * through bind. bind finds the three children by id in a fixed order (icon, ll_tap, title) and
 * throws on the first one that is absent, so a binding exists only when all three were found.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

/**
 * 底部标签
 */
public final class LayoutTabBottomBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView ivTabIcon;

    @NonNull
    public final LinearLayout llTap;

    @NonNull
    public final TextView tvTabTitle;

    public LayoutTabBottomBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTabIcon,
                                  @NonNull LinearLayout llTap, @NonNull TextView tvTabTitle) {
        this.rootView = rootView;
        this.ivTabIcon = ivTabIcon;
        this.llTap = llTap;
        this.tvTabTitle = tvTabTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTabBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTabBottomBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the returned view is the tab's own root. With a parent, its layout_
        // attributes become LayoutParams. A true attachToParent needs a non-null parent or addView
        // throws.
        View root = inflater.inflate(R.layout.layout_tab_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTabBottomBinding bind(@NonNull View rootView) {
        int id;
        // Each null lookup jumps past the return to the throw, with id left on the failing entry.
        missingId:
        {
            id = R.id.iv_tab_icon;
            // Null means no child carries this id. A child with the id but another widget type
            // throws ClassCastException at this assignment instead.
            ImageView ivTabIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivTabIcon == null) {
                break missingId;
            }

            id = R.id.ll_tap;
            LinearLayout llTap = ViewBindings.findChildViewById(rootView, id);
            if (llTap == null) {
                break missingId;
            }

            id = R.id.tv_tab_title;
            TextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTabTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a RelativeLayout.
            return new LayoutTabBottomBinding((RelativeLayout) rootView, ivTabIcon, llTap, tvTabTitle);
        }
        // For example, if iv_tab_icon is found but ll_tap is not, id still holds ll_tap's id and
        // the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
