/*
 * Holds the views of the activity_group_member_add layout in one final field each, so callers can
 * use every child without looking it up themselves. Both inflate overloads build the view tree and
 * pass it to bind. bind finds the finish icon, the indexable list, the search list, the toolbar
 * and two text views under the root, and stops at the first one that is missing. The object keeps
 * no other state, and getRoot returns the inflated LinearLayout.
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
import com.ixtavik.forum.wedgit.IndexableListView;
import com.ixtavik.forum.wedgit.SearchRecyclerView;

public final class ActivityGroupMemberAddBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * When built by bind this is the same object as rootLayout, because bind passes the root view
     * for both.
     */
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final ImageView finishIcon;
    @NonNull
    public final IndexableListView listView;
    @NonNull
    public final SearchRecyclerView searchRecyclerView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView addText;
    @NonNull
    public final TextView nameText;

    /**
     * Stores the views as given without checking them; only bind guarantees that none is null.
     */
    public ActivityGroupMemberAddBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout containerLayout, @NonNull ImageView finishIcon, @NonNull IndexableListView listView, @NonNull SearchRecyclerView searchRecyclerView, @NonNull Toolbar toolbar, @NonNull TextView addText, @NonNull TextView nameText) {
        this.rootLayout = rootLayout;
        this.containerLayout = containerLayout;
        this.finishIcon = finishIcon;
        this.listView = listView;
        this.searchRecyclerView = searchRecyclerView;
        this.toolbar = toolbar;
        this.addText = addText;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * With no parent the root gets no layout params from a container and stays unattached.
     */
    @NonNull
    public static ActivityGroupMemberAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGroupMemberAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, but passing the parent still lets it build the root's
        // layout params; attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_group_member_add, parent, false);
        // If attachToParent is true and parent is null, addView throws NullPointerException, so
        // callers that attach must pass a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGroupMemberAddBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its resource name.
        int id;
        missingId:
        {
            // The cast runs first, so a root that is not a LinearLayout throws ClassCastException
            // before any child is looked up.
            LinearLayout rootLayout = (LinearLayout) rootView;
            id = R.id.imv_finish;
            ImageView finishIcon = ViewBindings.findChildViewById(rootView, id);
            if (finishIcon == null) {
                break missingId;
            }
            id = R.id.listview;
            IndexableListView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }
            id = R.id.rv_search;
            SearchRecyclerView searchRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (searchRecyclerView == null) {
                break missingId;
            }
            id = R.id.tool_bar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.tv_add;
            TextView addText = ViewBindings.findChildViewById(rootView, id);
            if (addText == null) {
                break missingId;
            }
            id = R.id.tv_name;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            return new ActivityGroupMemberAddBinding(rootLayout, rootLayout,
                    finishIcon, listView, searchRecyclerView, toolbar, addText, nameText);
        }
        // Only a break reaches this line, and id then holds the last id tried; a missing search
        // list leaves it at R.id.rv_search, which getResourceName turns into the
        // package:id/rv_search form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
