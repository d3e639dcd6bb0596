/*
 * Builds a title bar in code that is at least 44dp tall: a back icon and a left entrance row at
 * the start, a centre frame holding a title text and a logo image, and a right entrance row that
 * can add scan and share entries. setConfig stores a Module, then applyConfig sets the background,
 * title, title colour, back icon and logo, and applyEntrances rebuilds both entrance rows; the
 * refresh methods rerun only applyConfig. A page can put its own view into the centre, which hides
 * the title and logo until it is removed or reset is called. Touches pass through a
 * GestureDetector to report double taps, and a flag can swallow all touches.
 */
package com.qianfanyun.base.wedgit.MainTabBar;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixtavik.forum.activity.photo.CaptureActivity;
import com.ixtavik.forum.wedgit.MainTabBar.MainTabBarRightView;
import com.qianfanyun.base.util.ImageLoadUtil;
import com.qianfanyun.base.util.RomUtils;
import com.qianfanyun.skinlibrary.bean.config.Entrance;
import com.qianfanyun.skinlibrary.bean.config.Module;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import listener.OnDoubleClickListener;
import app.ui.popup.ShareListener;

/**
 * 模块页顶部的标题栏：左边返回，中间标题（或页面放进来的自定义视图，如分类标签），右边一排入口。
 * 背景与标题颜色按模块配置（bar_color、center.title_color）；连点两下标题栏回调双击监听（常用于回到顶部）。
 */
public class MainTabBar extends FrameLayout {

    /**
     * 右边的入口：模块配置的 flat_entrances 由 MainTabBarRightView 画出（点击经路由打开）；页面另外要的
     * 扫一扫（scan）、分享（showsharedialog）在配置里没有时补在后面。按名字（入口链接的 host）显示、隐藏或取出。
     */
    public static class RightView extends MainTabBarRightView {

        /**
         * Scan and share views this class created itself, keyed by entrance name; insertion order
         * is kept so setEntrances re-creates them in the same order.
         */
        private final Map<String, View> extraViews = new LinkedHashMap<>();
        /**
         * Kept here because the added share view reads it at click time, so a listener set after
         * the view was built still takes effect.
         */
        private ShareListener shareClickListener;

        public RightView(Context context) {
            super(context);
            setGravity(Gravity.CENTER_VERTICAL);
        }

        @Override
        public View getEntranceView(String name) {
            // Configured entrances win: an added scan or share view is returned only when the base
            // class has no view by that name.
            View view = super.getEntranceView(name);
            return view != null ? view : extraViews.get(name);
        }

        @Override
        public void showEntrance(String name) {
            // If the configuration already has this entrance, show that one and never create a
            // duplicate.
            if (super.getEntranceView(name) != null) {
                super.showEntrance(name);
                return;
            }
            View view = extraViews.get(name);
            // createEntrance returns null for names other than scan and showsharedialog, so
            // showing an unknown name does nothing.
            if (view == null) {
                view = createEntrance(name);
                if (view == null) {
                    return;
                }
            }
            view.setVisibility(VISIBLE);
        }

        @Override
        public void hideEntrance(String name) {
            // Hides both the configured view and any added view of that name, so hiding works
            // whichever one exists.
            super.hideEntrance(name);
            View view = extraViews.get(name);
            if (view != null) {
                view.setVisibility(GONE);
            }
        }

        @Override
        public void setEntrances(List<Entrance> entrances, List<Entrance> share_entrances, String share_style, String share_icon) {
            // setEntrances 重建全部子视图，补上的入口随后按原显示状态重新补上
            Map<String, View> old = new LinkedHashMap<>(extraViews);
            // The copy above keeps each old view's visibility; the map is emptied so
            // createEntrance below can refill it with the new views.
            extraViews.clear();
            super.setEntrances(entrances, share_entrances, share_style, share_icon);
            for (Map.Entry<String, View> entry : old.entrySet()) {
                // An added entrance is not re-created when the new configuration provides one with
                // the same name, so the two never both appear.
                if (super.getEntranceView(entry.getKey()) == null) {
                    View view = createEntrance(entry.getKey());
                    if (view != null) {
                        // The new view takes the old one's visibility, e.g. a share entry that was
                        // hidden stays hidden after the rebuild.
                        view.setVisibility(entry.getValue().getVisibility());
                    }
                }
            }
        }

