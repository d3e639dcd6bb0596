/*
 * Binds the fragment_pai_friend_goddess layout, a LinearLayout root holding a list and a
 * pull-to-refresh container, to typed final fields. inflate builds the tree and optionally
 * attaches it before calling bind. bind finds both views by id and throws if either one is
 * missing, so it never returns a partial binding.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class FragmentPaiFriendGoddessBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swiperefreshlayout;

    public FragmentPaiFriendGoddessBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swiperefreshlayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.swiperefreshlayout = swiperefreshlayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPaiFriendGoddessBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent supplying layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPaiFriendGoddessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False makes inflate return the layout root instead of the parent; attaching is done by
        // hand, and it requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_pai_friend_goddess, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPaiFriendGoddessBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out past the return. id keeps the failing id, so if
        // recyclerView is found but swiperefreshlayout is not, the message names
        // swiperefreshlayout.
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.swiperefreshlayout;
            SwipeRefreshLayout swiperefreshlayout = ViewBindings.findChildViewById(rootView, id);
            if (swiperefreshlayout == null) {
                break missingId;
            }

            // The layout root must be a LinearLayout, or this cast throws ClassCastException.
            return new FragmentPaiFriendGoddessBinding((LinearLayout) rootView, recyclerView,
                    swiperefreshlayout);
        }
        // getResourceName turns the int id into its package:type/entry name for a readable error.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
