/*
 * Binds the views of the activity_paimytopic layout to typed final fields, so callers reach them
 * without their own id lookups. Both inflate overloads inflate the layout and hand its root to
 * bind. bind finds each required child by id and passes them all to the constructor, and it can
 * also be called on a root inflated elsewhere. If a required child is absent, bind throws before
 * any instance exists, so every field of a returned binding is non-null. contentLayout is the root
 * itself, so it and rootView are the same LinearLayout.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityPaimytopicBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rlFinish;

    @NonNull
    public final SwipeRefreshLayout swiperefreshlayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvName;

    public ActivityPaimytopicBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout,
            @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlFinish,
            @NonNull SwipeRefreshLayout swiperefreshlayout, @NonNull Toolbar toolbar,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.rlFinish = rlFinish;
        this.swiperefreshlayout = swiperefreshlayout;
        this.toolbar = toolbar;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPaimytopicBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root is left detached and gets no layout params from any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPaimytopicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false and adds the view afterwards, so the inflated root is
        // returned and not the parent. The parent is still passed, so its layout params apply to
        // the root. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_paimytopic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPaimytopicBinding bind(@NonNull View rootView) {
        // Looks up each required child view; a missing one breaks out with its id.
        int id;
        missingId: {
            // No id lookup here, because the root stands for contentLayout. A root that is not a
            // LinearLayout fails with ClassCastException before any child is searched.
            LinearLayout contentLayout = (LinearLayout) rootView;

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rl_finish;
            RelativeLayout rlFinish = ViewBindings.findChildViewById(rootView, id);
            if (rlFinish == null) {
                break missingId;
            }

            id = R.id.swiperefreshlayout;
            SwipeRefreshLayout swiperefreshlayout = ViewBindings.findChildViewById(rootView, id);
            if (swiperefreshlayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // rootView and contentLayout receive the same object.
            return new ActivityPaimytopicBinding((LinearLayout) rootView, contentLayout,
                    recyclerView, rlFinish, swiperefreshlayout, toolbar, tvName);
        }
        // id still holds the id that failed, which is the first missing one in lookup order. For
        // example, with recyclerView present and rl_finish absent, the message names rl_finish,
        // whatever the later views are.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
