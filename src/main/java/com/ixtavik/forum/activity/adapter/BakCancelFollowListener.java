/*
 * Click handler for the no-follow control on rows with a show name. It sends the follow request
 * for the row's uid with 0, where the adapter's follow button passes 1. It hands itself to
 * BakCancelFollowCallback, which reads the adapter and the feed back from it.
 */
package com.ixtavik.forum.activity.adapter;

import android.view.View;

import com.qianfanyun.base.entity.MyFriendsEntity;

import app.api2.UserApi;

import net.ApiClient;

public class BakCancelFollowListener implements View.OnClickListener {
    public final MyFollowsAdapter adapter;
    public final MyFriendsEntity.FeedBean bean;
    public final int position;
    public BakCancelFollowListener(MyFollowsAdapter adapter, MyFriendsEntity.FeedBean feed, int position) {
        this.adapter = adapter;
        this.bean = feed;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ApiClient.getInstance().create(UserApi.class).followUser(bean.getData().getUid(), 0).enqueue(new BakCancelFollowCallback(this));
    }
}
