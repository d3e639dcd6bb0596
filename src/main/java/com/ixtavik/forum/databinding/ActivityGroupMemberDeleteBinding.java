/*
 * Holds the views of the activity_group_member_delete layout: the finish icon, the indexable list,
 * the toolbar and two text views. There is no search list. inflate builds the tree and always
 * finishes in bind, which resolves each child in a fixed order and throws on the first one that is
 * absent. getRoot returns the inflated LinearLayout, which also fills containerLayout.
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

public final class ActivityGroupMemberDeleteBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * bind fills this with the root view itself, so it is the same object as rootLayout.
     */
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final ImageView finishIcon;
    @NonNull
    public final IndexableListView listView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView addText;
    @NonNull
    public final TextView nameText;

    /**
     * Performs no checks; bind is what keeps every field non-null.
     */
    public ActivityGroupMemberDeleteBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout containerLayout, @NonNull ImageView finishIcon, @NonNull IndexableListView listView, @NonNull Toolbar toolbar, @NonNull TextView addText, @NonNull TextView nameText) {
        this.rootLayout = rootLayout;
        this.containerLayout = containerLayout;
        this.finishIcon = finishIcon;
        this.listView = listView;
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
     * Same as calling the three-argument overload with a null parent and no attaching.
     */
    @NonNull
    public static ActivityGroupMemberDeleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGroupMemberDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_group_member_delete, parent, false);
        // This needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGroupMemberDeleteBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its resource name.
        int id;
        missingId:
        {
            // A root that is not a LinearLayout fails here with ClassCastException, before any
            // missing child can be reported.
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

            // rootLayout is passed twice, once for the root field and once for the container
            // field.
            return new ActivityGroupMemberDeleteBinding(rootLayout, rootLayout,
                    finishIcon, listView, toolbar, addText, nameText);
        }
        // For example, if the toolbar is missing, id is still R.id.tool_bar when the break lands
        // here, so the message names tool_bar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
