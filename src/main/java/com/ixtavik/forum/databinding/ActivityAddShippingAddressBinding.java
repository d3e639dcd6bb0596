/*
 * Ties the views of the activity_add_shipping_address layout to typed fields: a save button, three
 * EditTexts for input, the default-flag image, several row containers, a finish container, a
 * toolbar and title texts. A caller gets the binding either from inflate, which creates the tree
 * and always ends in bind, or from bind on an existing root. bind walks fifteen ids in a fixed
 * order and stops at the first one with no matching descendant, turning it into an exception.
 * After construction the fields never change, and getRoot hands back the LinearLayout at the top.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

public final class ActivityAddShippingAddressBinding implements ViewBinding {
    /**
     * Same object as rootLayout whenever the binding comes from bind, since bind passes one cast
     * reference for both.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Each view field is final and non-null only because bind refuses to construct the binding
     * until every lookup has returned a view.
     */
    @NonNull
    public final Button btnSave;

    @NonNull
    public final EditText etDetail;

    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final ImageView ivDefault;

    @NonNull
    public final LinearLayout llArea;

    @NonNull
    public final LinearLayout llDefault;

    @NonNull
    public final LinearLayout llDelete;

    @NonNull
    public final LinearLayout llName;

    @NonNull
    public final LinearLayout llPhone;

    @NonNull
    public final RelativeLayout rlFinish;

    /**
     * Filled from the id tool_bar, so renaming either the field or the id does not rename the
     * other.
     */
    @NonNull
    public final Toolbar toolBar;

    @NonNull
    public final TextView tvArea;

    @NonNull
    public final TextView tvPhoneTitle;

    @NonNull
    public final TextView tvTitle;

    /**
     * Plain assignment with no checks. Code that calls this directly, rather than through bind,
     * takes on the duty of passing real views.
     */
    public ActivityAddShippingAddressBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout,
            @NonNull Button btnSave, @NonNull EditText etDetail, @NonNull EditText etName,
            @NonNull EditText etPhone, @NonNull ImageView ivDefault, @NonNull LinearLayout llArea,
            @NonNull LinearLayout llDefault, @NonNull LinearLayout llDelete, @NonNull LinearLayout llName,
            @NonNull LinearLayout llPhone, @NonNull RelativeLayout rlFinish, @NonNull Toolbar toolBar,
            @NonNull TextView tvArea, @NonNull TextView tvPhoneTitle, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.btnSave = btnSave;
        this.etDetail = etDetail;
        this.etName = etName;
        this.etPhone = etPhone;
        this.ivDefault = ivDefault;
        this.llArea = llArea;
        this.llDefault = llDefault;
        this.llDelete = llDelete;
        this.llName = llName;
        this.llPhone = llPhone;
        this.rlFinish = rlFinish;
        this.toolBar = toolBar;
        this.tvArea = tvArea;
        this.tvPhoneTitle = tvPhoneTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating without a parent and without attaching.
     */
    @NonNull
    public static ActivityAddShippingAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach even when attachToParent is true. addView then does
        // the attaching, which needs a non-null parent. Passing parent still lets the inflater
        // derive the root's layout params from it.
        View root = inflater.inflate(R.layout.activity_add_shipping_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddShippingAddressBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root of another class fails with
        // ClassCastException even if every child is present.
        LinearLayout rootLayout = (LinearLayout) rootView;
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // ViewBindings.findChildViewById searches below rootView, not rootView itself. Each
            // result is cast to the variable's type, so a view of an unexpected class throws
            // ClassCastException instead of being reported as missing.
            id = R.id.btn_save;
            Button btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            // Only the first absent view is reported. For example, if both et_phone and tv_area
            // are missing, the block breaks with id equal to R.id.et_phone and tv_area is never
            // looked up.
            id = R.id.et_detail;
            EditText etDetail = ViewBindings.findChildViewById(rootView, id);
            if (etDetail == null) {
                break missingId;
            }

            id = R.id.et_name;
            EditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.et_phone;
            EditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.iv_default;
            ImageView ivDefault = ViewBindings.findChildViewById(rootView, id);
            if (ivDefault == null) {
                break missingId;
            }

            id = R.id.ll_area;
            LinearLayout llArea = ViewBindings.findChildViewById(rootView, id);
            if (llArea == null) {
                break missingId;
            }

            id = R.id.ll_default;
            LinearLayout llDefault = ViewBindings.findChildViewById(rootView, id);
            if (llDefault == null) {
                break missingId;
            }

            id = R.id.ll_delete;
            LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
            if (llDelete == null) {
                break missingId;
            }

            id = R.id.ll_name;
            LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
            if (llName == null) {
                break missingId;
            }

            id = R.id.ll_phone;
            LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
            if (llPhone == null) {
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

            id = R.id.tv_area;
            TextView tvArea = ViewBindings.findChildViewById(rootView, id);
            if (tvArea == null) {
                break missingId;
            }

            id = R.id.tv_phone_title;
            TextView tvPhoneTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneTitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // By this point all fifteen lookups have returned non-null views.
            return new ActivityAddShippingAddressBinding(rootLayout, rootLayout, btnSave, etDetail,
                    etName, etPhone, ivDefault, llArea, llDefault, llDelete, llName, llPhone, rlFinish,
                    toolBar, tvArea, tvPhoneTitle, tvTitle);
        }
        // id still holds the value set just before the failed lookup, and getResourceName renders
        // it as a readable package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
