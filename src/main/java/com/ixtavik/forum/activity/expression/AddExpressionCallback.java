/*
 * Handles the server reply after an uploaded image is registered as an expression. Every outcome
 * closes the progress dialog held by the UploadProgressListener, but only success also shows a
 * toast and reloads the grid from page 1.
 */
package com.ixtavik.forum.activity.expression;

import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.wedgit.expression.entity.EveryBigSmileExpression;

import http.HttpCallback;

import retrofit2.Call;

public class AddExpressionCallback extends HttpCallback<BaseEntity<EveryBigSmileExpression>> {
    UploadProgressListener progressListener;
    public AddExpressionCallback(UploadProgressListener progressListener) {
        this.progressListener = progressListener;
    }
    @Override
    public void onFail(Call<BaseEntity<EveryBigSmileExpression>> call, Throwable error, int id) {
        progressListener.progressDialog.cancel();
    }

    @Override
    public void onOtherRet(BaseEntity<EveryBigSmileExpression> bean, int retCode) {
        progressListener.progressDialog.cancel();
    }

    @Override
    public void onSuc(BaseEntity<EveryBigSmileExpression> bean) {
        // Reaches the activity through the chain of progress listener, result listener, add click
        // listener and adapter, since none of them holds the activity directly.
        progressListener.uploadResultListener.addClickListener.adapter.activity.showToast("上传表情成功");
        progressListener.progressDialog.cancel();
        progressListener.uploadResultListener.addClickListener.adapter.activity.loadPage(1);
    }

    @Override
    public void onAfter() {

    }
}
