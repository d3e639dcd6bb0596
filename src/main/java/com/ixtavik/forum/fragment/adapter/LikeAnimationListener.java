/*
 * Runs when the like-click animation ends. It marks the row at the captured position as liked,
 * raises its count by one, redraws the list, re-enables the like button and then sends the
 * matching request through the adapter.
 */
package com.ixtavik.forum.fragment.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class LikeAnimationListener extends AnimatorListenerAdapter {

    public final UserDynamicLikeClickListener listener;

    public LikeAnimationListener(UserDynamicLikeClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // The row is looked up by position in the adapter's current list, so the change lands on
        // whichever entry sits there now; a non-success reply later undoes it inside the adapter.
        UserDynamicAdapter.entitiesOf(listener.adapter).get(listener.position).setIs_liked(1);
        int likeCount = UserDynamicAdapter.entitiesOf(listener.adapter).get(listener.position).getPingcount();
        UserDynamicAdapter.entitiesOf(listener.adapter).get(listener.position).setPingcount(likeCount+1);
        listener.adapter.notifyDataSetChanged();

        // Undoes the setClickable(false) done in UserDynamicLikeClickListener before the animation
        // started.
        UserDynamicAdapter.ItemHolder.getZanOperation(listener.holder).setClickable(true);
        // Source 0 goes to thumbUp with the author, thread id, subject and the row's fid; any
        // other source goes through dispatchCancelLike with the thread id and content.
        if (listener.entity.getSource() == 0) {
            UserDynamicAdapter.dispatchThumbUp(listener.adapter,
                    String.valueOf(listener.entity.getAuthorid()),
                    String.valueOf(listener.entity.getTid()),
                    listener.entity.getSubject(),
                    listener.position,
                    UserDynamicAdapter.entitiesOf(listener.adapter).get(listener.position).getFid());
        } else {
            UserDynamicAdapter.dispatchCancelLike(listener.adapter, String.valueOf(listener.entity.getTid()),listener.position,listener.entity.getContent());
        }
    }
}
