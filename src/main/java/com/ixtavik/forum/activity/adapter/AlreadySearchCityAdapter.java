package com.ixtavik.forum.activity.adapter;

import androidx.recyclerview.widget.RecyclerView;

public class AlreadySearchCityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface CityDeleteListener {
    }
}
