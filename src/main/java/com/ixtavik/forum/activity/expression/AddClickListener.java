/*
 * Opens the media picker for one image when the "add" tile is tapped, and hands the picked file to
 * UploadResultListener, which carries on the upload chain.
 */
package com.ixtavik.forum.activity.expression;

import android.view.View;

import clicks.NoDoubleClickListener;

import app.upload2.MediaUploader;

public class AddClickListener extends NoDoubleClickListener {
    ExpressionAdapter adapter;

    public AddClickListener(ExpressionAdapter adapter) {
        this.adapter = adapter;
    }
    @Override
    public void onNoDoubleClick(View v) {
        MediaUploader.newInstance()
                .setUploadType(0)
                .setShowCamera(true)
                .setUploadNum(1)
                .launch(new UploadResultListener(this));

    }
}
