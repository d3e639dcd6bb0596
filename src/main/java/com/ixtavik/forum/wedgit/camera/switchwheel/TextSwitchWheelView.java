/*
 * Builds a horizontal wheel from a ViewPager that fills the frame, with one centered white text
 * page for each enabled capture mode. It reports the mode on the newly selected page to a single
 * listener. initModes rebuilds the shared mode list and installs a new adapter, and the
 * page-change listener reads that same list by position, so page positions and list indices must
 * stay in step. Tapping a label only pages to it, so taps and swipes both reach the listener
 * through the same page-selection path.
 */
package com.ixtavik.forum.wedgit.camera.switchwheel;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.qianfanyun.base.business.photo.CameraConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 拍摄页底部的模式滚轮（“视频”“拍照”）：左右滑动或点文字切换，选中的模式交给
 * {@link OnModeSelectedListener}。两种都有时第 0 页为视频、第 1 页为拍照。
 */
public class TextSwitchWheelView extends FrameLayout {

    /**
     * Created in code, not from a layout, and handed out through getWheelViewPager so callers can
     * drive or observe it.
     */
    private final ViewPager wheelViewPager;
    /**
     * Ordered list whose index is the page position: video first when enabled, then photo. With
     * only photo enabled, photo sits at page 0.
     */
    private final List<CameraConfig.CAPTURE_MODE> modes = new ArrayList<>();
    /**
     * May be null, in which case selection events are dropped.
     */
    private OnModeSelectedListener modeSelectedListener;

    public interface OnModeSelectedListener {
        void onCaptureModeSelected(CameraConfig.CAPTURE_MODE captureMode);
    }

    public TextSwitchWheelView(Context context) {
        this(context, null);
    }

    public TextSwitchWheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextSwitchWheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        wheelViewPager = new ViewPager(context);
        // Android saves and restores view state only for views that have an id, so the generated
        // id lets the pager keep its state.
        wheelViewPager.setId(View.generateViewId());
        addView(wheelViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        wheelViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The size check keeps a position past the current list end from reaching
                // modes.get.
                if (modeSelectedListener != null && position < modes.size()) {
                    modeSelectedListener.onCaptureModeSelected(modes.get(position));
                }
            }
        });
    }

    /**
     * With both flags false the list is empty and the adapter reports zero pages. Each call clears
     * the list before the new adapter is set, so earlier modes never linger.
     */
    public void initModes(boolean isVideoEnabled, boolean isPhotoEnabled) {
        modes.clear();
        if (isVideoEnabled) {
            modes.add(CameraConfig.CAPTURE_MODE.VIDEO);
        }
        if (isPhotoEnabled) {
            modes.add(CameraConfig.CAPTURE_MODE.PHOTO);
        }
        // A new adapter is built on every call. It reads the shared list live, so its count and
        // labels follow whatever the list holds.
        wheelViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return modes.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page object is its TextView, which instantiateItem returns.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, final int position) {
                TextView text = new TextView(getContext());
                // Any mode other than VIDEO gets the photo label.
                text.setText(modes.get(position) == CameraConfig.CAPTURE_MODE.VIDEO ? "视频" : "拍照");
                text.setTextColor(Color.WHITE);
                text.setGravity(Gravity.CENTER);
                // position is captured per page, so a tap moves the pager to that page.
                // onPageSelected then fires only if the page actually changes.
                text.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        wheelViewPager.setCurrentItem(position);
                    }
                });
                container.addView(text);
                return text;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Removes the TextView that instantiateItem added for this page.
                container.removeView((View) object);
            }
        });
    }

    public ViewPager getWheelViewPager() {
        return wheelViewPager;
    }

    public void setModeSelectedListener(OnModeSelectedListener modeSelectedListener) {
        this.modeSelectedListener = modeSelectedListener;
    }
}
