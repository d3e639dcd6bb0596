/*
 * Shows the attachments picked for an upload started from JS as square tiles, followed by one
 * trailing add tile. All tiles share one layout, and getItemViewType marks the tile at position
 * fileList.size() as the add tile. The add tile opens MediaUploader limited to the free slots in
 * JsUploadOptions and appends what comes back. Photo tiles open a preview that can delete an item
 * by index, and the delete icon plays an explosion and then removes its entity. fileList is held
 * by reference and changed in place.
 */
package com.ixtavik.forum.activity.Forum.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.Forum.explosion.ExplosionField;
import com.ixtavik.forum.activity.photo.PhotoAndVideoPreviewActivity;
import com.qianfanyun.base.entity.js.JsUploadOptions;
import com.qianfanyun.base.entity.photo.FileEntity;
import com.qianfanyun.base.wedgit.custom.ReplyConfig;
import com.wangjing.utilslibrary.StringUtils2;

import java.util.List;

import callback3.DataCallback;

import image2.ImageLoader;
import image2.ImageOptions;

import app.upload2.ImagePickListener;
import app.upload2.MediaUploader;

/**
 * Js调起的上传文件界面，这里全部用的是FileEntity类型
 */
public class ForumAddPhotoAdapterForJs extends RecyclerView.Adapter {
    public static final int TYPE_ADD_BUTTON = 1;
    public static final int TYPE_ADD = 1;
    public static final int TYPE_PHOTO = 2;
    public int pendingIndex;

    public int screenWidth;
    public ExplosionField explosionField;
    public List<FileEntity> fileList;
    public Activity activity;
    public ReplyConfig replyConfig;
    public JsUploadOptions uploadOptions;
    public Context context;

    public ForumAddPhotoAdapterForJs(Activity context, List<FileEntity> files, ReplyConfig replyConfig) {
        this.fileList = files;
        this.context = context;
        this.activity = context;
        explosionField = new ExplosionField(context);
        this.replyConfig = replyConfig;
        // Upload limits and picker options come from replyConfig, so it must not be null.
        uploadOptions = replyConfig.getOptions();
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
    }

    @Override
    public int getItemViewType(int position) {
        // With 2 files, positions 0 and 1 are photos and position 2 is the add tile.
        if (position == fileList.size()) {
            return TYPE_ADD_BUTTON;
        } else {
            return TYPE_PHOTO;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemViewHolder holder = null;
        holder = new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_forum_add_recyclerview, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        final ItemViewHolder itemHolder = (ItemViewHolder) holder;
        if (getItemViewType(position) == TYPE_ADD_BUTTON) {
            ImageLoader.INSTANCE.loadResource(itemHolder.image, R.mipmap.ic_photoboard_add_nomal, ImageOptions.Companion.emptyBuilder().build());
            itemHolder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int uploadNum = uploadOptions.getUploadNum();
                    // With an upload limit of 9, nine files show the toast, while six files open
                    // the picker allowed 3 more.
                    if (fileList.size() >= uploadOptions.getUploadNum()) {
                        Toast.makeText(context, "最多上传" + uploadNum + "个附件", Toast.LENGTH_LONG).show();
                    } else {
                        try {
                            MediaUploader uploader = MediaUploader.newInstance();
                            uploader.applyOptions(uploadOptions);
                            uploader.setNeedToken(false).setUploadNum(uploadOptions.getUploadNum() - fileList.size()).launch(new ImagePickListener() {
                                @Override
                                public void onResult(List<FileEntity> list) {
                                    // Picked files are appended and every tile rebinds, which
                                    // moves the add tile to the end.
                                    fileList.addAll(list);
                                    ForumAddPhotoAdapterForJs.this.notifyDataSetChanged();
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
            // The add tile reuses the photo layout, so a recycled holder may still show the play
            // icon, progress or delete icon; they are hidden here.
            itemHolder.imv_play.setVisibility(View.GONE);
            itemHolder.pgb_holder.setVisibility(View.GONE);
            itemHolder.icon_pic_del.setVisibility(View.GONE);
        } else if (getItemViewType(position) == TYPE_PHOTO) {
            final FileEntity fileEntity = fileList.get(position);
            itemHolder.icon_pic_del.setVisibility(View.VISIBLE);
            // An empty path leaves the image, play icon and progress as an earlier binding set
            // them.
            if (!StringUtils2.isEmpty(fileEntity.getPath())) {
                ImageLoader.INSTANCE.loadPath(itemHolder.image, fileEntity.getPath(), ImageOptions.Companion.emptyBuilder().placeholderRes(R.color.color_c3c3c3).errorRes(R.color.color_c3c3c3).build());
                // Only paths ending in ".mp4" show the play icon.
                if (fileEntity.getPath().endsWith(".mp4")) {
                    itemHolder.imv_play.setVisibility(View.VISIBLE);
                } else {
                    itemHolder.imv_play.setVisibility(View.GONE);
                }
                itemHolder.pgb_holder.setVisibility(View.GONE);
            }
            itemHolder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        int current = itemHolder.getAdapterPosition();
                        PhotoAndVideoPreviewActivity.navToActivity(context, fileList, current, new DataCallback<Integer>() {
                            @Override
                            public void getData(Integer index) {
                                // The cast to int selects List.remove(int index) rather than
                                // remove(Object).
                                fileList.remove((int) index);
                                ForumAddPhotoAdapterForJs.this.notifyDataSetChanged();
                            }

                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            });
        }
        itemHolder.image.setVisibility(View.VISIBLE);
        int width = screenWidth;
        // On a 1080-pixel-wide screen this gives 1080 / 4 - 14 = 256, so each tile is 256 by 256
        // pixels.
        width = width / 4 - 14;
        int height = width;
        RelativeLayout.LayoutParams imagep = new RelativeLayout.LayoutParams(width, height);
        itemHolder.fl_content.setLayoutParams(imagep);
        // The entity is captured at bind time and removed by identity, so positions that shift
        // later do not change which file is deleted; it is null for the add tile, whose delete
        // icon is hidden.
        final FileEntity boundEntity = position < fileList.size() ? fileList.get(position) : null;
        itemHolder.icon_pic_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon and play badge are hidden at once, while the image itself is handed to
                // the explosion effect.
                v.setVisibility(View.INVISIBLE);
                itemHolder.imv_play.setVisibility(View.GONE);
                explosionField.explode(itemHolder.image);
                fileList.remove(boundEntity);

                // The refresh waits 490 ms after the explosion starts, so the tile is not rebound
                // while the effect runs.
                new android.os.Handler().postDelayed(new Runnable() {
                    public void run() {
                        //需要延时加载的方法。
                        notifyDataSetChanged();
                    }
                }, 490);
            }
        });
    }

    @Override
    public int getItemCount() {
        return fileList.size() + 1;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_image)
        ImageView image;
        @BindView(R.id.icon_pic_del)
        ImageView icon_pic_del;
        @BindView(R.id.fl_content)
        FrameLayout fl_content;
        @BindView(R.id.imv_play)
        ImageView imv_play;
        @BindView(R.id.pgb_holder)
        ProgressBar pgb_holder;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
