package com.ixtavik.forum.activity.basefunction;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixtavik.forum.activity.StartActivity;
import com.ixtavik.forum.base.BaseActivity;
import com.ixtavik.forum.databinding.ActivityBaseFunctionSettingBinding;
import com.ixtavik.forum.wedgit.ToggleButton;
import com.tencent.mmkv.MMKV;

/**
 * 基础功能模式设置：打开后只提供浏览（不收集个人信息），关闭后回到启动页重新征求隐私同意。
 * 开关存在 MMKV 的 useBaseFunctionMode。
 */
public class BaseFunctionSettingActivity extends BaseActivity {

    public static final String KEY_MODE = "useBaseFunctionMode";

    public ActivityBaseFunctionSettingBinding binding;

    @Override
    public void setAppTheme() {
    }

    @Override
    public void init(Bundle savedInstanceState) {
        binding = ActivityBaseFunctionSettingBinding.inflate(getLayoutInflater());
        initExtraViews();
        setContentView(binding.getRoot());
        binding.rlFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvDes.setText("开启后，仅提供浏览等基础功能，不收集您的个人信息。");
        binding.tbMode.setToggle(MMKV.defaultMMKV().decodeBool(KEY_MODE, false));
        binding.tbMode.setOnToggleChanged(new ToggleButton.OnToggleChangedListener() {
            @Override
            public void onToggleChanged(boolean on) {
                MMKV.defaultMMKV().encode(KEY_MODE, on);
                Intent intent = new Intent(BaseFunctionSettingActivity.this, on ? BaseFunctionActivity.class : StartActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }
        });
    }
}
