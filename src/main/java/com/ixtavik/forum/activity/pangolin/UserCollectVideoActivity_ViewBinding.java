/*
 * Connects the three annotated fields of UserCollectVideoActivity to views looked up by ID, and
 * clears them on unbind. The one-argument constructor searches the activity's decor view. Each
 * lookup throws, naming the field, if the view is missing or not of the expected type.
 */
package com.ixtavik.forum.activity.pangolin;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;

public class UserCollectVideoActivity_ViewBinding implements Unbinder {
    public UserCollectVideoActivity target;

    @UiThread
    public UserCollectVideoActivity_ViewBinding(UserCollectVideoActivity target) {
        // Uses the window's decor view, so any view in the activity's layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserCollectVideoActivity_ViewBinding(UserCollectVideoActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar_collect_video, "field 'toolbar'", Toolbar.class);
        target.rl_finish = Utils.findRequiredViewAsType(source, R.id.finish_collect_video, "field 'rl_finish'", RelativeLayout.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_collect_video, "field 'titleTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserCollectVideoActivity target = this.target;
        // Throws on a second unbind, because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the activity's references to its views.
        target.toolbar = null;
        target.rl_finish = null;
        target.titleTv = null;
    }
}
