/*
 * Binds the views of the recent-chats layout. Either inflate overload builds the layout and calls
 * bind. bind casts the root to LinearLayout, then resolves six required children by id in order
 * and stores them with the root in one holder. The first child that cannot be found ends the
 * search and is named in a NullPointerException. rootView and contentLayout refer to the same
 * object.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.SearchRecyclerView;

public final class ActivityChatRecentlyBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Same object as rootView, assigned from the cast root instead of an id lookup.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SearchRecyclerView searchRecyclerView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView finishText;

    @NonNull
    public final TextView rightTitleText;

    @NonNull
    public final TextView titleText;

    /**
     * Stores the views without checks; bind ensures each one is non-null before calling this.
     */
    public ActivityChatRecentlyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout,
                                        @NonNull RecyclerView recyclerView,
                                        @NonNull SearchRecyclerView searchRecyclerView, @NonNull Toolbar toolbar,
                                        @NonNull TextView finishText, @NonNull TextView rightTitleText,
                                        @NonNull TextView titleText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.searchRecyclerView = searchRecyclerView;
        this.toolbar = toolbar;
        this.finishText = finishText;
        this.rightTitleText = rightTitleText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the caller must attach getRoot() itself.
     */
    @NonNull
    public static ActivityChatRecentlyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChatRecentlyBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root parent-appropriate layout params
        // without attaching it yet.
        View root = inflater.inflate(R.layout.activity_chat_recently, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChatRecentlyBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup so the error after the block names the missing view.
        int id;
        missingId:
        {
            // A root that is not a LinearLayout fails here with ClassCastException before any id
            // is checked.
            LinearLayout contentLayout = (LinearLayout) rootView;

            id = R.id.recyclerView;
            // If the view with this id is some other class, the generic result fails the
            // assignment with ClassCastException; a null result means no descendant has the id.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.recyclerView_search;
            SearchRecyclerView searchRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (searchRecyclerView == null) {
                break missingId;
            }

            id = R.id.tool_bar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_finish;
            TextView finishText = ViewBindings.findChildViewById(rootView, id);
            if (finishText == null) {
                break missingId;
            }

            id = R.id.tv_right_title;
            TextView rightTitleText = ViewBindings.findChildViewById(rootView, id);
            if (rightTitleText == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new ActivityChatRecentlyBinding((LinearLayout) rootView, contentLayout, recyclerView,
                    searchRecyclerView, toolbar, finishText, rightTitleText, titleText);
        }
        // After a break, id holds the lookup that returned null; getResourceName turns it into
        // package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