        /**
         * Also hands the listener to the base class for a configured share entrance, then shows
         * share: the configured view if present, otherwise an added text view.
         */
        void setShareClickListener(ShareListener listener) {
            this.shareClickListener = listener;
            setOnShareClickListener(listener);
            showEntrance("showsharedialog");
        }

        /**
         * Builds a text entrance for the two names this class knows, registers it in extraViews
         * and appends it after the other children; returns null for any other name. The view
         * starts visible, so callers wanting another state set it afterwards.
         */
        private View createEntrance(String name) {
            String label;
            if ("scan".equals(name)) {
                label = "扫一扫";
            } else if ("showsharedialog".equals(name)) {
                label = "分享";
            } else {
                return null;
            }
            TextView view = new TextView(getContext());
            view.setText(label);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            view.setTextColor(ContextCompat.getColor(getContext(), com.ixtavik.forum.R.color.color_333333));
            // 10dp converted to pixels, e.g. density 3 gives 30px on each side.
            int padding = (int) (10 * getResources().getDisplayMetrics().density);
            view.setPadding(padding, 0, padding, 0);
            view.setGravity(Gravity.CENTER);
            if ("showsharedialog".equals(name)) {
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (shareClickListener != null) {
                            shareClickListener.onShare();
                        }
                    }
                });
            } else {
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Starts the scan screen from the clicked view's context with type 0.
                        Intent intent = new Intent(v.getContext(), CaptureActivity.class);
                        intent.putExtra("type", 0);
                        v.getContext().startActivity(intent);
                    }
                });
            }
            extraViews.put(name, view);
            addView(view, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return view;
        }

        @Override
        public void setEnabled(boolean enabled) {
            // Passes the state to every child, so configured and added entrances are enabled or
            // disabled together.
            super.setEnabled(enabled);
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).setEnabled(enabled);
            }
        }
    }

    private final ImageView backView;
    /**
     * Left entrances use the same row class as the right side, filled from the left part of the
     * config.
     */
    private final MainTabBarRightView leftView;
    private final ImageView logoView;
    private final TextView tvTitle;
    /**
     * Holds tvTitle and logoView as its first two children; any further child is a page's custom
     * view, which is why a child count of 2 means none is present.
     */
    private final FrameLayout centerView;
    private final RightView rightView;
    private final GestureDetector gestureDetector;

    private Module module;
    private OnDoubleClickListener onDoubleClickListener;
    /**
     * When true, both touch methods return true at once, taking touches away from children and the
     * double-tap detector.
     */
    private boolean interceptEvent;

    public MainTabBar(Context context) {
        this(context, null);
    }

    public MainTabBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainTabBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Bar height in pixels, e.g. dp(44) at density 2 gives 88px; also used for the back icon
        // size and the centre margins.
        int barHeight = dp(44);
        setMinimumHeight(barHeight);

        backView = new ImageView(context);
        backView.setImageResource(com.ixtavik.forum.R.mipmap.base_back);
        backView.setScaleType(ImageView.ScaleType.CENTER);
        backView.setVisibility(GONE);
        addView(backView, new LayoutParams(barHeight, barHeight, Gravity.START | Gravity.CENTER_VERTICAL));

        // 左边配置的入口（left.flat_entrances）
        leftView = new MainTabBarRightView(context);
        leftView.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams leftParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, barHeight, Gravity.START | Gravity.CENTER_VERTICAL);
        leftParams.leftMargin = dp(12);
        addView(leftView, leftParams);

        centerView = new FrameLayout(context);
        LayoutParams centerParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, barHeight, Gravity.CENTER);
        // One bar height of margin on each side keeps the centred content clear of the square back
        // icon.
        centerParams.leftMargin = barHeight;
        centerParams.rightMargin = barHeight;
        addView(centerView, centerParams);

        tvTitle = new TextView(context);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        tvTitle.setTextColor(ContextCompat.getColor(context, com.ixtavik.forum.R.color.color_222222));
        tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        tvTitle.setSingleLine(true);
        tvTitle.setEllipsize(TextUtils.TruncateAt.END);
        tvTitle.setGravity(Gravity.CENTER);
        // Added first, so it is child 0 of the centre frame.
        centerView.addView(tvTitle, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));

        // 居中配置了 logo 时以图片代替标题
        logoView = new ImageView(context);
        logoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        logoView.setVisibility(GONE);
        // Added second with a fixed 120x30dp box, so it is child 1.
        centerView.addView(logoView, new LayoutParams(dp(120), dp(30), Gravity.CENTER));

        rightView = new RightView(context);
        LayoutParams rightParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, barHeight, Gravity.END | Gravity.CENTER_VERTICAL);
        rightParams.rightMargin = dp(12);
        addView(rightView, rightParams);

        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true makes onTouchEvent claim the down event, so the bar keeps
                // receiving the gesture where no child handles it and a second tap can be seen.
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Reports the tap as handled only when a listener is set.
                if (onDoubleClickListener != null) {
                    onDoubleClickListener.onDoubleClick();
                    return true;
                }
                return false;
            }
        });
    }

    private int dp(float value) {
        // Converts dp to pixels with the display density, truncating the fraction.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true here takes the gesture from children, which then get a cancel event if
        // they were being touched.
        if (interceptEvent) {
            return true;
        }
        // Feeds the detector without intercepting, so entrances and custom centre views still get
        // their taps.
        gestureDetector.onTouchEvent(ev);
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (interceptEvent) {
            return true;
        }
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    /**
     * 为 true 时吞掉标题栏上的触摸（页面切换动画期间用）。
     */
    public void setIsInterceptEvent(boolean intercept) {
        this.interceptEvent = intercept;
    }

    public void setOnDoubleClickListener(OnDoubleClickListener listener) {
        this.onDoubleClickListener = listener;
    }

    public void setOnShareClickListener(ShareListener listener) {
        // Delegates to the right row, which also makes the share entrance visible.
        rightView.setShareClickListener(listener);
    }

    // ---------------- 模块配置 ----------------

    /**
     * 按模块配置设置标题栏（背景色、标题及其颜色）。
     */
    public void setConfig(Module module) {
        // Stored first because applyConfig and applyEntrances both read the field.
        this.module = module;
        applyConfig();
        applyEntrances();
    }

    /**
     * setModule, bindModule, applyModule and applyTheme all just call setConfig.
     */
    public void setModule(Module module) {
        setConfig(module);
    }

    public void bindModule(Module module) {
        setConfig(module);
    }

    public void applyModule(Module module) {
        setConfig(module);
    }

    public void applyTheme(Module module) {
        setConfig(module);
    }

    /**
     * 按已设置的模块重新应用配置。
     */
    public void refresh() {
        // Unlike setConfig, this leaves both entrance rows as they are; refreshState and
        // refreshUserInfo below do the same.
        applyConfig();
    }

    public void refreshState() {
        applyConfig();
    }

    public void refreshUserInfo() {
        applyConfig();
    }

    public Module getModule() {
        return module;
    }

    private void applyConfig() {
        // With no module set, nothing changes, so refreshing before setConfig keeps the defaults
        // built in the constructor.
        if (module == null) {
            return;
        }
        String[] barColors = module.getBar_color();
        List<Integer> colors = new ArrayList<>();
        // In dark mode bar colours are skipped entirely and the current background stays; blank or
        // unparseable entries are skipped one by one.
        if (barColors != null && !RomUtils.isDarkMode()) {
            for (String color : barColors) {
                if (!TextUtils.isEmpty(color)) {
                    try {
                        colors.add(Color.parseColor(color));
                    } catch (IllegalArgumentException ignored) {
                    }
                }
            }
        }
        // Two or more valid colours give a left-to-right gradient, one gives a flat colour, none
        // leaves the background untouched; e.g. {"#FFFFFF", "oops", "#F0F0F0"} yields a two-colour
        // gradient.
        if (colors.size() > 1) {
            int[] array = new int[colors.size()];
            for (int i = 0; i < array.length; i++) {
                array[i] = colors.get(i);
            }
            setBackground(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, array));
        } else if (colors.size() == 1) {
            setBackground(new ColorDrawable(colors.get(0)));
        }
        // 左侧选项 100 是返回键（从页面打开时），主 Tab 上没有
        backView.setVisibility(module.getLeft() != null && module.getLeft().getLeft_option() == 100 ? VISIBLE : GONE);
        // The title is overwritten only when the config has one, so text set with setTitle
        // survives a config without a title.
        if (module.getCenter() != null && !TextUtils.isEmpty(module.getCenter().getTitle())) {
            tvTitle.setText(module.getCenter().getTitle());
        }
        // The title colour follows the same dark-mode rule as the background and is ignored if it
        // cannot be parsed.
        if (!RomUtils.isDarkMode() && module.getCenter() != null && !TextUtils.isEmpty(module.getCenter().getTitle_color())) {
            try {
                tvTitle.setTextColor(Color.parseColor(module.getCenter().getTitle_color()));
            } catch (IllegalArgumentException ignored) {
            }
        }
        boolean showLogo = hasLogo();
        if (showLogo) {
            ImageLoadUtil.loadImageUrl(logoView, module.getCenter().getLogo());
        }
        // The logo is shown only when no custom centre view is present, that is, only the two
        // built-in children remain.
        logoView.setVisibility(showLogo && centerView.getChildCount() == 2 ? VISIBLE : GONE);
        if (showLogo) {
            tvTitle.setVisibility(GONE);
        }
    }

    /** 模块配置的中间是 logo（不显示标题） */
    private boolean hasLogo() {
        return module != null && module.getCenter() != null && !TextUtils.isEmpty(module.getCenter().getLogo());
    }

    /**
     * 左右两边配置的入口（换模块时重建；页面补上的扫一扫、分享在刷新时保留）
     */
    private void applyEntrances() {
        // A missing module or left part passes a null entrance list.
        leftView.setEntrances(module == null || module.getLeft() == null ? null : module.getLeft().getFlat_entrances(), null, null, null);
        // The right row's override keeps added scan and share entries across this rebuild.
        rightView.setEntrances(module == null || module.getRight() == null ? null : module.getRight().getFlat_entrances(), null, null, null);
    }

    // ---------------- 标题与中间视图 ----------------

    public void setTitle(String title) {
        // Null becomes empty text; the title is made visible again, while the logo's visibility is
        // not changed here.
        tvTitle.setText(title == null ? "" : title);
        tvTitle.setVisibility(VISIBLE);
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    public ImageView getBackView() {
        return backView;
    }

    public ViewGroup getCenterView() {
        return centerView;
    }

    public RightView getRightView() {
        return rightView;
    }

    /**
     * 中间放入自定义视图（取代标题显示）。
     */
    public void addCenterView(View view, ViewGroup.LayoutParams params) {
        if (view == null) {
            return;
        }
        // A view can have only one parent, and addView would throw if it were still attached
        // elsewhere.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        tvTitle.setVisibility(GONE);
        logoView.setVisibility(GONE);
        // Added after the two built-in children, so the child count rises above 2 and applyConfig
        // stops showing the logo.
        centerView.addView(view, params);
    }

    public void removeCenterViewByTag(Object tag) {
        View view = centerView.findViewWithTag(tag);
        if (view != null) {
            centerView.removeView(view);
        }
        // Once only the title and logo remain, restore one of them: the logo if configured,
        // otherwise the title.
        if (centerView.getChildCount() == 2) {
            boolean showLogo = hasLogo();
            logoView.setVisibility(showLogo ? VISIBLE : GONE);
            tvTitle.setVisibility(showLogo ? GONE : VISIBLE);
        }
    }

    /**
     * 清掉中间的自定义视图与标题，回到初始状态（模块配置的标题栏）。
     */
    public void reset() {
        // Walks backward because removing a child shifts the indices of those after it; tvTitle
        // and logoView are kept.
        for (int i = centerView.getChildCount() - 1; i >= 0; i--) {
            if (centerView.getChildAt(i) != tvTitle && centerView.getChildAt(i) != logoView) {
                centerView.removeViewAt(i);
            }
        }
        // Clears any page title; applyConfig below puts back the configured title, colour and logo
        // where the config has them.
        tvTitle.setText("");
        tvTitle.setVisibility(VISIBLE);
        applyConfig();
    }
}
