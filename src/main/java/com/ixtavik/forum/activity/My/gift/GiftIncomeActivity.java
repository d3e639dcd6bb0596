package com.ixtavik.forum.activity.My.gift;

import android.os.Bundle;
import com.ixtavik.forum.databinding.ActivityGiftIncomeBinding;

import com.ixtavik.forum.base.BaseActivity;

/**
 * 礼物收益页面（待完成：目前只显示页面布局，可滑动返回）
 */
public class GiftIncomeActivity extends BaseActivity {

    public static final String TITLE = "礼物收益";

    @Override
    public void setAppTheme() {
    }

    @Override
    public void init(Bundle savedInstanceState) {
        ActivityGiftIncomeBinding binding = ActivityGiftIncomeBinding.inflate(getLayoutInflater());
        initExtraViews();
        setContentView(binding.getRoot());
        setSlideBack();
    }
}
