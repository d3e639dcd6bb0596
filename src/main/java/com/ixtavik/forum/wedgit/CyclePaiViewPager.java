/*
 * View pager that can advance on a timer and, in loop mode, wraps the caller's adapter with one
 * padding page at each end, so swiping past either end appears to wrap around. The padding pages
 * show copies of the last and first real items; when scrolling settles on one, the page change
 * listener jumps without animation to the matching real page. currentPosition is shared between
 * the auto-scroll task and that listener, which keeps it in step with swipes. pagerType is read
 * when setAdapter and setOnPageChangeListener run, and the constructors install the loop listener,
 * so a simple-mode pager needs setPagerType first and then a fresh setOnPageChangeListener call.
 */
package com.ixtavik.forum.wedgit;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class CyclePaiViewPager extends ViewPager {
    private LoopPagerAdapter loopAdapter;
    private int intervalMillis = 3000;
    private int itemCount = 0;
    /**
     * Index in the padded adapter in loop mode, where 1 is the first real page.
     */
    private int currentPosition = 1;
    private int pagerType = LOOP;
    public static final int SIMPLE = 0;
    public static final int LOOP = 1;
    private boolean autoScrolling = false;
    private static final int MSG_SCROLL = 4;
    private Handler handler = new Handler() ;
    private Runnable autoScrollTask = new Runnable() {
        @Override
        public void run() {
            // Goes forward one page; in loop mode it steps onto the end padding page, which the
            // page change listener then swaps for the first real page.
            if (currentPosition < itemCount || (pagerType == LOOP && currentPosition == itemCount)) {
                currentPosition = currentPosition + 1;
            } else {
                // Restarts at page 1 after the last page in simple mode, or from the end padding
                // page in loop mode if the jump back has not happened yet (with 3 items, 4 becomes
                // 1).
                currentPosition = 1;
            }
            setCurrentItem(currentPosition);
            if (autoScrolling) {
                handler.postDelayed(autoScrollTask, intervalMillis);
            }
        }
    };

    public CyclePaiViewPager(Context context) {
        super(context);
        setOnPageChangeListener(null);
    }

    public CyclePaiViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnPageChangeListener(null);
    }

    public void startAutoScroll() {
        // Needs more than one item; removing any pending task first keeps a single timer chain
        // running.
        if (itemCount > 1) {
            autoScrolling = true;
            handler.removeCallbacks(autoScrollTask);
            handler.postDelayed(autoScrollTask, intervalMillis);
        }
    }

    public void stopAutoScroll() {
        // A task already posted still runs once, but then does not post itself again.
        autoScrolling = false;
    }

    public void setItemCount(int count) {
        itemCount = count;
    }

    public int getItemCount() {
        return itemCount;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels the pending task so it does not run after the view is detached.
        handler.removeCallbacks(autoScrollTask);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            // An IllegalArgumentException from ViewPager is logged and treated as no interception.
            return super.onInterceptTouchEvent(ev);
        } catch(IllegalArgumentException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        // Taken from the caller's adapter, replacing any value set through setItemCount.
        itemCount = adapter.getCount();
        switch (pagerType) {
            case SIMPLE:
                super.setAdapter(adapter);
                break;
            case LOOP:
                loopAdapter = new LoopPagerAdapter(adapter);
                super.setAdapter(loopAdapter);
                // Starts on the first real page, not on the padding copy of the last one.
                setCurrentItem(1);
            default:
                break;
        }
    }

    @Override
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener){
        switch (pagerType) {
            case SIMPLE:
                super.setOnPageChangeListener(listener);
                break;
            case LOOP:
                super.setOnPageChangeListener(new LoopPageChangeListener(listener));
                break;
            default:
                break;
        }
    }

    public void setPagerType(int type) {
        pagerType = type;
    }

    private class LoopPagerAdapter extends PagerAdapter {
        private PagerAdapter wrappedAdapter;

        @Override
        public int getCount() {
            // With 3 real items the pager sees 5 pages.
            return wrappedAdapter.getCount() + 2;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return wrappedAdapter.isViewFromObject(view, object);
        }

        public LoopPagerAdapter(PagerAdapter adapter) {
            this.wrappedAdapter = adapter;
            // Forwards the wrapped adapter's change notifications so the pager refreshes when the
            // caller's data changes.
            this.wrappedAdapter.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onInvalidated() {
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // For 3 items, padded positions 0..4 map to real items 2, 0, 1, 2, 0.
            int realPosition = position == 0 ? wrappedAdapter.getCount() - 1 : (position == wrappedAdapter.getCount() + 1 ? 0 : position - 1);
            return wrappedAdapter.instantiateItem(container, realPosition);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Maps the padded position to the real one, as instantiateItem does.
            int realPosition = position == 0 ? wrappedAdapter.getCount() - 1 : (position == wrappedAdapter.getCount() + 1 ? 0 : position - 1);
            wrappedAdapter.destroyItem(container, realPosition, object);
        }
    }

    public class LoopPageChangeListener implements ViewPager.OnPageChangeListener {
        private int position;
        private ViewPager.OnPageChangeListener delegate;

        public LoopPageChangeListener(ViewPager.OnPageChangeListener delegate) {
            this.delegate = delegate;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (delegate != null) {
                delegate.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int i) {
            // Remembers the padded index for the idle check in onPageScrollStateChanged.
            this.position = i;
            if (i != currentPosition) {
               // Syncs the auto-scroll counter with swipes and jumps, so the next tick advances
               // from the page now shown.
               currentPosition = i;
                handler.removeMessages(MSG_SCROLL);
                handler.sendEmptyMessageDelayed(MSG_SCROLL, intervalMillis);
            }
            // The delegate receives padded positions, which are the real index plus one except on
            // the padding pages.
            if (delegate != null) {
                delegate.onPageSelected(i);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (delegate != null) {
                delegate.onPageScrollStateChanged(state);
            }
            // Jumps only once scrolling settles, so the swap is not seen: with 3 items, resting on
            // 4 jumps to 1 and resting on 0 jumps to 3.
            if (state == ViewPager.SCROLL_STATE_IDLE)
                if (position == loopAdapter.getCount() - 1) {
                    setCurrentItem(1, false);
                } else if (position == 0) {
                    setCurrentItem(loopAdapter.getCount() - 2, false);
                }
        }
    }
}
