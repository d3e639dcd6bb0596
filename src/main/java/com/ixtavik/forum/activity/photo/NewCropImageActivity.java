/*
 * Crops the first image queued in MediaUploader, used for avatars, backgrounds and group avatars.
 * The image's earlier crop is used if one is set, or the original if not. The picture is loaded at
 * most 1024 pixels on each side and shown in the clip layout at the uploader's ratio. On OK, the
 * clipped bitmap is saved as a JPEG in the images directory, set as the entity's cropPath, and the
 * uploader is told to prepare its entities. An empty queue or an image that can't be loaded shows
 * a toast and closes at once.
 */
package com.ixtavik.forum.activity.photo;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ixtavik.forum.R;
import com.ixtavik.forum.base.BaseActivity;
import com.ixtavik.forum.databinding.ActivityCropImageBinding;
import com.qianfanyun.base.entity.photo.FileEntity;

import java.io.File;

import app.image.BitmapUtils;
import app.settings.AppConfig;
import app.upload2.MediaUploader;
import bitmap.BitmapUtil;

/**
 * 裁剪图片页面：裁剪 MediaUploader 的第一张图（头像、背景、群头像），
 * 裁好的图写入图片目录并设为该图的 cropPath，再交给 MediaUploader 上传并返回结果。
 */
public class NewCropImageActivity extends BaseActivity {

    /**
     * Used as both the width and the height bound when loading the bitmap.
     */
    private static final int MAX_SIZE = 1024;

    private ActivityCropImageBinding binding;
    private FileEntity fileEntity;

    @Override
    public void setAppTheme() {
    }

    @Override
    public void init(Bundle savedInstanceState) {
        binding = ActivityCropImageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSlideBack();
        MediaUploader uploader = MediaUploader.getInstance();
        Bitmap bitmap = null;
        if (!uploader.entities.isEmpty()) {
            fileEntity = uploader.entities.get(0);
            // Using an earlier crop when present means cropping again starts from the last result.
            String path = !TextUtils.isEmpty(fileEntity.getCropPath()) ? fileEntity.getCropPath() : fileEntity.getPath();
            bitmap = BitmapUtil.loadBitmap(path, MAX_SIZE, MAX_SIZE);
        }
        // This covers both an empty queue and a file that could not be decoded, so fileEntity is
        // set whenever the page stays open.
        if (bitmap == null) {
            showToast(getString(R.string.crop_image_load_failed));
            finish();
            return;
        }
        binding.clipImageLayout.setRatio(uploader.ratio);
        binding.clipImageLayout.setImageBitmap(bitmap);
        binding.rlFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current time in milliseconds keeps each crop's file name distinct; the JPEG
                // is written at quality 100.
                String path = BitmapUtils.saveBitmapToFile(binding.clipImageLayout.clip(),
                        new File(AppConfig.imagesDir + "crop" + System.currentTimeMillis() + ".jpg"), 100, true);
                if (TextUtils.isEmpty(path)) {
                    showToast(getString(R.string.crop_image_failed));
                    return;
                }
                // cropPath is set before prepareEntities so the uploader sees the new file.
                fileEntity.setCropPath(path);
                MediaUploader.getInstance().prepareEntities();
            }
        });
    }
}
