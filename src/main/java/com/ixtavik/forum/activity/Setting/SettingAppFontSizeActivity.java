/*
 * Lets the user pick one of eight app-wide font scales with a seek bar and previews each choice on
 * sample text before applying it. init reads the stored scale from the "font" preference, and
 * initSeekBar turns it into a thumb position; that fires the progress listener, which sets
 * fontScale and resizes the preview. While dragging, fontScale and the preview follow the nearest
 * tenth of the bar, and releasing the thumb snaps it to that tenth. Nothing is applied until
 * onBackPressed, which hands a changed scale to FontSizeUtil and relaunches the main tab screen.
 */
package com.ixtavik.forum.activity.Setting;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.ixtavik.forum.MainTabActivity;
import com.ixtavik.forum.R;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.util.FontSizeUtil;
import com.qianfanyun.base.wedgit.slideback.SwipePanel;

import prefs.PreferenceHelper;

import image2.ImageLoader;
import image2.ImageOptions;

import me.jessyan.autosize.AutoSizeConfig;

import session.UserManager;

/**
 * 设置界面的.. 字体大小设置
 */
public class SettingAppFontSizeActivity extends BaseActivity {
    /**
     * 当前的仅仅会影响自己的字体 目前设置的scale值
     */
    public float fontScale = 1;
    public float savedFontScale = 1;
    public Toolbar toolbar;
    public RelativeLayout finishLayout;
    public SeekBar fontSeekBar;
    /**
     * 不同大小的字体
     */

