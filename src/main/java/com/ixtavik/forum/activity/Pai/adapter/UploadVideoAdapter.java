/*
 * Shows one RecyclerView row per video being compressed or uploaded. Progress callbacks find a row
 * by entity id and change its state and numbers. Compression fills the first half of a 0-100
 * progress bar and upload fills the second half. Ids with no row are ignored, and rows are added
 * only by replacing the whole list through setData.
 */
package com.ixtavik.forum.activity.Pai.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtavik.forum.R;
import com.qianfanyun.base.entity.video.VideoUploadStateEntity;

import java.util.ArrayList;
import java.util.List;

import image2.ImageLoader;
import image2.ImageOptions;

public class UploadVideoAdapter extends RecyclerView.Adapter {
    /**
     * getVideos returns this live list, and setData swaps it for the caller's list without copying
     * it.
     */
    public List<VideoUploadStateEntity> videos = new ArrayList<>();
    public Context context;

    public UploadVideoAdapter(Context context) {
        this.context = context;
    }

    public class UploadVideoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sdv_cover)
        ImageView sdvCover;
        @BindView(R.id.tv_duration)
        TextView tvDuration;
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.tv_size)
        TextView tvSize;
        @BindView(R.id.progressbar)
        ProgressBar progressbar;

        public UploadVideoViewHolder(View convertView) {
            super(convertView);
            ButterKnife.bind(this, convertView);
        }
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    /**
     * Linear scan that returns the first matching id, or -1. Every update method below uses it and
     * returns early on -1.
     */
    public int indexOfId(long id) {
        for (int i = 0; i < videos.size(); i++) {
            if (videos.get(i).getId() == id) {
                return i;
            }
        }
        return -1;
    }

    public List<VideoUploadStateEntity> getVideos() {
        return videos;
    }

    public void updateCompressProgress(long id, double compressProgress) {
        int index = indexOfId(id);
        if (index < 0) {
            return;
        }
        videos.get(index).setState(1);//压缩状态
        videos.get(index).setCompressProgress(compressProgress);
        // A full refresh rather than notifyItemChanged, so every visible row is rebound on each
        // progress tick.
        notifyDataSetChanged();
    }

    public void markCompressing(long id) {
        int index = indexOfId(id);
        if (index < 0) {
            return;
        }
        videos.get(index).setState(1);
        notifyDataSetChanged();
    }

    public void removeById(long id) {
        int index = indexOfId(id);
        if (index < 0) {
            return;
        }
        videos.remove(index);
        // Removal is the only change sent as a single-item notification, which lets the
        // RecyclerView animate it.
        notifyItemRemoved(index);
    }

    public void updateUploadProgress(long id, double uploadProgress) {
        int index = indexOfId(id);
        if (index < 0) {
            return;
        }
        videos.get(index).setState(2);//上传状态
        videos.get(index).setUploadProgress(uploadProgress);
        notifyDataSetChanged();
    }

    public void updateFileSize(long id, double fileSize) {
        int index = indexOfId(id);
        if (index < 0) {
            return;
        }
        // A size report also moves the row to the upload state, even if no upload progress has
        // arrived yet.
        videos.get(index).setState(2);//上传状态
        videos.get(index).setFileSize(fileSize);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof UploadVideoViewHolder) {
            VideoUploadStateEntity entity = videos.get(position);
            UploadVideoViewHolder viewHolder = (UploadVideoViewHolder) holder;
            ImageLoader.INSTANCE.loadUriWithOptions(viewHolder.sdvCover, Uri.parse("file://" + entity.getPath()), ImageOptions.Companion.centerCropBuilder().errorRes(R.color.color_grey_no_image).placeholderRes(R.color.color_grey_no_image).build());
            viewHolder.tvDuration.setText(entity.getDuration());
            if (entity.getState() == 1) {//压缩状态
                viewHolder.tvState.setText("压缩中...");
                // Compression progress is taken as a 0..1 fraction and mapped onto 0..50: a value
                // of 0.4 gives 20, and anything above 1 shows 50.
                viewHolder.progressbar.setProgress(entity.getCompressProgress() <= 1 ? (int) (entity.getCompressProgress() * 50) : 50);
                viewHolder.tvSize.setText("等待上传");
            } else if (entity.getState() == 2) {//上传状态
                viewHolder.tvState.setText("上传中...");
                // Upload progress is mapped onto 50..100: a value of 0.4 gives 70, and anything
                // above 1 shows 100.
                viewHolder.progressbar.setProgress(entity.getUploadProgress() <= 1 ? (int) (entity.getUploadProgress() * 50 + 50) : 100);
                // A file size of 2048 at progress 0.5 shows "1024KB/2048KB". Both numbers are
                // truncated to whole KB.
                viewHolder.tvSize.setText((int) (entity.getFileSize() * entity.getUploadProgress()) + "KB/" + (int) entity.getFileSize() + "KB");
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_upload_video, parent, false);
        return new UploadVideoViewHolder(v);
    }

    public void setData(List<VideoUploadStateEntity> videoEntities) {
        this.videos = videoEntities;
        notifyDataSetChanged();
    }
}
