/*
 * Connects RecordAudioActivity's fields to its layout views and sends clicks on three of them to
 * the activity's onClick. Each clickable view is kept in its own field here so unbind can detach
 * its listener. The clicks pass through ButterKnife's DebouncingOnClickListener, which drops
 * repeat clicks that follow too closely. unbind clears the activity's fields, removes the three
 * listeners, and throws if it is called again.
 */
package com.ixtavik.forum.activity.My;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;

public class RecordAudioActivity_ViewBinding implements Unbinder {
    public RecordAudioActivity target;

    /**
     * Kept only so that unbind can remove the click listener set on each of these views.
     */
    public View yuyintiaoView;
    public View deleteView;
    public View finishView;

    @UiThread
    public RecordAudioActivity_ViewBinding(RecordAudioActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RecordAudioActivity_ViewBinding(final RecordAudioActivity target, View source) {
        this.target = target;

        target.btn_record = Utils.findRequiredViewAsType(source, R.id.btn_record, "field 'btn_record'", Button.class);
        target.tv_text_time = Utils.findRequiredViewAsType(source, R.id.tv_text_time, "field 'tv_text_time'", TextView.class);
        target.ll_time = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'll_time'", LinearLayout.class);
        target.tv_second = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tv_second'", TextView.class);

        // The lookup and the cast are done in two steps so the untyped view can keep its listener
        // and be stored in yuyintiaoView.
        View view = Utils.findRequiredView(source, R.id.ll_yuyintiao, "field 'll_yuyintiao' and method 'onClick'");
        target.ll_yuyintiao = Utils.castView(view, R.id.ll_yuyintiao, "field 'll_yuyintiao'", LinearLayout.class);
        yuyintiaoView = view;
        // The final target is captured by the listener, and the clicked view is passed on so one
        // onClick method can tell the three sources apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });

        target.tv_description = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tv_description'", TextView.class);

        view = Utils.findRequiredView(source, R.id.ll_delete, "field 'll_delete' and method 'onClick'");
        target.ll_delete = Utils.castView(view, R.id.ll_delete, "field 'll_delete'", LinearLayout.class);
        deleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });

        target.tv_yuyin_time = Utils.findRequiredViewAsType(source, R.id.tv_yuyin_time, "field 'tv_yuyin_time'", TextView.class);
        target.btn_play_anim = Utils.findRequiredViewAsType(source, R.id.btn_play_anim, "field 'btn_play_anim'", Button.class);

        view = Utils.findRequiredView(source, R.id.rl_finish, "field 'rl_finish' and method 'onClick'");
        // The checked cast requires the view with this id to be a LinearLayout in the layout,
        // whatever its name suggests; a different type makes binding throw.
        target.rl_finish = Utils.castView(view, R.id.rl_finish, "field 'rl_finish'", LinearLayout.class);
        finishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });

        target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
        target.img_head = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'img_head'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecordAudioActivity target = this.target;
        // A repeated unbind finds target already cleared and throws rather than detaching the
        // listeners twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btn_record = null;
        target.tv_text_time = null;
        target.ll_time = null;
        target.tv_second = null;
        target.ll_yuyintiao = null;
        target.tv_description = null;
        target.ll_delete = null;
        target.tv_yuyin_time = null;
        target.btn_play_anim = null;
        target.rl_finish = null;
        target.tv_tips = null;
        target.img_head = null;

        // Listeners are removed before the view fields are nulled, because the fields are still
        // needed to reach the views.
        yuyintiaoView.setOnClickListener(null);
        yuyintiaoView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;
        finishView.setOnClickListener(null);
        finishView = null;
    }
}
