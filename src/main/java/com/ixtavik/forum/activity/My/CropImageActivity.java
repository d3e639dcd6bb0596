package com.ixtavik.forum.activity.My;

import android.os.Bundle;
import com.ixtavik.forum.databinding.ActivityCropImageBinding;

import com.ixtavik.forum.base.BaseActivity;

/**
 * 裁剪图片页面（待完成：目前只显示页面布局，可滑动返回）
 */
public class CropImageActivity extends BaseActivity {

    public static final String TITLE = "裁剪图片";

    @Override
    public void setAppTheme() {
    }

    @Override
    public void init(Bundle savedInstanceState) {
        ActivityCropImageBinding binding = ActivityCropImageBinding.inflate(getLayoutInflater());
        initExtraViews();
        setContentView(binding.getRoot());
        setSlideBack();
    }
}
