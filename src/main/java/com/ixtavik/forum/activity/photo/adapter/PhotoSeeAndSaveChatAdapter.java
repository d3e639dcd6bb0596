/*
 * Pages a list of chat photo previews in a ViewPager. Each page loads the preview image, or the
 * cached original if one exists. Otherwise it asks the image service for the original's info and
 * shows an overlay offering the original. Tapping that overlay starts a download through
 * PhotoDownloadClickListener, and later callbacks update the same entity and views. Taps on or
 * around the photo are forwarded to the activity's handler.
 */
package com.ixtavik.forum.activity.photo.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.photo.PhotoSeeAndSaveChatActivity;
import com.ixtavik.forum.entity.QiNiuImageInfo;
import com.ixtavik.forum.photoview.PhotoImageView.PhotoImageView;
import com.ixtavik.forum.wedgit.dialog.LongClickDialog;
import com.qianfanyun.base.entity.photo.PhotoPreviewEntity;
import com.wangjing.utilslibrary.ActivityStack;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.StringUtils2;

import h5.OutsideTapListener;

import java.io.File;
import java.util.List;

import k3.FileReadyListener;
import k3.OnTapListener;

import lc.CacheConfig;

import crypto.HashUtils;
import app.api.QiniuImageApi;
import bd.FileSizeUtils;
import net.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PhotoSeeAndSaveChatAdapter extends PagerAdapter {
    public Activity activity;
    public List<PhotoPreviewEntity> previewEntities;
    public PhotoSeeAndSaveChatActivity.WeakActivityHandler handler;
    public LayoutInflater inflater;

    public PhotoSeeAndSaveChatAdapter(Activity activity, List<PhotoPreviewEntity> previewEntities, PhotoSeeAndSaveChatActivity.WeakActivityHandler handler) {
        this.activity = activity;
        this.previewEntities = previewEntities;
        this.handler = handler;
        this.inflater = LayoutInflater.from(activity);
    }

    /**
     * Static accessor ShowPhotoTask uses to check whether the activity is destroyed before
     * touching views.
     */
    public static Activity getActivity(PhotoSeeAndSaveChatAdapter adapter) {
        return adapter.activity;
    }

    /**
     * The file name is the hash of the URL. It gets ".gif" if the URL contains ".gif" or ".GIF",
     * else ".png"; for example "x/a.GIF?w=1" maps to hash + ".gif". The download and the cache
     * check must both use this method to agree on the file.
     */
    public String getCachePath(String url){
        if (url.contains(".gif") || url.contains(".GIF")) {
            return CacheConfig.cacheDir + HashUtils.hash(url) + ".gif";
        }else{
            return CacheConfig.cacheDir + HashUtils.hash(url) + ".png";
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return previewEntities.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page object returned by instantiateItem is the inflated view itself, so identity
        // comparison suffices.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PhotoPreviewEntity entity=previewEntities.get(position);
        View view=inflater.inflate(R.layout.item_big_photo_preview,container,false);
        final PhotoImageView imageView = view.findViewById(R.id.image);
        RelativeLayout rlOrignal = view.findViewById(R.id.rl_orignal);
        TextView tv_state = view.findViewById(R.id.tv_state);
        // The long-press save dialog is attached only once the image file is ready, so pressing
        // before loading completes does nothing.
        imageView.setOnFileReadyListener(new FileReadyListener() {
            @Override
            public void onFileReady(File image, String fromUri) {
                LogUtil.info("onFileReady");
                imageView.setOnImageLongClickListener(new PhotoImageView.OnImageLongClickListener() {
                    @Override
                    public void onLongClick() {
                        new LongClickDialog(ActivityStack.getCurrent()).showForImage(entity.getDownLoadPic());
                    }
                });
            }
        });
        // With no distinct original (empty big_src or equal to src), only the preview is loaded
        // and no overlay is offered.
        if(StringUtils2.isEmpty(entity.big_src) || entity.src.equals(entity.big_src)) {
            rlOrignal.setVisibility(View.GONE);
            imageView.loadImage(entity.src);
        }else{
            String cachePath = getCachePath(entity.big_src);
            File picCacheFile = new File(cachePath);
            // An original cached by an earlier download is loaded from disk, and the overlay stays
            // hidden.
            if (picCacheFile.exists()) {
                imageView.loadImage(cachePath);
                rlOrignal.setVisibility(View.GONE);
            } else {
                imageView.loadImage(entity.src);
                // The info request is appended with "|" when the URL already has a query, else
                // with "?"; for example "a.jpg" becomes "a.jpg?imageInfo", and "a.jpg?w=1" becomes
                // "a.jpg?w=1|imageInfo".
                String u=entity.big_src.contains("?")?entity.big_src+"|imageInfo":entity.big_src+"?imageInfo";
                ApiClient.getInstance().create(QiniuImageApi.class).getQiniuImageInfo(u).enqueue(new Callback<QiNiuImageInfo>() {
                    @Override
                    public void onResponse(Call<QiNiuImageInfo> call, Response<QiNiuImageInfo> response) {
                        // On a 200 response the text follows the entity state: 0 shows the size
                        // label, 1 the stored progress, and anything else the fixed text. Other
                        // codes and network failures still show the overlay, without a size.
                        if(response.code()==200) {
                            rlOrignal.setVisibility(View.VISIBLE);
                            QiNiuImageInfo qiNiuImageInfo=response.body();
                            if(entity.state==0){
                                tv_state.setText("查看原图("+ FileSizeUtils.formatSize(qiNiuImageInfo.size)+")");
                            }else if(entity.state==1){
                                tv_state.setText(entity.progress);
                            }else{
                                tv_state.setText("已完成");
                            }
                        }else{
                            rlOrignal.setVisibility(View.VISIBLE);
                            tv_state.setText("查看原图");
                        }
                    }

                    @Override
                    public void onFailure(Call<QiNiuImageInfo> call, Throwable t) {
                        rlOrignal.setVisibility(View.VISIBLE);
                        tv_state.setText("查看原图");
                    }
                });
            }
        }
        // The listener is set in every branch. Its own state check decides whether a tap
        // downloads, even when the overlay is hidden.
        rlOrignal.setOnClickListener(new PhotoDownloadClickListener(this, entity, tv_state, rlOrignal, imageView));
        imageView.setOnTapListener(new OnTapListener() {
            @Override
            public void onTap() {
                // Taps on the photo and outside it both send message 1203 to the activity handler.
                handler.sendEmptyMessage(1203);
            }
        });
        imageView.setOutsidePhotoTapListener(new OutsideTapListener() {
            @Override
            public void onOutsideTap(ImageView tappedView) {
                handler.sendEmptyMessage(1203);
            }
        });
        // The view is added full size and also returned, so destroyItem can later remove the same
        // object.
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return view;
    }
}
