package com.ixtavik.forum.activity.Chat.adapter;

import androidx.recyclerview.widget.RecyclerView;

public class GroupMemberDeleteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnUserAddListener {
    }
}
