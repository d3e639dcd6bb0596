package com.ixtavik.forum.wedgit.video;

import androidx.recyclerview.widget.RecyclerView;

public class VideoCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static class MainViewHolder {
    }
}
