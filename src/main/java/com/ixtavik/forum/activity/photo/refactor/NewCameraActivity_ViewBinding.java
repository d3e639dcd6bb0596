/*
 * Connects a NewCameraActivity to the views in its layout. The constructors look up each view by
 * resource id and store it in the matching activity field, and unbind later clears those fields.
 * The one-argument constructor searches the window's decor view, so it is meant for use after the
 * content view is set; the two-argument form accepts any root. Each binding can be unbound only
 * once, because unbind drops the target and a second call fails. Every lookup is required, so a
 * layout missing any of these ids stops construction with an exception that names the field.
 */
package com.ixtavik.forum.activity.photo.refactor;

import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.camera.RecordButton;
import com.ixtavik.forum.wedgit.camera.UnClickGLSurfaceView;
import com.ixtavik.forum.wedgit.camera.filter.SingleLoopWrapContentRecyclerView;
import com.ixtavik.forum.wedgit.camera.progress.SectionProgressBar;
import com.ixtavik.forum.wedgit.camera.switchwheel.TextSwitchWheelView;

public class NewCameraActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind. It is null afterwards, and that null is what marks
     * the binding as cleared.
     */
    public NewCameraActivity target;

    @UiThread
    public NewCameraActivity_ViewBinding(NewCameraActivity target) {
        // Uses the decor view as the root, so the lookups cover the whole window content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewCameraActivity_ViewBinding(NewCameraActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent or if the found view is not of the given
        // class. The quoted field name is used only in that error message.
        target.clRoot = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'clRoot'", ConstraintLayout.class);
        target.glSurfaceView = Utils.findRequiredViewAsType(source, R.id.glSurfaceView, "field 'glSurfaceView'", UnClickGLSurfaceView.class);
        target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        target.llSwitchCamera = Utils.findRequiredViewAsType(source, R.id.ll_switch_camera, "field 'llSwitchCamera'", LinearLayout.class);
        target.imvCameraBeauty = Utils.findRequiredViewAsType(source, R.id.imv_camera_beauty, "field 'imvCameraBeauty'", ImageView.class);
        target.tvCameraBeauty = Utils.findRequiredViewAsType(source, R.id.tv_camera_beauty, "field 'tvCameraBeauty'", TextView.class);
        target.llBeauty = Utils.findRequiredViewAsType(source, R.id.ll_beauty, "field 'llBeauty'", LinearLayout.class);
        target.llFilter = Utils.findRequiredViewAsType(source, R.id.ll_filter, "field 'llFilter'", LinearLayout.class);
        target.llClock = Utils.findRequiredViewAsType(source, R.id.ll_clock, "field 'llClock'", LinearLayout.class);
        target.imvCameraFlash = Utils.findRequiredViewAsType(source, R.id.imv_camera_flash, "field 'imvCameraFlash'", ImageView.class);
        target.llFlash = Utils.findRequiredViewAsType(source, R.id.ll_flash, "field 'llFlash'", LinearLayout.class);
        target.llCameraParam = Utils.findRequiredViewAsType(source, R.id.ll_camera_param, "field 'llCameraParam'", LinearLayout.class);
        target.tvClock = Utils.findRequiredViewAsType(source, R.id.tv_clock, "field 'tvClock'", TextView.class);
        target.tvFilterDesc = Utils.findRequiredViewAsType(source, R.id.tv_filter_desc, "field 'tvFilterDesc'", TextView.class);
        // The filter list, speed buttons and record controls below are bound the same way. Each is
        // a separate lookup, so a missing id stops binding at that line and leaves the later
        // fields unset.
        target.recyclerViewFilter = Utils.findRequiredViewAsType(source, R.id.recyclerView_filter, "field 'recyclerViewFilter'", SingleLoopWrapContentRecyclerView.class);
        target.btnSpeedVerySlow = Utils.findRequiredViewAsType(source, R.id.btn_speed_very_slow, "field 'btnSpeedVerySlow'", Button.class);
        target.btnSpeedSlow = Utils.findRequiredViewAsType(source, R.id.btn_speed_slow, "field 'btnSpeedSlow'", Button.class);
        target.btnSpeedStandard = Utils.findRequiredViewAsType(source, R.id.btn_speed_standard, "field 'btnSpeedStandard'", Button.class);
        target.btnSpeedFast = Utils.findRequiredViewAsType(source, R.id.btn_speed_fast, "field 'btnSpeedFast'", Button.class);
        target.btnSpeedVeryFast = Utils.findRequiredViewAsType(source, R.id.btn_speed_very_fast, "field 'btnSpeedVeryFast'", Button.class);
        target.recordButton = Utils.findRequiredViewAsType(source, R.id.recordButton, "field 'recordButton'", RecordButton.class);
        target.llSpeed = Utils.findRequiredViewAsType(source, R.id.ll_speed, "field 'llSpeed'", LinearLayout.class);
        target.sectionProgressBar = Utils.findRequiredViewAsType(source, R.id.sectionProgressBar, "field 'sectionProgressBar'", SectionProgressBar.class);
        target.imvDeleteSection = Utils.findRequiredViewAsType(source, R.id.imv_delete_section, "field 'imvDeleteSection'", ImageView.class);
        target.imvNextStep = Utils.findRequiredViewAsType(source, R.id.imv_next_step, "field 'imvNextStep'", ImageView.class);
        target.tvRecordHint = Utils.findRequiredViewAsType(source, R.id.tv_record_hint, "field 'tvRecordHint'", TextView.class);
        target.switchWheelView = Utils.findRequiredViewAsType(source, R.id.switchWheelView, "field 'switchWheelView'", TextSwitchWheelView.class);
        // Bound without a type check, so this field receives a plain View.
        target.wheelIndicator = Utils.findRequiredView(source, R.id.wheel_indicator, "field 'wheelIndicator'");
        target.llAlbum = Utils.findRequiredViewAsType(source, R.id.ll_album, "field 'llAlbum'", LinearLayout.class);
        target.imvAlbum = Utils.findRequiredViewAsType(source, R.id.imv_album, "field 'imvAlbum'", ImageView.class);
        // Both stubs are bound as ViewStub objects. Inflating a stub replaces it in the hierarchy,
        // so these fields keep pointing at the stub itself, not at what it inflates.
        target.viewStubFilter = Utils.findRequiredViewAsType(source, R.id.viewStub_filter, "field 'viewStubFilter'", ViewStub.class);
        target.viewStubBrightness = Utils.findRequiredViewAsType(source, R.id.viewStub_brightness, "field 'viewStubBrightness'", ViewStub.class);
    }

    /**
     * Subclasses that override unbind must call this version so the fields below are still
     * cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local first so the field can be cleared before the activity's fields are
        // reset.
        NewCameraActivity target = this.target;
        // A second unbind fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every field drops the activity's references to the views so they can be
        // collected with the layout; this list matches the constructor's assignments one for one.
        target.clRoot = null;
        target.glSurfaceView = null;
        target.rlBack = null;
        target.llSwitchCamera = null;
        target.imvCameraBeauty = null;
        target.tvCameraBeauty = null;
        target.llBeauty = null;
        target.llFilter = null;
        target.llClock = null;
        target.imvCameraFlash = null;
        target.llFlash = null;
        target.llCameraParam = null;
        target.tvClock = null;
        target.tvFilterDesc = null;
        target.recyclerViewFilter = null;
        target.btnSpeedVerySlow = null;
        target.btnSpeedSlow = null;
        target.btnSpeedStandard = null;
        target.btnSpeedFast = null;
        target.btnSpeedVeryFast = null;
        target.recordButton = null;
        target.llSpeed = null;
        target.sectionProgressBar = null;
        target.imvDeleteSection = null;
        target.imvNextStep = null;
        target.tvRecordHint = null;
        target.switchWheelView = null;
        target.wheelIndicator = null;
        target.llAlbum = null;
        target.imvAlbum = null;
        target.viewStubFilter = null;
        target.viewStubBrightness = null;
    }
}
