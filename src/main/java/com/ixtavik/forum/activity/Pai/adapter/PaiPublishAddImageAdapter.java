package com.ixtavik.forum.activity.Pai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.photo.PhotoAndVideoPreviewActivity;
import com.ixtavik.forum.entity.pai.PaiPublishTask;
import com.ixtavik.forum.newforum.callback.ChooseImageTouchCallback;
import com.qianfanyun.base.entity.photo.FileEntity;
import com.qianfanyun.base.util.ImageLoadUtil;
import com.wangjing.utilslibrary.DensityUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import callback3.DataCallback;

/**
 * The picked pictures (or the one video) of a moment being written, four to a row, with an add
 * tile after them while fewer than nine are picked and no video is among them. The tiles can be
 * dragged into another order; the add tile calls the listener the screen sets, a picture tile
 * opens the preview (where it can be deleted) and shows its upload progress.
 */
public class PaiPublishAddImageAdapter extends RecyclerView.Adapter<PaiPublishAddImageAdapter.ViewHolder> implements ChooseImageTouchCallback.ItemTouchAdapter {

    public static final int TYPE_ADD = 1;
    public static final int TYPE_PICTURE = 2;
    public static final int MAX_COUNT = 9;

    private final Context context;
    private final LayoutInflater inflater;
    private final List<FileEntity> list;
    private final PaiPublishTask publishTask;
    private final int tileSize;
    private View.OnClickListener onAddClickListener;

    public PaiPublishAddImageAdapter(Context context, List<FileEntity> list, PaiPublishTask publishTask) {
        this.context = context;
        this.list = list;
        this.publishTask = publishTask;
        this.inflater = LayoutInflater.from(context);
        // Four tiles a row, with 72dp of margins and gaps on the row.
        this.tileSize = (context.getResources().getDisplayMetrics().widthPixels - DensityUtil.dp2px(context, 72.0F)) / 4;
    }

    public void setOnAddClickListener(View.OnClickListener listener) {
        this.onAddClickListener = listener;
    }

    private boolean hasVideo() {
        for (FileEntity entity : list) {
            if (entity.getType() == 2) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int getItemCount() {
        return list.size() < MAX_COUNT && !hasVideo() ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position == list.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_post_image_add, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.itemImage.getLayoutParams();
        params.width = tileSize;
        params.height = tileSize;
        holder.itemImage.setLayoutParams(params);
        RelativeLayout.LayoutParams addParams = (RelativeLayout.LayoutParams) holder.addImage.getLayoutParams();
        addParams.width = tileSize;
        addParams.height = tileSize;
        holder.addImage.setLayoutParams(addParams);
        holder.progress.setVisibility(View.GONE);
        if (getItemViewType(position) == TYPE_ADD) {
            holder.addImage.setVisibility(View.VISIBLE);
            holder.itemImage.setVisibility(View.GONE);
            holder.play.setVisibility(View.GONE);
            holder.addImage.setBackgroundColor(context.getResources().getColor(R.color.color_f7f7f7));
            holder.addImage.setImageResource(R.mipmap.add_beauty_pic);
            holder.addImage.setOnClickListener(onAddClickListener);
        } else {
            FileEntity entity = list.get(position);
            holder.addImage.setVisibility(View.GONE);
            holder.itemImage.setVisibility(View.VISIBLE);
            ImageLoadUtil.loadImage(holder.itemImage, entity.getPath(), R.color.color_c3c3c3);
            holder.play.setVisibility(entity.getType() == 2 ? View.VISIBLE : View.GONE);
            // A picked file starts uploading through publishTask at once; its tile shows the
            // progress until the upload ends. The listener is set again on each bind, so it always
            // updates the holder bound last to this file.
            showProgress(holder.progress, entity);
            entity.setUploadListener(new FileEntity.UploadListener() {
                @Override
                public void onProgressUpdate(double progress) {
                    if (isBoundTo(holder, entity)) {
                        showProgress(holder.progress, entity);
                    }
                }

                @Override
                public void onUploadStateChange(FileEntity fileEntity) {
                    if (isBoundTo(holder, entity)) {
                        showProgress(holder.progress, fileEntity);
                    }
                }
            });
            // A tap previews the picked files; one deleted there leaves this list too.
            holder.itemImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PhotoAndVideoPreviewActivity.navToActivity(context, new ArrayList<>(list), holder.getAdapterPosition(), new DataCallback<Integer>() {
                        @Override
                        public void getData(Integer index) {
                            if (index >= 0 && index < list.size()) {
                                list.remove(index.intValue());
                                notifyDataSetChanged();
                            }
                        }
                    });
                }
            });
        }
    }

    private boolean isBoundTo(ViewHolder holder, FileEntity entity) {
        int pos = holder.getAdapterPosition();
        return pos >= 0 && pos < list.size() && list.get(pos) == entity;
    }

    /**
     * The bar shows while the file uploads (upload state 1), its progress a fraction of 1 in
     * percent.
     */
    private void showProgress(ProgressBar progress, FileEntity entity) {
        if (publishTask != null && entity.getUploadState() == 1) {
            progress.setVisibility(View.VISIBLE);
            progress.setMax(100);
            progress.setProgress((int) (entity.getProgress() * 100));
        } else {
            progress.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStartDrag(int pos, RecyclerView.ViewHolder viewHolder) {
    }

    @Override
    public void onFinishDrag(int fromPosition, RecyclerView.ViewHolder viewHolder) {
    }

    /**
     * Moves a picture step by step, so the ones between shift by one; the add tile stays last.
     */
    @Override
    public void onMove(int fromPosition, int toPosition, RecyclerView.ViewHolder viewHolder) {
        if (fromPosition >= list.size() || toPosition >= list.size()) {
            return;
        }
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(list, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(list, i, i - 1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onSwiped(int adapterPosition) {
        if (adapterPosition < list.size()) {
            list.remove(adapterPosition);
            notifyDataSetChanged();
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView itemImage;
        ImageView addImage;
        ImageView play;
        ProgressBar progress;

        public ViewHolder(View view) {
            super(view);
            itemImage = view.findViewById(R.id.item_image);
            addImage = view.findViewById(R.id.add_image);
            play = view.findViewById(R.id.imv_play);
            progress = view.findViewById(R.id.pgb_holder);
        }
    }
}
