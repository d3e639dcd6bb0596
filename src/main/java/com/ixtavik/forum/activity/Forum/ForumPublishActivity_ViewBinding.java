/*
 * Binds ForumPublishActivity's layout views into the activity's fields with ButterKnife helpers,
 * and routes clicks on six views to the activity's single onClick(View) through debouncing
 * listeners. The constructor looks up every id under a source view, by default the window's decor
 * view, and a missing required view raises an error naming the field it was meant for. Each view
 * that gets a listener is also kept here so unbind can detach it. unbind clears all of this and
 * may run once; a second call throws.
 */
package com.ixtavik.forum.activity.Forum;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.MyScrollView;
import com.qianfanyun.base.wedgit.CustomRecyclerView;
import com.qianfanyun.base.wedgit.expression.ChatExpressionView;
import com.qianfanyun.qfui.rlayout.RTextView;

public class ForumPublishActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled; unbind sets it to null, which is how a repeated unbind
     * is detected.
     */
    public ForumPublishActivity target;

    /**
     * This and the next five fields hold only the views given click listeners, kept so unbind can
     * remove those listeners.
     */
    public View publishTitleView;

    public View funSplashView;

    public View atView;

    public View anonymousView;

    public View finishView;

    /**
     * 添加图片&文字
     */
    public View addImgTxtView;

    /**
     * Searches the activity's decor view, so setContentView must already have run; otherwise the
     * lookups fail.
     */
    @UiThread
    public ForumPublishActivity_ViewBinding(ForumPublishActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source is the root searched for every id; the quoted descriptions are used only in the error
     * raised when a view is absent.
     */
    @UiThread
    public ForumPublishActivity_ViewBinding(final ForumPublishActivity activity, View source) {
        this.target = activity;

        activity.toolbar = Utils.findRequiredViewAsType(source, R.id.publish_forum_toolbar, "field 'toolbar'", Toolbar.class);
        View view;
        view = Utils.findRequiredView(source, R.id.publish_forum_title, "field 'publish_forum_title' and method 'onClick'");
        // castView checks that the found view is a TextView and fails with the field name if not;
        // the uncast view is kept for the listener.
        activity.publish_forum_title = Utils.castView(view, R.id.publish_forum_title, "field 'publish_forum_title'", TextView.class);
        this.publishTitleView = view;
        // DebouncingOnClickListener ignores a click that arrives before clicking is re-enabled on
        // the main thread, so rapid taps give one call; all six listeners call the same
        // activity.onClick, passing the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });

        // Views without handlers are found and type-checked in one step by findRequiredViewAsType.
        activity.linBottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'linBottom'", LinearLayout.class);
        activity.linFace = Utils.findRequiredViewAsType(source, R.id.lin_face, "field 'linFace'", LinearLayout.class);
        activity.edit_forumPublishTitle = Utils.findRequiredViewAsType(source, R.id.forum_publish_et_title, "field 'edit_forumPublishTitle'", EditText.class);
        activity.imgPhoto = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'imgPhoto'", ImageView.class);
        activity.imgFace = Utils.findRequiredViewAsType(source, R.id.img_face, "field 'imgFace'", ImageView.class);
        activity.emojiViewpager = Utils.findRequiredViewAsType(source, R.id.emoji_viewpager, "field 'emojiViewpager'", ChatExpressionView.class);
        activity.tv_forum_publish = Utils.findRequiredViewAsType(source, R.id.tv_forum_publish, "field 'tv_forum_publish'", TextView.class);
        activity.ll_sort = Utils.findRequiredViewAsType(source, R.id.ll_sort, "field 'll_sort'", LinearLayout.class);
        activity.rv_themes = Utils.findRequiredViewAsType(source, R.id.rv_themes, "field 'rv_themes'", RecyclerView.class);
        activity.ll_classify_info = Utils.findRequiredViewAsType(source, R.id.ll_classify_info, "field 'll_classify_info'", LinearLayout.class);
        activity.rv_add_content = Utils.findRequiredViewAsType(source, R.id.rv_add_content, "field 'rv_add_content'", CustomRecyclerView.class);
        activity.sv_root = Utils.findRequiredViewAsType(source, R.id.sv_root, "field 'sv_root'", MyScrollView.class);
        activity.tv_select_theme = Utils.findRequiredViewAsType(source, R.id.tv_select_theme, "field 'tv_select_theme'", TextView.class);
        activity.ll_select_theme = Utils.findRequiredViewAsType(source, R.id.ll_select_theme, "field 'll_select_theme'", LinearLayout.class);
        // Both dividers are bound as plain View, so no type check is made on them.
        activity.v_divider = Utils.findRequiredView(source, R.id.v_divider, "field 'v_divider'");
        activity.v_classify_divider = Utils.findRequiredView(source, R.id.v_classify_divider, "field 'v_classify_divider'");

        // Same pattern as the title: find, cast, keep for unbinding, then attach the shared
        // debounced handler.
        view = Utils.findRequiredView(source, R.id.iv_fun_splash, "field 'iv_fun_splash' and method 'onClick'");
        activity.iv_fun_splash = Utils.castView(view, R.id.iv_fun_splash, "field 'iv_fun_splash'", ImageView.class);
        this.funSplashView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.img_at, "field 'img_at' and method 'onClick'");
        activity.img_at = Utils.castView(view, R.id.img_at, "field 'img_at'", ImageView.class);
        this.atView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });

        activity.sv_input_content = Utils.findRequiredViewAsType(source, R.id.sv_input_content, "field 'sv_input_content'", MyScrollView.class);
        activity.activity_publish = Utils.findRequiredViewAsType(source, R.id.activity_publish, "field 'activity_publish'", LinearLayout.class);
        activity.rl_tips = Utils.findRequiredViewAsType(source, R.id.rl_tips, "field 'rl_tips'", RelativeLayout.class);
        activity.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
        activity.iv_arrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'iv_arrow'", ImageView.class);

        view = Utils.findRequiredView(source, R.id.tv_niming, "field 'tv_niming' and method 'onClick'");
        activity.tv_niming = Utils.castView(view, R.id.tv_niming, "field 'tv_niming'", RTextView.class);
        this.anonymousView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });

        // rl_finish and ll_add_imgtxt receive only a click handler; the activity has no field for
        // them, so this binding holds the only reference used to detach it.
        view = Utils.findRequiredView(source, R.id.rl_finish, "method 'onClick'");
        this.finishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_add_imgtxt, "method 'onClick'");
        this.addImgTxtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying target into a local first lets the null check reject a repeat call before
        // anything is changed.
        ForumPublishActivity activity = this.target;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the rest, so any later unbind hits the exception instead of running
        // twice.
        this.target = null;

        // Nulling the activity's fields drops its references to the layout views after unbinding.
        activity.toolbar = null;
        activity.publish_forum_title = null;
        activity.linBottom = null;
        activity.linFace = null;
        activity.edit_forumPublishTitle = null;
        activity.imgPhoto = null;
        activity.imgFace = null;
        activity.emojiViewpager = null;
        activity.tv_forum_publish = null;
        activity.ll_sort = null;
        activity.rv_themes = null;
        activity.ll_classify_info = null;
        activity.rv_add_content = null;
        activity.sv_root = null;
        activity.tv_select_theme = null;
        activity.ll_select_theme = null;
        activity.v_divider = null;
        activity.v_classify_divider = null;
        activity.iv_fun_splash = null;
        activity.img_at = null;
        activity.sv_input_content = null;
        activity.activity_publish = null;
        activity.rl_tips = null;
        activity.tv_tips = null;
        activity.iv_arrow = null;
        activity.tv_niming = null;

        // The anonymous listeners capture the activity and this binding, so removing them keeps
        // those views from holding either; each reference is cleared only after its listener is
        // removed.
        this.publishTitleView.setOnClickListener(null);
        this.publishTitleView = null;
        this.funSplashView.setOnClickListener(null);
        this.funSplashView = null;
        this.atView.setOnClickListener(null);
        this.atView = null;
        this.anonymousView.setOnClickListener(null);
        this.anonymousView = null;
        this.finishView.setOnClickListener(null);
        this.finishView = null;
        this.addImgTxtView.setOnClickListener(null);
        this.addImgTxtView = null;
    }
}
