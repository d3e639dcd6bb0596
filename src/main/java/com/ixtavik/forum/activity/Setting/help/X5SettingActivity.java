/*
 * Settings screen with a switch for the X5 web core, a row that opens a feedback web page, and a
 * back row. init inflates the layout, finds and wires the views, then sets the switch from
 * SettingManager.
 */
package com.ixtavik.forum.activity.Setting.help;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.ixtavik.forum.R;
import com.ixtavik.forum.webviewlibrary.SystemWebviewActivity;
import com.ixtavik.forum.wedgit.ToggleButton;
import com.ixtavik.forum.base.BaseActivity;

import app.setting.SettingManager;

public class X5SettingActivity extends BaseActivity implements View.OnClickListener {
    public RelativeLayout finishLayout;
    public RelativeLayout checkX5Layout;
    public ToggleButton x5Toggle;
    public Toolbar toolbar;

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_x5setting);
        // initView must come first, because initToggle uses the toolbar and switch that it finds.
        initView();
        initToggle();
    }

    @Override
    public void setAppTheme() {

    }

    public final void initView() {
        toolbar = findViewById(R.id.tool_bar);
        x5Toggle = findViewById(R.id.tb_usex5);
        checkX5Layout = findViewById(R.id.rl_check_x5);
        finishLayout = findViewById(R.id.rl_finish);
        checkX5Layout.setOnClickListener(this);
        finishLayout.setOnClickListener(this);
    }

    public final void initToggle() {
        toolbar.setContentInsetsAbsolute(0, 0);
        // The switch reads its start state from isDisabledFlag() but writes changes through
        // setUseX5Core(on).
        if (SettingManager.getInstance().isDisabledFlag()) {
            x5Toggle.turnOn();
        } else {
            x5Toggle.turnOff();
        }
        x5Toggle.setOnToggleChanged(new ToggleButton.OnToggleChangedListener() {
            @Override
            public void onToggleChanged(boolean on) {
                SettingManager.getInstance().setUseX5Core(on);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_finish:
                // Calls onBackPressed rather than finish, so the activity's normal back handling
                // runs.
                onBackPressed();
                break;
            case R.id.rl_check_x5:
                // Opens a fixed feedback page in the app's system WebView screen.
                SystemWebviewActivity.jump(X5SettingActivity.this, "http://soft.imtt.qq.com/browser/tes/feedback.html");
                break;
            default:
                break;
        }
    }
}
