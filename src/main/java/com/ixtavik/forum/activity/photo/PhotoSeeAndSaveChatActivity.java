/*
 * Chat image previewer: a pager over PhotoPreviewEntity items with an optional page counter.
 * navToActivity packs the list, start position and hide_num flag as extras, and init reads the
 * same three values from them or, for a VIEW intent, from URI query parameters with the list
 * parsed as JSON. A missing or empty list finishes the screen. Otherwise initView sets up the
 * counter, page listener and progress dialog before setViewPager attaches the adapter, which is
 * given a handler that finishes the activity on message 1203.
 */
package com.ixtavik.forum.activity.photo;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.photo.adapter.PhotoSeeAndSaveChatAdapter;
import com.ixtavik.forum.wedgit.MultiTouchViewPager;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.photo.PhotoPreviewEntity;

import app.share.dialog.ProgressDialogFactory;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 查看图片并且保存图片 聊天
 */
public class PhotoSeeAndSaveChatActivity extends BaseActivity {

    @BindView(R.id.viewpager)
    MultiTouchViewPager viewpager;

    @BindView(R.id.tv_num)
    TextView tv_num;

    @BindView(R.id.img)
    ImageView imageView;

    public PhotoSeeAndSaveChatAdapter adapter;
    public ProgressDialog progressDialog;
    /**
     * Null until init loads it; every method after init assumes it is non-empty.
     */
    public List<PhotoPreviewEntity> photoList;
    public int position = 0;
    public boolean hideNum = false;

    @Override
    public void setAppTheme() {
        setStatusBarIconDark(false);
    }

    /**
     * The cast to Serializable means the list passed in must be a serializable implementation such
     * as ArrayList, or putExtra gets a ClassCastException.
     */
    public static void navToActivity(Context context, List<PhotoPreviewEntity> photoList, int position, boolean hideNum) {
        Intent intent = new Intent(context, PhotoSeeAndSaveChatActivity.class);
        intent.putExtra("photo_list",
                (Serializable) photoList);
        intent.putExtra("position", position);
        intent.putExtra("hide_num", hideNum);
        context.startActivity(intent);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_photoseeandsave_chat);
        ButterKnife.bind(this);
        setSlideBack();

        final boolean isExternalCall = "android.intent.action.VIEW".equals(getIntent().getAction());
        if (isExternalCall) {
            Uri data = getIntent().getData();
            if (data != null) {
                try {
                    String paramPhotoList = data.getQueryParameter("photo_list");
                    // One try covers all three reads, so a failure keeps what was already set: if
                    // position is missing, parseInt(null) throws and hideNum stays false while
                    // photoList keeps the parsed list.
                    photoList = JSON.parseArray(paramPhotoList).toJavaList(PhotoPreviewEntity.class);
                    String paramPosition = data.getQueryParameter("position");
                    position = Integer.parseInt(paramPosition);
                    hideNum = data.getBooleanQueryParameter("hide_num", false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            try {
                photoList = (List<PhotoPreviewEntity>) getIntent().getExtras().get("photo_list");
            } catch (Exception e) {
                e.printStackTrace();
            }
            position = getIntent().getExtras().getInt("position", 0);
            hideNum = getIntent().getBooleanExtra("hide_num", false);
        }

        // One check covers both sources, whether parsing failed or the extra was absent.
        if (photoList == null || photoList.isEmpty()) {
            Toast.makeText(mContext, "图片不能为空", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            initView();
            setViewPager();
        }
    }

    public final void initView() {
        if (hideNum) {
            tv_num.setVisibility(View.GONE);
        } else {
            tv_num.setVisibility(View.VISIBLE);
        }
        // One-based counter: start position 0 of 4 shows "1/4"; it is set even when hidden.
        tv_num.setText((position + 1) + "/" + photoList.size());

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int i) {
                tv_num.setText((i + 1) + "/" + photoList.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        progressDialog = ProgressDialogFactory.create(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("正在加载原图");
        // The offscreen limit equals the list size, so with 9 photos every page stays created
        // instead of only the neighbours.
        viewpager.setOffscreenPageLimit(photoList.size());
    }

    @Override
    public void onBackPressed() {
        // A back press first closes the loading dialog, and only a second one leaves the screen.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        } else {
            finish();
        }
    }

    /**
     * 设置 ViewPager
     */
    public final void setViewPager() {
        viewpager.setVisibility(View.VISIBLE);
        adapter = new PhotoSeeAndSaveChatAdapter(PhotoSeeAndSaveChatActivity.this, photoList, new WeakActivityHandler(this));
        viewpager.setAdapter(adapter);
        viewpager.setCurrentItem(position);
    }

    /**
     * Finishes the activity held in activityRef when it gets what 1203; if that activity has been
     * collected, the message does nothing.
     */
    public class WeakActivityHandler extends Handler {
        public final WeakReference<PhotoSeeAndSaveChatActivity> activityRef;

        public WeakActivityHandler(PhotoSeeAndSaveChatActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1203:
                    PhotoSeeAndSaveChatActivity activity = activityRef.get();
                    if (activity != null) {
                        activity.finish();
                    }
                    break;
            }
        }
    }
}
