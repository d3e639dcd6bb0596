/*
 * Hosts the user-center page. It builds the "my" module config for the title bar and status bar,
 * then places a MyFragment carrying that module into fl_container. setAppTheme fills module and
 * init hands it to the fragment, so the fragment gets whatever module holds when init runs.
 * NightModeEvent arrives over the app bus between registration in init and unregistration in
 * onDestroy. Opening and closing both play the user-center slide animations.
 */
package com.ixtavik.forum.activity.My;

import android.os.Bundle;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.fragment.my.MyFragment;
import com.ixtavik.forum.util.SkinHelper;
import com.ixtavik.forum.base.BaseActivity;
import com.ixtavik.forum.base.BaseHomeFragment;
import com.qianfanyun.base.wedgit.slideback.SwipePanel;
import com.qianfanyun.skinlibrary.ConfigProvider;
import com.qianfanyun.skinlibrary.bean.config.Center;
import com.qianfanyun.skinlibrary.bean.config.Entrance;
import com.qianfanyun.skinlibrary.bean.config.Left;
import com.qianfanyun.skinlibrary.bean.config.Right;
import com.wangjing.utilslibrary.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import event.NightModeEvent;

public class MyActivity extends BaseActivity {
    public com.qianfanyun.skinlibrary.bean.config.Module module;

    /**
     * Adapts setStatusBarIconDark to the Kotlin callback shape that loadMyModule takes; it returns
     * null rather than a Unit value.
     */
    private Unit applyStatusBarDark(Boolean isDark) {
        setStatusBarIconDark(isDark);
        return null;
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so the closing slide replaces the default exit transition.
        overridePendingTransition(R.anim.user_center_slide_in_right, R.anim.user_center_slide_out_left);
    }

    @Override
    public void setAppTheme() {
        setIsShowLoadingView(false);
        applyModuleConfig();
        // The module set by applyModuleConfig is then overwritten by what loadMyModule returns;
        // loadMyModule also receives the status-bar callback.
        module = SkinHelper.INSTANCE.loadMyModule(mContext, this::applyStatusBarDark);
    }

    @Override
    public void init(Bundle savedInstanceState) {

        overridePendingTransition(R.anim.user_center_slide_in_left, R.anim.user_center_slide_out_right);
        setContentView(R.layout.activity_my);
        setSlideBack(new SwipePanel.OnFullSwipeListener() {
            @Override
            public void onFullSwipe(SwipePanel swipePanel, int mSlideDirection) {
                swipePanel.close(true);
                finish();
            }
        });

        // Registering lets onEvent receive NightModeEvent; onDestroy unregisters before the base
        // teardown.
        MyApplication.getBus().register(this);
        BaseHomeFragment baseHomeFragment = MyFragment.newInstance(true, getValueFromScheme("pagettitle"));
        baseHomeFragment.setModule(module);
        loadRootFragment(R.id.fl_container, baseHomeFragment);
    }

    @Override
    public void onDestroy() {
        MyApplication.getBus().unregister(this);
        super.onDestroy();
    }

    public final void applyModuleConfig() {
        // Copies the provider's "my" module when one exists. Without one, module keeps its current
        // value, and the fallback below runs only if that value is null.
        if (ConfigProvider.getInstance(mContext).getModuleByType("my") != null) {
            module = ConfigProvider.getInstance(mContext).getModuleByType("my").clone();
        }
        if (module == null) {
            // The fallback has a white bar and a centered title "我". It has one settings entrance
            // whose link is the app_name_pinyin string plus "://setting", and black status-bar
            // icons.
            module = new com.qianfanyun.skinlibrary.bean.config.Module();
            module.setBar_color(new String[]{"#ffffff", "#ffffff", "#ffffff"});
            Center center = new Center().setCenter_option(
                    2)
                    .setTitle("我")
                    .setTitle_color("#333333");
            module.setCenter(center);
            List<Entrance> entrance = new ArrayList<>();
            entrance.add(new Entrance()
                    .setIcon("icon_my_set")
                    .setDirect(ResourceUtils.getString(R.string.app_name_pinyin) + "://setting"));
            Right right = new Right()
                    .setFlat_entrances(entrance);
            module.setRight(right);
            module.setStatusbar_icon_color("black");
        }
        // The left config is replaced with option 100 on both paths, dropping any left side the
        // provider gave.
        Left left = createLeftConfig();
        module.setLeft(left);
        // Only the exact string "black" gives dark icons; anything else, null included, gives
        // light icons and a white back button.
        if ("black".equals(module.getStatusbar_icon_color())) {
            setStatusBarIconDark(true);
        } else {
            setStatusBarIconDark(false);
            module.getLeft().setBack_color("#ffffff");
        }
    }

    public final Left createLeftConfig() {
        return new Left().setLeft_option(100);
    }

    //通知夜间模式界面
    public void onEvent(NightModeEvent event) {
        setNightFrame();
    }

}
