/*
 * Runs a single-image picker inside a RecyclerView, where the list holds either the "ADD"
 * placeholder or the picked image path. Tapping the placeholder opens MediaUploader for one image.
 * The result replaces the list contents and is handed to the registered OnImageSelectListener. The
 * delete icon resets the list to the lone placeholder. imagePaths is the state shared by
 * getItemCount and onBindViewHolder, and it is rewritten by addData and by both click handlers.
 */
package com.ixtavik.forum.activity.Forum.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.R;
import com.quadalio.qfim.qiniu.uploadtoken.Position;
import com.qianfanyun.base.entity.photo.FileEntity;
import com.qianfanyun.qfui.rlayout.RImageView;

import java.util.ArrayList;
import java.util.List;

import image2.ImageLoader;
import image2.ImageOptions;
import app.upload2.ImagePickListener;
import app.upload2.MediaUploader;

public class ImageSelectAdapter extends RecyclerView.Adapter {
    /**
     * The string "ADD" is a sentinel for the add tile, not a file path; every other entry is
     * loaded as an image URL.
     */
    public List<String> imagePaths;
    public Context context;
    public Activity activity;
    public int maxCount;
    public OnImageSelectListener listener;

    public ImageSelectAdapter(Activity context, int maxCount) {
        imagePaths = new ArrayList<String>();
        this.context = context;
        this.activity = context;

        // Starting with only the placeholder means an empty selector shows exactly one tappable
        // add tile.
        imagePaths.add("ADD");
        this.maxCount = maxCount;
    }


    /**
     * 刷新adapter数据
     */
    public void addData(List<String> list) {

        // This replaces the contents rather than appending. After a pick the list holds only the
        // picked path, so the add tile disappears. An empty argument leaves zero items.
        imagePaths.clear();
        imagePaths.addAll(list);
        notifyDataSetChanged();

    }

    @Override
    public int getItemCount() {
        return imagePaths.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
        String path = imagePaths.get(position);

        // The placeholder tile hides the delete icon, because there is nothing to remove. Both
        // branches set visibility explicitly, since holders are recycled between the two kinds of
        // tile.
        if ("ADD".equals(path)) {
            ImageLoader.INSTANCE.loadResId(imageViewHolder.image, R.mipmap.ic_posting_addpictures);
            imageViewHolder.deleteIcon.setVisibility(View.GONE);
        } else {
            imageViewHolder.deleteIcon.setVisibility(View.VISIBLE);
            ImageLoader.INSTANCE.loadUrlWithOptions(imageViewHolder.image, path, ImageOptions.Companion.centerCropBuilder().build());

        }


        imageViewHolder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the placeholder reacts to taps; tapping a picked image does nothing.
                if ("ADD".equals(path)) {

                    // The upload number of 1 asks for a single file, and only the first returned
                    // entity is used below.
                    MediaUploader.newInstance()
                            .setUploadType(0)
                            .setUploadNum(1)
                            .setPosition(Position.FORUM)
                            .launch(new ImagePickListener() {
                                @Override
                                public void onResult(List<FileEntity> fileEntities) {
                                    // An empty result shows a failure toast and leaves the list
                                    // unchanged.
                                    if (fileEntities.size() > 0) {
                                        FileEntity entity = fileEntities.get(0);
                                        List<String> data = new ArrayList<>();
                                        data.add(entity.getPath());
                                        addData(data);
                                        // The listener is copied to a local so that the null check
                                        // and the call use the same reference; a null listener is
                                        // allowed.
                                        OnImageSelectListener listener1 = listener;
                                        if (listener1 != null) {
                                            listener1.onImageSelected(entity);
                                        }
                                    } else {
                                        Toast.makeText(context, "获取图片失败", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });

                }
            }
        });
        imageViewHolder.deleteIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This clears the whole list rather than just this item, and then restores the
                // placeholder so the user can pick again.
                imagePaths.clear();
                imagePaths.add("ADD");
                notifyDataSetChanged();
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ImageSelectAdapter.ImageViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_forum_classify_image, viewGroup, false));
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        public RImageView image, deleteIcon;

        public ImageViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.item_image);
            deleteIcon = itemView.findViewById(R.id.icon_pic_del);
        }
    }

    public interface OnImageSelectListener {
        void onImageSelected(FileEntity fileEntity);

    }

    public void setListener(OnImageSelectListener listener) {
        this.listener = listener;
    }

    public OnImageSelectListener getListener() {
        return listener;
    }


}
