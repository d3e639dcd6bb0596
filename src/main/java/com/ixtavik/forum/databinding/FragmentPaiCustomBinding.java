/*
 * Binds the fragment_pai_custom layout to typed fields. inflate builds the view tree from the
 * layout resource, attaches it to a parent if asked, and passes the layout root to bind. bind
 * looks up the tab bar, the list and the refresh layout by id and keeps them, with the root, in
 * final fields. If any required view is missing, bind throws instead of returning, so a binding
 * made by bind never holds a null field.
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
import com.ixtavik.forum.wedgit.QFSwipeRefreshLayout;
import com.qianfanyun.base.wedgit.MainTabBar.MainTabBar;

public final class FragmentPaiCustomBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MainTabBar mainTabBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final QFSwipeRefreshLayout swipeRefreshLayout;

    public FragmentPaiCustomBinding(@NonNull LinearLayout rootView, @NonNull MainTabBar mainTabBar,
            @NonNull RecyclerView recyclerView, @NonNull QFSwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.mainTabBar = mainTabBar;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPaiCustomBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPaiCustomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the layout's own root rather than the parent,
        // which is what bind needs; attaching is then done by hand. A true attachToParent with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_pai_custom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPaiCustomBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup jump straight to the exception below. id
        // always holds the id being searched, so if mainTabBar is found but recyclerView is not,
        // the message names recyclerView.
        missingId: {
            id = R.id.mainTabBar;
            MainTabBar mainTabBar = ViewBindings.findChildViewById(rootView, id);
            if (mainTabBar == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            QFSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            // The layout root must be a LinearLayout; any other root type throws
            // ClassCastException here rather than the missing-view error.
            return new FragmentPaiCustomBinding((LinearLayout) rootView, mainTabBar, recyclerView,
                    swipeRefreshLayout);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry name for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
