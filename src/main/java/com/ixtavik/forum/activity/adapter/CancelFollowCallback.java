/*
 * Handles the server reply to an unfollow request sent from a plain row. On success it marks the
 * feed as not followed, then removes that feed from the adapter's list and its row from the view.
 * Afterwards it hides the adapter's shared progress dialog if that dialog is up.
 */
package com.ixtavik.forum.activity.adapter;

import com.qianfanyun.base.entity.BaseEntity;

import http.HttpCallback;

import retrofit2.Call;

public class CancelFollowCallback extends HttpCallback<BaseEntity<String>> {
    public final CancelFollowListener listener;

    public CancelFollowCallback(CancelFollowListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFail(Call<BaseEntity<String>> call, Throwable t, int errorCode) {

    }

    @Override
    public void onOtherRet(BaseEntity<String> data, int code) {

    }

    @Override
    public void onSuc(BaseEntity<String> data) {
        listener.bean.getData().setIs_followed(0);
        // earlier removals shift items, so look up the current position
        int index = MyFollowsAdapter.getFeeds(listener.adapter).indexOf(listener.bean);
        // A negative index means the feed is no longer in the list, so nothing is removed or
        // notified.
        if (index >= 0) {
            MyFollowsAdapter.getFeeds(listener.adapter).remove(index);
            listener.adapter.notifyItemRemoved(index);
        }
    }

    @Override
    public void onAfter() {
        if (MyFollowsAdapter.getProgressDialog(listener.adapter) != null && MyFollowsAdapter.getProgressDialog(listener.adapter).isShowing()) {
            MyFollowsAdapter.getProgressDialog(listener.adapter).dismiss();
        }
    }
}
