/*
 * Shows a round-cropped avatar image with up to two small badge images stacked at its bottom-right
 * corner. The constructor builds all views once. Every load method funnels into loadAvatar(String,
 * List), which loads the avatar and then shows or hides each badge slot.
 */
package com.qianfanyun.base.wedgit;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.qianfanyun.base.util.ImageLoadUtil;

import java.util.List;

/**
 * 头像加徽章：圆形头像，右下角叠放用户的徽章图（最多两个，网址列表）。
 */
public class LayerIconsAvatar extends FrameLayout {

    private static final int MAX_BADGES = 2;

    private final ImageView avatarView;
    private final ImageView[] badgeViews = new ImageView[MAX_BADGES];

    public LayerIconsAvatar(Context context) {
        this(context, null);
    }

    public LayerIconsAvatar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LayerIconsAvatar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        avatarView = new ImageView(context);
        avatarView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The oval outline is taken from the view's current size each time it is asked for, so the
        // crop follows resizes.
        avatarView.setClipToOutline(true);
        avatarView.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setOval(0, 0, view.getWidth(), view.getHeight());
            }
        });
        addView(avatarView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Badge side is 14dp converted to pixels, e.g. 42px at density 3.
        int size = (int) (14 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < MAX_BADGES; i++) {
            ImageView badge = new ImageView(context);
            badge.setVisibility(GONE);
            LayoutParams params = new LayoutParams(size, size, Gravity.END | Gravity.BOTTOM);
            // Each later slot shifts left by one badge width: slot 0 touches the right edge, slot
            // 1 gets a 42px right margin at density 3.
            params.rightMargin = i * size;
            addView(badge, params);
            badgeViews[i] = badge;
        }
    }

    public ImageView getAvatarView() {
        return avatarView;
    }

    /**
     * 显示头像与徽章。
     */
    public void loadAvatar(String avatarUrl, List<String> badges) {
        ImageLoadUtil.loadAvatar(avatarView, avatarUrl);
        for (int i = 0; i < MAX_BADGES; i++) {
            // Slots past the list's end and null or empty URLs are hidden, so a reused view drops
            // badges from earlier data; list entries past the second are ignored.
            String badge = badges != null && i < badges.size() ? badges.get(i) : null;
            if (badge == null || badge.isEmpty()) {
                badgeViews[i].setVisibility(GONE);
            } else {
                badgeViews[i].setVisibility(VISIBLE);
                ImageLoadUtil.loadImage(badgeViews[i], badge);
            }
        }
    }

    /**
     * Avatar only; both badge slots are hidden.
     */
    public void loadAvatar(String avatarUrl) {
        loadAvatar(avatarUrl, null);
    }

    public void setAvatar(String avatarUrl, List<String> badges) {
        loadAvatar(avatarUrl, badges);
    }

    public void loadIconAndBadges(String avatarUrl, List<String> badges) {
        loadAvatar(avatarUrl, badges);
    }

    public void setUrlAndBadges(String avatarUrl, List<String> badges) {
        loadAvatar(avatarUrl, badges);
    }

    /**
     * 显示头像与徽章，点击头像时交给 onClick。
     */
    public void bindAvatar(String avatarUrl, List<String> badges, OnClickListener onClick) {
        loadAvatar(avatarUrl, badges);
        // The listener goes on the whole frame, so taps on the badges count as well; passing null
        // removes the listener.
        setOnClickListener(onClick);
    }
}
