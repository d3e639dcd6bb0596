/*
 * Shows an image ad in a container. showAd hides the container when any input or the attachment
 * list is missing. Otherwise it replaces the container's children with one ImageView for the first
 * attachment. The view is sized from the screen width and the attachment's aspect ratio,
 * optionally clipped to rounded corners, and loaded through ImageLoadUtil. A click records the ad
 * click and then triggers the container's own click handling. showTopAd passes the first list
 * element to showAd, and releaseAd detaches a view from its parent.
 */
package com.qianfanyun.base.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.qianfanyun.base.entity.QfAdEntity;
import com.qianfanyun.base.entity.common.CommonAttachEntity;

import java.util.List;

/**
 * 图片广告位：把广告图按宽高比放进容器（圆角 radius dp），点击记入统计后由容器的点击处理跳转。
 */
public class AdUtils {

    /**
     * 是否展示页面顶部的广告位。
     */
    public static boolean adEnabled = true;

    public static void showAd(Context context, final ViewGroup container, final String position, final QfAdEntity ad,
                              boolean rounded, float radiusDp) {
        if (context == null || container == null || ad == null || ad.getAttach() == null || ad.getAttach().isEmpty()) {
            if (container != null) {
                container.setVisibility(View.GONE);
            }
            return;
        }
        CommonAttachEntity attach = ad.getAttach().get(0);
        container.removeAllViews();
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (rounded) {
            // Converts dp to pixels, for example 8 dp at density 3 gives 24 px.
            final float radius = radiusDp * context.getResources().getDisplayMetrics().density;
            // Clipping to the outline makes the rounded rectangle cut the drawn image itself, not
            // just shape a shadow.
            image.setClipToOutline(true);
            image.setOutlineProvider(new android.view.ViewOutlineProvider() {
                @Override
                public void getOutline(View view, android.graphics.Outline outline) {
                    // The outline reads the view's current size, so the corners match the final
                    // laid-out bounds.
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
                }
            });
        }
        int width = context.getResources().getDisplayMetrics().widthPixels;
        // The height follows the full screen width, not the container's width. For example, width
        // 1080 and a 750x300 image give 1080*300/750 = 432 px, truncated by integer division. A
        // width of zero or less falls back to WRAP_CONTENT.
        int height = attach.getWidth() > 0 ? width * attach.getHeight() / attach.getWidth() : ViewGroup.LayoutParams.WRAP_CONTENT;
        container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        ImageLoadUtil.loadImage(image, attach.getUrl());
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdStatUtil.reportAdClick(v.getContext(), ad.getAd_type(), position, String.valueOf(ad.getAd_id()));
                // Runs the container's click listener, so the page that owns the container decides
                // where the click leads.
                container.performClick();
            }
        });
        container.setVisibility(View.VISIBLE);
    }

    /**
     * 页面顶部广告：取第一条。
     */
    public static void showTopAd(Activity activity, List<?> ads, ViewGroup container, String position) {
        // Only the first element is checked; if it is not a QfAdEntity, the container is hidden
        // even when later elements are ads.
        if (ads == null || ads.isEmpty() || !(ads.get(0) instanceof QfAdEntity)) {
            if (container != null) {
                container.setVisibility(View.GONE);
            }
            return;
        }
        // Top ads are drawn without rounded corners.
        showAd(activity, container, position, (QfAdEntity) ads.get(0), false, 0);
    }

    /**
     * 释放广告视图（从父视图摘下）。
     */
    public static void releaseAd(View adView) {
        ResourceUtils.removeFromParent(adView);
    }
}
