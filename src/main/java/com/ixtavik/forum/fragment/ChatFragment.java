/*
 * Builds the message screen: init reads the mode and title arguments, titles the bar, and in mode
 * 2 turns on a back button that finishes the hosting activity. It then fills a two-page ViewPager,
 * with the conversation list first and contacts second, and binds a sliding tab strip in the bar's
 * centre to that pager. The skin module, when it arrives, is bound to the bar; the other lifecycle
 * hooks do nothing.
 */
package com.ixtavik.forum.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ixtavik.forum.R;
import com.ixtavik.forum.base.BaseHomeFragment;
import com.ixtavik.forum.fragment.chat.ChatAllHistoryFragment;
import com.ixtavik.forum.fragment.chat.ChatContactsFragment;
import com.qianfanyun.base.wedgit.MainTabBar.MainTabBar;
import com.qianfanyun.qfui.tablelayout.QFSlidingTabLayout;
import com.qianfanyun.skinlibrary.bean.config.Module;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;

/**
 * 消息：会话列表（ChatAllHistoryFragment）和联系人（ChatContactsFragment）两页。
 * mode 1 为首页 Tab，2 为单独的消息页（带返回）。
 */
public class ChatFragment extends BaseHomeFragment {

    public MainTabBar mainTabBar;
    public ViewPager viewPager;
    public View divider;
    /**
     * Any value other than 2 leaves the back button hidden; 1 is the default when no argument is
     * given.
     */
    public int mode = 1;
    public String pageTitle = "";
    /** 会话列表通知的推送引导显示状态 */
    public int pushGuideVisibility = View.GONE;

    /**
     * The keys written here, including the spelling pagettitle, must match the ones init reads
     * back.
     */
    public static ChatFragment newInstance(int mode, String pageTitle) {
        ChatFragment fragment = new ChatFragment();
        Bundle args = new Bundle();
        args.putInt("mode", mode);
        args.putString("pagettitle", pageTitle);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_chat;
    }

    @Override
    public void init() {
        if (getArguments() != null) {
            // Missing keys fall back to mode 1 and an empty title, which the bar then shows as 消息.
            mode = getArguments().getInt("mode", 1);
            pageTitle = getArguments().getString("pagettitle", "");
        }
        mainTabBar = getRootView().findViewById(R.id.mainTabBar);
        // viewPager is used below without a null check, so the layout must contain it, while the
        // bar and divider may be absent.
        viewPager = getRootView().findViewById(R.id.viewPager);
        divider = getRootView().findViewById(R.id.divider);
        if (mainTabBar != null) {
            mainTabBar.setTitle(TextUtils.isEmpty(pageTitle) ? "消息" : pageTitle);
            if (mode == 2 && mainTabBar.getBackView() != null) {
                mainTabBar.getBackView().setVisibility(View.VISIBLE);
                mainTabBar.getBackView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    }
                });
            }
        }
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page on screen is moved to the
        // resumed state; the other page stays started.
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // A new child fragment is built here; FragmentPagerAdapter only calls getItem when
                // the child manager holds no fragment for that position yet.
                return position == 0 ? new ChatAllHistoryFragment() : ChatContactsFragment.newInstance(new Bundle());
            }

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return position == 0 ? "消息" : "联系人";
            }
        });
        // 两页的标签放在标题栏中间（同频道页的顶部标签）
        if (mainTabBar != null) {
            QFSlidingTabLayout tabLayout = new QFSlidingTabLayout(mContext);
            tabLayout.setIndicatorColor(ConfigHelper.getColorMainInt(mContext));
            tabLayout.setTextSelectColor(ContextCompat.getColor(mContext, R.color.color_222222));
            // Bound after setAdapter, so the pager already holds its two titled pages when the
            // strip is attached.
            tabLayout.setViewPager(viewPager);
            mainTabBar.addCenterView(tabLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
    }

    @Override
    public void loadData() {
    }

    @Override
    public void onModuleReady(Module module) {
        if (mainTabBar != null && module != null) {
            mainTabBar.bindModule(module);
        }
    }

    public void setPushGuideVisibility(int visibility) {
        pushGuideVisibility = visibility;
    }
}
