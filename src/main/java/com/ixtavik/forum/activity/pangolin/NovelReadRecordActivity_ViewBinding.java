/*
 * Connects the four annotated fields of NovelReadRecordActivity to views looked up by ID, and
 * clears them again on unbind. The one-argument constructor searches the activity's decor view.
 * Each lookup throws, naming the field, if its view is absent or of another type.
 */
package com.ixtavik.forum.activity.pangolin;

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

public class NovelReadRecordActivity_ViewBinding implements Unbinder {
    public NovelReadRecordActivity target;

    @UiThread
    public NovelReadRecordActivity_ViewBinding(NovelReadRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NovelReadRecordActivity_ViewBinding(NovelReadRecordActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar_novel_record, "field 'toolbar'", Toolbar.class);
        target.rl_finish = Utils.findRequiredViewAsType(source, R.id.finish_novel_record, "field 'rl_finish'", RelativeLayout.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_novel_record, "field 'titleTv'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv_novel_record, "field 'rv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind finds target already null and throws, so unbind may be called at most
        // once per binding.
        NovelReadRecordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views once the bindings are
        // released.
        target.toolbar = null;
        target.rl_finish = null;
        target.titleTv = null;
        target.rv = null;
    }
}
