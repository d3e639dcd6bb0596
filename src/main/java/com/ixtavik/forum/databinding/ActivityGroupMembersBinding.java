/*
 * Holds the fourteen views of the activity_group_members layout. Among them are a search bar with
 * a cancel text and an edit field, two RecyclerViews, a SwipeRefreshLayout and the toolbar
 * widgets. inflate creates the tree and hands it to bind, which looks up twelve descendants by id;
 * the root LinearLayout fills both rootLayout and containerLayout. Any missing descendant ends
 * bind with a NullPointerException that names it, and the object keeps no other state.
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

public final class ActivityGroupMembersBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final EditText editContactsName;
    /**
     * Built from the root view, so it is the same object as rootLayout.
     */
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final ImageView iconSearch;
    @NonNull
    public final ImageView imvFinish;
    /**
     * Filled from R.id.listview and cast to RecyclerView, while recyclerView below comes from the
     * separate R.id.recyclerView.
     */
    @NonNull
    public final RecyclerView listRecyclerView;
    @NonNull
    public final LinearLayout searchContactsLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rlSearch;
    @NonNull
    public final LinearLayout rlSearchBar;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView nameText;

    /**
     * Assigns every argument as given; non-null holds only when bind does the building.
     */
    public ActivityGroupMembersBinding(@NonNull LinearLayout rootLayout, @NonNull TextView cancelText, @NonNull EditText editContactsName, @NonNull LinearLayout containerLayout, @NonNull ImageView iconSearch, @NonNull ImageView imvFinish, @NonNull RecyclerView listRecyclerView, @NonNull LinearLayout searchContactsLayout, @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlSearch, @NonNull LinearLayout rlSearchBar, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar, @NonNull TextView nameText) {
        this.rootLayout = rootLayout;
        this.cancelText = cancelText;
        this.editContactsName = editContactsName;
        this.containerLayout = containerLayout;
        this.iconSearch = iconSearch;
        this.imvFinish = imvFinish;
        this.listRecyclerView = listRecyclerView;
        this.searchContactsLayout = searchContactsLayout;
        this.recyclerView = recyclerView;
        this.rlSearch = rlSearch;
        this.rlSearchBar = rlSearchBar;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Leaves the root without a parent and without layout params from one.
     */
    @NonNull
    public static ActivityGroupMembersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGroupMembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent only to build layout params; attaching waits for the check
        // below.
        View root = inflater.inflate(R.layout.activity_group_members, parent, false);
        // parent must not be null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGroupMembersBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its resource name.
        int id;
        missingId:
        {
            // cancel and edit_contacts_name are checked before the root is cast, so a missing
            // cancel view is reported even if the root is not a LinearLayout.
            id = R.id.cancel;
            TextView cancelText = ViewBindings.findChildViewById(rootView, id);
            if (cancelText == null) {
                break missingId;
            }
            id = R.id.edit_contacts_name;
            EditText editContactsName = ViewBindings.findChildViewById(rootView, id);
            if (editContactsName == null) {
                break missingId;
            }
            // After this cast, a root that is not a LinearLayout throws ClassCastException instead
            // of the missing-view message.
            LinearLayout containerLayout = (LinearLayout) rootView;
            id = R.id.icon_search;
            ImageView iconSearch = ViewBindings.findChildViewById(rootView, id);
            if (iconSearch == null) {
                break missingId;
            }
            id = R.id.imv_finish;
            ImageView imvFinish = ViewBindings.findChildViewById(rootView, id);
            if (imvFinish == null) {
                break missingId;
            }
            id = R.id.listview;
            RecyclerView listRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (listRecyclerView == null) {
                break missingId;
            }
            id = R.id.ll_search_contacts;
            LinearLayout searchContactsLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchContactsLayout == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.rl_search;
            RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
            if (rlSearch == null) {
                break missingId;
            }
            id = R.id.rl_searchbar;
            LinearLayout rlSearchBar = ViewBindings.findChildViewById(rootView, id);
            if (rlSearchBar == null) {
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
            id = R.id.tv_name;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            // The root is cast a second time here, so rootLayout and containerLayout hold the same
            // instance.
            return new ActivityGroupMembersBinding((LinearLayout) rootView, cancelText, editContactsName,
                    containerLayout, iconSearch, imvFinish, listRecyclerView, searchContactsLayout,
                    recyclerView, rlSearch, rlSearchBar, swipeRefreshLayout, toolbar, nameText);
        }
        // id keeps the last value assigned before the break; if the swipe layout is missing, the
        // message names swiperefreshlayout and none of the later ids.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
