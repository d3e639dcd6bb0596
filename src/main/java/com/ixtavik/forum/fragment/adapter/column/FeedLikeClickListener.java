/*
 * Handles taps on the like area of a ColumnVideoAdapter.VideoViewHolder. Logged-out users are sent
 * to the login screen and fast repeat taps are dropped. Otherwise the btn_like_click animation
 * plays on the like icon, and a FeedLikeAnimatorListener finishes the toggle when it ends. Its
 * package-visible fields are the state that listener reads, so each instance is tied to one bound
 * item and position.
 */
package com.ixtavik.forum.fragment.adapter.column;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.content.Intent;
import android.view.View;

import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.LoginActivity;
import com.qianfanyun.base.entity.infoflowmodule.ShortVideoEntity;
import com.wangjing.utilslibrary.ClickUtils;

import session.UserManager;

public class FeedLikeClickListener implements View.OnClickListener {

    /**
     * Package-visible so FeedLikeAnimatorListener can reach the adapter, views, entity and
     * position captured at bind time.
     */
    final ColumnVideoAdapter adapter;

    final ColumnVideoAdapter.VideoViewHolder holder;

    final ShortVideoEntity entity;

    final int position;

    public FeedLikeClickListener(ColumnVideoAdapter adapter, ColumnVideoAdapter.VideoViewHolder holder, ShortVideoEntity item, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.entity = item;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Unclickable until the request's onAfter sets it back; the logged-out and fast-double-click
        // branches restore it here.
        holder.likeLayout.setClickable(false);
        if (UserManager.getInstance().isLogin()) {
            // A dropped repeat tap starts no request, so clicking is restored here at once.
            if (ClickUtils.isFastDoubleClick()) {
                holder.likeLayout.setClickable(true);
                return;
            }
            holder.likeLayout.setEnabled(false);
            // Captured before the animation so the end handler toggles from the state the user saw
            // when tapping.
            int isLiked = entity.getIs_liked();
            AnimatorSet animatorSet = (AnimatorSet) AnimatorInflater.loadAnimator(ColumnVideoAdapter.accessContext(adapter), R.animator.btn_like_click);
            animatorSet.setTarget(holder.likeIcon);
            animatorSet.start();
            animatorSet.addListener(new FeedLikeAnimatorListener(this, isLiked));
            holder.likeLayout.setEnabled(true);
        } else {
            // A logged-out tap opens LoginActivity and leaves the item's like state and count
            // unchanged.
            Intent intent = new Intent(ColumnVideoAdapter.accessContext(adapter), LoginActivity.class);
            ColumnVideoAdapter.accessContext(adapter).startActivity(intent);
            holder.likeLayout.setClickable(true);

        }
    }
}
