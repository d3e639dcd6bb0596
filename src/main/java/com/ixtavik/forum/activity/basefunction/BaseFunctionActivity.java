package com.ixtavik.forum.activity.basefunction;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixtavik.forum.R;
import com.ixtavik.forum.base.BaseActivity;
import com.ixtavik.forum.databinding.ActivityBaseFunctionBinding;

/**
 * 基础功能模式的首页：只有标题和设置入口（在设置里可关闭基础功能模式），不请求个人化内容
 */
public class BaseFunctionActivity extends BaseActivity {

    public ActivityBaseFunctionBinding binding;

    @Override
    public void setAppTheme() {
    }

    @Override
    public void init(Bundle savedInstanceState) {
        binding = ActivityBaseFunctionBinding.inflate(getLayoutInflater());
        initExtraViews();
        setContentView(binding.getRoot());
        binding.tvTitle.setText(getString(R.string.app_name));
        binding.imvSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(BaseFunctionActivity.this, BaseFunctionSettingActivity.class));
            }
        });
        binding.loadingView.showEmpty("基础功能模式下仅提供浏览服务，可在右上角设置中关闭");
    }
}
