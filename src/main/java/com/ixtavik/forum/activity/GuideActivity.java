package com.ixtavik.forum.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ixtavik.forum.MainTabActivity;
import com.ixtavik.forum.base.BaseActivity;
import com.ixtavik.forum.databinding.ActivityGuideBinding;
import com.qianfanyun.skinlibrary.ConfigProvider;

import image2.ImageLoader;

/**
 * 首次启动的引导页：翻看配置里的引导图（base_setting.app_guide_img.start_guide_normal），
 * 最后一页点“进入”到首页。
 */
public class GuideActivity extends BaseActivity {

    public ActivityGuideBinding binding;
    public String[] images = new String[0];

    @Override
    public void setAppTheme() {
    }

    @Override
    public void init(Bundle savedInstanceState) {
        binding = ActivityGuideBinding.inflate(getLayoutInflater());
        initExtraViews();
        setContentView(binding.getRoot());
        binding.surfaceView.setVisibility(View.GONE);
        try {
            String[] guide = ConfigProvider.getInstance(this).getOldConfig().getBase_setting().getApp_guide_img().getStart_guide_normal();
            if (guide != null) {
                images = guide;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (images.length == 0) {
            enterMain();
            return;
        }
        binding.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(GuideActivity.this);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ImageLoader.INSTANCE.loadUrl(imageView, images[position]);
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        for (int i = 0; i < images.length; i++) {
            View dot = new View(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(16, 16);
            params.setMargins(8, 0, 8, 0);
            dot.setBackgroundColor(0xFFFFFFFF);
            binding.guidePoints.addView(dot, params);
        }
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updatePage(position);
            }
        });
        binding.btnEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                enterMain();
            }
        });
        updatePage(0);
    }

    public final void updatePage(int position) {
        boolean last = position == images.length - 1;
        binding.btnEnter.setVisibility(last ? View.VISIBLE : View.GONE);
        binding.guidePoints.setVisibility(last ? View.GONE : View.VISIBLE);
        for (int i = 0; i < binding.guidePoints.getChildCount(); i++) {
            binding.guidePoints.getChildAt(i).setAlpha(i == position ? 1f : 0.4f);
        }
    }

    public final void enterMain() {
        startActivity(new Intent(this, MainTabActivity.class));
        finish();
    }
}
