/*
 * Binds the item_take_up layout to an entrance image, an entrance text view and the root
 * LinearLayout. inflate creates the view and delegates to bind, which looks up the two children by
 * id and throws naming the first missing one. The container field is the root itself, not a
 * separate child.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ItemTakeUpBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ImageView imvEntrance;

    @NonNull
    public final TextView tvEntrance;

    /**
     * When bind builds the binding, rootView and container receive the same object; the
     * constructor does not check this, so a direct caller may pass two different layouts.
     */
    public ItemTakeUpBinding(@NonNull LinearLayout rootView, @NonNull ImageView imvEntrance,
            @NonNull LinearLayout container, @NonNull TextView tvEntrance) {
        this.rootView = rootView;
        this.container = container;
        this.imvEntrance = imvEntrance;
        this.tvEntrance = tvEntrance;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTakeUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTakeUpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params at inflation; attaching happens in addView, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_take_up, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTakeUpBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.imv_entrance;
            ImageView imvEntrance = ViewBindings.findChildViewById(rootView, id);
            if (imvEntrance == null) {
                break missingId;
            }

            // container is not looked up by id; the root view itself is used, so a root that is
            // not a LinearLayout fails here with ClassCastException.
            LinearLayout container = (LinearLayout) rootView;

            id = R.id.tv_entrance;
            TextView tvEntrance = ViewBindings.findChildViewById(rootView, id);
            if (tvEntrance == null) {
                break missingId;
            }

            return new ItemTakeUpBinding((LinearLayout) rootView, imvEntrance, container,
                    tvEntrance);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
