/*
 * Runs the app's home screen. The bottom bar is built from the module list in the layout config:
 * each module becomes a text tab whose page fragment is created on first selection and then shown
 * or hidden, while a publish module becomes a button that opens a list of publish entrances. Tab
 * state lives in three parallel lists, tabPositions, tabTypes and tabViews, all indexed by tab
 * position and filled together in addTab. init builds the tabs before handling the launch intent,
 * so extras that select a tab can find it, and onNewIntent applies the same handling to later
 * intents. A bus subscription, registered in init and removed in onDestroy, keeps the unread count
 * on the message tab current.
 */
package com.ixtavik.forum;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.ixtavik.forum.base.BaseActivity;
import com.ixtavik.forum.base.BaseHomeFragment;
import com.ixtavik.forum.databinding.ActivityMaintabBinding;
import com.ixtavik.forum.util.AppLinkRouter;
import com.ixtavik.forum.wedgit.ModuleFragmentFactory;
import com.ixtavik.forum.wedgit.dialog.PublishListDialog;
import com.quadalio.qfim.core.ImManager;
import com.qianfanyun.base.entity.event.chat.UpdateUnreadLabelEvent;
import com.qianfanyun.skinlibrary.ConfigProvider;
import com.qianfanyun.skinlibrary.bean.config.Entrance;
import com.qianfanyun.skinlibrary.bean.config.Module;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;

import java.util.ArrayList;
import java.util.List;

import session.UserManager;

/**
 * 首页：底部 Tab 承载配置里每个模块的页面（ModuleFragmentFactory），
 * 并响应启动它的 Intent 里的 restart / new_mode / should_login / should_chat / jumpChat / pushMsg。
 */
public class MainTabActivity extends BaseActivity {

    public ActivityMaintabBinding binding;
    /** 与 Tab 一一对应的模块下标（ModuleFragmentFactory 用的位置） */
    public final List<Integer> tabPositions = new ArrayList<>();
    /**
     * Module type of each tab, searched by updateUnreadLabel and switchTabByType to find a tab by
     * type such as "message".
     */
    public final List<String> tabTypes = new ArrayList<>();
    /**
     * Tab views in bar order; the list size is the tab count that bounds switchTab.
     */
    public final List<TextView> tabViews = new ArrayList<>();
    /**
     * -1 means no tab has been shown yet, so the first switchTab call is never skipped as a
     * repeat.
     */
    public int currentTab = -1;

    @Override
    public void setAppTheme() {
    }

