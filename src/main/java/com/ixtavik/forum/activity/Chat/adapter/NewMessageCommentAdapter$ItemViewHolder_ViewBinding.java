/*
 * Fills the ten view fields of a comment-message row holder from its inflated layout and empties
 * them again. Each field is looked up by id with Utils.findRequiredViewAsType, which fails
 * straight away if the view is missing or cannot be cast to the field's type, such as RImageView
 * for img or RTextView for replyTv. unbind clears every field and the target in one pass, so
 * calling it twice throws instead of silently doing nothing.
 */
package com.ixtavik.forum.activity.Chat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;
import com.qianfanyun.base.wedgit.LayerIconsAvatar;
import com.qianfanyun.qfui.rlayout.RImageView;
import com.qianfanyun.qfui.rlayout.RTextView;

public class NewMessageCommentAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled; it is cleared first in unbind, so a later call sees null and throws.
     */
    public NewMessageCommentAdapter.ItemViewHolder target;

    @UiThread
    public NewMessageCommentAdapter$ItemViewHolder_ViewBinding(NewMessageCommentAdapter.ItemViewHolder itemViewHolder, View view) {
        this.target = itemViewHolder;
        // The quoted field name is only used in the failure message when a required view is
        // absent.
        itemViewHolder.root = Utils.findRequiredViewAsType(view, R.id.container_msg_comment, "field 'root'", RelativeLayout.class);
        itemViewHolder.avatar = Utils.findRequiredViewAsType(view, R.id.avatar_msg_comment, "field 'avatar'", LayerIconsAvatar.class);
        itemViewHolder.title = Utils.findRequiredViewAsType(view, R.id.title_msg_comment, "field 'title'", TextView.class);
        itemViewHolder.img = Utils.findRequiredViewAsType(view, R.id.img_msg_comment, "field 'img'", RImageView.class);
        itemViewHolder.isvideo = Utils.findRequiredViewAsType(view, R.id.isvideo_msg_comment, "field 'isvideo'", ImageView.class);
        itemViewHolder.username = Utils.findRequiredViewAsType(view, R.id.username_msg_comment, "field 'username'", TextView.class);
        itemViewHolder.des = Utils.findRequiredViewAsType(view, R.id.des_msg_comment, "field 'des'", TextView.class);
        itemViewHolder.content = Utils.findRequiredViewAsType(view, R.id.content_msg_comment, "field 'content'", TextView.class);
        itemViewHolder.replyTv = Utils.findRequiredViewAsType(view, R.id.reply_msg_comment, "field 'replyTv'", RTextView.class);
        itemViewHolder.date = Utils.findRequiredViewAsType(view, R.id.date_msg_comment, "field 'date'", TextView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        NewMessageCommentAdapter.ItemViewHolder itemViewHolder = this.target;
        // Only a still-bound holder has its fields nulled; the early return keeps the exception
        // for the cleared case.
        if (itemViewHolder != null) {
            this.target = null;
            itemViewHolder.root = null;
            itemViewHolder.avatar = null;
            itemViewHolder.title = null;
            itemViewHolder.img = null;
            itemViewHolder.isvideo = null;
            itemViewHolder.username = null;
            itemViewHolder.des = null;
            itemViewHolder.content = null;
            itemViewHolder.replyTv = null;
            itemViewHolder.date = null;
            return;
        }
        // Only reached when the target is already null, after an earlier unbind.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
