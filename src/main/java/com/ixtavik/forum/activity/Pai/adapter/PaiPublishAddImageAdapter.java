package com.ixtavik.forum.activity.Pai.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.R;
import com.ixtavik.forum.entity.pai.PaiPublishTask;
import com.ixtavik.forum.newforum.callback.ChooseImageTouchCallback;
import com.qianfanyun.base.entity.photo.FileEntity;

import java.io.File;
import java.util.Collections;
import java.util.List;

import image2.ImageLoader;
import image2.ImageOptions;

/**
 * 本地圈发布页的图片 / 视频格子：已选的文件在前（视频带播放标记），不满 9 个时最后一格是“添加”，
 * 点它交给 setOnAddClickListener 给的监听。可拖动排序（“添加”格不动）。
 */
public class PaiPublishAddImageAdapter extends RecyclerView.Adapter<PaiPublishAddImageAdapter.ViewHolder> implements ChooseImageTouchCallback.ItemTouchAdapter {

    private static final int TYPE_ADD = 1;
    private static final int TYPE_FILE = 2;
    private static final int MAX = 9;

    private final LayoutInflater inflater;
    private final List<FileEntity> files;
    private final PaiPublishTask publishTask;
    private View.OnClickListener onAddClickListener;

    public PaiPublishAddImageAdapter(Context context, List<FileEntity> files, PaiPublishTask publishTask) {
        this.inflater = LayoutInflater.from(context);
        this.files = files;
        this.publishTask = publishTask;
    }

    public void setOnAddClickListener(View.OnClickListener onAddClickListener) {
        this.onAddClickListener = onAddClickListener;
    }

    @Override
    public int getItemCount() {
        return files.size() < MAX ? files.size() + 1 : files.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position == files.size() ? TYPE_ADD : TYPE_FILE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_post_image_add, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.progress.setVisibility(View.GONE);
        if (getItemViewType(position) == TYPE_ADD) {
            holder.addImage.setVisibility(View.VISIBLE);
            holder.itemImage.setVisibility(View.GONE);
            holder.playIcon.setVisibility(View.GONE);
            holder.addImage.setImageResource(R.mipmap.add_beauty_pic);
            holder.addImage.setOnClickListener(onAddClickListener);
            return;
        }
        FileEntity file = files.get(position);
        holder.addImage.setVisibility(View.GONE);
        holder.itemImage.setVisibility(View.VISIBLE);
        String path = file.getType() == 2 && file.getCoverImage() != null ? file.getCoverImage() : file.getPath();
        ImageLoader.INSTANCE.loadUriWithOptions(holder.itemImage, Uri.fromFile(new File(path == null ? "" : path)),
                ImageOptions.Companion.placeholderResBuilder(R.color.color_c3c3c3).errorRes(R.color.color_c3c3c3).centerCrop().build());
        holder.playIcon.setVisibility(file.getType() == 2 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onStartDrag(int pos, RecyclerView.ViewHolder viewHolder) {
    }

    @Override
    public void onFinishDrag(int fromPosition, RecyclerView.ViewHolder viewHolder) {
    }

    @Override
    public void onMove(int fromPosition, int toPosition, RecyclerView.ViewHolder viewHolder) {
        if (fromPosition >= files.size() || toPosition >= files.size()) {
            return;
        }
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(files, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(files, i, i - 1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onSwiped(int adapterPosition) {
        if (adapterPosition < files.size()) {
            files.remove(adapterPosition);
            notifyDataSetChanged();
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView itemImage;
        final ImageView addImage;
        final ImageView playIcon;
        final ProgressBar progress;

        ViewHolder(View view) {
            super(view);
            itemImage = view.findViewById(R.id.item_image);
            addImage = view.findViewById(R.id.add_image);
            playIcon = view.findViewById(R.id.imv_play);
            progress = view.findViewById(R.id.pgb_holder);
        }
    }
}
