/*
 * Holds typed references to the views of the activity_explain layout, so callers skip repeated id
 * lookups. Either inflate overload builds the view tree and hands it to bind, and bind can also
 * wrap a tree inflated elsewhere. bind resolves each required child by id and calls the
 * constructor only after all eight are found. If one is absent it throws a NullPointerException
 * naming the first such id. The fields are final and fixed at construction, and no other state is
 * kept.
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

public final class ActivityExplainBinding implements ViewBinding {
    /**
     * The same object that bind received; bind casts it to LinearLayout only after every child
     * lookup succeeds, so a root of another type fails there with ClassCastException.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RelativeLayout explainCredentials;

    @NonNull
    public final RelativeLayout explainPermission;

    @NonNull
    public final RelativeLayout explainSdk;

    @NonNull
    public final RelativeLayout explainXieyi;

    @NonNull
    public final RelativeLayout explainYinsi;

    @NonNull
    public final RelativeLayout rlFinish;

    @NonNull
    public final Toolbar toolBar;

    @NonNull
    public final TextView tvSetting;

    public ActivityExplainBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout explainCredentials, @NonNull RelativeLayout explainPermission,
            @NonNull RelativeLayout explainSdk, @NonNull RelativeLayout explainXieyi,
            @NonNull RelativeLayout explainYinsi, @NonNull RelativeLayout rlFinish,
            @NonNull Toolbar toolBar, @NonNull TextView tvSetting) {
        this.rootView = rootView;
        this.explainCredentials = explainCredentials;
        this.explainPermission = explainPermission;
        this.explainSdk = explainSdk;
        this.explainXieyi = explainXieyi;
        this.explainYinsi = explainYinsi;
        this.rlFinish = rlFinish;
        this.toolBar = toolBar;
        this.tvSetting = tvSetting;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so layout_ attributes on the root element have no container to
     * build params from, and the returned root stays detached.
     */
    @NonNull
    public static ActivityExplainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityExplainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach forced to false lets the inflater build layout params from
        // parent without adding the view; addView below attaches it on request, and a true
        // attachToParent with a null parent throws NullPointerException there.
        View root = inflater.inflate(R.layout.activity_explain, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityExplainBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a break it names the first required view that was
        // missing; the order of the lookups below decides which id is reported when several are
        // absent.
        int id;
        missingId: {
            id = R.id.explain_credentials;
            // findChildViewById searches rootView's descendants and returns null when the id is
            // absent; the result is cast to RelativeLayout at this assignment, so a view of
            // another class throws ClassCastException instead.
            RelativeLayout explainCredentials = ViewBindings.findChildViewById(rootView, id);
            if (explainCredentials == null) {
                break missingId;
            }

            id = R.id.explain_permission;
            RelativeLayout explainPermission = ViewBindings.findChildViewById(rootView, id);
            if (explainPermission == null) {
                break missingId;
            }

            id = R.id.explain_sdk;
            RelativeLayout explainSdk = ViewBindings.findChildViewById(rootView, id);
            if (explainSdk == null) {
                break missingId;
            }

            id = R.id.explain_xieyi;
            RelativeLayout explainXieyi = ViewBindings.findChildViewById(rootView, id);
            if (explainXieyi == null) {
                break missingId;
            }

            id = R.id.explain_yinsi;
            RelativeLayout explainYinsi = ViewBindings.findChildViewById(rootView, id);
            if (explainYinsi == null) {
                break missingId;
            }

            id = R.id.rl_finish;
            RelativeLayout rlFinish = ViewBindings.findChildViewById(rootView, id);
            if (rlFinish == null) {
                break missingId;
            }

            id = R.id.tool_bar;
            Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }

            id = R.id.tv_setting;
            TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
            if (tvSetting == null) {
                break missingId;
            }

            return new ActivityExplainBinding((LinearLayout) rootView, explainCredentials,
                    explainPermission, explainSdk, explainXieyi, explainYinsi, rlFinish, toolBar,
                    tvSetting);
        }
        // Reached only through a break; getResourceName gives the package:type/entry form, so a
        // missing tv_setting yields a message ending in id/tv_setting.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
