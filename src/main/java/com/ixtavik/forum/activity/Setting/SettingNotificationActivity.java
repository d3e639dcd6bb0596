/*
 * Lets the user turn do-not-disturb and push notifications on or off, and applies
 * chat-notification changes received on the app bus. init binds the views, registers on the bus,
 * and sets up the toolbar, which attaches the listeners; it then sets both toggles from their
 * stored state. Do-not-disturb is read and written only through PushHelper. The push toggle calls
 * PushHelper and also keeps its own "open_umeng_push" preference, which defaults to on. onDestroy
 * unregisters from the bus.
 */
package com.ixtavik.forum.activity.Setting;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.util.ChatNotificationUtil;
import com.ixtavik.forum.util.PushHelper;
import com.ixtavik.forum.wedgit.ToggleButton;
import com.ixtavik.forum.base.BaseActivity;

import prefs.PreferenceHelper;

import app.model.ChatNotificationEvent;

public class SettingNotificationActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.rl_finish)
    RelativeLayout rl_finish;
    @BindView(R.id.tool_bar)
    Toolbar toolbar;
    @BindView(R.id.setting_umeng_push)
    ToggleButton btn_umeng_push;
    @BindView(R.id.setting_nodisturb)
    ToggleButton btn_nodisturb;

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_setting_notification);
        ButterKnife.bind(this);
        // Registers only when not already registered, so a repeated init does not add the same
        // subscriber twice.
        if (!MyApplication.getBus().isRegistered(this))
            MyApplication.getBus().register(this);
        setSlideBack();
        setupToolbar();
        initToggleStates();
    }

    @Override
    public void setAppTheme() {
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * 设置Toolbar
     */
    public final void setupToolbar() {
        setSupportActionBar(toolbar);
        toolbar.setContentInsetsAbsolute(0, 0);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The listeners are attached here, before initToggleStates sets the initial states.
        initListener();
    }

    /**
     * 设置开关状态
     */
    public final void initToggleStates() {
        if (PushHelper.isNoDisturbEnabled()) {
            btn_nodisturb.setToggleOn();
        } else {
            btn_nodisturb.setToggleOff();
        }
        // A preference that was never written counts as enabled.
        boolean isOpenUmengPush = PreferenceHelper.getInstance().getBoolean("open_umeng_push", true);
        if (isOpenUmengPush) {
            btn_umeng_push.setToggleOn();
        } else {
            btn_umeng_push.setToggleOff();
        }
    }

    public void onEvent(ChatNotificationEvent msg) {
        // The event's isEnabled value is applied to chat notifications through
        // ChatNotificationUtil.
        ChatNotificationUtil.setNotificationEnabled(getApplicationContext(), msg.isEnabled());
    }

    public final void initListener() {
        rl_finish.setOnClickListener(this);
        btn_nodisturb.setOnToggleChanged(new ToggleButton.OnToggleChangedListener() {
            @Override
            public void onToggleChanged(boolean state) {
                if (state) {
                    PushHelper.setNoDisturbEnabled(true);
                } else
                    PushHelper.setNoDisturbEnabled(false);
            }
        });
        btn_umeng_push.setOnToggleChanged(new ToggleButton.OnToggleChangedListener() {
            @Override
            public void onToggleChanged(boolean state) {
                if (state) {
                    PushHelper.setUmengPushEnabled(true);
                    // initToggleStates reads this preference on the next visit, so it must follow
                    // every change made here.
                    PreferenceHelper.getInstance().putBoolean("open_umeng_push", true);
                } else {
                    PushHelper.setUmengPushEnabled(false);
                    PreferenceHelper.getInstance().putBoolean("open_umeng_push", false);
                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_finish:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration made in init.
        MyApplication.getBus().unregister(this);
    }
}
