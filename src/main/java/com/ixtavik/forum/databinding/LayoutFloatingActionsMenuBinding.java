/*
 * Binds the layout_floating_actions_menu layout, exposing its RelativeLayout root, a
 * FloatingActionsMenu and a close image. inflate builds the view and hands it to bind, which
 * resolves both children by id and throws with the resource name of the first one missing.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.getbase.floatingactionbutton.FloatingActionsMenu;

public final class LayoutFloatingActionsMenuBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final FloatingActionsMenu actionMenu;

    @NonNull
    public final ImageView ivClose;

    public LayoutFloatingActionsMenuBinding(@NonNull RelativeLayout rootView,
            @NonNull FloatingActionsMenu actionMenu, @NonNull ImageView ivClose) {
        this.rootView = rootView;
        this.actionMenu = actionMenu;
        this.ivClose = ivClose;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFloatingActionsMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFloatingActionsMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached so that parent only provides layout params; addView
        // attaches it afterwards and needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_floating_actions_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFloatingActionsMenuBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            // The menu is found under the floatingActionMenu id, the same id the single-view
            // layout uses for its action button; here the result is typed as a
            // FloatingActionsMenu.
            id = R.id.floatingActionMenu;
            FloatingActionsMenu actionMenu = ViewBindings.findChildViewById(rootView, id);
            if (actionMenu == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // Reached only once both lookups returned views; the root must be a RelativeLayout for
            // the cast.
            return new LayoutFloatingActionsMenuBinding((RelativeLayout) rootView, actionMenu,
                    ivClose);
        }
        // The menu is looked up before the close image, so with both absent the message names
        // floatingActionMenu.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
