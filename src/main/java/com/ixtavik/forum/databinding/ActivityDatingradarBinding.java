/*
 * Binds the activity_datingradar layout, including a RadarView and an androidx Toolbar. inflate
 * hands the root to bind, which checks thirteen ids in turn. It also takes rlContainer as the root
 * itself rather than looking it up. Only when every lookup succeeds does bind call the
 * constructor, so every final field refers to a view from the same tree.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.RadarView.RadarView;

public final class ActivityDatingradarBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout btnFinish;

    @NonNull
    public final ImageView ivViewAll;

    @NonNull
    public final ImageView ivViewBoy;

    @NonNull
    public final ImageView ivViewGril;

    @NonNull
    public final LinearLayout llViewBoy;

    @NonNull
    public final LinearLayout llViewGril;

    /**
     * rlContainer is the same object as rootView, because bind fills it by casting the root, so
     * changes made through either field affect one view.
     */
    @NonNull
    public final RelativeLayout rlContainer;

    @NonNull
    public final RadarView radarView;

    @NonNull
    public final LinearLayout rlBottom;

    @NonNull
    public final RelativeLayout rlDeleteLocation;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final LinearLayout tvViewAll;

    @NonNull
    public final LinearLayout tvViewNext;

    /**
     * The arguments are stored unchecked; passing an unrelated rlContainer here would break the
     * rule that bind keeps, namely that it equals rootView.
     */
    public ActivityDatingradarBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout btnFinish, @NonNull ImageView ivViewAll,
            @NonNull ImageView ivViewBoy, @NonNull ImageView ivViewGril,
            @NonNull LinearLayout llViewBoy, @NonNull LinearLayout llViewGril,
            @NonNull RelativeLayout rlContainer, @NonNull RadarView radarView,
            @NonNull LinearLayout rlBottom, @NonNull RelativeLayout rlDeleteLocation,
            @NonNull Toolbar toolbar, @NonNull TextView tvTitle, @NonNull LinearLayout tvViewAll,
            @NonNull LinearLayout tvViewNext) {
        this.rootView = rootView;
        this.btnFinish = btnFinish;
        this.ivViewAll = ivViewAll;
        this.ivViewBoy = ivViewBoy;
        this.ivViewGril = ivViewGril;
        this.llViewBoy = llViewBoy;
        this.llViewGril = llViewGril;
        this.rlContainer = rlContainer;
        this.radarView = radarView;
        this.rlBottom = rlBottom;
        this.rlDeleteLocation = rlDeleteLocation;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
        this.tvViewAll = tvViewAll;
        this.tvViewNext = tvViewNext;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attach, so the returned root has no layout params from
     * its XML until it is added to a parent.
     */
    @NonNull
    public static ActivityDatingradarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDatingradarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the inflater produce layout params that fit it, while
        // attachToRoot stays false so that the attach below is the only one.
        View root = inflater.inflate(R.layout.activity_datingradar, parent, false);
        // Callers that pass true must also pass a non-null parent; otherwise this throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDatingradarBinding bind(@NonNull View rootView) {
        // The first view that is missing ends the lookups and is reported by its resource name.
        int id;
        // id holds the last id tried; for example, if btn_finish through ll_view_gril are all
        // found but radarView is absent, the break leaves id at R.id.radarView, and the last five
        // lookups never run.
        missingId: {
            id = R.id.btn_finish;
            RelativeLayout btnFinish = ViewBindings.findChildViewById(rootView, id);
            if (btnFinish == null) {
                break missingId;
            }

            id = R.id.iv_view_all;
            ImageView ivViewAll = ViewBindings.findChildViewById(rootView, id);
            if (ivViewAll == null) {
                break missingId;
            }

            id = R.id.iv_view_boy;
            ImageView ivViewBoy = ViewBindings.findChildViewById(rootView, id);
            if (ivViewBoy == null) {
                break missingId;
            }

            id = R.id.iv_view_gril;
            ImageView ivViewGril = ViewBindings.findChildViewById(rootView, id);
            if (ivViewGril == null) {
                break missingId;
            }

            id = R.id.ll_view_boy;
            LinearLayout llViewBoy = ViewBindings.findChildViewById(rootView, id);
            if (llViewBoy == null) {
                break missingId;
            }

            id = R.id.ll_view_gril;
            LinearLayout llViewGril = ViewBindings.findChildViewById(rootView, id);
            if (llViewGril == null) {
                break missingId;
            }

            // This cast runs between lookups, so a root that is not a RelativeLayout throws
            // ClassCastException here, before radarView or any later id is checked.
            RelativeLayout rlContainer = (RelativeLayout) rootView;

            id = R.id.radarView;
            // The variable's RadarView type drives the cast inside findChildViewById, so a view of
            // any other class under this id throws ClassCastException rather than taking the
            // missing-id path.
            RadarView radarView = ViewBindings.findChildViewById(rootView, id);
            if (radarView == null) {
                break missingId;
            }

            id = R.id.rl_bottom;
            LinearLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
            if (rlBottom == null) {
                break missingId;
            }

            id = R.id.rl_delete_location;
            RelativeLayout rlDeleteLocation = ViewBindings.findChildViewById(rootView, id);
            if (rlDeleteLocation == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // The target is androidx.appcompat.widget.Toolbar, so a platform
            // android.widget.Toolbar with this id fails the cast, since the two classes are
            // unrelated.
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_view_all;
            LinearLayout tvViewAll = ViewBindings.findChildViewById(rootView, id);
            if (tvViewAll == null) {
                break missingId;
            }

            id = R.id.tv_view_next;
            LinearLayout tvViewNext = ViewBindings.findChildViewById(rootView, id);
            if (tvViewNext == null) {
                break missingId;
            }

            // The root is cast a second time here; the result is the same object already held in
            // rlContainer.
            return new ActivityDatingradarBinding((RelativeLayout) rootView, btnFinish, ivViewAll,
                    ivViewBoy, ivViewGril, llViewBoy, llViewGril, rlContainer, radarView, rlBottom,
                    rlDeleteLocation, toolbar, tvTitle, tvViewAll, tvViewNext);
        }
        // Converts the failing id into its package-qualified name, such as
        // package:id/tv_view_next, for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
