/*
 * Shows the photo whose path arrives in the edit_photo_path extra and lets the user accept it.
 * Back simply finishes the screen. The next-step button wraps the path in a FileEntity and hands
 * it to the shared MediaUploader singleton, either through the crop screen or straight to
 * prepareEntities.
 */
package com.ixtavik.forum.activity.photo.refactor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixtavik.forum.activity.photo.NewCropImageActivity;
import com.ixtavik.forum.base.BaseActivity;
import com.ixtavik.forum.databinding.ActivityPublishEditPhotoBinding;
import com.qianfanyun.base.entity.photo.FileEntity;

import app.upload2.MediaUploader;
import bitmap.BitmapUtil;

/**
 * 拍照后的确认页面：显示刚拍的照片（extra "edit_photo_path"）；返回回到相机重拍，
 * 下一步把照片交给 MediaUploader（裁剪模式下先进裁剪页）。
 */
public class NewPublishEditPhotoActivity extends BaseActivity {

    /**
     * Passed as both the width and the height limit to BitmapUtil.loadBitmap for the preview
     * bitmap.
     */
    private static final int MAX_SIZE = 1024;

    private ActivityPublishEditPhotoBinding binding;
    private String photoPath;

    @Override
    public void setAppTheme() {
    }

    @Override
    public void init(Bundle savedInstanceState) {
        binding = ActivityPublishEditPhotoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Read once here; the preview and the entity built in nextStep both use this same value,
        // which is null when the extra is absent.
        photoPath = getIntent().getStringExtra("edit_photo_path");
        binding.simpleDraweeView.setImageBitmap(BitmapUtil.loadBitmap(photoPath, MAX_SIZE, MAX_SIZE));
        binding.rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.imvNextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nextStep();
            }
        });
    }

    /**
     * Type is set to 0 for this photo. In crop mode the uploader's list is cleared first, so it
     * holds only this photo when NewCropImageActivity opens. Otherwise the photo is appended to
     * whatever entities are already queued, and prepareEntities runs at once.
     */
    private void nextStep() {
        FileEntity entity = new FileEntity();
        entity.setPath(photoPath);
        entity.setType(0);
        MediaUploader uploader = MediaUploader.getInstance();
        if (uploader.cropMode) {
            uploader.entities.clear();
            uploader.entities.add(entity);
            startActivity(new Intent(this, NewCropImageActivity.class));
        } else {
            uploader.entities.add(entity);
            uploader.prepareEntities();
        }
    }
}
