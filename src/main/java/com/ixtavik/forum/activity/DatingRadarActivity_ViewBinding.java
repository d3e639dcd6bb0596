/*
 * Fills the activity's view fields by looking up each id in a source view and casting it to the
 * field's type, and fails if any required view is missing or has the wrong type. unbind later sets
 * the same fields to null. Binding must happen before the activity uses any of these fields.
 */
package com.ixtavik.forum.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.RadarView.RadarView;

public class DatingRadarActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind. A null value marks the bindings as already cleared.
     */
    public DatingRadarActivity activity;

    @UiThread
    public DatingRadarActivity_ViewBinding(DatingRadarActivity activity) {
        // Uses the window's decor view as the root, so every id must be inside the activity's
        // content.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public DatingRadarActivity_ViewBinding(DatingRadarActivity activity, View source) {
        this.activity = activity;
        // Each lookup fails at bind time if the id is absent or the view is another class, and the
        // quoted field name is used in that error.
        activity.radarView = Utils.findRequiredViewAsType(source, R.id.radarView, "field 'radarView'", RadarView.class);
        activity.rlDeleteLoacation = Utils.findRequiredViewAsType(source, R.id.rl_delete_location, "field 'rlDeleteLoacation'", RelativeLayout.class);
        activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        activity.tvViewAll = Utils.findRequiredViewAsType(source, R.id.tv_view_all, "field 'tvViewAll'", LinearLayout.class);
        activity.tvViewNext = Utils.findRequiredViewAsType(source, R.id.tv_view_next, "field 'tvViewNext'", LinearLayout.class);
        activity.btnFinish = Utils.findRequiredViewAsType(source, R.id.btn_finish, "field 'btnFinish'", RelativeLayout.class);
        activity.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", LinearLayout.class);
        activity.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        activity.viewGril = Utils.findRequiredViewAsType(source, R.id.ll_view_gril, "field 'viewGril'", LinearLayout.class);
        activity.viewBoy = Utils.findRequiredViewAsType(source, R.id.ll_view_boy, "field 'viewBoy'", LinearLayout.class);
        activity.ivAll = Utils.findRequiredViewAsType(source, R.id.iv_view_all, "field 'ivAll'", ImageView.class);
        activity.ivGril = Utils.findRequiredViewAsType(source, R.id.iv_view_gril, "field 'ivGril'", ImageView.class);
        activity.ivBoy = Utils.findRequiredViewAsType(source, R.id.iv_view_boy, "field 'ivBoy'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DatingRadarActivity target = this.activity;
        // A second unbind call throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so the guard above catches any later call
        // even though this method holds the only local copy.
        this.activity = null;
        // After this point the activity's null checks on rlBottom guard against using views that
        // have been cleared.
        target.radarView = null;
        target.rlDeleteLoacation = null;
        target.tvTitle = null;
        target.tvViewAll = null;
        target.tvViewNext = null;
        target.btnFinish = null;
        target.rlBottom = null;
        target.toolbar = null;
        target.viewGril = null;
        target.viewBoy = null;
        target.ivAll = null;
        target.ivGril = null;
        target.ivBoy = null;
    }
}