    @Override
    public void init(Bundle savedInstanceState) {
        binding = ActivityMaintabBinding.inflate(getLayoutInflater());
        initExtraViews();
        setContentView(binding.getRoot());
        binding.launcherImage.setVisibility(View.GONE);
        initTabs(savedInstanceState);
        binding.loginText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppLinkRouter.startLoginActivity(MainTabActivity.this, null);
            }
        });
        // Runs after initTabs so that a request to open the message tab finds it in tabTypes.
        handleIntent(getIntent());
        // 未读数变了（新私信、已读）时刷新「消息」上的数字
        MyApplication.getBus().register(this);
        // Sets the initial count, since the event only reports later changes.
        updateUnreadLabel();
    }

    /**
     * Bus callback delivered on the main thread, where changing the tab text is allowed.
     */
    public void onEventMainThread(UpdateUnreadLabelEvent event) {
        updateUnreadLabel();
    }

    /**
     * 消息 Tab 的标题后面显示未读私信数（没有未读或未登录时只显示标题）
     */
    public final void updateUnreadLabel() {
        // Returns early when the config has no message module.
        int index = tabTypes.indexOf("message");
        if (index < 0) {
            return;
        }
        TextView tab = tabViews.get(index);
        // The tag holds the plain tab name set in addTab, so the label is rebuilt from it each
        // time instead of appending to text that may already carry a count.
        String name = String.valueOf(tab.getTag());
        // A logged-out user always gets 0, which leaves only the name.
        long count = UserManager.getInstance().isLogin() ? ImManager.INSTANCE.getUnreadCount() : 0;
        SpannableStringBuilder text = new SpannableStringBuilder(name);
        if (count > 0) {
            text.append(" ");
            int start = text.length();
            // Counts above 99 are capped: 150 gives the name plus " 99+", while 7 gives the name
            // plus " 7". The two spans cover only the number, not the name or the space.
            text.append(count > 99 ? "99+" : String.valueOf(count));
            text.setSpan(new BackgroundColorSpan(ContextCompat.getColor(this, R.color.color_ff5964)), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            text.setSpan(new ForegroundColorSpan(Color.WHITE), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tab.setText(text);
    }

    public final void initTabs(Bundle savedInstanceState) {
        List<Module> modules = null;
        try {
            // Any exception along this config chain is caught and leaves modules null, which
            // produces an empty bar with no tabs.
            modules = ConfigProvider.getInstance(this).getConfig().getLayout_setting().getModules();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Clearing the views and all three lists together lets initTabs run again without
        // duplicate tabs or misaligned indexes.
        binding.bottomTabs.removeAllViews();
        tabPositions.clear();
        tabTypes.clear();
        tabViews.clear();
        if (modules != null) {
            for (int i = 0; i < modules.size(); i++) {
                Module module = modules.get(i);
                if (module == null || TextUtils.isEmpty(module.getType())) {
                    continue;
                }
                // 发布模块不承载页面：作为中间的发布按钮，点开发布列表
                if ("publish".equals(module.getType())) {
                    // The publish button is added to the bar but not to the lists, so it has no
                    // tab index. That is why tabPositions records the module index separately:
                    // modules home, publish, message give tabs 0 and 1, mapped to modules 0 and 2.
                    addPublishButton(module);
                    continue;
                }
                addTab(i, module);
            }
        }
        // Restores the tab saved in onSaveInstanceState, clamped to the last tab in case the
        // config now has fewer tabs.
        int selected = savedInstanceState != null ? savedInstanceState.getInt("currentTab", 0) : 0;
        if (!tabViews.isEmpty()) {
            switchTab(Math.min(selected, tabViews.size() - 1));
        }
    }

    public final void addTab(int position, Module module) {
        // The tab's index is the list size before it is added, which equals its position in all
        // three lists afterward.
        final int index = tabViews.size();
        TextView tab = new TextView(this);
        tab.setText(module.getTab_name());
        // Keeps the plain name for updateUnreadLabel, separate from the displayed text.
        tab.setTag(module.getTab_name());
        tab.setGravity(Gravity.CENTER);
        tab.setPadding(0, 24, 0, 24);
        // Zero width with weight 1 splits the bar evenly among the tabs and the publish button.
        tab.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        tab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchTab(index);
            }
        });
        binding.bottomTabs.addView(tab);
        tabPositions.add(position);
        tabTypes.add(module.getType());
        tabViews.add(tab);
    }

    /**
     * 底部中间的发布按钮：打开 PublishListDialog，列出发布模块配置的入口
     */
    public final void addPublishButton(final Module module) {
        TextView button = new TextView(this);
        button.setText(module.getTab_name());
        button.setGravity(Gravity.CENTER);
        button.setPadding(0, 24, 0, 24);
        button.setTextColor(ConfigHelper.getColorMainInt(this));
        button.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A missing right section or entrance list opens the dialog with an empty list
                // rather than null.
                List<Entrance> entrances = module.getRight() == null ? null : module.getRight().getFlat_entrances();
                PublishListDialog dialog = new PublishListDialog();
                dialog.setEntrances(entrances == null ? new ArrayList<Entrance>() : entrances);
                dialog.showDialog(getSupportFragmentManager(), MainTabActivity.this);
            }
        });
        binding.bottomTabs.addView(button);
    }

    /**
     * 切换到第 index 个 Tab：页面按需创建，其余隐藏
     */
    public final void switchTab(int index) {
        // Out-of-range indexes and the current tab are ignored, so tapping the selected tab again
        // does nothing.
        if (index < 0 || index >= tabViews.size() || index == currentTab) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < tabViews.size(); i++) {
            // Fragments are found by tag rather than held in fields, which also picks up fragments
            // the FragmentManager restored after recreation.
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(tagOf(i));
            if (i == index) {
                if (fragment == null) {
                    // The factory takes the module index, not the tab index. If it returns null,
                    // no page is added, yet the tab is still marked selected below.
                    BaseHomeFragment homeFragment = ModuleFragmentFactory.createModuleFragment(this, tabPositions.get(i));
                    if (homeFragment != null) {
                        // 懒加载的页面在可见时才加载（setUserVisibleHint 触发 lazyLoad）
                        homeFragment.setUserVisibleHint(true);
                        transaction.add(R.id.fl_maintab, homeFragment, tagOf(i));
                    }
                } else {
                    transaction.show(fragment);
                    // Both shown and hidden pages get a visibility hint, so each can tell whether
                    // it is on screen.
                    fragment.setUserVisibleHint(true);
                }
            } else if (fragment != null) {
                transaction.hide(fragment);
                fragment.setUserVisibleHint(false);
            }
        }
        // A plain commit throws once the activity's state has been saved; this variant does not,
        // but the change can be lost if the activity is then restored.
        transaction.commitAllowingStateLoss();
        for (int i = 0; i < tabViews.size(); i++) {
            tabViews.get(i).setSelected(i == index);
            tabViews.get(i).setTextColor(i == index ? ConfigHelper.getColorMainInt(this) : ContextCompat.getColor(this, R.color.color_666666));
        }
        currentTab = index;
    }

    public static String tagOf(int index) {
        // Tags depend only on the tab index, so tab i always maps to the same fragment across
        // calls.
        return "maintab_" + index;
    }

    /** 切到类型为 type 的模块 Tab，没有则不动 */
    public final boolean switchTabByType(String type) {
        // Returns false without changing anything when no tab has that type.
        int index = tabTypes.indexOf(type);
        if (index >= 0) {
            switchTab(index);
            return true;
        }
        return false;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so getIntent returns the newest one.
        setIntent(intent);
        handleIntent(intent);
    }

    public final void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        // 夜间模式、字体、账号切换之后重建首页
        if (intent.getBooleanExtra("restart", false)) {
            // Each handled extra is removed, so handling the same intent again does not repeat the
            // action.
            intent.removeExtra("restart");
            // -100 marks new_mode as absent; only a supplied value changes the night mode before
            // recreate.
            int newMode = intent.getIntExtra("new_mode", -100);
            if (newMode != -100) {
                AppCompatDelegate.setDefaultNightMode(newMode);
            }
            recreate();
            // Returns right after recreate, so the remaining extras are not handled in this call.
            return;
        }
        if (intent.getBooleanExtra("should_login", false)) {
            intent.removeExtra("should_login");
            AppLinkRouter.startLoginActivity(this, null);
        }
        // Either extra name selects the message tab, if the config has one.
        if (intent.getBooleanExtra("should_chat", false) || intent.getBooleanExtra("jumpChat", false)) {
            intent.removeExtra("should_chat");
            intent.removeExtra("jumpChat");
            switchTabByType("message");
        }
        String pushMsg = intent.getStringExtra("pushMsg");
        if (!TextUtils.isEmpty(pushMsg)) {
            intent.removeExtra("pushMsg");
            AppLinkRouter.openLink(this, pushMsg);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 未登录时显示底部的登录引导条
        binding.guideLoginLayout.setVisibility(UserManager.getInstance().isLogin() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy, pairing with the register call in init so the bus
        // keeps no reference to a destroyed activity.
        MyApplication.getBus().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves 0 when no tab was ever shown, so the restored value is never negative.
        outState.putInt("currentTab", Math.max(currentTab, 0));
    }
}
