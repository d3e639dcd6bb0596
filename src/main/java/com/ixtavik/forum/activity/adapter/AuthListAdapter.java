package com.ixtavik.forum.activity.adapter;

import androidx.recyclerview.widget.RecyclerView;

public class AuthListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

}
