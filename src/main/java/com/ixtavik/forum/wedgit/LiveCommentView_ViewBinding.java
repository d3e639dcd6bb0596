/*
 * Links LiveCommentView's six view fields to an inflated layout and clears them again. The
 * constructor looks up each id in source and assigns the result to the matching field. unbind
 * nulls every field so the fragment no longer holds its views.
 */
package com.ixtavik.forum.wedgit;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;
import com.qianfanyun.base.wedgit.PasteEditText;
import com.qianfanyun.base.wedgit.expression.ChatExpressionView;

public class LiveCommentView_ViewBinding implements Unbinder {
  public LiveCommentView target;

  @UiThread
  public LiveCommentView_ViewBinding(LiveCommentView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is of another type, using the
    // quoted field name in the message, so a layout missing any of these six ids fails here.
    target.llEmoji = Utils.findRequiredViewAsType(source, R.id.ll_emoji_live, "field 'llEmoji'", LinearLayout.class);
    target.etReply = Utils.findRequiredViewAsType(source, R.id.et_comment_live, "field 'etReply'", PasteEditText.class);
    target.llSend = Utils.findRequiredViewAsType(source, R.id.ll_send_live, "field 'llSend'", LinearLayout.class);
    target.imvSend = Utils.findRequiredViewAsType(source, R.id.iv_send_live, "field 'imvSend'", ImageView.class);
    target.emojiViewpager = Utils.findRequiredViewAsType(source, R.id.emoji_viewpager_live, "field 'emojiViewpager'", ChatExpressionView.class);
    target.RlEmojiRoot = Utils.findRequiredViewAsType(source, R.id.rl_emoji_root_live, "field 'RlEmojiRoot'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveCommentView target = this.target;
    // This null check makes a second unbind throw instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's own reference is cleared first, so an unbind call that fails part-way still
    // counts as used.
    this.target = null;

    target.llEmoji = null;
    target.etReply = null;
    target.llSend = null;
    target.imvSend = null;
    target.emojiViewpager = null;
    target.RlEmojiRoot = null;
  }
}
