/*
 * Finishes a like toggle on a video card once the click animation ends. From the like state
 * captured at tap time it changes the count, swaps the icon and stores the new state on the
 * entity. It then passes the entity, views, count text from before the change and position to the
 * adapter's like request. It reads all of this through the FeedLikeClickListener that created it,
 * so it changes the entity and holder that were bound when the user tapped.
 */
package com.ixtavik.forum.fragment.adapter.column;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.core.content.ContextCompat;

import com.ixtavik.forum.R;
import com.qianfanyun.base.entity.infoflowmodule.ShortVideoEntity;
import com.qianfanyun.base.util.DrawableTintUtil;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;

public class FeedLikeAnimatorListener extends AnimatorListenerAdapter {
    private final FeedLikeClickListener listener;

    /**
     * Like state read at tap time, not at animation end: 1 means liked, so the handler unlikes; 0
     * means not liked, so it likes; any other value leaves the count and icon alone but still
     * sends the request.
     */
    private final int isLiked;

    public FeedLikeAnimatorListener(FeedLikeClickListener listener, int isLiked) {
        this.listener = listener;
        this.isLiked = isLiked;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);

        // Captured before any change so the request gets the old count text along with the updated
        // entity.
        String oldLikeStr = "" + listener.entity.getLike_num();
        try {
            if (!("" + listener.entity.getLike_num()).contains("w")) {
                int likeNum = listener.entity.getLike_num();
                // Example: a liked video with 12 likes ends showing 11; an unliked one with 12
                // ends showing 13.
                if (isLiked == 1) {
                    likeNum = likeNum - 1;
                } else if (isLiked == 0) {
                    likeNum = likeNum + 1;
                }
                listener.entity.setLike_num(likeNum);
                listener.holder.likeNum.setText("" + likeNum);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (isLiked == 1) {
            listener.holder.likeIcon.setImageResource(R.mipmap.icon_short_video_list_like);
            listener.entity.setIs_liked(0);
        } else if (isLiked == 0) {
            // The liked look is the same list icon, tinted with the theme's main color.
            listener.holder.likeIcon.setImageDrawable(DrawableTintUtil.tintDrawable(ContextCompat.getDrawable(ColumnVideoAdapter.accessContext(listener.adapter), R.mipmap.icon_short_video_list_like), ConfigHelper.getColorMainInt(ColumnVideoAdapter.accessContext(listener.adapter))));
            listener.entity.setIs_liked(1);
        }
        ColumnVideoAdapter.accessRequestLike(listener.adapter, listener.entity, listener.holder.likeLayout, listener.holder.likeNum, oldLikeStr, listener.position);
    }
}
