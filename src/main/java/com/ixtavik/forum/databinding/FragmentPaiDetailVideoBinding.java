/*
 * Binds the fragment_pai_detail_video layout, whose root is a DragOutLayout, to typed final
 * fields. inflate builds the tree and optionally attaches it, then passes the root to bind. bind
 * finds the progress circle, back, content and share frames, the top bar, a progress bar, the list
 * and the title layout by id. It reuses the root itself as dragOutContent, so two fields refer to
 * the same view. A missing required view ends in an exception naming its id.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.DragOutLayout;
import com.ixtavik.forum.wedgit.previewredpacket.CircleTaskProgress;

public final class FragmentPaiDetailVideoBinding implements ViewBinding {
    @NonNull
    public final DragOutLayout rootView;

    @NonNull
    public final CircleTaskProgress circleTaskProgress;

    /**
     * Holds the same object as rootView, because bind assigns the root here instead of searching
     * for it; changes made through either field affect one view.
     */
    @NonNull
    public final DragOutLayout dragOutContent;

    @NonNull
    public final FrameLayout flBack;

    @NonNull
    public final FrameLayout flContent;

    @NonNull
    public final FrameLayout flShare;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final ProgressBar progressbar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout titleLayout;

    public FragmentPaiDetailVideoBinding(@NonNull DragOutLayout rootView,
            @NonNull CircleTaskProgress circleTaskProgress,
            @NonNull DragOutLayout dragOutContent, @NonNull FrameLayout flBack,
            @NonNull FrameLayout flContent, @NonNull FrameLayout flShare,
            @NonNull LinearLayout llTop, @NonNull ProgressBar progressbar,
            @NonNull RecyclerView recyclerView, @NonNull RelativeLayout titleLayout) {
        this.rootView = rootView;
        this.circleTaskProgress = circleTaskProgress;
        this.dragOutContent = dragOutContent;
        this.flBack = flBack;
        this.flContent = flContent;
        this.flShare = flShare;
        this.llTop = llTop;
        this.progressbar = progressbar;
        this.recyclerView = recyclerView;
        this.titleLayout = titleLayout;
    }

    @Override
    @NonNull
    public DragOutLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPaiDetailVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to supply layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPaiDetailVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the returned view as the layout root rather than the parent; a true
        // attachToParent needs a non-null parent or addView throws.
        View root = inflater.inflate(R.layout.fragment_pai_detail_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPaiDetailVideoBinding bind(@NonNull View rootView) {
        int id;
        // A break from any failed lookup skips the return and reaches the exception, with id still
        // naming the view that failed. For example, if fl_share is missing, fl_back and fl_content
        // are found first and the message names fl_share.
        missingId: {
            id = R.id.circle_task_progress;
            CircleTaskProgress circleTaskProgress = ViewBindings.findChildViewById(rootView, id);
            if (circleTaskProgress == null) {
                break missingId;
            }

            // The root is used directly, with no lookup and no null check, since findChildViewById
            // searches only below the root. A root that is not a DragOutLayout throws
            // ClassCastException here, after circle_task_progress has been checked but before the
            // remaining lookups.
            DragOutLayout dragOutContent = (DragOutLayout) rootView;

            id = R.id.fl_back;
            FrameLayout flBack = ViewBindings.findChildViewById(rootView, id);
            if (flBack == null) {
                break missingId;
            }

            id = R.id.fl_content;
            FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
            if (flContent == null) {
                break missingId;
            }

            id = R.id.fl_share;
            FrameLayout flShare = ViewBindings.findChildViewById(rootView, id);
            if (flShare == null) {
                break missingId;
            }

            id = R.id.ll_top;
            LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.progressbar;
            ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
            if (progressbar == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.titleLayout;
            RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            // This cast repeats the earlier one on the same object, so once execution reaches here
            // it cannot fail.
            return new FragmentPaiDetailVideoBinding((DragOutLayout) rootView, circleTaskProgress,
                    dragOutContent, flBack, flContent, flShare, llTop, progressbar, recyclerView,
                    titleLayout);
        }
        // Only reached through a break; getResourceName turns the numeric id into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
