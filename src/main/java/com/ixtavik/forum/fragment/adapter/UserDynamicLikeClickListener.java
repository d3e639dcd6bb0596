/*
 * Handles a tap on a row's like button. A logged-in user whose captured entity has is_liked 0 gets
 * the button disabled and the like animator played on the icon; LikeAnimationListener then updates
 * the row and sends the request. A tap on an entry already liked does nothing, and a user who is
 * not logged in is sent to LoginActivity. The adapter, entity, holder and position are fixed when
 * getView creates the listener.
 */
package com.ixtavik.forum.fragment.adapter;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.content.Intent;
import android.view.View;

import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.LoginActivity;
import com.qianfanyun.base.entity.my.ResultUserDynamicEntity;

import session.UserManager;

public class UserDynamicLikeClickListener implements View.OnClickListener {

    public final UserDynamicAdapter adapter;
    public final ResultUserDynamicEntity.UserDynamicEntity entity;
    public final UserDynamicAdapter.ItemHolder holder;
    public final int position;

    public UserDynamicLikeClickListener(UserDynamicAdapter adapter, ResultUserDynamicEntity.UserDynamicEntity entity, UserDynamicAdapter.ItemHolder holder, int position) {
        this.adapter = adapter;
        this.entity = entity;
        this.holder = holder;
        this.position = position;
    }


    @Override
    public void onClick(View view) {
        if (UserManager.getInstance().isLogin()) {
            if (entity.getIs_liked() == 0) {
                // Blocks repeat taps while the animation runs;
                // LikeAnimationListener.onAnimationEnd makes the button clickable again.
                UserDynamicAdapter.ItemHolder.getZanOperation(holder).setClickable(false);
                AnimatorSet likAnim = (AnimatorSet) AnimatorInflater.loadAnimator(UserDynamicAdapter.contextOf(adapter), R.animator.btn_like_click);
                likAnim.setTarget(UserDynamicAdapter.ItemHolder.getLikeIcon(holder));
                likAnim.start();
                likAnim.addListener(new LikeAnimationListener(this));
            }
        } else {
            Intent intent = new Intent(UserDynamicAdapter.contextOf(adapter), LoginActivity.class);
            UserDynamicAdapter.contextOf(adapter).startActivity(intent);
        }
    }
}
