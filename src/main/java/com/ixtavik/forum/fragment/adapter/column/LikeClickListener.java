/*
 * Handles taps on the like area of a ColumnVideoAdapter.SimpleVideoViewHolder. Logged-out users
 * are sent to the login screen and fast repeat taps are ignored. Otherwise the btn_like_click
 * animation plays on the like icon, and a LikeAnimatorListener applies the toggle and sends the
 * request when it ends. The package-visible fields are what that listener reads, so each instance
 * is tied to one bound item and position.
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

public class LikeClickListener implements View.OnClickListener {

    /**
     * Package-visible so LikeAnimatorListener can reach the adapter, views, entity and position
     * captured at bind time.
     */
    final ColumnVideoAdapter adapter;

    final ColumnVideoAdapter.SimpleVideoViewHolder holder;

    final ShortVideoEntity entity;

    final int position;

    public LikeClickListener(ColumnVideoAdapter adapter, ColumnVideoAdapter.SimpleVideoViewHolder holder, ShortVideoEntity item, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.entity = item;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Unclickable until something sets it back; the logged-out and fast-double-click branches
        // restore it here.
        holder.likeLayout.setClickable(false);
        if (UserManager.getInstance().isLogin()) {
            // An ignored repeat tap starts no request, so clicking is restored here at once.
            if (ClickUtils.isFastDoubleClick()) {
                holder.likeLayout.setClickable(true);
                return;
            }
            holder.likeLayout.setEnabled(false);
            // Read before the animation so the end handler works from the state shown when the
            // user tapped.
            int isLiked = entity.getIs_liked();
            AnimatorSet animatorSet = (AnimatorSet) AnimatorInflater.loadAnimator(ColumnVideoAdapter.accessContext(adapter), R.animator.btn_like_click);
            animatorSet.setTarget(holder.likeIcon);
            animatorSet.start();
            animatorSet.addListener(new LikeAnimatorListener(this, isLiked));
            holder.likeLayout.setEnabled(true);
        } else {
            // A logged-out tap opens LoginActivity and does not touch the item's like state.
            Intent intent = new Intent(ColumnVideoAdapter.accessContext(adapter), LoginActivity.class);
            ColumnVideoAdapter.accessContext(adapter).startActivity(intent);
            holder.likeLayout.setClickable(true);

        }
    }
}
