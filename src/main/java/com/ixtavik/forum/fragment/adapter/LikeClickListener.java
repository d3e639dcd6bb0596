/*
 * Handles a tap on a video card's like area. Logged-out users are sent to the login screen and
 * fast repeat taps are dropped; otherwise the like animation plays on the heart icon. Its public
 * fields hold the adapter, views, entity and position of one bound row. LikeAnimatorListener reads
 * those fields and performs the actual state flip and request once the animation ends.
 */
package com.ixtavik.forum.fragment.adapter;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.LoginActivity;
import com.qianfanyun.base.entity.infoflowmodule.ShortVideoEntity;
import com.wangjing.utilslibrary.ClickUtils;

import session.UserManager;

public class LikeClickListener implements View.OnClickListener {
    public final ShortVideoListAdapter adapter;
    public final RelativeLayout likeLayout;
    public final ShortVideoEntity entity;
    public final ImageView imageView;
    public final TextView likeCountView;
    /**
     * The adapter position at bind time, only handed on to requestLike.
     */
    public final int position;

    public LikeClickListener(ShortVideoListAdapter adapter, RelativeLayout likeLayout,
                             ShortVideoEntity entity, ImageView imageView, TextView likeCountView,
                             int position) {
        this.adapter = adapter;
        this.likeLayout = likeLayout;
        this.entity = entity;
        this.imageView = imageView;
        this.likeCountView = likeCountView;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Clickability is blocked until the request's onAfter restores it. In the not-logged-in
        // and fast-click branches it is restored right away.
        likeLayout.setClickable(false);

        if (UserManager.getInstance().isLogin()) {
            if (!ClickUtils.isFastClick()) {
                likeLayout.setEnabled(false);
                // Read before the animation starts, so the end listener flips from the state as it
                // was at tap time.
                int isLike = entity.getIs_liked();
                //动效
                AnimatorSet animatorSet = (AnimatorSet) AnimatorInflater.loadAnimator(adapter.context, R.animator.btn_like_click);
                animatorSet.setTarget(imageView);
                animatorSet.start();
                animatorSet.addListener(new LikeAnimatorListener(this, isLike));
                likeLayout.setEnabled(true);
            } else {
                likeLayout.setClickable(true);
            }
        } else {
            adapter.context.startActivity(new Intent(adapter.context, LoginActivity.class));
            likeLayout.setClickable(true);
        }
    }
}
