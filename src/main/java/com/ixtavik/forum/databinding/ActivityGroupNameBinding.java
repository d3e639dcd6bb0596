/*
 * Holds the views of the activity_group_name layout: a confirm button, a group name edit field,
 * the toolbar, a name count text and a title text. inflate builds the tree and passes it to bind,
 * which resolves each child by id and throws a NullPointerException naming the first one missing.
 * The root LinearLayout fills both rootLayout and containerLayout, and getRoot returns it.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ActivityGroupNameBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final EditText groupNameEdit;
    /**
     * bind sets this to the root view, so it and rootLayout are the same object.
     */
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView nameNumText;
    @NonNull
    public final TextView titleText;

    /**
     * Stores the views without checking them; bind is where the non-null guarantee comes from.
     */
    public ActivityGroupNameBinding(@NonNull LinearLayout rootLayout, @NonNull Button confirmButton, @NonNull EditText groupNameEdit, @NonNull LinearLayout containerLayout, @NonNull Toolbar toolbar, @NonNull TextView nameNumText, @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.confirmButton = confirmButton;
        this.groupNameEdit = groupNameEdit;
        this.containerLayout = containerLayout;
        this.toolbar = toolbar;
        this.nameNumText = nameNumText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Gives a detached root with no parent layout params.
     */
    @NonNull
    public static ActivityGroupNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGroupNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater; the parent is passed only for layout params.
        View root = inflater.inflate(R.layout.activity_group_name, parent, false);
        // A true flag with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGroupNameBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its resource name.
        int id;
        missingId:
        {
            // The button and edit field are checked before the root cast below, so a missing
            // btn_sure is reported even for a root of the wrong type.
            id = R.id.btn_sure;
            Button confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }
            id = R.id.et_group_name;
            EditText groupNameEdit = ViewBindings.findChildViewById(rootView, id);
            if (groupNameEdit == null) {
                break missingId;
            }
            // From here on, a root that is not a LinearLayout throws ClassCastException.
            LinearLayout containerLayout = (LinearLayout) rootView;
            id = R.id.tool_bar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.tv_name_num;
            TextView nameNumText = ViewBindings.findChildViewById(rootView, id);
            if (nameNumText == null) {
                break missingId;
            }
            id = R.id.tv_toolbar_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Casting rootView again gives the same instance that containerLayout already holds.
            return new ActivityGroupNameBinding((LinearLayout) rootView, confirmButton, groupNameEdit,
                    containerLayout, toolbar, nameNumText, titleText);
        }
        // If tv_name_num is missing, id still holds R.id.tv_name_num, and the message names that
        // entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
