package com.ixtavik.forum.activity.Chat.adapter;

import androidx.recyclerview.widget.RecyclerView;

public class ChatContactsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnSearchClickListener {
    }
}
