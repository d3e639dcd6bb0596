/*
 * Shows one thread in a WebView with JavaScript on. The URL is HostManager.HOST, then the thread
 * path, then the tid extra, and the back button only finishes the page.
 */
package com.ixtavik.forum.activity.basefunction;

import android.os.Bundle;
import android.view.View;

import com.ixtavik.forum.base.BaseActivity;
import com.ixtavik.forum.databinding.ActivityBaseFunctionPostBinding;

import com.ixtavik.forum.base.retrofit.HostManager;
import app.url.PagePaths;

/**
 * 基础功能模式下看帖子：用网页打开 Intent 的 tid 对应的帖子页
 */
public class BaseFunctionPostActivity extends BaseActivity {

    public ActivityBaseFunctionPostBinding binding;

    @Override
    public void setAppTheme() {
    }

    @Override
    public void init(Bundle savedInstanceState) {
        binding = ActivityBaseFunctionPostBinding.inflate(getLayoutInflater());
        initExtraViews();
        setContentView(binding.getRoot());
        binding.rlFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Without a "tid" extra this is null, and string concatenation then adds the text "null"
        // to the URL.
        String tid = getIntent().getStringExtra("tid");
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.loadUrl(HostManager.HOST + PagePaths.wapViewThreadPath + tid);
    }
}
