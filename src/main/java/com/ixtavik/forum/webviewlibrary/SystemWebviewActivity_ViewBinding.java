/*
 * Binds the views of the SystemWebviewActivity layout into the activity's fields and clears them
 * in unbind, following Butter Knife's Unbinder contract. The layout carries two parallel toolbar
 * sets, one with _miniProgram fields and one with _classify fields, each with back, title,
 * refresh, delete, share and close views, plus shared progress, video, refresh and reply views.
 * Binding happens once in a constructor; unbind may be called at most once and nulls each of the
 * 28 fields set here.
 */
package com.ixtavik.forum.webviewlibrary;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.binding.webview.DelegateBottomReplayComponent;

public class SystemWebviewActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; set to null by unbind, which marks the binding as spent.
     */
    public SystemWebviewActivity target;

    @UiThread
    public SystemWebviewActivity_ViewBinding(SystemWebviewActivity target) {
        // Uses the window's decor view as the search root, so views anywhere in the activity
        // window are found; the content view must already be set or the first lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SystemWebviewActivity_ViewBinding(SystemWebviewActivity target, View source) {
        this.target = target;

        // Each lookup throws if its id is absent under source or the view is not of the given
        // class; the quoted text names the field in that error.
        target.ll_main = Utils.findRequiredViewAsType(source, com.ixtavik.forum.R.id.ll_main, "field 'll_main'", LinearLayout.class);
        // Field names and ids differ in several places; ll_topbar is read from layout_topbar, so
        // renaming either side means changing this line.
        target.ll_topbar = Utils.findRequiredViewAsType(source, com.ixtavik.forum.R.id.layout_topbar, "field 'll_topbar'", LinearLayout.class);
        target.ll_share_and_close = Utils.findRequiredViewAsType(source, com.ixtavik.forum.R.id.ll_share_and_close, "field 'll_share_and_close'", LinearLayout.class);
        // findRequiredView does no cast, so view_line stays a plain View of any class.
        target.view_line = Utils.findRequiredView(source, com.ixtavik.forum.R.id.view_line, "field 'view_line'");
        // backIv, title, refleshIv, deleteIv, shareIv and closeIv come in _miniProgram and
        // _classify pairs, each pair read from ids that differ only in that suffix.
        target.backIv_miniProgram = Utils.findRequiredViewAsType(source, com.ixtavik.forum.R.id.backiv_miniProgram, "field 'backIv_miniProgram'", ImageView.class);
        target.backIv_classify = Utils.findRequiredViewAsType(source, com.ixtavik.forum.R.id.backiv_classify, "field 'backIv_classify'", ImageView.class);
        target.title_miniProgram = Utils.findRequiredViewAsType(source, com.ixtavik.forum.R.id.titletv_miniProgram, "field 'title_miniProgram'", TextView.class);
        target.title_classify = Utils.findRequiredViewAsType(source, com.ixtavik.forum.R.id.titletv_classify, "field 'title_classify'", TextView.class);
        target.refleshIv_miniProgram = Utils.findRequiredViewAsType(source, com.ixtavik.forum.R.id.refleshiv_miniProgram, "field 'refleshIv_miniProgram'", ImageView.class);
        target.deleteIv_miniProgram = Utils.findRequiredViewAsType(source, com.ixtavik.forum.R.id.deleteiv_miniProgram, "field 'deleteIv_miniProgram'", ImageView.class);
        target.shareIv_miniProgram = Utils.findRequiredViewAsType(source, com.ixtavik.forum.R.id.shareiv_miniProgram, "field 'shareIv_miniProgram'", ImageView.class);
        target.closeIv_miniProgram = Utils.findRequiredViewAsType(source, com.ixtavik.forum.R.id.closeiv_miniProgram, "field 'closeIv_miniProgram'", ImageView.class);
        target.refleshIv_classify = Utils.findRequiredViewAsType(source, com.ixtavik.forum.R.id.refleshiv_classify, "field 'refleshIv_classify'", ImageView.class);
        target.deleteIv_classify = Utils.findRequiredViewAsType(source, com.ixtavik.forum.R.id.deleteiv_classify, "field 'deleteIv_classify'", ImageView.class);
        target.shareIv_classify = Utils.findRequiredViewAsType(source, com.ixtavik.forum.R.id.shareiv_classify, "field 'shareIv_classify'", ImageView.class);
        target.closeIv_classify = Utils.findRequiredViewAsType(source, com.ixtavik.forum.R.id.closeiv_classify, "field 'closeIv_classify'", ImageView.class);
        target.progressbar = Utils.findRequiredViewAsType(source, com.ixtavik.forum.R.id.progressbar, "field 'progressbar'", ProgressBar.class);
        target.rel_root = Utils.findRequiredViewAsType(source, com.ixtavik.forum.R.id.rel_root, "field 'rel_root'", RelativeLayout.class);
        target.rel_novideo = Utils.findRequiredViewAsType(source, com.ixtavik.forum.R.id.rel_novideo, "field 'rel_novideo'", RelativeLayout.class);
        target.frame_full_video = Utils.findRequiredViewAsType(source, com.ixtavik.forum.R.id.frame_full_video, "field 'frame_full_video'",FrameLayout.class);

        // toolbarMiniProgram comes from toolbar_miniProgram; the classify toolbar is bound further
        // down as toolbar_lassify.
        target.toolbarMiniProgram = Utils.findRequiredViewAsType(source, com.ixtavik.forum.R.id.toolbar_miniProgram, "field 'toolbarMiniProgram'", Toolbar.class);

        // The reply bar is typed as DelegateBottomReplayComponent, so the view with this id must
        // be that class or a subclass.
        target.bottom_replay_component = Utils.findRequiredViewAsType(source, com.ixtavik.forum.R.id.bottom_replay_component, "field 'bottom_replay_component'", DelegateBottomReplayComponent.class);
        // backRl_miniProgram reads the view with id ll_share_left, and backRl_classify below reads
        // rl_finish, so these field names do not match their ids.
        target.backRl_miniProgram = Utils.findRequiredViewAsType(source, com.ixtavik.forum.R.id.ll_share_left, "field 'backRl_miniProgram'", RelativeLayout.class);

        target.backRl_classify = Utils.findRequiredViewAsType(source, com.ixtavik.forum.R.id.rl_finish, "field 'backRl_classify'", RelativeLayout.class);
        target.rlRefresh = Utils.findRequiredViewAsType(source, com.ixtavik.forum.R.id.rl_refresh, "field 'rlRefresh'", RelativeLayout.class);
        target.toolbar_lassify = Utils.findRequiredViewAsType(source, com.ixtavik.forum.R.id.toolbar_lassify, "field 'toolbar_lassify'", Toolbar.class);
        target.rel_top_refresh = Utils.findRequiredViewAsType(source, com.ixtavik.forum.R.id.rel_top_refresh, "field 'rel_top_refresh'", RelativeLayout.class);
        // icon_share is bound as a RelativeLayout, not an image view.
        target.icon_share = Utils.findRequiredViewAsType(source, com.ixtavik.forum.R.id.icon_share, "field 'icon_share'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads target into a local before clearing the field, so the views below can still be
        // nulled through it.
        SystemWebviewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Marking the binding spent first makes any later unbind throw.
        this.target = null;


        // Each field set in the constructor is nulled so the activity stops holding the views;
        // code running after unbind must not use them.
        target.ll_main = null;
        target.ll_topbar = null;
        target.ll_share_and_close = null;
        target.view_line = null;
        target.backIv_miniProgram = null;
        target.backIv_classify = null;
        target.title_miniProgram = null;
        target.title_classify = null;
        target.refleshIv_miniProgram = null;
        target.deleteIv_miniProgram = null;
        target.shareIv_miniProgram = null;
        target.closeIv_miniProgram = null;
        target.refleshIv_classify = null;
        target.deleteIv_classify = null;
        target.shareIv_classify = null;
        target.closeIv_classify = null;
        target.progressbar = null;
        target.rel_root = null;
        target.rel_novideo = null;
        target.frame_full_video = null;
        target.toolbarMiniProgram = null;
        target.bottom_replay_component = null;
        target.backRl_miniProgram = null;
        target.backRl_classify = null;
        target.rlRefresh = null;
        target.toolbar_lassify=null;
        target.rel_top_refresh = null;
        target.icon_share=null;

    }
}
