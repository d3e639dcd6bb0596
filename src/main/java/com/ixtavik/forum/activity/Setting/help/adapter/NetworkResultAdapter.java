package com.ixtavik.forum.activity.Setting.help.adapter;

import androidx.recyclerview.widget.RecyclerView;

public class NetworkResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

}
