/*
 * Holds the fourteen views of the activity_groups layout: a search row with an edit field, clear
 * and search icons and search text, two RecyclerViews, a SwipeRefreshLayout, a top section and the
 * toolbar with its title. inflate builds the tree and sends it to bind, which resolves twelve
 * descendants by id in a fixed order and throws on the first one missing. The root LinearLayout
 * becomes both rootLayout and containerLayout, and getRoot returns it.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ActivityGroupsBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final EditText searchEdit;
    /**
     * Same instance as rootLayout, since bind passes the root view for both.
     */
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final ImageView clearIcon;
    @NonNull
    public final ImageView searchIcon;
    /**
     * Bound from R.id.recyclerView, while searchRecyclerView below comes from
     * R.id.search_recyclerView.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout relTop;
    @NonNull
    public final RelativeLayout searchLayout;
    @NonNull
    public final RelativeLayout searchGroupLayout;
    @NonNull
    public final RecyclerView searchRecyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Looked up through R.id.toolbar.
     */
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView searchText;
    @NonNull
    public final TextView titleText;

    /**
     * Copies the arguments as given; only bind ensures they are all present.
     */
    public ActivityGroupsBinding(@NonNull LinearLayout rootLayout, @NonNull EditText searchEdit, @NonNull LinearLayout containerLayout, @NonNull ImageView clearIcon, @NonNull ImageView searchIcon, @NonNull RecyclerView recyclerView, @NonNull RelativeLayout relTop, @NonNull RelativeLayout searchLayout, @NonNull RelativeLayout searchGroupLayout, @NonNull RecyclerView searchRecyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar, @NonNull TextView searchText, @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.searchEdit = searchEdit;
        this.containerLayout = containerLayout;
        this.clearIcon = clearIcon;
        this.searchIcon = searchIcon;
        this.recyclerView = recyclerView;
        this.relTop = relTop;
        this.searchLayout = searchLayout;
        this.searchGroupLayout = searchGroupLayout;
        this.searchRecyclerView = searchRecyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
        this.searchText = searchText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Equivalent to the three-argument form with a null parent and attachToParent false.
     */
    @NonNull
    public static ActivityGroupsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGroupsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so layout params can be built from it; attaching is done
        // separately.
        View root = inflater.inflate(R.layout.activity_groups, parent, false);
        // Needs a non-null parent when true, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGroupsBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its resource name.
        int id;
        missingId:
        {
            // et_search is checked before the root cast, so a missing search field is reported
            // even if the root has the wrong type.
            id = R.id.et_search;
            EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
            if (searchEdit == null) {
                break missingId;
            }
            // After this point a root that is not a LinearLayout throws ClassCastException.
            LinearLayout containerLayout = (LinearLayout) rootView;
            id = R.id.imv_clear;
            ImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
            if (clearIcon == null) {
                break missingId;
            }
            id = R.id.imv_search;
            ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
            if (searchIcon == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.rel_top;
            RelativeLayout relTop = ViewBindings.findChildViewById(rootView, id);
            if (relTop == null) {
                break missingId;
            }
            // searchLayout comes from R.id.rlSearch and searchGroupLayout from
            // R.id.rl_search_group, two separate ids.
            id = R.id.rlSearch;
            RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchLayout == null) {
                break missingId;
            }
            id = R.id.rl_search_group;
            RelativeLayout searchGroupLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchGroupLayout == null) {
                break missingId;
            }
            id = R.id.search_recyclerView;
            RecyclerView searchRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (searchRecyclerView == null) {
                break missingId;
            }
            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.tv_search;
            TextView searchText = ViewBindings.findChildViewById(rootView, id);
            if (searchText == null) {
                break missingId;
            }
            id = R.id.tv_toolbar_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The second cast of rootView returns the same object already in containerLayout.
            return new ActivityGroupsBinding((LinearLayout) rootView, searchEdit, containerLayout,
                    clearIcon, searchIcon, recyclerView, relTop, searchLayout, searchGroupLayout,
                    searchRecyclerView, swipeRefreshLayout, toolbar, searchText, titleText);
        }
        // id holds the value of the failed lookup; if rel_top is missing, the message names
        // rel_top and none of the later ids.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
