/*
 * Base for home pages that carry a Module set through setModule. In onActivityCreated it retains
 * the instance, paints barView from the module's bar colours, and shows the module's float button,
 * except in HomeFragment and ChannelFragment. It then hands the module to onModuleReady. The
 * module must be set before onActivityCreated for these steps to use it; with a null module
 * applyBarBackground leaves the bar as it is. releaseGdtViews lets subclasses free ad views held
 * by a delegate adapter.
 */
package com.ixtavik.forum.base;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixtavik.forum.activity.infoflowmodule.delegateadapter.BaseQfDelegateAdapter;
import com.ixtavik.forum.fragment.HomeFragment;
import com.ixtavik.forum.fragment.channel.ChannelFragment;
import com.quadalio.module.adapter.gdt.InfoFlowGdtAdapter;
import com.qianfanyun.base.util.AdViewUtils;
import com.qianfanyun.base.util.BarStyleUtils;
import com.qianfanyun.skinlibrary.bean.config.Module;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;

import java.util.ArrayList;
import java.util.List;

import app.floatbutton.FloatButtonHelper;

public abstract class BaseHomeFragment extends BaseLazyFragment {
    public Module module;


    @Override
    public void init() { initView(); }

    @Override
    public void initData() {}

    /**
     * 首页栏目被要求刷新数据（再次点选本栏目时）。
     */
    public void refreshData() {
    }

    /**
     * gdt型广告专属释放
     */
    public void releaseGdtViews(BaseQfDelegateAdapter delegateAdapter) {
        // Releases only InfoFlowGdtAdapter entries whose data still holds a view group that
        // AdViewUtils reports as releasable. It then clears that reference, so a second call skips
        // them.
        if (delegateAdapter != null && delegateAdapter.getAdapters() != null) {
            for (int j = 0; j < delegateAdapter.getAdapters().size(); j++) {
                if (delegateAdapter.getAdapters().get(j) instanceof InfoFlowGdtAdapter) {
                    InfoFlowGdtAdapter infoFlowGdtAdapter = (InfoFlowGdtAdapter) delegateAdapter.getAdapters().get(j);
                    if (infoFlowGdtAdapter != null && infoFlowGdtAdapter.getData() != null && infoFlowGdtAdapter.getData().getViewGroup() != null) {
                        ViewGroup viewGroup = infoFlowGdtAdapter.getData().getViewGroup();
                        if (viewGroup != null && AdViewUtils.isReleasable(viewGroup)) {
                            AdViewUtils.release(viewGroup);
                            infoFlowGdtAdapter.getData().setViewGroup(null);
                        }
                    }
                }
            }

        }
    }


    public Module getModule() {
        return module;
    }

    public final void applyBarBackground() {
        if (module != null) {
            // The white bar style overrides any module colours.
            if (BarStyleUtils.isWhiteBar()) {
                barView.setBackground(new ColorDrawable(Color.WHITE));
                return;
            }
            String[] arr = module.getBar_color();
            List<String> barColor = new ArrayList<>();
            // Blank entries are dropped: ["#FF0000", "", "#0000FF"] leaves two colours, which
            // become a left-to-right gradient. Color.parseColor throws IllegalArgumentException on
            // text it cannot parse.
            if (arr != null && arr.length > 0) {
                for (int i = 0; i < arr.length; i++) {
                    if (!TextUtils.isEmpty(arr[i])) {
                        barColor.add(arr[i]);
                    }
                }
            }
            int[] colors = new int[barColor.size()];
            for (int i = 0; i < barColor.size(); i++) {
                colors[i] = Color.parseColor(barColor.get(i));
            }
            if (colors.length > 1) {
                GradientDrawable gradientDrawable = new GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        colors);
                barView.setBackground(gradientDrawable);
            } else if (colors.length == 1) {
                // One colour gives a solid bar; none falls back to the app's main colour.
                ColorDrawable colorDrawable = new ColorDrawable(colors[0]);
                barView.setBackground(colorDrawable);
            } else {
                ColorDrawable colorDrawable = new ColorDrawable(ConfigHelper.getColorMainInt(mContext));
                barView.setBackground(colorDrawable);
            }
        }
    }

    public void setModule(Module module) {
        this.module = module;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A retained instance survives activity re-creation, so the module field stays set.
        setRetainInstance(true);
        applyBarBackground();
        if (!(this instanceof HomeFragment) && !(this instanceof ChannelFragment)) {
            FloatButtonHelper.showModule(this.module, null, floatContainer);
        }
        // Called even when the module is null, so overrides must accept null.
        onModuleReady(this.module);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public void initView() {}

    public abstract void onModuleReady(Module module);
}
