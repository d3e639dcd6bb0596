/*
 * ViewPager that builds its pages from a list and a layout through a PagerAdapter, keeps an
 * optional NormalIndicator in step with the selected page, and auto-advances with a Runnable that
 * reposts itself on a main-thread Handler. The looping flag records whether auto-advance is on:
 * startLoop and stopLoop set it, while touch, attach and detach only cancel or repost the pending
 * Runnable according to it. setup and setIndicator each sync the indicator with whatever the other
 * has already set, so they may be called in either order.
 */
package com.qfui.banner.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.qfui.banner.indicator.NormalIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播：每项用 layoutRes 布局，由 ItemBinder 绑定；开始轮播后每隔 interval 毫秒翻到下一页（末页后回到首页），
 * 手指按住时暂停；随页面生命周期在 onResume 开始、onPause 停止；翻页时同步指示器。
 */
public class BannerViewPager extends ViewPager {

    public interface ItemBinder<T> {
        void bind(View itemView, T item, int position);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private long interval = 3000;
    private boolean looping;
    private NormalIndicator indicator;
    /**
     * Each run advances one page and posts itself again; it stops reposting once looping is false,
     * the adapter is gone or there are fewer than two pages. With 3 pages on page 2, (2 + 1) % 3 =
     * 0 wraps to the first page with a smooth scroll.
     */
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            if (looping && adapter != null && adapter.getCount() > 1) {
                setCurrentItem((getCurrentItem() + 1) % adapter.getCount(), true);
                handler.postDelayed(this, interval);
            }
        }
    };

    public BannerViewPager(@NonNull Context context) {
        this(context, null);
    }

    public BannerViewPager(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        // onPageSelected fires for swipes and for auto-advance alike, so the indicator follows
        // either.
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (indicator != null) {
                    indicator.setCurrent(position);
                }
            }
        });
    }

    public <T> BannerViewPager setup(Lifecycle lifecycle, final List<T> items, final int layoutRes, final ItemBinder<T> binder) {
        // The items are copied into a new list, so later changes to the caller's list don't reach
        // the adapter; null gives an empty banner.
        final List<T> data = items == null ? new ArrayList<T>() : new ArrayList<>(items);
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return data.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the page view itself as the key object, so an identity
                // check is enough here.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View itemView = LayoutInflater.from(container.getContext()).inflate(layoutRes, container, false);
                binder.bind(itemView, data.get(position), position);
                container.addView(itemView);
                return itemView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        if (indicator != null) {
            indicator.setCount(data.size());
            indicator.setCurrent(0);
        }
        if (lifecycle != null) {
            lifecycle.addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onResume(@NonNull LifecycleOwner owner) {
                    startLoop();
                }

                @Override
                public void onPause(@NonNull LifecycleOwner owner) {
                    stopLoop();
                }

                @Override
                public void onDestroy(@NonNull LifecycleOwner owner) {
                    stopLoop();
                }
            });
        }
        return this;
    }

    public BannerViewPager setIndicator(NormalIndicator indicator) {
        this.indicator = indicator;
        if (indicator != null && getAdapter() != null) {
            indicator.setCount(getAdapter().getCount());
            indicator.setCurrent(getCurrentItem());
        }
        return this;
    }

    public BannerViewPager setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public void startLoop() {
        // Cancelling first stops a second call from leaving two posts pending, which would advance
        // twice per interval.
        stopLoop();
        looping = true;
        handler.postDelayed(next, interval);
    }

    public void stopLoop() {
        looping = false;
        handler.removeCallbacks(next);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            // A press cancels the pending advance without clearing looping, so a release or cancel
            // restarts the loop with a full interval from that moment.
            handler.removeCallbacks(next);
        } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && looping) {
            handler.removeCallbacks(next);
            handler.postDelayed(next, interval);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only restarts when looping is still on, since onDetachedFromWindow cancels the post but
        // keeps the flag.
        if (looping) {
            handler.removeCallbacks(next);
            handler.postDelayed(next, interval);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
