/*
 * Builds the home-screen fragment for one configured module, chosen by the module's type string.
 * It reads the module at the given position from the layout settings of the shared configuration
 * and prepares a Bundle of tab arguments. The switch then creates the matching fragment, and only
 * some branches pass that Bundle on. Every non-null result gets the module attached. The method
 * returns null for types that produce no fragment.
 */
package com.ixtavik.forum.wedgit;

import android.content.Context;
import android.os.Bundle;

import com.ixtavik.forum.fragment.ChatFragment;
import com.ixtavik.forum.fragment.Pai_WeekorMonthHotWithChooseFragment;
import com.ixtavik.forum.fragment.ShortVideoFragment;
import com.ixtavik.forum.fragment.channel.ChannelFragment;
import com.ixtavik.forum.fragment.circle.DangZhiBuFragment;
import com.ixtavik.forum.fragment.circle.ZhiBuListFragment;
import com.ixtavik.forum.fragment.forum.ForumPlateFragment;
import com.ixtavik.forum.fragment.home.HomeAllForumFragment;
import com.ixtavik.forum.fragment.pai.PaiFriendFragment;
import com.ixtavik.forum.fragment.pangolin.BottomNovelOrVideoFragment;
import com.ixtavik.forum.fragment.video.HomeContentPayVideoListOutFragment;
import com.ixtavik.forum.util.StaticUtil;
import com.ixtavik.forum.webviewlibrary.SystemWebViewFragment;
import com.quadalio.classifyinfolib.fragments.ClassifyHomeFragment;
import com.ixtavik.forum.base.BaseHomeFragment;
import com.qianfanyun.skinlibrary.ConfigProvider;
import com.qianfanyun.skinlibrary.bean.config.Module;

import session.UserManager;

/**
 * 首页模块栏目
 */
public class ModuleFragmentFactory {
    public static BaseHomeFragment createModuleFragment(Context context, int position) {
        // Takes the module by index from the configured module list, so position must fall inside
        // that list.
        Module module = ConfigProvider.getInstance(context).getConfig().getLayout_setting().getModules().get(position);
        String type = module.getType();
        String tab_name = module.getTab_name();
        BaseHomeFragment baseFragment = null;
        // Holds the shared arguments. Only fragments built through newInstance(mArgs, ...) and
        // BottomNovelOrVideoFragment read them; the other branches build their fragments without
        // it.
        Bundle mArgs = new Bundle();
        mArgs.putBoolean("isInMaintab", true);
        mArgs.putString("top_tab_name", tab_name);
        mArgs.putString("top_tab_type", type);
        mArgs.putBoolean("isFromModule", true);
        // A switch on a String throws NullPointerException when type is null, so every module
        // needs a type.
        switch (type) {
            case "channel":
                baseFragment = ChannelFragment.newInstanceByCid("" + module.getChannel_id(), true, "", false);
                break;
            case "category_message_native":
                baseFragment = new ClassifyHomeFragment();
                break;
            case "message":
                baseFragment = ChatFragment.newInstance(1, "");
                break;
            case "dynamic":  // 动态
                mArgs.putString("cid", "0");
                baseFragment = ChannelFragment.newInstance(mArgs, false);
                break;
            case "forum": //板块帖子
                baseFragment = ForumPlateFragment.newInstance("" + module.getForum_id(), true, "");
                break;
            case "cloud":
                mArgs.putInt("target_id", module.getCloud().getTarget_id());
                mArgs.putInt("content_type", module.getCloud().getContent_type());
                mArgs.putInt("show_nav", module.getShow_nav());
                baseFragment = BottomNovelOrVideoFragment.newInstance(mArgs);
                break;
            case "tribe": //族群圈子
                // Picks the fragment from the current user's party-member flag at creation time. A
                // later change to that flag shows only in fragments built afterwards.
                if (!UserManager.getInstance().isPartyMember()) {
                    baseFragment = ZhiBuListFragment.newInstance(true);
                } else {
                    baseFragment = DangZhiBuFragment.newInstance(true);
                }
                break;
            case "all_forum": //全部板块
                baseFragment = new HomeAllForumFragment();
                break;
            case "video": //视频
                baseFragment = new HomeContentPayVideoListOutFragment();
                break;
            case "community": //社区，底部tab社区频道
                mArgs.putString("cid", "5");
                baseFragment = ChannelFragment.newInstance(mArgs, false);
                break;
            case "tiny_video": // 短视频 频道
                baseFragment = ShortVideoFragment.newInstance(StaticUtil.ShortVideoFragment.TYPE.HOME_TAB);
                break;
            case "make_friend": //交友
                baseFragment = new PaiFriendFragment();
                break;
            case "shop": // 积分商城
            case "define": // 自定义
                // shop and define share this branch. Only direct type 1 yields a web view of the
                // configured URL; any other value leaves the result null.
                if (module.getDefine_direct_type() == 1) {
                    baseFragment = SystemWebViewFragment.newInstanceWithToolbar(module.getDefine_direct_url(), "", true, false);
                }
                break;
            // A publish module gets no fragment, so the method returns null for it.
            case "publish": // 发布按钮
                break;
            case "my": // 我的 频道
                mArgs.putString("cid", "4");
                baseFragment = ChannelFragment.newInstance(mArgs, false);
                break;
            case "quanzi": //圈子 频道
                mArgs.putString("cid", "1");
                baseFragment = ChannelFragment.newInstance(mArgs, false);
                break;
            case "find": //发现 频道
                mArgs.putString("cid", "2");
                baseFragment = ChannelFragment.newInstance(mArgs, false);
                break;
            case "paihot": // 热门
                baseFragment = Pai_WeekorMonthHotWithChooseFragment.newInstance(2, StaticUtil.Pai_WeekorMonthHotWithChooseFragment.TYPE.HOME_TAB);
                break;
            default:
                // Unknown types still get a fragment, a web view with an empty URL, so the result
                // is non-null for them.
                baseFragment = SystemWebViewFragment.newInstanceWithToolbar("", "", true, false);
                break;
        }
        if (baseFragment != null) {
            // For the classified-info tab only, clears the floating entrance on the module before
            // attaching it.
            if ("category_message_native".equals(type)) { // 分类信息的Tab，取消悬浮入口
                module.setFloat_entrance(null);
            }
            // setModule runs after the switch, so each branch's fragment gets the same module
            // object.
            baseFragment.setModule(module);
        }
        return baseFragment;
    }

}
