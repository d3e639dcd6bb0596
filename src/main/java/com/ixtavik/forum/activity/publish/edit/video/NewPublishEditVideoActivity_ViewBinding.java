/*
 * Connects the activity's annotated view fields to views in its layout, in the form
 * ButterKnife.bind uses. The constructor looks up each view by id under the given root, which
 * defaults to the window's decor view, and casts it to the field's type. unbind nulls those fields
 * and the stored target.
 */
package com.ixtavik.forum.activity.publish.edit.video;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.camera.UnClickGLSurfaceView;

public class NewPublishEditVideoActivity_ViewBinding implements Unbinder {
    public NewPublishEditVideoActivity target;

    @UiThread
    public NewPublishEditVideoActivity_ViewBinding(NewPublishEditVideoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewPublishEditVideoActivity_ViewBinding(NewPublishEditVideoActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when an id is missing or has the wrong type and names the
        // field in its message, so the layout must contain all six views.
        target.glSurfaceView = Utils.findRequiredViewAsType(source, R.id.glSurfaceView, "field 'glSurfaceView'", UnClickGLSurfaceView.class);
        target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        target.llFilter = Utils.findRequiredViewAsType(source, R.id.ll_filter, "field 'llFilter'", LinearLayout.class);
        target.llCover = Utils.findRequiredViewAsType(source, R.id.ll_cover, "field 'llCover'", LinearLayout.class);
        target.btnNextStep = Utils.findRequiredViewAsType(source, R.id.btn_next_step, "field 'btnNextStep'", Button.class);
        target.tvFilterDesc = Utils.findRequiredViewAsType(source, R.id.tv_filter_desc, "field 'tvFilterDesc'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewPublishEditVideoActivity target = this.target;
        // A second unbind throws because the first call clears target. The target is cleared
        // before the fields, so the binding keeps no reference to the activity afterwards.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.glSurfaceView = null;
        target.rlBack = null;
        target.llFilter = null;
        target.llCover = null;
        target.btnNextStep = null;
        target.tvFilterDesc = null;
    }
}
