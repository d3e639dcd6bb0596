/*
 * Binds the activity_debuginfo layout, whose root must be a LinearLayout holding eight
 * RelativeLayout rows, a Toolbar and a title. Either inflate overload leads to bind, which checks
 * all ten ids in a fixed order and builds the binding only if none is missing. The fields are
 * final, so a binding never changes after bind returns.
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

/**
 * Holds references only; it does no work on the views, and their state stays with the view tree.
 */
public final class ActivityDebuginfoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RelativeLayout rlBaiduLbsDebuginfo;

    @NonNull
    public final RelativeLayout rlBaseDebuginfo;

    @NonNull
    public final RelativeLayout rlDeviceDebuginfo;

    @NonNull
    public final RelativeLayout rlErrorLog;

    @NonNull
    public final RelativeLayout rlFileSetting;

    @NonNull
    public final RelativeLayout rlFinishDebuginfo;

    @NonNull
    public final RelativeLayout rlPushDebuginfo;

    @NonNull
    public final RelativeLayout rlX5Setting;

    @NonNull
    public final Toolbar toolBarDebuginfo;

    @NonNull
    public final TextView tvTitleDebuginfo;

    /**
     * The constructor accepts any views, including ones from different trees; the one-layout
     * guarantee holds only when construction goes through bind.
     */
    public ActivityDebuginfoBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout rlBaiduLbsDebuginfo,
            @NonNull RelativeLayout rlBaseDebuginfo, @NonNull RelativeLayout rlDeviceDebuginfo,
            @NonNull RelativeLayout rlErrorLog, @NonNull RelativeLayout rlFileSetting,
            @NonNull RelativeLayout rlFinishDebuginfo, @NonNull RelativeLayout rlPushDebuginfo,
            @NonNull RelativeLayout rlX5Setting, @NonNull Toolbar toolBarDebuginfo,
            @NonNull TextView tvTitleDebuginfo) {
        this.rootView = rootView;
        this.rlBaiduLbsDebuginfo = rlBaiduLbsDebuginfo;
        this.rlBaseDebuginfo = rlBaseDebuginfo;
        this.rlDeviceDebuginfo = rlDeviceDebuginfo;
        this.rlErrorLog = rlErrorLog;
        this.rlFileSetting = rlFileSetting;
        this.rlFinishDebuginfo = rlFinishDebuginfo;
        this.rlPushDebuginfo = rlPushDebuginfo;
        this.rlX5Setting = rlX5Setting;
        this.toolBarDebuginfo = toolBarDebuginfo;
        this.tvTitleDebuginfo = tvTitleDebuginfo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false); with no parent, the root's XML layout_ attributes
     * are not turned into layout params.
     */
    @NonNull
    public static ActivityDebuginfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDebuginfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false regardless of the flag, so any parent given here only decides
        // which kind of layout params the root receives.
        View root = inflater.inflate(R.layout.activity_debuginfo, parent, false);
        // The flag needs a non-null parent; true with null throws a NullPointerException at
        // addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any attach has already happened when bind runs, so a missing view leaves the root in the
        // parent while the exception propagates.
        return bind(root);
    }

    @NonNull
    public static ActivityDebuginfoBinding bind(@NonNull View rootView) {
        // The first view that is missing ends the lookups and is reported by its resource name.
        int id;
        // Lookups follow the order below; for example, if rl_baidu_lbs_debuginfo through
        // rl_error_log are found but rl_file_setting is not, id is R.id.rl_file_setting at the
        // break and the remaining five ids are skipped.
        missingId: {
            id = R.id.rl_baidu_lbs_debuginfo;
            RelativeLayout rlBaiduLbsDebuginfo = ViewBindings.findChildViewById(rootView, id);
            if (rlBaiduLbsDebuginfo == null) {
                break missingId;
            }

            id = R.id.rl_base_debuginfo;
            RelativeLayout rlBaseDebuginfo = ViewBindings.findChildViewById(rootView, id);
            if (rlBaseDebuginfo == null) {
                break missingId;
            }

            id = R.id.rl_device_debuginfo;
            RelativeLayout rlDeviceDebuginfo = ViewBindings.findChildViewById(rootView, id);
            if (rlDeviceDebuginfo == null) {
                break missingId;
            }

            id = R.id.rl_error_log;
            RelativeLayout rlErrorLog = ViewBindings.findChildViewById(rootView, id);
            if (rlErrorLog == null) {
                break missingId;
            }

            id = R.id.rl_file_setting;
            RelativeLayout rlFileSetting = ViewBindings.findChildViewById(rootView, id);
            if (rlFileSetting == null) {
                break missingId;
            }

            id = R.id.rl_finish_debuginfo;
            RelativeLayout rlFinishDebuginfo = ViewBindings.findChildViewById(rootView, id);
            if (rlFinishDebuginfo == null) {
                break missingId;
            }

            id = R.id.rl_push_debuginfo;
            RelativeLayout rlPushDebuginfo = ViewBindings.findChildViewById(rootView, id);
            if (rlPushDebuginfo == null) {
                break missingId;
            }

            id = R.id.rl_x5_setting;
            RelativeLayout rlX5Setting = ViewBindings.findChildViewById(rootView, id);
            if (rlX5Setting == null) {
                break missingId;
            }

            id = R.id.tool_bar_debuginfo;
            // The expected class is androidx.appcompat.widget.Toolbar; a platform
            // android.widget.Toolbar under this id would throw ClassCastException, because neither
            // class extends the other.
            Toolbar toolBarDebuginfo = ViewBindings.findChildViewById(rootView, id);
            if (toolBarDebuginfo == null) {
                break missingId;
            }

            id = R.id.tv_title_debuginfo;
            TextView tvTitleDebuginfo = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleDebuginfo == null) {
                break missingId;
            }

            // The root element must be a LinearLayout, or this cast throws ClassCastException
            // after every lookup has passed.
            return new ActivityDebuginfoBinding((LinearLayout) rootView, rlBaiduLbsDebuginfo,
                    rlBaseDebuginfo, rlDeviceDebuginfo, rlErrorLog, rlFileSetting,
                    rlFinishDebuginfo, rlPushDebuginfo, rlX5Setting, toolBarDebuginfo,
                    tvTitleDebuginfo);
        }
        // getResourceName yields a package-qualified id name, such as
        // package:id/tv_title_debuginfo, so the message identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
