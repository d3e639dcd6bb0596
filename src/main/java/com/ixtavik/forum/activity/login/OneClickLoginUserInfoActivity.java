package com.ixtavik.forum.activity.login;

import android.os.Bundle;
import com.ixtavik.forum.databinding.ActivityOneclickloginUserInfoBinding;

import com.ixtavik.forum.base.BaseActivity;

/**
 * 完善资料页面（待完成：目前只显示页面布局，可滑动返回）
 */
public class OneClickLoginUserInfoActivity extends BaseActivity {

    public static final String TITLE = "完善资料";

    @Override
    public void setAppTheme() {
    }

    @Override
    public void init(Bundle savedInstanceState) {
        ActivityOneclickloginUserInfoBinding binding = ActivityOneclickloginUserInfoBinding.inflate(getLayoutInflater());
        initExtraViews();
        setContentView(binding.getRoot());
        setSlideBack();
    }
}
