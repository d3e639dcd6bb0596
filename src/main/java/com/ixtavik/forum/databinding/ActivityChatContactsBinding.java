/*
 * Binds the views of the chat contacts layout. Both inflate overloads build the layout and pass
 * its root to bind, which resolves six required children by id and stores them with the root in
 * one holder. The root is cast to LinearLayout before any lookup, so a root of another type fails
 * with ClassCastException before any id is checked. A missing child ends in a NullPointerException
 * whose message names the first id not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.IndexableRecyclerView;
import com.ixtavik.forum.wedgit.SearchRecyclerView;

public final class ActivityChatContactsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Same object as rootView; bind assigns the cast root here instead of looking up an id.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final IndexableRecyclerView recyclerView;

    @NonNull
    public final SearchRecyclerView searchRecyclerView;

    @NonNull
    public final ImageView finishImage;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView rightTitleText;

    @NonNull
    public final TextView toolbarTitleText;

    /**
     * Stores the views as given without checks; only bind guarantees they are non-null and come
     * from one hierarchy.
     */
    public ActivityChatContactsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout,
                                        @NonNull IndexableRecyclerView recyclerView,
                                        @NonNull SearchRecyclerView searchRecyclerView,
                                        @NonNull ImageView finishImage, @NonNull Toolbar toolbar,
                                        @NonNull TextView rightTitleText, @NonNull TextView toolbarTitleText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.searchRecyclerView = searchRecyclerView;
        this.finishImage = finishImage;
        this.toolbar = toolbar;
        this.rightTitleText = rightTitleText;
        this.toolbarTitleText = toolbarTitleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root is neither attached nor given container layout params.
     */
    @NonNull
    public static ActivityChatContactsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChatContactsBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that parent only supplies layout params; attaching happens in
        // the next step.
        View root = inflater.inflate(R.layout.activity_chat_contacts, parent, false);
        // parent must be non-null whenever attachToParent is true, otherwise addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChatContactsBinding bind(@NonNull View rootView) {
        // Set before each lookup so that the exception after the block names the view that failed.
        int id;
        missingId:
        {
            // The cast comes first here, so a wrong root type is reported before any missing id.
            LinearLayout contentLayout = (LinearLayout) rootView;

            id = R.id.recyclerView;
            // findChildViewById is generic, so if the view with this id has another class, the
            // assignment throws ClassCastException instead of returning null.
            IndexableRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.recyclerView_search;
            SearchRecyclerView searchRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (searchRecyclerView == null) {
                break missingId;
            }

            id = R.id.rl_finish;
            ImageView finishImage = ViewBindings.findChildViewById(rootView, id);
            if (finishImage == null) {
                break missingId;
            }

            id = R.id.tool_bar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_right_title;
            TextView rightTitleText = ViewBindings.findChildViewById(rootView, id);
            if (rightTitleText == null) {
                break missingId;
            }

            id = R.id.tv_toolbar_title;
            TextView toolbarTitleText = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitleText == null) {
                break missingId;
            }

            return new ActivityChatContactsBinding((LinearLayout) rootView, contentLayout, recyclerView,
                    searchRecyclerView, finishImage, toolbar, rightTitleText, toolbarTitleText);
        }
        // Runs only after a break; turns the last id tried into its package:type/entry name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
