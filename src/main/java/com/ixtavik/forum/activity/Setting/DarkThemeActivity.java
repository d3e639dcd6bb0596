/*
 * Lets the user pick light mode, dark mode or following the system, and applies the pick by
 * restarting the main tab screen. The screen opens on the mode RomUtils reports. Each tap on the
 * toggle or on the two rows stores a mode in selectedMode and redraws through updateThemeView,
 * which moves one shared check icon and shows or hides the row list. Nothing is saved while
 * choosing: only the confirm button, after a dialog, writes selectedMode to preferences and
 * restarts. With no pick, or a pick equal to the starting mode, the confirm button just closes the
 * screen.
 */
package com.ixtavik.forum.activity.Setting;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtavik.forum.MainTabActivity;
import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.ToggleButton;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.util.DrawableTintUtil;
import com.qianfanyun.base.util.RomUtils;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;

import prefs.PreferenceHelper;

/**
 * @describe 夜间模式设置
 */
public class DarkThemeActivity extends BaseActivity {

    @BindView(R.id.tool_bar)
    Toolbar toolbar;
    @BindView(R.id.rl_finish)
    RelativeLayout rlFinish;
    @BindView(R.id.btn_sure)
    Button btnSure;
    @BindView(R.id.tlb_follow_system)
    ToggleButton tlbFollowSystem;
    @BindView(R.id.ll_choose)
    LinearLayout llChoose;
    @BindView(R.id.tv_white)
    TextView tvWhite;
    @BindView(R.id.tv_night)
    TextView tvNight;

    /**
     * Read when the activity object is built, before init runs, and never changed afterwards; it
     * is the mode the confirm button compares against.
     */
    public int originalMode = RomUtils.getNightMode();//初始active，与用户操作的activity对比
    /**
     * -100 marks "nothing picked yet". Every listener below replaces it with one of the
     * AppCompatDelegate night-mode constants, so the confirm check can tell an untouched screen
     * from a real choice.
     */
    public int selectedMode = -100;    //用户选择的active
    /**
     * One tinted icon instance is shared by both rows; updateThemeView attaches it to one row and
     * clears the other, so at most one row shows a check.
     */
    public Drawable checkDrawable;

    @Override
    public void init(Bundle bundle) {
        setContentView(R.layout.activity_dark_theme);
        ButterKnife.bind(this);
        setSlideBack();

        // Tints the check icon with the main skin color.
        checkDrawable = DrawableTintUtil.tintDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_private_check),
                getResources().getColor(R.color.qf_skin_color_main));
        // setCompoundDrawables draws with the drawable's own bounds, so without this the icon
        // would have zero size and not appear.
        checkDrawable.setBounds(0, 0, checkDrawable.getMinimumWidth(), checkDrawable.getMinimumHeight());

        // Shows the starting mode before the user changes anything; selectedMode is still -100 at
        // this point.
        updateThemeView(originalMode);
        toolbar.setContentInsetsAbsolute(0, 0);

        rlFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        btnSure.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Example: starting in MODE_NIGHT_NO, tapping the night row sets
                        // MODE_NIGHT_YES, which differs, so the dialog appears. Tapping night and
                        // then white returns to MODE_NIGHT_NO, and the screen closes without a
                        // dialog.
                        if (originalMode != selectedMode && selectedMode != -100) {
                            //展示dialog
                            final Custom2btnDialog dialog = new Custom2btnDialog(DarkThemeActivity.this.mContext);
                            //处理各种按钮的点击事件
                            dialog.getConfirmButton().setOnClickListener(
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            dialog.dismiss();
                                            //重启主页并应用新模式
                                            Intent intent = new Intent(DarkThemeActivity.this.mContext, MainTabActivity.class);
                                            // CLEAR_TOP drops the activities above the main tab
                                            // screen. The "restart" and "new_mode" extras tell it
                                            // to rebuild with the chosen mode, which is applied
                                            // there rather than here; it is kept here for the
                                            // next start and this page.
                                            PreferenceHelper.getInstance().putInt(RomUtils.KEY_NIGHT_MODE, selectedMode);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            intent.putExtra("restart", true);
                                            intent.putExtra("new_mode", selectedMode);
                                            startActivity(intent);
                                            DarkThemeActivity.this.finish();
                                        }
                                    });

                            dialog.getCancelButton().setOnClickListener(
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            //取消
                                            dialog.dismiss();
                                        }
                                    });

                            // The message says the new setting takes effect only after the app
                            // restarts; the confirm and cancel labels are passed with it.
                            dialog.showInfo("新的设置需要重启app才能生效", "确定", "取消");
                        } else {//未选择或选择模式与当前模式一致，不弹出dialog直接关闭
                            finish();
                        }
                    }
                });

        // Switching follow-system off falls back to light mode, which reveals the row list with
        // the white row checked.
        tlbFollowSystem.setOnToggleChanged(
                new ToggleButton.OnToggleChangedListener() {
                    @Override
                    public void onToggleChanged(boolean on) {
                        if (on) {
                            selectedMode = AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM;
                        } else {
                            selectedMode = AppCompatDelegate.MODE_NIGHT_NO;
                        }
                        updateThemeView(selectedMode);
                    }
                });
        tvWhite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedMode = AppCompatDelegate.MODE_NIGHT_NO;
                updateThemeView(selectedMode);
            }
        });
        tvNight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedMode = AppCompatDelegate.MODE_NIGHT_YES;
                updateThemeView(selectedMode);
            }
        });

    }

    @Override
    public void setAppTheme() {
    }

    /**
     * 更新跟随系统开关展示
     */
    public final void updateFollowSystemToggle(boolean isChecked) {
        // While following the system the manual light/dark rows are hidden; switching it off shows
        // them again.
        if (isChecked) {
            tlbFollowSystem.setToggleOn();//选中
            llChoose.setVisibility(View.GONE);
        } else {
            tlbFollowSystem.setToggleOff();//未选中
            llChoose.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 更新当前选中状态 默认是初始已有的mode
     */
    public final void updateThemeView(int themeMode) {
        // A mode other than the three cases below matches nothing and leaves the views as they
        // were.
        switch (themeMode) {
            case AppCompatDelegate.MODE_NIGHT_NO:
                updateFollowSystemToggle(false);
                Drawable word = checkDrawable;
                // Moves the shared icon onto the white row and clears the night row; since it is
                // one object, it cannot sit on both.
                tvWhite.setCompoundDrawables(null, null, word, null);
                tvNight.setCompoundDrawables(null, null, null, null);
                break;
            case AppCompatDelegate.MODE_NIGHT_YES:
                updateFollowSystemToggle(false);
                Drawable night = checkDrawable;
                tvNight.setCompoundDrawables(null, null, night, null);
                tvWhite.setCompoundDrawables(null, null, null, null);
                break;
            case AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM:
                // Only the toggle changes here; the row icons keep their last state but are hidden
                // along with the row list.
                updateFollowSystemToggle(true);
                break;
        }
    }
}
