package com.ixtavik.forum.fragment.chat.adapter;

import androidx.recyclerview.widget.RecyclerView;

public class ChatAllHistoryFragmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static class ConversationViewHolder {
    }
}
