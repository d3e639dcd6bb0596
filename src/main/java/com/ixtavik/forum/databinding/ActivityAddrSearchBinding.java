/*
 * Ties the activity_addr_search layout to a binding with two children: a RecyclerView for results
 * and a SearchForumBar from the app's own widget package, both under a LinearLayout root. inflate
 * creates the tree and calls bind, and bind may also be used on an existing root. bind finds the
 * two children in order and throws an exception naming the first missing id.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.SearchForumBar;

public final class ActivityAddrSearchBinding implements ViewBinding {
    /**
     * Holds the same LinearLayout as rootLayout when the binding comes from bind.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RecyclerView rvSearch;

    @NonNull
    public final SearchForumBar searchForumBar;

    /**
     * Stores the four references unchecked. The lookups in bind are what keep them non-null.
     */
    public ActivityAddrSearchBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout,
            @NonNull RecyclerView rvSearch, @NonNull SearchForumBar searchForumBar) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.rvSearch = rvSearch;
        this.searchForumBar = searchForumBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddrSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddrSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never lets the inflater attach. addView on parent does it instead, so parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_addr_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddrSearchBinding bind(@NonNull View rootView) {
        // Throws ClassCastException at once if the root is not a LinearLayout.
        LinearLayout rootLayout = (LinearLayout) rootView;
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.rv_search;
            RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
            if (rvSearch == null) {
                break missingId;
            }

            // The id is search_forum_Bar, with a capital B. Lookup is exact, so a layout using
            // another spelling leaves this lookup null and bind throws.
            id = R.id.search_forum_Bar;
            SearchForumBar searchForumBar = ViewBindings.findChildViewById(rootView, id);
            if (searchForumBar == null) {
                break missingId;
            }

            // Both the root and rootLayout arguments receive the one cast view.
            return new ActivityAddrSearchBinding(rootLayout, rootLayout, rvSearch, searchForumBar);
        }
        // Names the id of whichever of the two lookups failed first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
