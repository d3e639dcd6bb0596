/*
 * Maps the infoflow_video_list_item_small layout onto typed fields: a LinearLayout root, a body
 * container, a tag image, three text views and a cover image. The inflate methods create the view
 * and hand it to bind, and bind can also be used on a view inflated elsewhere from the same
 * layout. bind checks the six children by id in order and throws with the resource name of the
 * first absent one, so a binding built by bind never holds a null view.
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
import com.qianfanyun.qfui.rlayout.RImageView;
import com.qianfanyun.qfui.rlayout.RRelativeLayout;

public final class InfoflowVideoListItemSmallBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RRelativeLayout rlBody;

    @NonNull
    public final ImageView ivTag;

    @NonNull
    public final TextView tvLookNumber;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final RImageView videoCover;

    /**
     * ivTag comes before rlBody here, though the fields are declared the other way round, and
     * tvLookNumber, tvTime and tvTitle are all TextView, so reordering arguments compiles but
     * crosses the views.
     */
    public InfoflowVideoListItemSmallBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivTag, @NonNull RRelativeLayout rlBody,
            @NonNull TextView tvLookNumber, @NonNull TextView tvTime, @NonNull TextView tvTitle,
            @NonNull RImageView videoCover) {
        this.rootView = rootView;
        this.rlBody = rlBody;
        this.ivTag = ivTag;
        this.tvLookNumber = tvLookNumber;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.videoCover = videoCover;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InfoflowVideoListItemSmallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InfoflowVideoListItemSmallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Unattached inflation lets parent provide layout params without the view being added
        // twice; a true attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.infoflow_video_list_item_small, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InfoflowVideoListItemSmallBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // The labelled block lets any failed lookup jump straight to the error with id left at
        // that lookup; only a full pass reaches the return.
        missingId: {
            id = R.id.iv_tag;
            ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
            if (ivTag == null) {
                break missingId;
            }

            id = R.id.rl_body;
            RRelativeLayout rlBody = ViewBindings.findChildViewById(rootView, id);
            if (rlBody == null) {
                break missingId;
            }

            id = R.id.tv_look_number;
            TextView tvLookNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvLookNumber == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.video_cover;
            RImageView videoCover = ViewBindings.findChildViewById(rootView, id);
            if (videoCover == null) {
                break missingId;
            }

            // The root cast requires the layout's top view to be a LinearLayout.
            return new InfoflowVideoListItemSmallBinding((LinearLayout) rootView, ivTag, rlBody,
                    tvLookNumber, tvTime, tvTitle, videoCover);
        }
        // If tv_time and video_cover were both missing, only tv_time would be reported, because it
        // is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
