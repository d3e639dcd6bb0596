/*
 * Ties the views of the activity_add_group_check layout to typed final fields, so callers reach
 * its texts, agree and reject controls, toolbar and back container without looking them up by id.
 * There are two entry points: inflate builds the tree and hands it to bind, and bind accepts a
 * tree that already exists. bind looks up fourteen descendants in a fixed order. It either builds
 * the binding or throws an exception naming the first id it could not find. The object holds
 * nothing beyond these references, and getRoot returns the tree's top view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ActivityAddGroupCheckBinding implements ViewBinding {
    /**
     * Top view of the tree. bind passes the same LinearLayout here and to rootLayout, so in any
     * binding made by bind or inflate the two fields are one object.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView applyTitle;

    @NonNull
    public final TextView applyTitle1;

    @NonNull
    public final TextView applyTitle2;

    @NonNull
    public final TextView btnAgree;

    /**
     * Typed as RelativeLayout rather than a text view. findChildViewById's result is cast to this
     * type on assignment in bind, so changing the view's class in the layout makes bind throw
     * ClassCastException.
     */
    @NonNull
    public final RelativeLayout btnBack;

    @NonNull
    public final TextView btnReject;

    @NonNull
    public final LinearLayout llCheck;

    @NonNull
    public final TextView title;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvApplyName;

    @NonNull
    public final TextView tvApplyReason;

    @NonNull
    public final TextView tvApplyResult;

    @NonNull
    public final TextView tvApplyTime;

    @NonNull
    public final TextView tvGroupName;

    /**
     * Only stores references and checks nothing itself. bind is the path that guarantees every
     * argument was actually found in the tree.
     */
    public ActivityAddGroupCheckBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout,
            @NonNull TextView applyTitle, @NonNull TextView applyTitle1, @NonNull TextView applyTitle2,
            @NonNull TextView btnAgree, @NonNull RelativeLayout btnBack, @NonNull TextView btnReject,
            @NonNull LinearLayout llCheck, @NonNull TextView title, @NonNull Toolbar toolbar,
            @NonNull TextView tvApplyName, @NonNull TextView tvApplyReason, @NonNull TextView tvApplyResult,
            @NonNull TextView tvApplyTime, @NonNull TextView tvGroupName) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.applyTitle = applyTitle;
        this.applyTitle1 = applyTitle1;
        this.applyTitle2 = applyTitle2;
        this.btnAgree = btnAgree;
        this.btnBack = btnBack;
        this.btnReject = btnReject;
        this.llCheck = llCheck;
        this.title = title;
        this.toolbar = toolbar;
        this.tvApplyName = tvApplyName;
        this.tvApplyReason = tvApplyReason;
        this.tvApplyResult = tvApplyResult;
        this.tvApplyTime = tvApplyTime;
        this.tvGroupName = tvGroupName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root gets no layout params derived from a
     * container.
     */
    @NonNull
    public static ActivityAddGroupCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddGroupCheckBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always false here, and the root is added afterwards, so bind sees the
        // same detached tree in both cases. parent is still passed so the inflater can build the
        // root's layout params from it. When attachToParent is true, parent must be non-null
        // because addView is called on it.
        View root = inflater.inflate(R.layout.activity_add_group_check, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddGroupCheckBinding bind(@NonNull View rootView) {
        // Throws ClassCastException before any lookup if the root is not a LinearLayout.
        LinearLayout rootLayout = (LinearLayout) rootView;
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Lookups follow field order. For example, if only btn_back is absent, the first four
            // lookups succeed, id is left as R.id.btn_back, and the exception names that entry.
            id = R.id.apply_title;
            TextView applyTitle = ViewBindings.findChildViewById(rootView, id);
            if (applyTitle == null) {
                break missingId;
            }

            id = R.id.apply_title1;
            TextView applyTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (applyTitle1 == null) {
                break missingId;
            }

            id = R.id.apply_title2;
            TextView applyTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (applyTitle2 == null) {
                break missingId;
            }

            id = R.id.btn_agree;
            TextView btnAgree = ViewBindings.findChildViewById(rootView, id);
            if (btnAgree == null) {
                break missingId;
            }

            id = R.id.btn_back;
            RelativeLayout btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_reject;
            TextView btnReject = ViewBindings.findChildViewById(rootView, id);
            if (btnReject == null) {
                break missingId;
            }

            id = R.id.ll_check;
            LinearLayout llCheck = ViewBindings.findChildViewById(rootView, id);
            if (llCheck == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_apply_name;
            TextView tvApplyName = ViewBindings.findChildViewById(rootView, id);
            if (tvApplyName == null) {
                break missingId;
            }

            id = R.id.tv_apply_reason;
            TextView tvApplyReason = ViewBindings.findChildViewById(rootView, id);
            if (tvApplyReason == null) {
                break missingId;
            }

            id = R.id.tv_apply_result;
            TextView tvApplyResult = ViewBindings.findChildViewById(rootView, id);
            if (tvApplyResult == null) {
                break missingId;
            }

            id = R.id.tv_apply_time;
            TextView tvApplyTime = ViewBindings.findChildViewById(rootView, id);
            if (tvApplyTime == null) {
                break missingId;
            }

            id = R.id.tv_group_name;
            TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupName == null) {
                break missingId;
            }

            // rootLayout is passed twice, once as the root and once as the rootLayout field.
            return new ActivityAddGroupCheckBinding(rootLayout, rootLayout, applyTitle, applyTitle1,
                    applyTitle2, btnAgree, btnBack, btnReject, llCheck, title, toolbar, tvApplyName,
                    tvApplyReason, tvApplyResult, tvApplyTime, tvGroupName);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
