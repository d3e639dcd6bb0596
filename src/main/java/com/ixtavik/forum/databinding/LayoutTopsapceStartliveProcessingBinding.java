/*
 * Inflates layout_topsapce_startlive_processing directly into a caller's parent and binds two
 * plain Views found there. Unlike the other bindings, inflate attaches the layout's views to
 * parent and binds parent itself, so getRoot returns the caller's container rather than a new
 * root. bind keeps the root as an uncast View and checks view_margintop first, then view_top. It
 * throws NullPointerException naming the first id that is absent.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class LayoutTopsapceStartliveProcessingBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final View viewMargintopStartliveProcessing;

    @NonNull
    public final View viewTopStartliveProcessing;

    public LayoutTopsapceStartliveProcessingBinding(@NonNull View rootView,
                                                    @NonNull View viewMargintopStartliveProcessing, @NonNull View viewTopStartliveProcessing) {
        this.rootView = rootView;
        this.viewMargintopStartliveProcessing = viewMargintopStartliveProcessing;
        this.viewTopStartliveProcessing = viewTopStartliveProcessing;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTopsapceStartliveProcessingBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @NonNull ViewGroup parent) {
        // A null parent is rejected up front with NullPointerException carrying the message
        // parent. The layout has nowhere else to go, since no overload inflates without one.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // This form of inflate attaches the inflated content to parent and returns parent, so the
        // return value is ignored and parent itself is passed to bind.
        inflater.inflate(R.layout.layout_topsapce_startlive_processing, parent);
        return bind(parent);
    }

    @NonNull
    public static LayoutTopsapceStartliveProcessingBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out with id holding the failing entry, so only the first absent
        // view is reported.
        missingId:
        {
            id = R.id.view_margintop_startlive_processing;
            // The search walks parent's children in order. If parent already held an earlier child
            // with the same id, that child could be found instead of the newly inflated one.
            View viewMargintopStartliveProcessing = ViewBindings.findChildViewById(rootView, id);
            if (viewMargintopStartliveProcessing == null) {
                break missingId;
            }

            id = R.id.view_top_startlive_processing;
            View viewTopStartliveProcessing = ViewBindings.findChildViewById(rootView, id);
            if (viewTopStartliveProcessing == null) {
                break missingId;
            }

            // No cast is done, so any View type, including the caller's container, is accepted as
            // the root.
            return new LayoutTopsapceStartliveProcessingBinding(rootView,
                    viewMargintopStartliveProcessing, viewTopStartliveProcessing);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
