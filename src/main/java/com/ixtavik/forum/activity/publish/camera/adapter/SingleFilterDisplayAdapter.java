package com.ixtavik.forum.activity.publish.camera.adapter;

import androidx.recyclerview.widget.RecyclerView;

public class SingleFilterDisplayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener {
    }
}
