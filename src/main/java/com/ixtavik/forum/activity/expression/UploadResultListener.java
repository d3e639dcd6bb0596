/*
 * Takes the picker's result and starts the upload of the first file behind a non-cancelable
 * progress dialog, which UploadProgressListener and AddExpressionCallback later close.
 */
package com.ixtavik.forum.activity.expression;

import android.app.ProgressDialog;

import com.quadalio.qfim.qiniu.uploadtoken.Position;
import com.quadalio.qfim.qiniu.uploadtoken.QiNiuUploader;
import com.qianfanyun.base.entity.photo.FileEntity;

import java.util.List;

import app.upload2.ImagePickListener;

public class UploadResultListener implements ImagePickListener {
    AddClickListener addClickListener;

    public UploadResultListener(AddClickListener addClickListener) {
        this.addClickListener = addClickListener;
    }

    @Override
    public void onResult(List<FileEntity> fileEntities) {
        // An empty result does nothing; with more than one file, only the first is uploaded.
        if (fileEntities.size() > 0) {
            ProgressDialog dialog = new ProgressDialog(addClickListener.adapter.getAdapterContext());
            dialog.setMessage("正在添加中...");
            // Non-cancelable, so the dialog can't be dismissed by the user while the upload runs.
            dialog.setCancelable(false);
            dialog.show();

            QiNiuUploader.INSTANCE.upload(Position.BIGFACE, 0, 0, fileEntities.get(0).getPath(), 1080, new UploadProgressListener(this, dialog));

        }
    }
}
