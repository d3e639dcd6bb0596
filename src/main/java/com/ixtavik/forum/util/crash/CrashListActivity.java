package com.ixtavik.forum.util.crash;

import android.os.Bundle;
import com.ixtavik.forum.databinding.ActivityCrashListBinding;

import com.ixtavik.forum.base.BaseActivity;

/**
 * 崩溃记录页面（待完成：目前只显示页面布局，可滑动返回）
 */
public class CrashListActivity extends BaseActivity {

    public static final String TITLE = "崩溃记录";

    @Override
    public void setAppTheme() {
    }

    @Override
    public void init(Bundle savedInstanceState) {
        ActivityCrashListBinding binding = ActivityCrashListBinding.inflate(getLayoutInflater());
        initExtraViews();
        setContentView(binding.getRoot());
        setSlideBack();
    }
}
