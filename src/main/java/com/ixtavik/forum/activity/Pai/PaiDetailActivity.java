package com.ixtavik.forum.activity.Pai;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ixtavik.forum.base.BaseActivity;
import com.ixtavik.forum.databinding.ActivityPaiDetailBinding;
import com.ixtavik.forum.fragment.pai.PaiDetailImageFragment;

/**
 * 动态详情：按 Intent 的 id（动态 id）、reply_id（定位到的回复）、toComment（直接到评论区）
 * 打开 PaiDetailImageFragment；upload_entity_id 表示刚发布、还在上传的动态。
 */
public class PaiDetailActivity extends BaseActivity {

    public ActivityPaiDetailBinding binding;

    @Override
    public void setAppTheme() {
    }

    @Override
    public void init(Bundle savedInstanceState) {
        binding = ActivityPaiDetailBinding.inflate(getLayoutInflater());
        initExtraViews();
        setContentView(binding.getRoot());
        setSlideBack();
        if (savedInstanceState != null) {
            return;
        }
        Intent intent = getIntent();
        String id = intent.getStringExtra("id");
        if (TextUtils.isEmpty(id)) {
            id = getValueFromScheme("id");
        }
        int replyId = parseInt(intent.getStringExtra("reply_id"));
        String pageTitle = intent.getStringExtra("pagettitle");
        String toComment = intent.getStringExtra("toComment") == null ? "0" : intent.getStringExtra("toComment");
        boolean showUpload = intent.hasExtra("upload_entity_id");
        PaiDetailImageFragment fragment = PaiDetailImageFragment.newInstance(null, id, replyId, 0, false, showUpload, pageTitle, toComment);
        if (binding.rootLayout.getId() == View.NO_ID) {
            binding.rootLayout.setId(View.generateViewId());
        }
        getSupportFragmentManager().beginTransaction().replace(binding.rootLayout.getId(), fragment).commitAllowingStateLoss();
    }

    public static int parseInt(String value) {
        try {
            return TextUtils.isEmpty(value) ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
