/*
 * Binds the infoflow_recommend_video_list layout, exposing its LinearLayout root, a RecyclerView
 * and a title text view. inflate builds the layout and delegates to bind, which looks up the two
 * children by id, the list first, and throws naming whichever one is missing first.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class InfoflowRecommendVideoListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvVideoList;

    @NonNull
    public final TextView title;

    /**
     * Fields are assigned once here, from views that bind has already checked for null.
     */
    public InfoflowRecommendVideoListBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvVideoList, @NonNull TextView title) {
        this.rootView = rootView;
        this.rvVideoList = rvVideoList;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InfoflowRecommendVideoListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InfoflowRecommendVideoListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached so it can still take layout params from parent; with
        // attachToParent true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.infoflow_recommend_video_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InfoflowRecommendVideoListBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.rv_video_list;
            RecyclerView rvVideoList = ViewBindings.findChildViewById(rootView, id);
            if (rvVideoList == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so the layout must have one at its top.
            return new InfoflowRecommendVideoListBinding((LinearLayout) rootView, rvVideoList,
                    title);
        }
        // Because rv_video_list is looked up first, when both views are absent the error names
        // rv_video_list, not title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
