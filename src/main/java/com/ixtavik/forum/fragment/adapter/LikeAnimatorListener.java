/*
 * Finishes a like tap once its button animation ends. It first changes the bound video's like
 * count, icon and is_liked flag on screen, then asks the adapter to send the request. All state it
 * touches is reached through the LikeClickListener that created it, which also supplies the like
 * state read at tap time.
 */
package com.ixtavik.forum.fragment.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.core.content.ContextCompat;

import com.ixtavik.forum.R;
import com.qianfanyun.base.util.DrawableTintUtil;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;

public class LikeAnimatorListener extends AnimatorListenerAdapter {
    public final LikeClickListener likeClickListener;
    /**
     * The is_liked value read when the tap happened, before this listener flips it. 1 counts as
     * liked and 0 as not liked. Any other value leaves the count and icon unchanged, but the
     * request is still sent.
     */
    public final int isLiked;
    public LikeAnimatorListener(LikeClickListener likeClickListener, int isLiked) {
        this.likeClickListener = likeClickListener;
        this.isLiked = isLiked;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // Captured before the count is changed, so it holds the count shown before the tap; it is
        // handed on to requestLike together with the views.
        final String originCount = likeClickListener.entity.getLike_num() + "";//用于接口失败的回调
        try {
            if(!(likeClickListener.entity.getLike_num() + "").contains("w")){
                int likeNum = likeClickListener.entity.getLike_num();
                // Example: a liked video with 10 likes (isLiked 1) drops to 9, and an unliked one
                // rises from 10 to 11. Unlike updateLikeState, no floor at zero is applied here.
                if (isLiked == 1) {
                    likeNum = likeNum - 1;
                } else if (isLiked == 0) {
                    likeNum = likeNum + 1;
                }
                likeClickListener.entity.setLike_num(likeNum);
                likeClickListener.likeCountView.setText(likeNum + "");
            }
        } catch (Exception e) {
            // An exception while updating the count is only logged. The icon and flag below are
            // still flipped and the request is still sent.
            e.printStackTrace();
        }


        // This flip is optimistic: the icon and is_liked change before the server answers, and
        // requestLike reverts them through updateLikeState if the call fails.
        if (isLiked == 1) {
            likeClickListener.imageView.setImageResource(R.mipmap.icon_short_video_list_like);
            likeClickListener.entity.setIs_liked(0);
        } else if (isLiked == 0) {
            // The liked look is the same icon tinted with the skin's main color, matching what
            // onBindViewHolder draws for is_liked 1.
            likeClickListener.imageView.setImageDrawable(DrawableTintUtil.tint(ContextCompat.getDrawable(likeClickListener.adapter.context, R.mipmap.icon_short_video_list_like), ConfigHelper.getColorMainInt(likeClickListener.adapter.context)));
            likeClickListener.entity.setIs_liked(1);
        }

        // Called after is_liked has been flipped, so requestLike's callbacks read the new value
        // when deciding what to report or revert.
        likeClickListener.adapter.requestLike(likeClickListener.entity
                , likeClickListener.likeLayout, likeClickListener.likeCountView, originCount, likeClickListener.position);

    }

}
