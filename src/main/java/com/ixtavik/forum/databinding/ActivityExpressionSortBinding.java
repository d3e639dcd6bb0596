/*
 * Binds the activity_expression_sort layout to typed fields. The inflate overloads produce the
 * view tree and pass it to bind, which looks up each of the seven required children by id. bind
 * constructs the holder only when all of them are found. A missing id ends the lookups and raises
 * a NullPointerException carrying that id's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.qianfanyun.qfui.recycleview.PullRefreshRecycleView;

public final class ActivityExpressionSortBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RelativeLayout rlBottom;

    /**
     * Typed as PullRefreshRecycleView, so the view under rv_list must be that class or a subclass,
     * otherwise the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final PullRefreshRecycleView rvList;

    @NonNull
    public final TextView tvClose;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvRemove;

    @NonNull
    public final TextView tvRightButton;

    @NonNull
    public final TextView tvTitle;

    public ActivityExpressionSortBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout rlBottom, @NonNull PullRefreshRecycleView rvList,
            @NonNull TextView tvClose, @NonNull TextView tvDelete, @NonNull TextView tvRemove,
            @NonNull TextView tvRightButton, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.rlBottom = rlBottom;
        this.rvList = rvList;
        this.tvClose = tvClose;
        this.tvDelete = tvDelete;
        this.tvRemove = tvRemove;
        this.tvRightButton = tvRightButton;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityExpressionSortBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with a null parent and no attaching; the returned root is outside any
        // hierarchy until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityExpressionSortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false here means the inflater uses parent only for layout params; the addView below
        // does the attaching when asked, and throws NullPointerException if attachToParent is true
        // while parent is null.
        View root = inflater.inflate(R.layout.activity_expression_sort, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityExpressionSortBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup breaks out to the throw after this block, and the return inside it
        // is the only normal exit. For example, with rl_bottom and rv_list present but tv_close
        // absent, id is left at R.id.tv_close and that name is reported, even if later ids are
        // missing as well.
        missingId: {
            id = R.id.rl_bottom;
            RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
            if (rlBottom == null) {
                break missingId;
            }

            id = R.id.rv_list;
            PullRefreshRecycleView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.tv_close;
            TextView tvClose = ViewBindings.findChildViewById(rootView, id);
            if (tvClose == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tv_remove;
            TextView tvRemove = ViewBindings.findChildViewById(rootView, id);
            if (tvRemove == null) {
                break missingId;
            }

            id = R.id.tv_right_button;
            TextView tvRightButton = ViewBindings.findChildViewById(rootView, id);
            if (tvRightButton == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast only here, after all children are found, so a non-LinearLayout root
            // fails with ClassCastException rather than the missing-view error.
            return new ActivityExpressionSortBinding((LinearLayout) rootView, rlBottom, rvList,
                    tvClose, tvDelete, tvRemove, tvRightButton, tvTitle);
        }
        // Turns the numeric id into its package:type/entry name so the exception message can be
        // read.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
