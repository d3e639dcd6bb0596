/*
 * Ties the activity_address_province layout to a binding exposing a RecyclerView and a Toolbar
 * under a LinearLayout root. inflate builds the tree and hands it to bind, or callers pass an
 * existing root to bind. bind finds the two children in order and either returns the binding or
 * throws an exception naming the first missing id.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ActivityAddressProvinceBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Same object as rootView when built by bind.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Only assigns. Non-null fields depend on construction going through bind.
     */
    public ActivityAddressProvinceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout,
            @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddressProvinceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddressProvinceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is left to addView rather than the inflater. A true attachToParent therefore
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_address_province, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddressProvinceBinding bind(@NonNull View rootView) {
        // A root that is not a LinearLayout fails here with ClassCastException, before either
        // lookup.
        LinearLayout rootLayout = (LinearLayout) rootView;
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The id is recyclerView in camel case. If it were absent, id would stay at this value
            // and the toolbar lookup would be skipped.
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // findChildViewById's result is cast to Toolbar, so a view of another class under this
            // id throws ClassCastException rather than the missing-view error.
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new ActivityAddressProvinceBinding(rootLayout, rootLayout, recyclerView, toolbar);
        }
        // Turns the failed id into its package:type/entry name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
