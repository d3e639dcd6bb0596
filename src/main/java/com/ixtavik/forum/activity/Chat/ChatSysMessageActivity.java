/*
 * Shows the system-notification hub: a toolbar titled "系统通知" and a wallet row shown only when
 * SettingManager reports inReview 0. OnClick maps each row's view id to its screen (fans, likes,
 * comments, friend notices, wallet, group notices, mentions).
 */
package com.ixtavik.forum.activity.Chat;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.ixtavik.forum.R;
import com.ixtavik.forum.util.ActivityNavigator;
import com.ixtavik.forum.util.AppLinkRouter;
import com.ixtavik.forum.base.BaseActivity;

import app.setting.SettingManager;

/**
 * Description :系统消息
 */

public class ChatSysMessageActivity extends BaseActivity {
    public Toolbar toolbar;

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_chat_sys_message);
        setSlideBack();

        bindViews();
        initToolbarAndWallet();
    }

    /**
     * Any inReview value other than 0 hides the wallet row with GONE, so it also takes no layout
     * space.
     */
    public final void initToolbarAndWallet() {
        setBaseBackToolbar(toolbar, "系统通知");
        View walletLayout = (LinearLayout) findViewById(R.id.ll_chat_wallet);
        int inReview = SettingManager.getInstance().getInReview();
        if (inReview == 0) {
            walletLayout.setVisibility(View.VISIBLE);
        } else {  //审核模式不显示钱包功能
            walletLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }


    @Override
    public void setAppTheme() {

    }

    /**
     * Fans and wallet open through helper navigators, and the other rows start their activities
     * directly; an id that is not listed does nothing.
     */
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.ll_chat_fans:
                AppLinkRouter.openFansList(mContext);
                break;
            case R.id.ll_chat_zan:
                startActivity(new Intent(mContext, MessageLikeActivity.class));
                break;
            case R.id.ll_chat_comment:
                startActivity(new Intent(mContext, MessageCommentNoticeActivity.class));
                break;
            case R.id.ll_love_notice:
                startActivity(new Intent(mContext, ChatFriendActivity.class));
                break;
            case R.id.ll_chat_wallet:
                ActivityNavigator.openWallet(mContext);
                break;
            case R.id.ll_chat_notice:
                startActivity(new Intent(mContext, GroupInformActivity.class));
                break;
            case R.id.ll_chat_at:
                startActivity(new Intent(mContext, MessageAtActivity.class));
                break;
            default:
        }
    }

    public final void bindViews() {
        toolbar = findViewById(R.id.tool_bar);
    }
}
