/*
 * Bottom-tab page whose only content is a centred grey "暂无内容" (no content) text. Every data and
 * lifecycle hook is empty, so this class never reads the arguments passed to newInstance.
 */
package com.ixtavik.forum.fragment.pangolin;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixtavik.forum.base.BaseHomeFragment;
import com.qianfanyun.skinlibrary.bean.config.Module;

/**
 * 底部导航的穿山甲小说 / 视频页（参数 target_id、content_type、show_nav）。穿山甲内容是广告服务，
 * 这里没有它（广告服务的替身）：页面只显示“暂无内容”。
 */
public class BottomNovelOrVideoFragment extends BaseHomeFragment {

    /**
     * The bundle is stored unchanged as the fragment's arguments; this class never reads it back.
     */
    public static BottomNovelOrVideoFragment newInstance(Bundle args) {
        BottomNovelOrVideoFragment fragment = new BottomNovelOrVideoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public BottomNovelOrVideoFragment() {
        // Set in the constructor so the flag is already false before the fragment's view is ever
        // built.
        useDefaultLayout = false;
    }

    @Override
    public View createContentView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        TextView contentView = new TextView(inflater.getContext());
        contentView.setGravity(Gravity.CENTER);
        contentView.setTextColor(Color.parseColor("#999999"));
        // Given in sp, so the size follows the user's font scale.
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        contentView.setText("暂无内容");
        return contentView;
    }

    @Override
    public void init() {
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
    }
}
