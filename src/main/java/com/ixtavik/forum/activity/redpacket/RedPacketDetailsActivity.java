package com.ixtavik.forum.activity.redpacket;

import android.os.Bundle;
import com.ixtavik.forum.databinding.ActivityRedPacketDetailsBinding;

import com.ixtavik.forum.base.BaseActivity;

/**
 * 红包详情页面（待完成：目前只显示页面布局，可滑动返回）
 */
public class RedPacketDetailsActivity extends BaseActivity {

    public static final String TITLE = "红包详情";

    @Override
    public void setAppTheme() {
    }

    @Override
    public void init(Bundle savedInstanceState) {
        ActivityRedPacketDetailsBinding binding = ActivityRedPacketDetailsBinding.inflate(getLayoutInflater());
        initExtraViews();
        setContentView(binding.getRoot());
        setSlideBack();
    }
}
