package com.ixtavik.forum.fragment;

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
import com.ixtavik.forum.util.StaticUtil;
import com.qianfanyun.skinlibrary.bean.config.Module;

/**
 * 本地圈的周 / 月热门页（参数 type：热门的周期，from：底部导航或新页面）。热门列表尚未写出：
 * 页面标题取模块名，内容显示“暂无热门”。
 */
public class Pai_WeekorMonthHotWithChooseFragment extends BaseHomeFragment {

    public enum TYPE {
        HOME_TAB
    }

    private TextView contentView;

    public static Pai_WeekorMonthHotWithChooseFragment newInstance(int type, StaticUtil.Pai_WeekorMonthHotWithChooseFragment.TYPE from) {
        Pai_WeekorMonthHotWithChooseFragment fragment = new Pai_WeekorMonthHotWithChooseFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("from", from.name());
        fragment.setArguments(args);
        return fragment;
    }

    public Pai_WeekorMonthHotWithChooseFragment() {
        useDefaultLayout = false;
    }

    @Override
    public View createContentView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        contentView = new TextView(inflater.getContext());
        contentView.setGravity(Gravity.CENTER);
        contentView.setTextColor(Color.parseColor("#999999"));
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        contentView.setText("暂无热门");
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
        if (module != null && module.getTab_name() != null && contentView != null) {
            contentView.setText(module.getTab_name() + "：暂无热门");
        }
    }
}
