/*
 * Opens the chat home screen: sets its layout, enables slide-back, and places a ChatFragment in
 * the fl_container frame, built with 2 and the pagettitle value read from the launch scheme.
 */
package com.ixtavik.forum.activity.Chat;

import android.os.Bundle;

import com.ixtavik.forum.R;
import com.ixtavik.forum.fragment.ChatFragment;
import com.ixtavik.forum.base.BaseActivity;

/**
 * 消息模块 消息入口页面
 */
public class ChatHomeActivity extends BaseActivity {

    @Override
    public void setAppTheme() {
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_chat_home);
        setSlideBack();
        loadRootFragment(R.id.fl_container, ChatFragment.newInstance(2, getValueFromScheme("pagettitle")));
    }

}
