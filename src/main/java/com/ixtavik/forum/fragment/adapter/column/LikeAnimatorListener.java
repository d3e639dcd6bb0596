/*
 * Finishes a like toggle on a simple video card when the click animation ends. From the like state
 * captured at tap time it changes the count, swaps the icon, recolors the count text and stores
 * the new state on the entity. It then passes the entity, views, old count text and position to
 * the adapter's like request. Unlike FeedLikeAnimatorListener, the unliked look depends on the
 * adapter's style id. All shared state comes through the LikeClickListener that created it.
 */
package com.ixtavik.forum.fragment.adapter.column;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.ixtavik.forum.R;
import com.qianfanyun.base.entity.infoflowmodule.ShortVideoEntity;
import com.qianfanyun.base.util.DrawableTintUtil;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;

public class LikeAnimatorListener extends AnimatorListenerAdapter {
    private final LikeClickListener listener;

    /**
     * 1 means the item was liked at tap time, 0 that it was not; any other value skips the visual
     * change but still sends the request.
     */
    private final int isLiked;

    public LikeAnimatorListener(LikeClickListener listener, int isLiked) {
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

        // Kept from before the change so the request receives the old count text.
        String oldLikeStr = "" + listener.entity.getLike_num();
        try {
            if (!("" + listener.entity.getLike_num()).contains("w")) {
                int likeNum = listener.entity.getLike_num();
                // Example: 7 likes with isLiked 1 shows 6; with isLiked 0 it shows 8.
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
            int textColor;
            int image;
            // Style 2 gets the grey icon with #888888 text; every other style gets the white icon
            // with white text.
            if (ColumnVideoAdapter.accessStyleId(listener.adapter) == 2) {
                textColor = Color.parseColor("#888888");
                image = R.mipmap.icon_like_small_normal;
            } else {
                textColor = Color.parseColor("#FFFFFF");
                image = R.mipmap.icon_like_small_white;
            }
            listener.holder.likeIcon.setImageResource(image);
            listener.entity.setIs_liked(0);
            listener.holder.likeNum.setTextColor(textColor);
        } else if (isLiked == 0) {
            // When liked, both the icon tint and the count color use the theme's main color.
            listener.holder.likeIcon.setImageDrawable(DrawableTintUtil.tintDrawable(ContextCompat.getDrawable(ColumnVideoAdapter.accessContext(listener.adapter), R.mipmap.icon_short_video_list_like), ConfigHelper.getColorMainInt(ColumnVideoAdapter.accessContext(listener.adapter))));
            listener.entity.setIs_liked(1);
            listener.holder.likeNum.setTextColor(ConfigHelper.getColorMainInt(ColumnVideoAdapter.accessContext(listener.adapter)));
        }
        // Runs after the entity already holds the new state and count.
        ColumnVideoAdapter.accessRequestLike(listener.adapter, listener.entity, listener.holder.likeLayout, listener.holder.likeNum, oldLikeStr, listener.position);
    }
}
