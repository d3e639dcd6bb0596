/*
 * Binds the layout_top_looklive tree, a RelativeLayout root with twelve typed children: three
 * ImageViews, three LinearLayouts, one RecyclerView and five TextViews. inflate builds the tree
 * and always ends in bind. bind looks the twelve ids up in a fixed order and stops at the first
 * one that returns null, throwing NullPointerException with that resource name. Only when every
 * lookup succeeds does it pass all twelve views, plus the cast root, to the constructor, whose
 * parameter order must match the call in bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

/**
 * 观看直播顶部布局
 */
public final class LayoutTopLookliveBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView ivAddTopLooklive;

    @NonNull
    public final ImageView ivAvaterTopStartliveProcessing;

    @NonNull
    public final ImageView ivFinishTopStartliveProcessing;

    @NonNull
    public final LinearLayout llHotTopStartliveProcessing;

    @NonNull
    public final LinearLayout llInfoTopStartliveProcessing;

    /**
     * Declared as LinearLayout, so the view with id rl_info_top_looklive must be a LinearLayout,
     * or bind throws ClassCastException when assigning it.
     */
    @NonNull
    public final LinearLayout rlInfoTopLooklive;

    /**
     * Holds the RecyclerView itself. No adapter or layout manager is set by this binding.
     */
    @NonNull
    public final RecyclerView rvLeaderboardTopStartliveProcessing;

    @NonNull
    public final TextView tvDurationTopStartliveProcessing;

    @NonNull
    public final TextView tvLeaderboardTopStartliveProcessing;

    @NonNull
    public final TextView tvNameTopLooklive;

    @NonNull
    public final TextView tvNameTopStartliveProcessing;

    @NonNull
    public final TextView tvNumLookerTopLooklive;

    /**
     * Parameters are positional, and several share a type. Five are TextViews, so swapping two of
     * them in bind's call still compiles but binds the wrong views. Keep the order here, the
     * assignments and bind's call in step.
     */
    public LayoutTopLookliveBinding(@NonNull RelativeLayout rootView,
                                    @NonNull ImageView ivAddTopLooklive,
                                    @NonNull ImageView ivAvaterTopStartliveProcessing, @NonNull ImageView ivFinishTopStartliveProcessing,
                                    @NonNull LinearLayout llHotTopStartliveProcessing, @NonNull LinearLayout llInfoTopStartliveProcessing,
                                    @NonNull LinearLayout rlInfoTopLooklive,
                                    @NonNull RecyclerView rvLeaderboardTopStartliveProcessing,
                                    @NonNull TextView tvDurationTopStartliveProcessing, @NonNull TextView tvLeaderboardTopStartliveProcessing,
                                    @NonNull TextView tvNameTopLooklive, @NonNull TextView tvNameTopStartliveProcessing,
                                    @NonNull TextView tvNumLookerTopLooklive) {
        this.rootView = rootView;
        this.ivAddTopLooklive = ivAddTopLooklive;
        this.ivAvaterTopStartliveProcessing = ivAvaterTopStartliveProcessing;
        this.ivFinishTopStartliveProcessing = ivFinishTopStartliveProcessing;
        this.llHotTopStartliveProcessing = llHotTopStartliveProcessing;
        this.llInfoTopStartliveProcessing = llInfoTopStartliveProcessing;
        this.rlInfoTopLooklive = rlInfoTopLooklive;
        this.rvLeaderboardTopStartliveProcessing = rvLeaderboardTopStartliveProcessing;
        this.tvDurationTopStartliveProcessing = tvDurationTopStartliveProcessing;
        this.tvLeaderboardTopStartliveProcessing = tvLeaderboardTopStartliveProcessing;
        this.tvNameTopLooklive = tvNameTopLooklive;
        this.tvNameTopStartliveProcessing = tvNameTopStartliveProcessing;
        this.tvNumLookerTopLooklive = tvNumLookerTopLooklive;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTopLookliveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTopLookliveBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false so the inflated root, not the parent, is returned and bound. A parent
        // only supplies LayoutParams, and attachToParent true with a null parent throws at
        // addView.
        View root = inflater.inflate(R.layout.layout_top_looklive, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTopLookliveBinding bind(@NonNull View rootView) {
        int id;
        // Each of the twelve checks breaks to the throw with id left on its own entry. For
        // example, if rl_info_top_looklive and tv_name_top_looklive are both absent, rl_info is
        // checked sixth and tv_name tenth, so the message names rl_info_top_looklive and the later
        // ids are never looked up.
        missingId:
        {
            id = R.id.iv_add_top_looklive;
            // Lookups search the root's children, not the root, and return null on no match. A
            // matching view of the wrong widget type throws ClassCastException at the assignment
            // rather than giving null.
            ImageView ivAddTopLooklive = ViewBindings.findChildViewById(rootView, id);
            if (ivAddTopLooklive == null) {
                break missingId;
            }

            id = R.id.iv_avater_top_startlive_processing;
            ImageView ivAvaterTopStartliveProcessing = ViewBindings.findChildViewById(rootView, id);
            if (ivAvaterTopStartliveProcessing == null) {
                break missingId;
            }

            id = R.id.iv_finish_top_startlive_processing;
            ImageView ivFinishTopStartliveProcessing = ViewBindings.findChildViewById(rootView, id);
            if (ivFinishTopStartliveProcessing == null) {
                break missingId;
            }

            id = R.id.ll_hot_top_startlive_processing;
            LinearLayout llHotTopStartliveProcessing = ViewBindings.findChildViewById(rootView, id);
            if (llHotTopStartliveProcessing == null) {
                break missingId;
            }

            id = R.id.ll_info_top_startlive_processing;
            LinearLayout llInfoTopStartliveProcessing = ViewBindings.findChildViewById(rootView, id);
            if (llInfoTopStartliveProcessing == null) {
                break missingId;
            }

            id = R.id.rl_info_top_looklive;
            LinearLayout rlInfoTopLooklive = ViewBindings.findChildViewById(rootView, id);
            if (rlInfoTopLooklive == null) {
                break missingId;
            }

            id = R.id.rv_leaderboard_top_startlive_processing;
            // The RecyclerView type is checked by the assignment, so a plain view with this id
            // throws ClassCastException.
            RecyclerView rvLeaderboardTopStartliveProcessing = ViewBindings.findChildViewById(rootView, id);
            if (rvLeaderboardTopStartliveProcessing == null) {
                break missingId;
            }

            id = R.id.tv_duration_top_startlive_processing;
            TextView tvDurationTopStartliveProcessing = ViewBindings.findChildViewById(rootView, id);
            if (tvDurationTopStartliveProcessing == null) {
                break missingId;
            }

            id = R.id.tv_leaderboard_top_startlive_processing;
            TextView tvLeaderboardTopStartliveProcessing = ViewBindings.findChildViewById(rootView, id);
            if (tvLeaderboardTopStartliveProcessing == null) {
                break missingId;
            }

            id = R.id.tv_name_top_looklive;
            TextView tvNameTopLooklive = ViewBindings.findChildViewById(rootView, id);
            if (tvNameTopLooklive == null) {
                break missingId;
            }

            id = R.id.tv_name_top_startlive_processing;
            TextView tvNameTopStartliveProcessing = ViewBindings.findChildViewById(rootView, id);
            if (tvNameTopStartliveProcessing == null) {
                break missingId;
            }

            id = R.id.tv_num_looker_top_looklive;
            TextView tvNumLookerTopLooklive = ViewBindings.findChildViewById(rootView, id);
            if (tvNumLookerTopLooklive == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout here, which throws ClassCastException if the
            // layout's root has another type. The arguments follow the constructor's parameter
            // order exactly.
            return new LayoutTopLookliveBinding((RelativeLayout) rootView, ivAddTopLooklive,
                    ivAvaterTopStartliveProcessing, ivFinishTopStartliveProcessing,
                    llHotTopStartliveProcessing, llInfoTopStartliveProcessing, rlInfoTopLooklive,
                    rvLeaderboardTopStartliveProcessing, tvDurationTopStartliveProcessing,
                    tvLeaderboardTopStartliveProcessing, tvNameTopLooklive,
                    tvNameTopStartliveProcessing, tvNumLookerTopLooklive);
        }
        // getResourceName turns the failing id into a name like
        // package:id/tv_num_looker_top_looklive, so the message shows which of the twelve was
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