    public static final float fontSize_2 = 0.9f;
    /**
     * Scales rise by 0.08 from 1.0 to 1.48, with 0.9 as the one step below default. Each scale
     * maps to a multiple of 10 on the bar: 0.9 at 0, 1.0 at 10 and so on up to 1.48 at 70.
     */
    public static final float fontSize_default = 1.0f;
    public static final float fontSize_3 = 1.08f;
    public static final float fontSize_4 = 1.16f;
    public static final float fontSize_5 = 1.24f;
    public static final float fontSize_6 = 1.32f;
    public static final float fontSize_7 = 1.40f;
    public static final float fontSize_8 = 1.48f;
    /**
     * Set only in onStopTrackingTouch, after the released position has been snapped to a multiple
     * of 10.
     */
    public int currentProgress;
    /**
     * 设置一个模拟的title_view
     */
    public TextView titleView, contentView1, contentView2, contentView3;
    /**
     * 设置用户的头像默认
     */
    public ImageView avatarView;

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_settingappfontsize);
        // A full swipe and the finish button both go through onBackPressed, so leaving that way
        // applies a changed scale just as the back key does.
        setSlideBack(new SwipePanel.OnFullSwipeListener() {
            @Override
            public void onFullSwipe(SwipePanel panel, int orientation) {
                panel.close(true);

                onBackPressed();
            }
        });
        fontSeekBar = findViewById(R.id.seekBar);
        toolbar = findViewById(R.id.tool_bar);
        finishLayout = findViewById(R.id.rl_finish);
        avatarView = findViewById(R.id.iv_userhead);
        titleView = findViewById(R.id.tv_title);
        contentView1 = (TextView) findViewById(R.id.tv_content1);
        contentView2 = (TextView) findViewById(R.id.tv_content2);
        contentView3 = (TextView) findViewById(R.id.tv_content3);
        setSupportActionBar(toolbar);
        toolbar.setContentInsetsAbsolute(0, 0);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Both fields start at the stored scale, or 1.0 when none is saved; after this, fontScale
        // follows the bar.
        savedFontScale = fontScale =  PreferenceHelper.getInstance().getFloat("font", 1f);
        // This must run after the text views are found, because setting the initial progress fires
        // the listener that resizes them.
        initSeekBar();
        finishLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }

        });
        // Both branches use the same grey colour as placeholder and error image; only the source
        // differs.
        if (UserManager.getInstance().isLogin()) {
            //用户已经登录了 使用用户头像
            ImageLoader.INSTANCE.loadUriWithOptions(avatarView, Uri.parse(UserManager.getInstance().getAvatar() + ""), ImageOptions.Companion.placeholderResBuilder(R.color.color_c3c3c3).errorRes(R.color.color_c3c3c3).build());
        } else {
            //用户未登陆 使用默认图像
            ImageLoader.INSTANCE.loadResIdWithOptions(avatarView, R.mipmap.icon_default_avatar, ImageOptions.Companion.placeholderResBuilder(R.color.color_c3c3c3).errorRes(R.color.color_c3c3c3).build());
        }
    }

    @Override
    public void setAppTheme() {
    }

    @Override
    public void onBackPressed() {
        // Compares the previewed choice with the scale now in effect; leaving without a change
        // just finishes, with no restart.
        if (FontSizeUtil.getFontScale() != fontScale) {
            //设置字体大小 重启应用
            FontSizeUtil.setFontScale(fontScale);
            PreferenceHelper.getInstance().putBoolean("isUserEditFont",true);
            // CLEAR_TOP clears any activities above an existing main tab screen, and the "restart"
            // extra is passed to it as true.
            Intent intent = new Intent(mContext, MainTabActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("restart", true);
            startActivity(intent);
        }
        finish();
    }

    public final void initSeekBar() {
        // A range of 0 to 70 gives eight stops at 0, 10, …, 70, one for each scale.
        fontSeekBar.setMax(70);// 滑动条的最大额度
        fontSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // 拖动中 随手指移动反应要快 用onProgressChanged

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Rounds to the nearest multiple of 10, with halves going up: 34 gives 30 (scale
                // 1.16) and 35 gives 40 (scale 1.24). Only the local value is snapped for the
                // lookup; the thumb itself moves on release.
                int beishu = progress / 10;
                int yushu = progress % 10;
                if (yushu >= 5) {
                    progress = beishu * 10 + 10;
                } else {
                    progress = beishu * 10;
                }
                switch (progress) {
                    case 70:
                        fontScale = fontSize_8;
                        break;
                    case 60:
                        fontScale = fontSize_7;
                        break;
                    case 50:
                        fontScale = fontSize_6;
                        break;
                    case 40:
                        fontScale = fontSize_5;
                        break;
                    case 30:
                        fontScale = fontSize_4;
                        break;
                    case 20:
                        fontScale = fontSize_3;
                        break;
                    case 10:
                        fontScale = fontSize_default;
                        break;
                    case 0:
                        fontScale = fontSize_2;
                        break;
                    default:
                        fontScale = fontSize_default;
                        break;
                }
                // Preview sizes are in pixels: the initial density recorded by AutoSize times the
                // scale, times 21 for the title and 17 for the content lines. With a density of 3
                // and a scale of 1.16, the title becomes 3.48 × 21 = 73.08 px.
                float realDensity = AutoSizeConfig.getInstance().getInitDensity() * fontScale;
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, realDensity * 21);
                contentView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, realDensity * 17);
                contentView2.setTextSize(TypedValue.COMPLEX_UNIT_PX, realDensity * 17);
                contentView3.setTextSize(TypedValue.COMPLEX_UNIT_PX, realDensity * 17);
            }

            // 开始拖动

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            // 拖动结束 反应可以慢点 用onStopTrackingTouch

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

                // 获取当前的seekbar的值 并吸附到最近的档位
                currentProgress = seekBar.getProgress();
                int beishu = currentProgress / 10;
                int yushu = currentProgress % 10;
                if (yushu >= 5) {
                    currentProgress = beishu * 10 + 10;
                } else {
                    currentProgress = beishu * 10;
                }
                // Moving the thumb to the snapped value fires onProgressChanged again, which
                // yields the same scale.
                seekBar.setProgress(currentProgress);
            }
        });
        // Each branch picks the stop for one of the constants above. The comparisons are exact
        // float equality, so only those values match.
        if (fontScale == 0.9f) {
            // The bar starts at 0, so setting 0 directly would not change it and would not fire
            // the listener. Stepping to 1 first makes both calls fire, and 1 still rounds to 0,
            // which sets the scale to 0.9 and sizes the preview.
            fontSeekBar.setProgress(1);
            fontSeekBar.setProgress(0);
        } else if (fontScale == 1.0f) {
            fontSeekBar.setProgress(10);
        } else if (fontScale == 1.08f) {
            fontSeekBar.setProgress(20);
        } else if (fontScale == 1.16f) {
            fontSeekBar.setProgress(30);
        } else if (fontScale == 1.24f) {
            fontSeekBar.setProgress(40);
        } else if (fontScale == 1.32f) {
            fontSeekBar.setProgress(50);
        } else if (fontScale == 1.40f) {
            fontSeekBar.setProgress(60);
        } else if (fontScale == 1.48f) {
            fontSeekBar.setProgress(70);
        } else {
            // Any other stored value lands on the 1.0 stop, and the listener then sets fontScale
            // to 1.0. onBackPressed treats that as a change whenever the active scale differs.
            fontSeekBar.setProgress(10);
        }
    }
}
