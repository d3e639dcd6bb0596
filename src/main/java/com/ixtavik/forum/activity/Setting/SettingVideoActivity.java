/*
 * Shows one toggle backed by the "wifi_video" preference. init binds the views, sets up the
 * toolbar and registers the listeners. It then sets the toggle from the stored value, which
 * defaults to off. Each toggle change writes the preference and posts an AutoPlayVideoEvent with
 * the new state on the application bus.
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
import com.ixtavik.forum.wedgit.ToggleButton;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.event.pai.AutoPlayVideoEvent;

import prefs.PreferenceHelper;

public class SettingVideoActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tool_bar)
    Toolbar toolbar;
    @BindView(R.id.rl_finish)
    RelativeLayout rl_finish;
    @BindView(R.id.setting_video_togglebutton)
    ToggleButton btn_video;

    @Override
    public void setAppTheme() {

    }

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_setting_video);
        ButterKnife.bind(this);
        setSlideBack();
        initToolbar();
        initListener();
        initToggleState();
    }

    private void initListener() {
        rl_finish.setOnClickListener(this);
        btn_video.setOnToggleChanged(new ToggleButton.OnToggleChangedListener() {
            @Override
            public void onToggleChanged(boolean on) {
                // Each change is saved at once; there is no save step when the screen is left.
                PreferenceHelper.getInstance().putBoolean("wifi_video", on);
                AutoPlayVideoEvent event = new AutoPlayVideoEvent();
                event.setAutoPlay(on);
                MyApplication.getBus().post(event);
            }
        });
    }

    private void initToolbar() {
        setSupportActionBar(toolbar);
        toolbar.setContentInsetsAbsolute(0, 0);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    private void initToggleState() {
        // A missing key reads as false, so the toggle starts off until the user turns it on.
        if (PreferenceHelper.getInstance().getBoolean("wifi_video", false)) {
            btn_video.setOn();
        } else {
            btn_video.setOff();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 返回
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onClick(View v) {
        // Only the close area is registered with this handler; any other id falls through and does
        // nothing.
        switch (v.getId()) {
            case R.id.rl_finish:
                finish();
                break;
        }
    }


}
