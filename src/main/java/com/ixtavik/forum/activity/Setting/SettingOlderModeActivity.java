/*
 * Lets the user choose between standard and enlarged ("old") display mode, but applies the choice
 * only when the screen is left. init reads the stored "is_old_mode" flag into both oldMode and
 * wasOldMode, and the two row clicks change only oldMode and the check arrows. The finish button,
 * the swipe-back gesture and the back key all end in onBackPressed. It compares the two flags and,
 * only when they differ, saves the new one, sets the font scale and reopens the main tab screen.
 */
package com.ixtavik.forum.activity.Setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.ixtavik.forum.MainTabActivity;
import com.ixtavik.forum.R;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.util.FontScaleUtil;
import com.qianfanyun.base.wedgit.slideback.SwipePanel;

import prefs.PreferenceHelper;

public class SettingOlderModeActivity extends BaseActivity {
    /**
     * 是否为老年模式入口数据
     */
    private boolean wasOldMode = false;
    /**
     * 是否为老年班 true为老年模式
     */
    private boolean oldMode = false;
    private Toolbar toolbar;
    private RelativeLayout finishLayout;
    private RelativeLayout standardLayout;
    private ImageView standardArrow;
    private RelativeLayout olderLayout;
    private ImageView olderArrow;

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_setting_older_mode);
        // A full swipe goes through onBackPressed, so swiping back applies the chosen mode just
        // like the back key.
        setSlideBack(new SwipePanel.onFullSlideListener() {
            @Override
            public void onFullSlide(SwipePanel panel, int slideDistance) {
                panel.setSlideFinished(true);
                onBackPressed();
            }
        });
        oldMode = PreferenceHelper.getInstance().getBoolean("is_old_mode", false);
        wasOldMode = oldMode;

        toolbar = findViewById(R.id.tool_bar);
        finishLayout = findViewById(R.id.rl_finish);
        standardLayout = findViewById(R.id.rl_standard);
        standardArrow = findViewById(R.id.ic_arrow_standard);
        olderLayout = findViewById(R.id.rl_older);
        olderArrow = findViewById(R.id.ic_arrow_older);

        // Exactly one of the two arrows is visible here and after every row click, marking the
        // current choice.
        if (oldMode) {
            olderArrow.setVisibility(View.VISIBLE);
            standardArrow.setVisibility(View.GONE);
        } else {
            olderArrow.setVisibility(View.GONE);
            standardArrow.setVisibility(View.VISIBLE);
        }

        standardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                oldMode = false;
                olderArrow.setVisibility(View.GONE);
                standardArrow.setVisibility(View.VISIBLE);
            }
        });

        olderLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                oldMode = true;
                olderArrow.setVisibility(View.VISIBLE);
                standardArrow.setVisibility(View.GONE);
            }
        });

        setSupportActionBar(toolbar);
        toolbar.setContentInsetsAbsolute(0, 0);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        finishLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void setAppTheme() {

    }

    @Override
    public void onBackPressed() {
        // Example: start in standard mode, tap the older row, then the standard row again; oldMode
        // is false again, equals wasOldMode, and the screen just finishes.
        if (wasOldMode != oldMode) {
            PreferenceHelper.getInstance().putBoolean("is_old_mode", oldMode);
            if (oldMode) {
                // 1.48f makes text 48% larger than the normal scale of 1.0.
                FontScaleUtil.setFontScale(1.48f);
            } else {
                FontScaleUtil.setFontScale(1.f);
            }
            PreferenceHelper.getInstance().putBoolean("isUserEditFont", true);
            // CLEAR_TOP drops activities above the existing main tab screen, and the intent
            // carries a "restart" extra set to true.
            Intent intent = new Intent(mContext, MainTabActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("restart", true);
            startActivity(intent);
        }
        finish();
    }
}
