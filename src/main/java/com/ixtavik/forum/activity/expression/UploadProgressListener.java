/*
 * Receives the result of uploading one picked image. On success it registers the uploaded key and
 * pixel size as a new expression in the activity's category, and leaves the progress dialog open
 * for AddExpressionCallback to close. On failure it closes the dialog itself and shows the error
 * text.
 */
package com.ixtavik.forum.activity.expression;

import android.app.ProgressDialog;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.quadalio.qfim.entity.QiNiuMediaInfoEntity;
import com.quadalio.qfim.qiniu.uploadtoken.QiNiuUploader;

import net.ApiClient;

import api.ExpressionService;

public class UploadProgressListener implements QiNiuUploader.UploadCallback {
    UploadResultListener uploadResultListener;
    ProgressDialog progressDialog;

    public UploadProgressListener(UploadResultListener uploadResultListener, ProgressDialog progressDialog) {
        this.uploadResultListener = uploadResultListener;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onProgress(int position) {

    }

    @Override
    public void onSuccess(@NonNull QiNiuMediaInfoEntity qiNiuMediaInfoEntity) {
        AddClickListener addClickListener = uploadResultListener.addClickListener;
        // Width and height are sent as strings, and the reply goes to AddExpressionCallback with
        // this listener so it can reach the dialog.
        ApiClient.getInstance().create(ExpressionService.class)
                .addExpression(addClickListener.adapter.activity.categoryId,
                        qiNiuMediaInfoEntity.getKey(),
                        qiNiuMediaInfoEntity.getWidth() + "",
                        qiNiuMediaInfoEntity.getHeight() + "")
                .enqueue(new AddExpressionCallback(this));
    }

    @Override
    public void onFailure(@NonNull String errorInfo) {
        progressDialog.dismiss();
        Toast.makeText(progressDialog.getContext(), errorInfo, Toast.LENGTH_SHORT).show();
    }
}
