/*
 * Shows one image URL, passed as the "url" extra, in a zoomable photo view; a long press offers to
 * save it through ExpressionImageDialog.
 */
package com.ixtavik.forum.activity.expression;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ixtavik.forum.R;
import com.ixtavik.forum.photoview.PhotoImageView.PhotoImageView;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.TopicSearchResult;
import com.wangjing.utilslibrary.ActivityStack;

import callback3.DataCallback;

import dialog.expression.ExpressionImageDialog;

public class SimileImageDetailActivity extends BaseActivity {
    public static DataCallback<TopicSearchResult> callBack;
    public PhotoImageView photoView;
    public String imageUrl;
    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_simile_image_detail);
        photoView = findViewById(R.id.image);
        // A missing extra leaves imageUrl null.
        imageUrl = getIntent().getStringExtra("url");
        photoView.loadImage(imageUrl);
        photoView.setOnImageLongClickListener(new PhotoImageView.OnImageLongClickListener() {
            @Override
            public void onLongClick() {
                // The dialog is built on the current top activity from ActivityStack.
                new ExpressionImageDialog(ActivityStack.getTopActivity()).saveImage(imageUrl);
            }
        });
    }

    @Override
    public void setAppTheme() {

    }

    /**
     * Static entry point. The "url" extra key set here must match the one init reads.
     */
    public static void naveToActivity(Context context,String url){
        Intent intent = new Intent(context, SimileImageDetailActivity.class);
        intent.putExtra("url",url);
        context.startActivity(intent);
    }
}
