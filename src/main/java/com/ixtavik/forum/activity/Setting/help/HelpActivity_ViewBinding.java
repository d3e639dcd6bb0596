/*
 * Fills HelpActivity's view fields from a source view and sends clicks on its four clickable views
 * to onViewClicked. Each clickable view is also kept here, so unbind can detach its listener and
 * drop both the field and the view reference. The binding is used once: unbind clears target, and
 * a second call throws.
 */
package com.ixtavik.forum.activity.Setting.help;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.ToggleButton;

public class HelpActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. Null marks the bindings as cleared.
     */
    public HelpActivity target;
    public View rlFinishView;
    public View tvSettingView;
    public View rlNetworkView;
    public View rlUploadErrorView;

    @UiThread
    public HelpActivity_ViewBinding(HelpActivity activity) {
        // Searches the whole window from the decor view, so every bound id must be in the
        // activity's content.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public HelpActivity_ViewBinding(final HelpActivity activity, View source) {
        this.target = activity;
        // findRequiredView and findRequiredViewAsType throw IllegalStateException, quoting the
        // given description, when the id is missing or the view has another type.
        activity.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", Toolbar.class);
        View view = Utils.findRequiredView(source, R.id.rl_finish, "field 'rlFinish' and method 'onViewClicked'");
        activity.rlFinish = Utils.castView(view, R.id.rl_finish, "field 'rlFinish'", RelativeLayout.class);
        this.rlFinishView = view;
        // DebouncingOnClickListener drops a click that arrives before the previous click has been
        // re-enabled, so extremely fast taps may reach onViewClicked fewer times.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.tv_setting, "field 'tvSetting' and method 'onViewClicked'");
        activity.tvSetting = Utils.castView(view2, R.id.tv_setting, "field 'tvSetting'", TextView.class);
        this.tvSettingView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.rl_network, "field 'rlNetwork' and method 'onViewClicked'");
        activity.rlNetwork = Utils.castView(view3, R.id.rl_network, "field 'rlNetwork'", RelativeLayout.class);
        this.rlNetworkView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.rl_upload_error, "field 'rlUploadError' and method 'onViewClicked'");
        activity.rlUploadError = Utils.castView(view4, R.id.rl_upload_error, "field 'rlUploadError'", RelativeLayout.class);
        this.rlUploadErrorView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        // tbNetwork gets no click binding here. Its toggle listener is set in HelpActivity.init.
        activity.tbNetwork = Utils.findRequiredViewAsType(source, R.id.tb_network, "field 'tbNetwork'", ToggleButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HelpActivity activity = this.target;
        // A second unbind finds target already null and throws.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            activity.toolbar = null;
            activity.rlFinish = null;
            activity.tvSetting = null;
            activity.rlNetwork = null;
            activity.rlUploadError = null;
            activity.tbNetwork = null;
            // Removing the listeners breaks the link from each view back to the activity, which
            // every anonymous listener holds.
            this.rlFinishView.setOnClickListener(null);
            this.rlFinishView = null;
            this.tvSettingView.setOnClickListener(null);
            this.tvSettingView = null;
            this.rlNetworkView.setOnClickListener(null);
            this.rlNetworkView = null;
            this.rlUploadErrorView.setOnClickListener(null);
            this.rlUploadErrorView = null;
        }
    }
}
