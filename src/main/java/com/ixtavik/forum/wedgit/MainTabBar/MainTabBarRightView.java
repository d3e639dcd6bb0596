/*
 * Builds and manages the row of right-side icons in the main tab bar. setEntrances does the work:
 * it stores the entrance list, rebuilds one RightIconWithDot child per entrance in list order, and
 * may append a share "more" icon that opens a popup. Because child index i matches entrance i, the
 * lookup, show and hide methods scan the stored list by the authority of each entrance's direct
 * link and act on the child at the same index. themeColor is set at construction and colors the
 * dots of icons built later, while shareClickListener is read only when a click happens.
 */
package com.ixtavik.forum.wedgit.MainTabBar;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import entrance.EntranceIconUtil;
import app.ui.popup.ShareListener;
import app.ui.popup.EntrancePopupWindow;

import com.ixtavik.forum.activity.LoginActivity;
import com.ixtavik.forum.activity.Pai.PaiPublishActivity;
import com.ixtavik.forum.util.ThemeColorUtil;
import com.ixtavik.forum.util.AdJumpUtil;
import com.ixtavik.forum.wedgit.RightIconWithDot;
import com.qianfanyun.base.util.FaceAuthLimitUtil;
import com.qianfanyun.base.util.PublishCheckUtil;
import com.qianfanyun.skinlibrary.bean.config.Entrance;
import com.wangjing.utilslibrary.DensityUtil;
import com.wangjing.utilslibrary.LogUtil;

import java.util.List;

import session.UserManager;

public class MainTabBarRightView extends LinearLayout {
    /**
     * Kept for building children, converting dp sizes and starting screens from the click
     * handlers.
     */
    public Context context;

    /**
     * Read when an icon is tapped, not when icons are built, so it can be set before or after
     * setEntrances.
     */
    public ShareListener shareClickListener;
    /**
     * Created on the first tap on the more icon and reused for every later tap.
     */
    public EntrancePopupWindow sharePopup;
    /**
     * Dot color given to each icon made in setEntrances; it stays 0 if reading the theme color
     * throws.
     */
    public int themeColor;
    /**
     * The list from the last setEntrances call; its order must match the child order for the
     * index-based lookups to hit the right view.
     */
    public List<Entrance> entrances;

    public MainTabBarRightView(Context context) {
        this(context, null);
    }

