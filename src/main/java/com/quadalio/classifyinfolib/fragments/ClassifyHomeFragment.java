/*
 * A bottom-tab fragment whose content is a single centred grey TextView showing placeholder text.
 * The data and lifecycle hooks do nothing here. Once the module config arrives, the text is
 * prefixed with the module's tab name.
 */
package com.quadalio.classifyinfolib.fragments;

import android.graphics.Color;
import android.text.TextUtils;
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
 * 底部导航“分类信息”页：标题取模块名，内容为本站的分类信息（当前站点未开通时显示提示）。
 */
public class ClassifyHomeFragment extends BaseHomeFragment {

    private TextView contentView;

    public ClassifyHomeFragment() {
        // Set in the constructor so the flag is already false before any of the base class's
        // view-creation code runs.
        useDefaultLayout = false;
    }

    @Override
    public View createContentView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        contentView = new TextView(inflater.getContext());
        contentView.setGravity(Gravity.CENTER);
        contentView.setTextColor(Color.parseColor("#999999"));
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        contentView.setText("暂无分类信息");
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
        // The text changes only if the view already exists and the tab name is non-empty;
        // otherwise the placeholder stays. For example, tab name "本地" gives "本地：暂无分类信息".
        if (module != null && !TextUtils.isEmpty(module.getTab_name()) && contentView != null) {
            contentView.setText(module.getTab_name() + "：暂无分类信息");
        }
    }
}
