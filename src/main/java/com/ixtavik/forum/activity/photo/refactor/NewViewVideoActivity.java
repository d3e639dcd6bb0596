/*
 * Previews one video, passed as the serializable video extra, in a single-page ViewPager; the play
 * button on that page opens VideoPlayActivity. The video's duration in whole seconds is compared
 * with videoTimeMax. When it is over a positive limit, the reason texts and the left edit button
 * show and commit is hidden; otherwise the right edit button and commit show. Commit replaces the
 * uploader's entities with just this video. Either edit button clears them and opens
 * NewEditVideoActivity with the video.
 */
package com.ixtavik.forum.activity.photo.refactor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.Pai.VideoPlayActivity;
import com.ixtavik.forum.base.BaseActivity;
import com.ixtavik.forum.databinding.ActivityViewVideoBinding;
import com.ixtavik.forum.databinding.LayoutViewVideoBinding;
import com.qianfanyun.base.entity.photo.FileEntity;

import app.setting.SettingManager;
import app.upload2.MediaUploader;
import image2.ImageLoader;
import image2.ImageOptions;

/**
 * 预览视频页面（选择图片页点了视频）：看这段视频，“使用”把它单独交给 MediaUploader；
 * 比可上传的时长长的，说明原因，只能去编辑（NewEditVideoActivity 剪短后交给 MediaUploader）。
 */
public class NewViewVideoActivity extends BaseActivity {

    public static final String TITLE = "预览视频";

    public ActivityViewVideoBinding binding;
    public FileEntity video;

    @Override
    public void setAppTheme() {
    }

    @Override
    public void init(Bundle savedInstanceState) {
        binding = ActivityViewVideoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSlideBack();
        // Read once; the pager page, the duration check and every button use this same entity.
        video = (FileEntity) getIntent().getSerializableExtra("video");
        binding.tvPosition.setText("1/1");
        // Fixed one-page adapter that matches the 1/1 counter above: getCount returns 1 and
        // position is never used.
        binding.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 1;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the page's root view as its key, so an identity
                // comparison is enough.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                LayoutViewVideoBinding page = LayoutViewVideoBinding.inflate(getLayoutInflater(), container, false);
                // Black placeholder and error colour, so a thumbnail that cannot load shows as
                // plain black.
                ImageLoader.INSTANCE.loadPath(page.imvVideoThumb, video.getPath(), ImageOptions.Companion
                        .placeholderResBuilder(R.color.black).errorRes(R.color.black).build());
                page.imvPlay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Plays the same local path with an empty cover URL and the long-press
                        // dialog switched off.
                        startActivity(new Intent(NewViewVideoActivity.this, VideoPlayActivity.class)
                                .putExtra("video_path", video.getPath()).putExtra("cover_url", "")
                                .putExtra("show_long_click_dialog", false));
                    }
                });
                container.addView(page.getRoot());
                return page.getRoot();
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // The object is the root view returned by instantiateItem, so removing it undoes
                // that addView.
                container.removeView((View) object);
            }
        });
        int limit = videoTimeMax();
        // Milliseconds are divided by 1000 and cast to int, which drops the remainder. For example
        // 60999 ms counts as 60 and passes a 60-second limit, while 61000 ms counts as 61 and does
        // not.
        int seconds = (int) (video.getDuration() / 1000);
        // A limit of 0 or below means no limit: with limit 0, tooLong stays false whatever the
        // duration.
        boolean tooLong = limit > 0 && seconds > limit;
        binding.tvReasonTitle.setVisibility(tooLong ? View.VISIBLE : View.GONE);
        binding.tvReasonDetail.setVisibility(tooLong ? View.VISIBLE : View.GONE);
        // The detail text is filled with limit and seconds even when it stays hidden.
        binding.tvReasonDetail.setText(getString(R.string.photo_video_too_long_detail, limit, seconds));
        binding.tvEdit.setVisibility(tooLong ? View.VISIBLE : View.GONE);
        binding.tvEditRight.setVisibility(tooLong ? View.GONE : View.VISIBLE);
        binding.btnCommit.setVisibility(tooLong ? View.GONE : View.VISIBLE);
        View.OnClickListener edit = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing here leaves the uploader with no queued entities when the edit screen
                // opens.
                MediaUploader.getInstance().entities.clear();
                startActivity(new Intent(NewViewVideoActivity.this, NewEditVideoActivity.class).putExtra("video", video));
            }
        };
        binding.tvEdit.setOnClickListener(edit);
        binding.tvEditRight.setOnClickListener(edit);
        binding.rlFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 视频单独交回，不和勾选的图片一起
                MediaUploader uploader = MediaUploader.getInstance();
                uploader.entities.clear();
                uploader.entities.add(video);
                uploader.prepareEntities();
            }
        });
    }

    /**
     * 可上传的视频最长秒数：上传选项里给了就用它，否则用站点设置（同 NewEditVideoActivity）
     */
    public static int videoTimeMax() {
        // Upload options win only when they were applied and give a positive maximum. For example,
        // options giving 30 return 30, while options giving 0 fall through to SettingManager's
        // value.
        MediaUploader uploader = MediaUploader.getInstance();
        if (uploader.optionsApplied && uploader.uploadOptions.getVideoMaxDuration() > 0) {
            return uploader.uploadOptions.getVideoMaxDuration();
        }
        return SettingManager.getInstance().getVideoTimeMax();
    }
}
