package com.ixtavik.forum.activity.photo;

import android.os.Bundle;
import com.ixtavik.forum.databinding.ActivityMakeFriendPhotoBinding;

import com.ixtavik.forum.base.BaseActivity;

/**
 * 交友相册页面（待完成：目前只显示页面布局，可滑动返回）
 */
public class MakeFriendPhotoActivity extends BaseActivity {

    public static final String TITLE = "交友相册";

    @Override
    public void setAppTheme() {
    }

    @Override
    public void init(Bundle savedInstanceState) {
        ActivityMakeFriendPhotoBinding binding = ActivityMakeFriendPhotoBinding.inflate(getLayoutInflater());
        initExtraViews();
        setContentView(binding.getRoot());
        setSlideBack();
    }
}
