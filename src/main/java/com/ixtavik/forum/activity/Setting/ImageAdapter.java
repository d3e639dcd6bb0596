/*
 * Binds each image URL to a row, loads the image into it, and attaches a click listener for that
 * URL. The adapter keeps its activity so the listener can reach the full URL list.
 */
package com.ixtavik.forum.activity.Setting;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtavik.forum.R;
import com.qianfanyun.base.BaseView;
import com.qianfanyun.qfui.recycleview.adapter.BaseQuickAdapter;

import java.util.List;

import image2.ImageLoader;

public class ImageAdapter extends BaseQuickAdapter<String, BaseView> {
    public final CredentialsImageActivity activity;


    public ImageAdapter(CredentialsImageActivity credentialsImageActivity, @LayoutRes int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
        activity=credentialsImageActivity;
    }

    /**
     * Gives ImageClickListener the adapter's context to launch the preview.
     */
    public static Context getContext(ImageAdapter adapter) {
        return adapter.mContext;
    }

    @Override
    public void convert(@NonNull BaseView helper, final String url) {
        ImageView iv_image = helper.getView(R.id.iv_image);
        ImageLoader.INSTANCE.loadUrl(iv_image,url);
        // Each bind creates a new listener that captures this row's URL.
        iv_image.setOnClickListener(new ImageClickListener(this,url));
    }


}
