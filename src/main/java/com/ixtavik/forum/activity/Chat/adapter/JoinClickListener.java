/*
 * Click handler for one group row's join icon. With no logged-in user it opens LoginActivity and
 * returns without joining. Otherwise it passes the group's gid, IM group id, name and cover to
 * ChatGroupUtil.joinGroup, with a JoinCallback that points back here so the callback can reach
 * this row's holder and the adapter.
 */
package com.ixtavik.forum.activity.Chat.adapter;

import android.content.Intent;
import android.view.View;

import com.ixtavik.forum.activity.LoginActivity;
import com.ixtavik.forum.entity.chat.GroupsEntity;
import com.qianfanyun.base.util.ChatGroupUtil;

import session.UserManager;

public class JoinClickListener implements View.OnClickListener {
    public final GroupsAdapter adapter;
    public final GroupsEntity.GroupsList.GroupsData data;
    /**
     * The holder bound when this listener was created, which JoinCallback updates when the group
     * is full.
     */
    public final GroupsAdapter.MyViewHolder holder;

    public JoinClickListener(GroupsAdapter adapter, GroupsEntity.GroupsList.GroupsData data, GroupsAdapter.MyViewHolder holder) {
        this.adapter = adapter;
        this.data = data;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (!UserManager.getInstance().isLogin()) {
            Intent intent = new Intent(adapter.context, LoginActivity.class);
            adapter.context.startActivity(intent);
            return;
        }
        ChatGroupUtil.joinGroup(adapter.context, data.getGid(), data.getIm_group_id(), data.getName(),
                data.getCover(), new JoinCallback(this));
    }
}
