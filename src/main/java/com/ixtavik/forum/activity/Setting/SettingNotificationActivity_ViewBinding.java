/*
 * Assigns SettingNotificationActivity's four annotated view fields from a root view and nulls them
 * on unbind; a second unbind throws.
 */
package com.ixtavik.forum.activity.Setting;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.ToggleButton;

public class SettingNotificationActivity_ViewBinding implements Unbinder {

    public SettingNotificationActivity target;

    @UiThread
    public SettingNotificationActivity_ViewBinding(SettingNotificationActivity target) {
        // Without an explicit root, the lookups search the activity's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingNotificationActivity_ViewBinding(SettingNotificationActivity target, View source) {
        this.target = target;

        // Each view must exist with the given id and type; the quoted field name appears in the
        // error if it does not.
        target.rl_finish = Utils.findRequiredViewAsType(source, R.id.rl_finish, "field 'rl_finish'", RelativeLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", Toolbar.class);
        target.btn_umeng_push = Utils.findRequiredViewAsType(source, R.id.setting_umeng_push, "field 'btn_umeng_push'", ToggleButton.class);
        target.btn_nodisturb = Utils.findRequiredViewAsType(source, R.id.setting_nodisturb, "field 'btn_nodisturb'", ToggleButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingNotificationActivity target = this.target;
        // target is cleared on the first unbind, so this check catches a repeated call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_finish = null;
        target.toolbar = null;
        target.btn_umeng_push = null;
        target.btn_nodisturb = null;
    }
}
