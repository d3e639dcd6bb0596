/*
 * Binds the views of the chat friend layout. Both inflate overloads build the layout and hand its
 * root to bind. bind casts the root, then looks up five required children by id in order and
 * returns a holder whose fields never change. At the first child that is absent, it stops and
 * throws a NullPointerException naming that id. The root object is kept in both rootView and
 * contentLayout.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ActivityChatFriendBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Same LinearLayout object as rootView; bind assigns it without a lookup.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ImageView finishImage;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView clearText;

    /**
     * Stores the arguments as they are; bind is the path that checks each for null first.
     */
    public ActivityChatFriendBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout,
                                      @NonNull ImageView finishImage, @NonNull RecyclerView recyclerView,
                                      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar,
                                      @NonNull TextView clearText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.finishImage = finishImage;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
        this.clearText = clearText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, leaving the root unattached and with no container layout params.
     */
    @NonNull
    public static ActivityChatFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChatFriendBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can build matching layout params; attachToRoot
        // stays false.
        View root = inflater.inflate(R.layout.activity_chat_friend, parent, false);
        // Requires a non-null parent when attachToParent is true, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChatFriendBinding bind(@NonNull View rootView) {
        // Tracks the id of the latest lookup so the exception can name the missing view.
        int id;
        missingId:
        {
            // Throws ClassCastException before any lookup if the root is not a LinearLayout.
            LinearLayout contentLayout = (LinearLayout) rootView;

            id = R.id.iv_finish;
            // Lookups stop at the first null; for example, if both iv_finish and tool_bar are
            // missing, only iv_finish is reported, because the break comes before tool_bar is
            // tried.
            ImageView finishImage = ViewBindings.findChildViewById(rootView, id);
            if (finishImage == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.swiperefreshlayout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tool_bar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_clear;
            TextView clearText = ViewBindings.findChildViewById(rootView, id);
            if (clearText == null) {
                break missingId;
            }

            return new ActivityChatFriendBinding((LinearLayout) rootView, contentLayout, finishImage,
                    recyclerView, swipeRefreshLayout, toolbar, clearText);
        }
        // Reached only through a break; id still holds the failed lookup, and getResourceName
        // gives its package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
