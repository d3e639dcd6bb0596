/*
 * Binds the views of the activity_paipublish_choosepoi layout to typed final fields. Both inflate
 * overloads inflate the layout and pass the root to bind. bind looks up eight required children by
 * id and hands them to the constructor with the root cast to LinearLayout. The first missing child
 * makes bind throw, naming that id, so a returned binding has every field set.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ActivityPaipublishChoosepoiBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageButton btnResetLocation;

    @NonNull
    public final ImageButton btnZoomIn;

    @NonNull
    public final ImageButton btnZoomOut;

    @NonNull
    public final RecyclerView choosepoiRecyclerView;

    @NonNull
    public final TextView choosepoiTitle;

    @NonNull
    public final FrameLayout framelayout;

    @NonNull
    public final ImageView imvCenterMark;

    @NonNull
    public final RelativeLayout rlFinish;

    /**
     * Assigns the views without checks. Only bind ensures they are non-null and belong to one
     * layout.
     */
    public ActivityPaipublishChoosepoiBinding(@NonNull LinearLayout rootView,
            @NonNull ImageButton btnResetLocation, @NonNull ImageButton btnZoomIn,
            @NonNull ImageButton btnZoomOut, @NonNull RecyclerView choosepoiRecyclerView,
            @NonNull TextView choosepoiTitle, @NonNull FrameLayout framelayout,
            @NonNull ImageView imvCenterMark, @NonNull RelativeLayout rlFinish) {
        this.rootView = rootView;
        this.btnResetLocation = btnResetLocation;
        this.btnZoomIn = btnZoomIn;
        this.btnZoomOut = btnZoomOut;
        this.choosepoiRecyclerView = choosepoiRecyclerView;
        this.choosepoiTitle = choosepoiTitle;
        this.framelayout = framelayout;
        this.imvCenterMark = imvCenterMark;
        this.rlFinish = rlFinish;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPaipublishChoosepoiBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root stays detached and receives no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPaipublishChoosepoiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so that the root, not the parent, is what bind receives. When
        // attachToParent is true, the parent must not be null.
        View root = inflater.inflate(R.layout.activity_paipublish_choosepoi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPaipublishChoosepoiBinding bind(@NonNull View rootView) {
        // Looks up each required child view; a missing one breaks out with its id.
        int id;
        // Reaching the return below means all eight lookups found their views. Any break skips it
        // and falls through to the exception, with id set to the id that failed.
        missingId: {
            id = R.id.btn_reset_location;
            // A view with this id that is not an ImageButton fails with ClassCastException at this
            // assignment, not through the missing-id path.
            ImageButton btnResetLocation = ViewBindings.findChildViewById(rootView, id);
            if (btnResetLocation == null) {
                break missingId;
            }

            id = R.id.btn_zoom_in;
            ImageButton btnZoomIn = ViewBindings.findChildViewById(rootView, id);
            if (btnZoomIn == null) {
                break missingId;
            }

            id = R.id.btn_zoom_out;
            ImageButton btnZoomOut = ViewBindings.findChildViewById(rootView, id);
            if (btnZoomOut == null) {
                break missingId;
            }

            id = R.id.choosepoi_recyclerView;
            RecyclerView choosepoiRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (choosepoiRecyclerView == null) {
                break missingId;
            }

            id = R.id.choosepoi_title;
            TextView choosepoiTitle = ViewBindings.findChildViewById(rootView, id);
            if (choosepoiTitle == null) {
                break missingId;
            }

            id = R.id.framelayout;
            FrameLayout framelayout = ViewBindings.findChildViewById(rootView, id);
            if (framelayout == null) {
                break missingId;
            }

            id = R.id.imv_center_mark;
            ImageView imvCenterMark = ViewBindings.findChildViewById(rootView, id);
            if (imvCenterMark == null) {
                break missingId;
            }

            id = R.id.rl_finish;
            RelativeLayout rlFinish = ViewBindings.findChildViewById(rootView, id);
            if (rlFinish == null) {
                break missingId;
            }

            // Unlike the publish binding, this cast comes only after every lookup. A root that is
            // not a LinearLayout therefore passes all eight checks and then fails here with
            // ClassCastException.
            return new ActivityPaipublishChoosepoiBinding((LinearLayout) rootView,
                    btnResetLocation, btnZoomIn, btnZoomOut, choosepoiRecyclerView, choosepoiTitle,
                    framelayout, imvCenterMark, rlFinish);
        }
        // For example, if btn_zoom_in is absent, id still holds R.id.btn_zoom_in, and the message
        // ends with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
