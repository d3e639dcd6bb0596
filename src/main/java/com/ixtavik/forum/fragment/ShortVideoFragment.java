/*
 * Builds the short video screen: init reads the page type from the arguments, titles the bar 短视频,
 * and in the NEW_PAGE case shows a back button that finishes the hosting activity. It then gives
 * the ViewPager a ShortVideoPagerAdapter with the two page titles. The skin module is bound to the
 * bar when both exist, and the remaining lifecycle hooks do nothing.
 */
package com.ixtavik.forum.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.ixtavik.forum.R;
import com.ixtavik.forum.base.BaseHomeFragment;
import com.ixtavik.forum.fragment.adapter.ShortVideoPagerAdapter;
import com.ixtavik.forum.util.StaticUtil;
import com.qianfanyun.base.wedgit.MainTabBar.MainTabBar;
import com.qianfanyun.skinlibrary.bean.config.Module;

/**
 * 短视频：“推荐”“关注”两页（ShortVideoPagerAdapter）；HOME_TAB 为首页底部 Tab，NEW_PAGE 为单独页面（带返回）
 */
public class ShortVideoFragment extends BaseHomeFragment {

    public MainTabBar mainTabBar;
    public ViewPager viewPager;
    /**
     * Stays HOME_TAB when the arguments carry no type; any type other than NEW_PAGE leaves the
     * back button hidden.
     */
    public StaticUtil.ShortVideoFragment.TYPE type = StaticUtil.ShortVideoFragment.TYPE.HOME_TAB;

    public static ShortVideoFragment newInstance(StaticUtil.ShortVideoFragment.TYPE type) {
        ShortVideoFragment fragment = new ShortVideoFragment();
        Bundle args = new Bundle();
        // Stored as a Serializable and cast back in init, so the key and the enum class must match
        // on both sides.
        args.putSerializable("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_short_video;
    }

    @Override
    public void init() {
        if (getArguments() != null && getArguments().getSerializable("type") != null) {
            type = (StaticUtil.ShortVideoFragment.TYPE) getArguments().getSerializable("type");
        }
        mainTabBar = getRootView().findViewById(R.id.mainTabBar);
        // viewPager is used without a null check, so the layout must contain it; the bar may be
        // absent.
        viewPager = getRootView().findViewById(R.id.viewPager);
        if (mainTabBar != null) {
            mainTabBar.setTitle("短视频");
            if (type == StaticUtil.ShortVideoFragment.TYPE.NEW_PAGE && mainTabBar.getBackView() != null) {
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
        viewPager.setAdapter(new ShortVideoPagerAdapter(getChildFragmentManager(), new String[]{"推荐", "关注"}, ""));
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
}
