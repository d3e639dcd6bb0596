/*
 * Opens the full-screen preview when an image row is tapped; the NoDoubleClickListener base
 * supplies onNoDoubleClick. It copies every URL from the activity's imageUrls, in order, into
 * preview entries and starts PhotoSeeAndSaveChatActivity at the tapped image's index.
 */
package com.ixtavik.forum.activity.Setting;

import android.view.View;

import com.ixtavik.forum.activity.photo.PhotoSeeAndSaveChatActivity;
import com.qianfanyun.base.entity.photo.PhotoPreviewEntity;

import java.util.ArrayList;
import java.util.List;

import clicks.NoDoubleClickListener;

public class ImageClickListener  extends NoDoubleClickListener {
    private final String url;
    private final ImageAdapter adapter;

    public ImageClickListener(ImageAdapter imageAdapter, String url) {
        adapter = imageAdapter;
        this.url = url;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // indexOf returns the first match, so with duplicates such as [a, b, a], tapping the third
        // row opens at index 0.
        int cur=adapter.activity.imageUrls.indexOf(url);
        List<PhotoPreviewEntity> photoUrls = new ArrayList<>();
        for (int i=0;i<adapter.activity.imageUrls.size();i++){
            PhotoPreviewEntity photoPreviewEntity = new PhotoPreviewEntity();
            photoPreviewEntity.src = adapter.activity.imageUrls.get(i);
            photoUrls.add(photoPreviewEntity);
        }
        // With an empty URL list, nothing is launched.
        if (photoUrls.size()>0) {
            PhotoSeeAndSaveChatActivity.navToActivity(ImageAdapter.getContext(adapter), photoUrls, cur,true);
        }
    }
}
