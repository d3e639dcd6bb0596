/*
 * Handles taps on the follow button in the service detail header. ServiceDetailAdapter.bindHeader
 * creates it with that header's data, divider, button and holder. A logged-out tap goes to
 * AppLinkRouter.openUrl and sends nothing. Otherwise it opens the adapter's progress dialog and
 * enqueues a followUser request, and FollowCallback applies the result to the captured views.
 */
package com.ixtavik.forum.activity.Chat.adapter;

import android.view.View;
import android.widget.TextView;

import com.ixtavik.forum.util.AppLinkRouter;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.chat.service.ServiceDetailEntity;
import com.qianfanyun.qfui.recycleview.adapter.BaseViewHolder;

import app.api2.UserApi;

import net.ApiClient;

import retrofit2.Call;

import session.UserManager;

public class FollowClickListener implements View.OnClickListener {
    public final ServiceDetailAdapter adapter;
    public final ServiceDetailEntity.DataEntity entity;
    public final View divider;
    public final TextView followView;
    public final BaseViewHolder holder;

    public FollowClickListener(ServiceDetailAdapter adapter, ServiceDetailEntity.DataEntity entity, View divider, TextView followView, BaseViewHolder holder) {
        this.adapter = adapter;
        this.entity = entity;
        this.divider = divider;
        this.followView = followView;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (!UserManager.getInstance().isLogin()) {
            AppLinkRouter.openUrl(ServiceDetailAdapter.getContext(adapter), "", true);
        } else {
            ServiceDetailAdapter.showProgress(adapter, "关注中...");
            // The uid is turned into a string by concatenation, and the second argument is passed
            // as 1.
            Call<BaseEntity<String>> call = ApiClient.getInstance().create(UserApi.class).followUser(entity.getUid() + "", 1);
            call.enqueue(new FollowCallback(this));
        }
    }

}
