package com.ixtavik.forum.activity.Chat.adapter;

import androidx.recyclerview.widget.RecyclerView;

public class ChatContactAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

}
