package com.ixtavik.forum.activity.Pai.adapter;

import androidx.recyclerview.widget.RecyclerView;

public class PaiPublishChoosePoiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

}
