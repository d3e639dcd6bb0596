package com.ixtavik.forum.activity.Chat;

import android.os.Bundle;
import com.ixtavik.forum.databinding.ActivityApplyAddGroupBinding;

import com.ixtavik.forum.base.BaseActivity;

/**
 * 申请加群页面（待完成：目前只显示页面布局，可滑动返回）
 */
public class ApplyAddGroupActivity extends BaseActivity {

    public static final String TITLE = "申请加群";

    @Override
    public void setAppTheme() {
    }

    @Override
    public void init(Bundle savedInstanceState) {
        ActivityApplyAddGroupBinding binding = ActivityApplyAddGroupBinding.inflate(getLayoutInflater());
        initExtraViews();
        setContentView(binding.getRoot());
        setSlideBack();
    }
}
