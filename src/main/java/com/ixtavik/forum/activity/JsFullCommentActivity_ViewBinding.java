/*
 * Connects the comment screen's view fields to the views in its layout, and sends clicks from
 * eight of those views to one handler. The constructor looks up each id under a root view, casts
 * the view to the field's type and stores it on the activity. It then attaches a debouncing click
 * listener to every id in the click list. unbind clears the target reference and every field it
 * set, and may be called only once per binding.
 */
package com.ixtavik.forum.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;
import com.qianfanyun.base.wedgit.PasteEditText;
import com.qianfanyun.base.wedgit.expression.ChatExpressionView;

/**
 * Binds the web page's full comment screen's @BindView fields (ButterKnife.bind in init and
 * onCreate); the views of its @OnClick list send clicks to onViewClicked.
 */
public class JsFullCommentActivity_ViewBinding implements Unbinder {
  /**
   * Held only so that unbind can clear the fields; it becomes null after the first unbind.
   */
  public JsFullCommentActivity target;

  @UiThread
  public JsFullCommentActivity_ViewBinding(JsFullCommentActivity target) {
    // The search starts from the window's decor view, which covers the whole activity layout, so
    // the activity must have set its content view before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JsFullCommentActivity_ViewBinding(final JsFullCommentActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the field in its message, when the id is
    // absent or the view is not of the given class. A layout change that drops or retypes any of
    // these views therefore fails at binding time, not later.
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    // The rl_finish view is read as a TextView, so the layout must keep a TextView or a subclass
    // under that id.
    target.rlFinish = Utils.findRequiredViewAsType(source, R.id.rl_finish, "field 'rlFinish'", TextView.class);
    target.activityPublish = Utils.findRequiredViewAsType(source, R.id.activity_publish, "field 'activityPublish'", LinearLayout.class);
    target.imgFace = Utils.findRequiredViewAsType(source, R.id.img_face, "field 'imgFace'", ImageView.class);
    target.imgAt = Utils.findRequiredViewAsType(source, R.id.img_at, "field 'imgAt'", ImageView.class);
    target.rvImage = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rvImage'", RecyclerView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.imvDelAddress = Utils.findRequiredViewAsType(source, R.id.imv_del_address, "field 'imvDelAddress'", ImageView.class);
    target.publishEtTitle = Utils.findRequiredViewAsType(source, R.id.publish_et_title, "field 'publishEtTitle'", EditText.class);
    target.tvInputContent = Utils.findRequiredViewAsType(source, R.id.tv_input_content, "field 'tvInputContent'", PasteEditText.class);
    target.linBottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'linBottom'", LinearLayout.class);
    target.ivNiming = Utils.findRequiredViewAsType(source, R.id.iv_niming, "field 'ivNiming'", ImageView.class);
    target.tvForumPublish = Utils.findRequiredViewAsType(source, R.id.tv_forum_publish, "field 'tvForumPublish'", TextView.class);
    target.emoji_viewpager = Utils.findRequiredViewAsType(source, R.id.emoji_viewpager, "field 'emoji_viewpager'", ChatExpressionView.class);
    target.linFace = Utils.findRequiredViewAsType(source, R.id.lin_face, "field 'linFace'", LinearLayout.class);
    target.ll_position = Utils.findRequiredViewAsType(source, R.id.ll_position, "field 'll_position'", LinearLayout.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.publishForumTitle = Utils.findRequiredViewAsType(source, R.id.publish_forum_title, "field 'publishForumTitle'", TextView.class);
    target.rlTips = Utils.findRequiredViewAsType(source, R.id.rl_tips, "field 'rlTips'", RelativeLayout.class);
    target.selectForumsLayout = Utils.findRequiredViewAsType(source, R.id.select_forums_layout, "field 'selectForumsLayout'", RelativeLayout.class);
    // These views share one handler, so onViewClicked has to tell them apart by the clicked view's
    // id.
    for (int id : new int[]{R.id.img_at, R.id.iv_niming, R.id.tv_forum_publish, R.id.img_face, R.id.tv_address, R.id.imv_del_address, R.id.rl_finish, R.id.rl_tips}) {
      // All DebouncingOnClickListener instances share one enabled flag, which each click turns off
      // until the main thread posts it back on. A second tap on any of these views in the same
      // frame is therefore dropped.
      Utils.findRequiredView(source, id, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          // This uses target, the final constructor parameter, not the field, so the handler still
          // reaches the activity after unbind clears this.target.
          target.onViewClicked(v);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    JsFullCommentActivity target = this.target;
    // this.target is cleared before the fields, so a second unbind fails here instead of silently
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null drops the activity's references to the views of this layout.
    target.tvTips = null;
    target.rlFinish = null;
    target.activityPublish = null;
    target.imgFace = null;
    target.imgAt = null;
    target.rvImage = null;
    target.tvAddress = null;
    target.imvDelAddress = null;
    target.publishEtTitle = null;
    target.tvInputContent = null;
    target.linBottom = null;
    target.ivNiming = null;
    target.tvForumPublish = null;
    target.emoji_viewpager = null;
    target.linFace = null;
    target.ll_position = null;
    target.ivArrow = null;
    target.publishForumTitle = null;
    target.rlTips = null;
    target.selectForumsLayout = null;
  }
}
