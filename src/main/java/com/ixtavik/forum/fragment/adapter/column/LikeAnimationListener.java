/*
 * Completes a like or unlike once the click animation ends. It adjusts the shown count, swaps the
 * icon and flips the topic's liked flag, then starts the request through the adapter. wasLiked is
 * the flag captured at click time, so the direction of the change follows that value and not the
 * flag's state when the animation ends.
 */
package com.ixtavik.forum.fragment.adapter.column;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.core.content.ContextCompat;

import com.ixtavik.forum.R;
import com.qianfanyun.base.util.DrawableTintUtil;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;

public class LikeAnimationListener extends AnimatorListenerAdapter {
    public final TopicLikeClickListener clickListener;
    public final int wasLiked;

    public LikeAnimationListener(TopicLikeClickListener clickListener, int wasLiked) {
        this.clickListener = clickListener;
        this.wasLiked = wasLiked;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // The count from before the change is kept so that the request can restore it if it fails.
        String likeNum = clickListener.topic.getLike_num();
        try {
            // Counts containing "w" are left unchanged. A count that is not numeric throws and is
            // caught, so only the icon and flag change. For example, "12" with wasLiked 0 becomes
            // "13".
            if (!clickListener.topic.getLike_num().contains("w")) {
                int num = Integer.parseInt(clickListener.topic.getLike_num());
                if (wasLiked == 1) {
                    num--;
                } else if (wasLiked == 0) {
                    num++;
                }
                clickListener.topic.setLike_num(num + "");
                clickListener.topicHolder.zanNum.setText(num + "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 动画结束后切换点赞状态
        if (wasLiked == 1) {
            clickListener.topicHolder.zanIcon.setImageResource(R.mipmap.icon_home_like_white);
            clickListener.topic.setIs_liked(0);
        } else if (wasLiked == 0) {
            clickListener.topicHolder.zanIcon.setImageDrawable(DrawableTintUtil.tint(ContextCompat.getDrawable(ColumnTopicAdapter.getContext(clickListener.adapter), R.mipmap.icon_like_small_pressed), ConfigHelper.getColorMainInt(ColumnTopicAdapter.getContext(clickListener.adapter))));
            clickListener.topic.setIs_liked(1);
        }
        // The request is sent whatever wasLiked was, even a value other than 0 or 1, which changes
        // neither the icon nor the flag.
        ColumnTopicAdapter.sendLike(clickListener.adapter, clickListener.topic.getId(), clickListener.topicHolder.zanLayout, clickListener.topicHolder.zanNum, likeNum, clickListener.topic);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);

    }
}
