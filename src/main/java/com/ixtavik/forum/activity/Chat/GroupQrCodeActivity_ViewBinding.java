/*
 * Binds the ten ButterKnife-annotated view fields of GroupQrCodeActivity to views found under a
 * source view, and clears them again on unbind. Each lookup uses findRequiredViewAsType, so a
 * missing id or a view of another class makes binding fail; layout ids and view classes must stay
 * in step with the activity's fields. qrCodeImage and qrCodeLayout are not bound here, because the
 * activity finds them itself.
 */
package com.ixtavik.forum.activity.Chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;

public class GroupQrCodeActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind; null marks the bindings as already cleared.
     */
    public GroupQrCodeActivity target;

    @UiThread
    public GroupQrCodeActivity_ViewBinding(GroupQrCodeActivity target) {
        // Searches the whole window through its decor view, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GroupQrCodeActivity_ViewBinding(GroupQrCodeActivity target, View source) {
        this.target = target;
        // The quoted field name is used in the failure message when the view is missing or has the
        // wrong type.
        target.imvFinish = Utils.findRequiredViewAsType(source, R.id.imv_finish, "field 'imvFinish'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
        target.ivGroup = Utils.findRequiredViewAsType(source, R.id.iv_group, "field 'ivGroup'", ImageView.class);
        target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
        target.tvGroupDesc = Utils.findRequiredViewAsType(source, R.id.tv_group_desc, "field 'tvGroupDesc'", TextView.class);
        target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
        target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
        target.rlButton = Utils.findRequiredViewAsType(source, R.id.rl_button, "field 'rlButton'", RelativeLayout.class);
        target.tvHello = Utils.findRequiredViewAsType(source, R.id.tv_hello, "field 'tvHello'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GroupQrCodeActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the guard above catches any later call.
        this.target = null;
        // Nulling each field drops the activity's references to these views.
        target.imvFinish = null;
        target.tvName = null;
        target.toolBar = null;
        target.ivGroup = null;
        target.tvGroupName = null;
        target.tvGroupDesc = null;
        target.tvSave = null;
        target.tvShare = null;
        target.rlButton = null;
        target.tvHello = null;
    }
}