    public MainTabBarRightView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initConfig();
    }

    public MainTabBarRightView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initConfig();
    }

    /**
     * Picks the user theme color when logged in and the default one otherwise; any exception is
     * printed and swallowed, so construction does not fail here. Horizontal orientation lays the
     * icons out left to right.
     */
    public final void initConfig() {
        setOrientation(HORIZONTAL);
        try {
            boolean isLogin = UserManager.getInstance().isLogin();
            if (isLogin) {
                themeColor = ThemeColorUtil.getUserThemeColor();
            } else {
                themeColor = ThemeColorUtil.getDefaultThemeColor();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 按入口链接的 authority 查找对应的子视图
     */
    public View getEntranceView(String direct){
        if (entrances != null) {
            for (int i = 0; i < entrances.size(); i++) {
                Entrance entrance = entrances.get(i);
                if (!TextUtils.isEmpty(entrance.getDirect())) {
                    Uri uri = Uri.parse(entrance.getDirect());
                    String authority = uri.getAuthority();
                    if (direct.equals(authority)) {
                        return getChildAt(i);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Only RightIconWithDot children are touched, so the trailing more icon, a plain ImageView, is
     * skipped.
     */
    public void clearAllDots() {
        int childCount = getChildCount();

        for (int i = 0; i < childCount; i++) {
            View childAt = getChildAt(i);
            if (childAt instanceof RightIconWithDot) {
                RightIconWithDot rightIconWithDot = (RightIconWithDot) childAt;
                rightIconWithDot.clearDot();
            }
        }
    }

    /**
     * Recolors existing dots only; icons built by a later setEntrances take themeColor instead.
     */
    public void setDotColor(int color) {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = getChildAt(i);
            if (childAt instanceof RightIconWithDot) {
                RightIconWithDot rightIconWithDot = (RightIconWithDot) childAt;
                rightIconWithDot.setDotColor(color);
            }
        }
    }

    /**
     * Unlike getEntranceView, this makes every entrance with a matching authority visible, not
     * only the first. direct must be non-null.
     */
    public void showEntrance(String direct) {
        if (entrances != null) {
            for (int i = 0; i < entrances.size(); i++) {
                Entrance entrance = entrances.get(i);
                if (!TextUtils.isEmpty(entrance.getDirect())) {
                    Uri uri = Uri.parse(entrance.getDirect());
                    String authority = uri.getAuthority();
                    if (direct.equals(authority)) {
                        getChildAt(i).setVisibility(View.VISIBLE);
                        continue;
                    }
                }
            }
        }
    }

    /**
     * GONE removes the matching children from the layout, so the icons after them shift left.
     */
    public void hideEntrance(String direct) {
        if (entrances != null) {
            for (int i = 0; i < entrances.size(); i++) {
                Entrance entrance = entrances.get(i);
                if (!TextUtils.isEmpty(entrance.getDirect())) {
                    Uri uri = Uri.parse(entrance.getDirect());
                    String authority = uri.getAuthority();
                    if (direct.equals(authority)) {
                        getChildAt(i).setVisibility(View.GONE);
                        continue;
                    }
                }
            }
        }
    }

    /**
     * Old children are removed first, so repeated calls replace the row instead of stacking icons.
     */
    public void setEntrances(final List<Entrance> entrances, final List<Entrance> share_entrances, String share_style, String share_icon) {
        this.entrances = entrances;
        removeAllViews();
        int width = DensityUtil.dp2px(context, 30);
        int leftMargin = DensityUtil.dp2px(context, 11);
        if (entrances != null) {
            for (final Entrance entrance : entrances) {
                RightIconWithDot iconWithDot = new RightIconWithDot(context);
                iconWithDot.setDotColor(themeColor);
                final int newWidth;
                final int newHeight;
                // A positive width or height from the entrance is used as a pixel value without
                // density conversion; zero or less falls back to the 30 dp default.
                if (entrance.getWidth() > 0) {
                    newWidth = entrance.getWidth();
                } else {
                    newWidth = width;
                }
                if (entrance.getHeight() > 0) {
                    newHeight = entrance.getHeight();
                } else {
                    newHeight = width;
                }
                // The layout box adds 5 dp to the icon size on each axis. For example, entrance
                // width 40 gives a layout width of 40 plus the pixel value of 5 dp, while the icon
                // is still drawn at 40.
                ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(newWidth + DensityUtil.dp2px(context, 5), newHeight + DensityUtil.dp2px(context, 5));
                String direct = entrance.getDirect();
                if (!TextUtils.isEmpty(direct) && !direct.contains("chathome")) {//私信无小红点
                    iconWithDot.enableDot();
                }
                // Only icons after the first get the 11 dp left gap, so the row starts without
                // one.
                if (getChildCount() != 0) {
                    ((LinearLayout.LayoutParams) params).leftMargin = leftMargin;
                }
                iconWithDot.setLayoutParams(params);
                // Without an icon URL, a bundled icon tinted with the entrance's tint color is
                // used; otherwise the image is loaded from the URL at the same size.
                if (TextUtils.isEmpty(entrance.getIconUrl())) {
                    iconWithDot.setIconDrawable(newWidth, newHeight, EntranceIconUtil.getTintIcon(context, entrance.getIcon(), entrance.getTintColor()));
                } else {
                    iconWithDot.setIconUrl(newWidth, newHeight, entrance.getIconUrl());
                }
                iconWithDot.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String direct = entrance.getDirect();
                        // Share links call the listener and do nothing when none is set; any other
                        // link is handed to AdJumpUtil.
                        if (EntranceIconUtil.isShareDirect(direct)) {
                            if (shareClickListener != null) {
                                shareClickListener.onShare();
                            }
                        } else {
                            AdJumpUtil.jumpByDirect(context, direct, false);
                        }
                    }
                });
                // A configured long-press link takes priority; the publish shortcut below applies
                // only when that link is empty.
                final String long_press_link = entrance.getLong_press_link();
                if (!TextUtils.isEmpty(long_press_link)) {
                    iconWithDot.setOnLongClickListener(new OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            AdJumpUtil.jumpByDirect(context, long_press_link, false);
                            return true;
                        }
                    });
                } else {
                    String entranceDirect = entrance.getDirect();
                    if (!TextUtils.isEmpty(entranceDirect) && entranceDirect.contains("paipublish")) {
                        iconWithDot.setOnLongClickListener(new OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                // Returning false when a publish check fails leaves the long press
                                // unconsumed, so the normal click can still fire on release.
                                // Logged-out users are sent to the login screen instead.
                                if (UserManager.getInstance().isLogin()) {
                                    if (!PublishCheckUtil.canPublish(context, 2)) {
                                        return false;
                                    }
                                    if (FaceAuthLimitUtil.INSTANCE.isLimited(2)) {
                                        return false;
                                    }
                                    Intent intent = new Intent(context, PaiPublishActivity.class);
                                    intent.putExtra("long_click_publish_text", true);
                                    intent.putExtra("need_start_photo_select_activity", false);
                                    LogUtil.e("onLongClick_Pai", "longClick pai publish text...");
                                    context.startActivity(intent);
                                } else {
                                    Intent intent = new Intent(context, LoginActivity.class);
                                    context.startActivity(intent);
                                }
                                // A long press that opens a screen is consumed, so the click
                                // does not fire too.
                                return true;
                            }
                        });
                    }
                }
                addView(iconWithDot);
            }
        }

        // The more icon is added only when there are share entrances, after all entrance icons, so
        // it does not change their indexes.
        if (share_entrances != null && share_entrances.size() > 0) {
            final ImageView moreView = new ImageView(context);
            ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(width, width);
            // It gets the left gap only when entrance icons come before it.
            if (entrances != null && entrances.size() > 0) {
                ((LinearLayout.LayoutParams) params).leftMargin = leftMargin;
            }
            moreView.setLayoutParams(params);
            if (TextUtils.isEmpty(share_icon)) {
                moreView.setImageDrawable(EntranceIconUtil.getShareIcon(context, share_style));
            } else {
                com.bumptech.glide.Glide.with(context).load(share_icon).into(moreView);
            }
            moreView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // share_entrances here is the list captured by the setEntrances call that
                    // built this more icon.
                    if (sharePopup == null) {
                        sharePopup = new EntrancePopupWindow(context, share_entrances);
                    }
                    // measure(0, 0) passes unspecified specs, so the content reports its natural
                    // width before the popup is shown.
                    sharePopup.getContentView().measure(0, 0);
                    // The popup is shifted left by its own width less 39 dp, so its right edge
                    // ends 39 dp right of the more icon's left edge; for example, a 300 px popup
                    // with 39 dp = 117 px gives offsetX = -183. The popup drops 10 dp below the
                    // icon.
                    int offsetX = 0 - sharePopup.getContentView().getMeasuredWidth() + DensityUtil.dp2px(context, 39);
                    int moreWidth = DensityUtil.dp2px(context, 10);
                    sharePopup.showAsDropDown(moreView, offsetX, moreWidth);
                    // The listener is set on every tap, so the popup always uses the current
                    // shareClickListener.
                    sharePopup.setListener(shareClickListener);
                }
            });
            addView(moreView);
        }
        requestLayout();
    }

    /**
     * Can be called before or after setEntrances because clicks read the field when they happen.
     */
    public void setOnShareClickListener(ShareListener shareClickListener) {
        this.shareClickListener = shareClickListener;
    }
}
