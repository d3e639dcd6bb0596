/*
 * Builds and binds the layout_tab_left tree, with the same three children as
 * LayoutTabBottomBinding: icon, ll_tap container and title under a RelativeLayout root. Both
 * inflate paths end in bind, which resolves the children by id one after another. bind either
 * returns a binding with every field set or throws NullPointerException naming the first id it
 * failed to find. Only the layout resource differs from the bottom variant, so the two can change
 * independently in XML.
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
 * 左侧标签
 */
public final class LayoutTabLeftBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView ivTabIcon;

    @NonNull
    public final LinearLayout llTap;

    @NonNull
    public final TextView tvTabTitle;

    public LayoutTabLeftBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTabIcon,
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
    public static LayoutTabLeftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTabLeftBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives the root its LayoutParams while attach stays false, so the inflated
        // root and not the parent is bound. addView below needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_tab_left, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTabLeftBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves id on the lookup that returned null, so the exception reports that view;
        // later ids are never checked.
        missingId:
        {
            id = R.id.iv_tab_icon;
            // Only children of rootView are searched, and null comes back when none has the id.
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

            // The root must be a RelativeLayout, or this cast throws ClassCastException.
            return new LayoutTabLeftBinding((RelativeLayout) rootView, ivTabIcon, llTap, tvTabTitle);
        }
        // getResourceName turns the failing id into a name like package:id/tv_tab_title for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
