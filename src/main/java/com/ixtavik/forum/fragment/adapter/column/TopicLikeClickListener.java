/*
 * Handles a tap on a topic's like area. A logged-out user is sent to LoginActivity. A logged-in
 * tap that is not a fast double click plays the btn_like_click animation on the like icon. The
 * adapter, holder and topic are kept so that LikeAnimationListener can update them and send the
 * request when the animation ends.
 */
package com.ixtavik.forum.fragment.adapter.column;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.content.Intent;
import android.view.View;

import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.LoginActivity;
import com.ixtavik.forum.entity.home.TopicItemEntity;
import com.wangjing.utilslibrary.ClickUtils;

import session.UserManager;

public class TopicLikeClickListener implements View.OnClickListener {

    public final ColumnTopicAdapter adapter;
    public final ColumnTopicAdapter.TopicViewHolder topicHolder;
    public final TopicItemEntity topic;

    public TopicLikeClickListener(ColumnTopicAdapter adapter, ColumnTopicAdapter.TopicViewHolder topicHolder, TopicItemEntity topic) {
        this.adapter = adapter;
        this.topicHolder = topicHolder;
        this.topic = topic;
    }

    @Override
    public void onClick(View v) {
        // Clickable is turned off at once; when logged in it comes back only from the request's
        // onAfter, or at once when a fast double click skips the request.
        topicHolder.zanLayout.setClickable(false);
        //登录
        if (UserManager.getInstance().isLogin()) {
            if (!ClickUtils.isFastDoubleClick()) {
                topicHolder.zanLayout.setEnabled(false);
                // The flag is read before the animation starts, so the end listener acts on the
                // state at click time.
                int is_liked = topic.getIs_liked();
                AnimatorInflater animatorInflater = new AnimatorInflater();
                AnimatorSet animatorSet = (AnimatorSet) animatorInflater.loadAnimator(ColumnTopicAdapter.getContext(adapter), R.animator.btn_like_click);
                animatorSet.setTarget(topicHolder.zanIcon);
                animatorSet.start();
                // The listener is added after start but still receives the end of this run.
                animatorSet.addListener(new LikeAnimationListener(this, is_liked));
                // Enabled is restored at once, while clickability stays off until the request's
                // onAfter.
                topicHolder.zanLayout.setEnabled(true);
            } else {
                topicHolder.zanLayout.setClickable(true);
            }
        } else {
            Intent intent = new Intent(ColumnTopicAdapter.getContext(adapter), LoginActivity.class);
            ColumnTopicAdapter.getContext(adapter).startActivity(intent);
            topicHolder.zanLayout.setClickable(true);
        }

    }
}
