/*
 * Butter Knife binding that assigns the view with id rv_content from the given root to the
 * fragment's rv_content field, failing fast if that view is missing or has another type; unbind
 * clears it again.
 */
package com.ixtavik.forum.fragment.forum;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.QfPullRefreshRecycleView;

public class ForumPlatePublishFragment_ViewBinding implements Unbinder {
    public ForumPlatePublishFragment target;

    @UiThread
    public ForumPlatePublishFragment_ViewBinding(ForumPlatePublishFragment target, View source) {
        this.target = target;

        target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", QfPullRefreshRecycleView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ForumPlatePublishFragment target = this.target;
        // A binding can be cleared only once: the second unbind call finds target null and throws
        // instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_content = null;
    }
}
