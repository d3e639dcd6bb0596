/*
 * Shows recommended videos as thumbnails in a RecyclerView, and tapping a thumbnail opens the
 * detail screen for that video's id. The list given to the constructor is held as is and read by
 * position both when binding and when clicking.
 */
package com.ixtavik.forum.activity.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.Pai.PaiDetailActivity;
import com.qianfanyun.base.entity.pai.newpai.PaiRecommendVideoEntity;
import com.wangjing.utilslibrary.StringUtils2;

import java.util.List;

import image2.ImageLoader;
import image2.ImageOptions;

public class VideoRecommendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<PaiRecommendVideoEntity> videos;
    public LayoutInflater inflater;

    /**
     * The list must be non-null, since getItemCount calls size() on it. It is stored by reference,
     * not copied.
     */
    public VideoRecommendAdapter(Context context, List<PaiRecommendVideoEntity> videos) {
        this.context = context;
        this.videos = videos;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public int getItemCount() {
        return videos.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // onCreateViewHolder only ever creates VideoViewHolder, so this check always passes for
        // holders made by this adapter.
        if (holder instanceof VideoViewHolder) {
            VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
            // An image is loaded only when a URL is present. The same flat colour serves as both
            // placeholder and error image.
            if (!StringUtils2.isEmpty(videos.get(position).getImgUrl())) {
                ImageLoader.INSTANCE.loadUriWithOptions(videoViewHolder.thumbnail, Uri.parse(videos.get(position).getImgUrl()), ImageOptions.Companion.emptyBuilder().errorRes(R.color.color_f2f2f2).placeholderRes(R.color.color_f2f2f2).build());
            }

            videoViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, PaiDetailActivity.class);
                    // The id is sent as a string under "id", the same key ViewHistoryAdapter uses
                    // to open this screen.
                    intent.putExtra("id", videos.get(position).getId() + "");
                    context.startActivity(intent);
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VideoViewHolder(inflater.inflate(R.layout.item_video_recommend, parent, false));
    }


    public class VideoViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;

        public VideoViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.imageView);
        }
    }
}
