/*
 * Assigns SettingEMChatActivity's annotated view fields from a root view and clears them again on
 * unbind.
 */
package com.ixtavik.forum.activity.Setting;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.ToggleButton;

public class SettingEMChatActivity_ViewBinding implements Unbinder {

    public SettingEMChatActivity target;

    @UiThread
    public SettingEMChatActivity_ViewBinding(SettingEMChatActivity target) {
        // The one-argument form searches the activity's whole decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingEMChatActivity_ViewBinding(SettingEMChatActivity target, View source) {
        this.target = target;

        // Each lookup requires a view with that id and type to exist; the quoted field name is
        // used in the error it reports.
        target.rl_finish = Utils.findRequiredViewAsType(source, R.id.rl_finish, "field 'rl_finish'", RelativeLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", Toolbar.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.setting_easemob_msg_speaker_togglebutton = Utils.findRequiredViewAsType(source, R.id.setting_easemob_msg_speaker_togglebutton, "field 'setting_easemob_msg_speaker_togglebutton'", ToggleButton.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_emchat, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingEMChatActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views.
        target.rl_finish = null;
        target.toolbar = null;
        target.tvTitle = null;
        target.setting_easemob_msg_speaker_togglebutton = null;
        target.recyclerView = null;
    }
}
