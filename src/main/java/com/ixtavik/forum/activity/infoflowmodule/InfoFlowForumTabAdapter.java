package com.ixtavik.forum.activity.infoflowmodule;

import androidx.recyclerview.widget.RecyclerView;

public class InfoFlowForumTabAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

}
