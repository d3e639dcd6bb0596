/*
 * Finds the fragment's three FrameLayouts by id and stores them in its fields, and unbind sets
 * those fields back to null.
 */
package com.ixtavik.forum.fragment.pangolin;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;

public class TopNovelOrVideoFragment_ViewBinding implements Unbinder {
    public TopNovelOrVideoFragment target;

    @UiThread
    public TopNovelOrVideoFragment_ViewBinding(TopNovelOrVideoFragment target, View source) {
        this.target = target;

        target.fl_novel = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fl_novel'", FrameLayout.class);
        target.fl_video = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'fl_video'", FrameLayout.class);
        target.fl_grid_video = Utils.findRequiredViewAsType(source, R.id.grid_frame, "field 'fl_grid_video'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TopNovelOrVideoFragment target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fl_novel = null;
        target.fl_video = null;
        target.fl_grid_video = null;
    }
}
