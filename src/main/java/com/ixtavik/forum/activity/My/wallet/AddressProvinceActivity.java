package com.ixtavik.forum.activity.My.wallet;

import android.os.Bundle;
import com.ixtavik.forum.databinding.ActivityAddressProvinceBinding;

import com.ixtavik.forum.base.BaseActivity;

/**
 * 选择地区页面（待完成：目前只显示页面布局，可滑动返回）
 */
public class AddressProvinceActivity extends BaseActivity {

    public static final String TITLE = "选择地区";

    @Override
    public void setAppTheme() {
    }

    @Override
    public void init(Bundle savedInstanceState) {
        ActivityAddressProvinceBinding binding = ActivityAddressProvinceBinding.inflate(getLayoutInflater());
        initExtraViews();
        setContentView(binding.getRoot());
        setSlideBack();
    }
}
