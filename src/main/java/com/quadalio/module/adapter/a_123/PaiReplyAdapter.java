/*
 * Reuses the video comment row for a post's reply and adds reply handling after the parent has
 * bound the row. A single listener is shared by the whole row and its reply button. For a
 * signed-in user it opens a PaiReplyView aimed at this reply, and on success it posts an event on
 * the app bus that carries the post id and reply id.
 */
package com.quadalio.module.adapter.a_123;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.LoginActivity;
import com.ixtavik.forum.wedgit.video.VideoCommentAdapter;
import com.qianfanyun.base.entity.event.pai.ReplyInfoEvent;
import com.qianfanyun.base.entity.pai.newpai.PaiReplyCallBackEntity;
import com.qianfanyun.base.entity.pai.newpai.PaiReplyEntity;
import com.qianfanyun.base.wedgit.pai.PaiReplyView;

import session.UserManager;

/**
 * 动态详情的一条回复（123）：画法与视频的评论一行相同（{@link VideoCommentAdapter}：头像、昵称、时间、内容、图片、点赞）。
 * 点这一行或它的“回复”回复这条回复（@ 对方）；成功后发 ReplyInfoEvent，详情页的回复数加一。
 */
public class PaiReplyAdapter extends VideoCommentAdapter {

    private androidx.fragment.app.FragmentManager fragmentManager;
    private int value;
    /** the post (side id) the reply belongs to */
    private int sideId;

    public PaiReplyAdapter(android.content.Context context, androidx.fragment.app.FragmentManager fragmentManager, PaiReplyEntity entity, int value, int sideId) {
        super(context, fragmentManager, entity, sideId, 0);
        this.fragmentManager = fragmentManager;
        this.value = value;
        this.sideId = sideId;
    }

    @Override
    public void onBindViewHolder(@NonNull MainViewHolder holder, int position, int offsetTotal) {
        // The parent binds first, so the listeners set below replace any that the parent put on
        // these views.
        super.onBindViewHolder(holder, position, offsetTotal);
        // The reply is read once per bind and captured by the listener, so a later tap acts on the
        // reply the row showed when it was bound.
        final PaiReplyEntity reply = getData();
        View.OnClickListener answer = v -> {
            // A signed-out user is only sent to LoginActivity; no reply view opens.
            if (!UserManager.getInstance().isLogin()) {
                v.getContext().startActivity(new Intent(v.getContext(), LoginActivity.class));
                return;
            }
            PaiReplyView replyView = new PaiReplyView();
            // A reply without a user is addressed with an empty name; the number 2 and the reply's
            // content are passed through unchanged.
            replyView.showReplyTo(fragmentManager, sideId, reply.getId(), reply.getUser() == null ? "" : reply.getUser().getUsername(), 2, reply.getContent());
            replyView.setCallback(new PaiReplyView.ReplyCallback() {
                @Override
                public void onReplySuccess(PaiReplyCallBackEntity entity) {
                    ReplyInfoEvent event = new ReplyInfoEvent();
                    event.setSideId(sideId);
                    event.setReplyId(reply.getId());
                    // The event carries only the two ids; whoever listens on the bus decides what
                    // to update.
                    MyApplication.getBus().post(event);
                }
            });
        };
        holder.itemView.setOnClickListener(answer);
        holder.itemView.findViewById(R.id.tv_reply_item_video_comment).setOnClickListener(answer);
    }
}
